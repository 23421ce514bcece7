// Stand-in: foundation's FillElement (minified): fills a fraction of the space along a direction.
package unnamed;

public final class gn0 extends FillModifier {
    public gn0(tb0 direction, float fraction) { super(ComposeBridge.fill(direction.ordinal(), fraction)); }
}
