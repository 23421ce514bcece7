// Stand-in: padding(horizontal, vertical) and padding(start, top, end, bottom) in their
// default-argument forms: a set bit leaves that side at 0.
package unnamed;

public final class MapDefaults {
    public static FillModifier paddingSymmetric(sr1 modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return modifier.e(new FillModifier(ComposeBridge.padding(h, v, h, v, true)));
    }

    public static FillModifier paddingSides(sr1 modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.e(new FillModifier(ComposeBridge.padding((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom, true)));
    }

    public static final Object[] emptyObjects = new Object[0];
}
