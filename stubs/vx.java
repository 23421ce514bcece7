// Stand-in: the composer under the name vx (see Composer.java).
package unnamed;

public class vx extends Composer2 {
    protected vx(androidx.compose.runtime.Composer real) { super(real); }
}
