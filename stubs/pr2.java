// Stand-in: foundation's SizeElement (minified): min width, min height, max width, max height and
// enforceIncoming; NaN leaves a bound unspecified. The int form is the default-argument one: a set
// bit (1, 2, 4, 8) leaves that bound unspecified, and incoming constraints are kept.
package unnamed;

public final class pr2 extends FillModifier {
    public pr2(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        super(ComposeBridge.sizeIn(minWidth, minHeight, maxWidth, maxHeight, enforceIncoming));
    }

    public pr2(float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        this((defaults & 1) != 0 ? Float.NaN : minWidth, (defaults & 2) != 0 ? Float.NaN : minHeight,
                (defaults & 4) != 0 ? Float.NaN : maxWidth, (defaults & 8) != 0 ? Float.NaN : maxHeight, true);
    }
}
