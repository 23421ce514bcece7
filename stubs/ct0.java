// Stand-in: kotlin Function0 under its minified name ct0; it passes as qs0, the same type.
package unnamed;

public interface ct0 extends qs0 {
}
