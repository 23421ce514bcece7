// Stand-in: the composer under the name ComposeContext, the most derived of the chain (see
// Composer.java): the host wraps the real composer in this one class.
package unnamed;

public class ComposeContext extends UiComposer {
    protected ComposeContext(androidx.compose.runtime.Composer real) { super(real); }

    public static ComposeContext of(androidx.compose.runtime.Composer real) { return new ComposeContext(real); }
}
