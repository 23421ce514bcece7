/*
 * Builds sizing, padding and wrapping elements and chains them onto a given sr1 with e(...),
 * reusing static instances for common cases. Fill helpers make gn0 values from a tb0 direction and
 * a fraction, padding helpers make pr2 values from four floats, and wrap helpers make th3 values.
 * Several constants are aliases of the same shared instances, so comparing them by identity holds.
 */
package unnamed;

public abstract class SizeModifiers {
    public static final gn0 FILL_BOX;
    public static final gn0 FILL_BOTH;
    public static final gn0 FILL_HORIZONTAL;
    public static final gn0 FILL_HEIGHT;
    public static final th3 WRAP_CENTER;
    public static final th3 WRAP_START;
    public static final FillModifier fillMaxSize;
    public static final FillModifier fillSize;
    public static final FillModifier fillHeight;

    static {
        // FILL_BOX is the Horizontal fill at 1.0, while FILL_HORIZONTAL and FILL_HEIGHT share one
        // Vertical fill; fillHeight is that same object, and fillMaxSize and fillSize are
        // FILL_BOTH.
        gn0 fillBox = new gn0(tb0.Horizontal, 1.0F);
        FILL_BOX = fillBox;
        FILL_HORIZONTAL = new gn0(tb0.Vertical, 1.0F);
        FILL_HEIGHT = FILL_HORIZONTAL;
        FILL_BOTH = new gn0(tb0.Both, 1.0F);
        fillMaxSize = FILL_BOTH;
        fillSize = FILL_BOTH;
        fillHeight = FILL_HORIZONTAL;
        pl centerAlignment = a4.p;
        // Both wrap constants are built once with RecomposerTask(19, …) and their alignment, so
        // wrapContentWidth can chain them without allocating.
        WRAP_CENTER = new th3(tb0.Both, new RecomposerTask(19, centerAlignment), centerAlignment);
        pl startAlignment = a4.l;
        WRAP_START = new th3(tb0.Both, new RecomposerTask(19, startAlignment), startAlignment);
    }

    public static sr1 fillBox() {
        return FILL_BOTH;
    }

    public static final FillModifier fillHorizontal(sr1 modifier, float f) {
        sr1 element;
        // A fraction of exactly 1.0 reuses FILL_BOX instead of allocating; 0.5 yields a new
        // gn0(Horizontal, 0.5).
        if (f == 1.0F) {
            element = FILL_BOX;
        } else {
            element = new gn0(tb0.Horizontal, f);
        }
        return modifier.e(element);
    }

    public static FillModifier fillWidth(sr1 modifier, float f) {
        return (FillModifier) fillHorizontal(modifier, f);
    }

    public static FillModifier height(sr1 modifier, float height) {
        // Each call wraps the ComposeBridge result on PaddingHolder.INSTANCE.real in a new
        // FillModifier; width below does the same.
        return modifier.e(new FillModifier(ComposeBridge.height(PaddingHolder.INSTANCE.real, height)));
    }

    public static FillModifier width(sr1 modifier, float width) {
        return modifier.e(new FillModifier(ComposeBridge.width(PaddingHolder.INSTANCE.real, width)));
    }

    public static sr1 fillHorizontalFull(sr1 modifier) {
        // Same as fillContainer: it delegates with 1.0, so the shared FILL_BOX is always chained.
        return fillHorizontal(modifier, 1.0F);
    }

    public static final sr1 paddingVertical(sr1 modifier, float vertical) {
        // A size element: vertical is the min and max height (the height). The width stays unbounded.
        return modifier.e(new pr2(0.0F, vertical, 0.0F, vertical, 5));
    }

    /**
     * Unlike paddingVertical, this returns the pr2 unchained and allows different values f and f2
     * in its second and fourth positions.
     */
    public static final sr1 createVerticalPadding(float f, float f2) {
        return new pr2(0.0F, f, 0.0F, f2, 5);
    }

    // Bits 2, 4 and 8 of the mask leave top, end and bottom unspecified.
    public static sr1 paddingFrom(sr1 modifier, float start, float top, float end, float bottom, int i) {
        // Example: i = 6 makes top and end NaN and keeps start and bottom; bit 1 is not checked,
        // so start is always used.
        float top2 = (i & 2) != 0 ? Float.NaN : top;
        float end2 = (i & 4) != 0 ? Float.NaN : end;
        float bottom2 = (i & 8) != 0 ? Float.NaN : bottom;
        return modifier.e(new pr2(start, top2, end2, bottom2, false));
    }

    public static final sr1 padding(sr1 modifier, float f) {
        return modifier.e(new pr2(f, f, f, f, true));
    }

    public static final sr1 paddingSymmetric(sr1 modifier, float horizontal, float vertical) {
        // horizontal fills the first and third positions and vertical the second and fourth, the
        // same order padding uses.
        return modifier.e(new pr2(horizontal, vertical, horizontal, vertical, true));
    }

    public static final sr1 paddingHorizontal(sr1 modifier, float horizontal) {
        // A size element: horizontal is the min and max width (the width). The height stays unbounded.
        return modifier.e(new pr2(horizontal, 0.0F, horizontal, 0.0F, 10));
    }

    public static sr1 paddingEnd(sr1 modifier, float end) {
        // Same int constructor and 10 as paddingHorizontal, but the first position is NaN and only
        // the third gets end.
        return modifier.e(new pr2(Float.NaN, 0.0F, end, 0.0F, 10));
    }

    public static sr1 wrapContentWidth(sr1 modifier) {
        th3 element;
        pl alignment = a4.p;
        if (alignment.equals(alignment)) {
            element = WRAP_CENTER;
        } else if (alignment.equals(a4.l)) {
            element = WRAP_START;
        } else {
            element = new th3(tb0.Both,
                              new RecomposerTask(19, alignment), alignment);
        }
        return modifier.e(element);
    }

    public static FillModifier size(sr1 modifier, float size) {
        // Applies width first and then height with the same value, wrapped as one FillModifier.
        return modifier.e(new FillModifier(ComposeBridge.height(ComposeBridge.width(PaddingHolder.INSTANCE.real, size), size)));
    }

    public static FillModifier fillContainer(sr1 modifier) {
        return fillHorizontal(modifier, 1.0F);
    }

    public static FillModifier fillParent() {
        return FILL_BOTH;
    }

    /** height(dp scaled by dimens), as TopBarKt calls it. */
    public static FillModifier heightDp(int height, Dimens dimens, sr1 modifier) {
        return height(modifier, dimens.dp(height));
    }
}
