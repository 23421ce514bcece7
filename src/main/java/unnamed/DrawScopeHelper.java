/*
 * Declares drawing primitives and, as static helpers, fills in default arguments from a bitmask
 * before calling them: a set bit replaces the matching argument with a fixed value. Points and
 * sizes travel as longs holding two floats, the first in the high 32 bits and the second in the
 * low 32. getSize and getCenter read getDrawContext on each call, and the mask bit 4 cases use
 * that size to fill the space right of and below topLeft.
 */
package unnamed;

public interface DrawScopeHelper extends DrawScopeBase {

    void drawRect(long color, long topLeft, long size, long radius, ColorFilterParam style);

    void drawPainter(PainterSource painter, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilterValue filter, int mode);

    void drawCircle(long color, long first, long second, float width, int mode);

    void drawImage(BitmapSource image, BitmapRegion region, float alpha, ColorFilterParam style, int mode);

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, ColorFilterParam style);

    void drawRoundRect(long color, long topLeft, long size, ColorFilterParam style, int mode);

    LayoutDirectionType getLayoutDirection();

    void rotate(float degrees, long offset, long pivot);

    DrawTarget getDrawContext();

    default long getSize() {
        return getDrawContext().getSize();
    }

    default long getCenter() {
        return ResultHelper.center(getDrawContext().getSize());
    }


    /**
     * Bit 2 moves topLeft to 0L, which unpacks as (0f, 0f). Bit 4 replaces size with the scope
     * size minus topLeft, and this test sees the already reset topLeft. For example, a scope size
     * of (100, 50) and a topLeft of (10, 5) give (90, 45).
     */
    static void drawRectDefault(DrawScopeHelper scope, long color, long topLeft, long size, long radius, ColorFilterParam style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0;
        }
        scope.drawRect(color, topLeft, (mask & 4) != 0 ? subtractOffsets(scope.getSize(), topLeft) : size, radius, style);
    }

    // Subtracts two packed float pairs component-wise.
    static long subtractOffsets(long x1, long x2) {
        long a1 = x1;
        long a2 = x2;
        float b1 = Float.intBitsToFloat((int) (a1 >> 32)) - Float.intBitsToFloat((int) (a2 >> 32));
        float b2 = Float.intBitsToFloat((int) (a1 & 4294967295L)) - Float.intBitsToFloat((int) (a2 & 4294967295L));
        // The low float is masked after widening so that sign extension of its int bits cannot
        // overwrite the high float.
        return (long) Float.floatToRawIntBits(b1) << 32 | (long) Float.floatToRawIntBits(b2) & 4294967295L;
    }


    /**
     * srcOffset is always 0L; bit 16 draws at the source size, bit 32 forces alpha 1 and bit 512
     * forces mode 1.
     */
    static void drawPainterDefault(DrawScopeHelper scope, PainterSource painter, long srcSize, long dstSize, float alpha, ColorFilterValue filter, int mode, int mask) {
        scope.drawPainter(painter, 0L, srcSize, (mask & 16) != 0 ? srcSize : dstSize, (mask & 32) != 0 ? 1.0F : alpha, filter, (mask & 512) != 0 ? 1 : mode);
    }

    static void drawRoundRectDefault(DrawScopeHelper scope, long color, long topLeft, long size, int mask) {
        long offset = topLeft;
        if ((mask & 2) != 0) {
            offset = 0L;
        }

        long finalSize = (mask & 4) != 0 ? subtractOffsets(scope.getSize(), offset) : size;

        // The style is always DrawDefaults.DEFAULT and the helper takes no mode argument: bit 64
        // gives mode 3, otherwise mode 0.
        scope.drawRoundRect(color, offset, finalSize, DrawDefaults.DEFAULT, (mask & 64) != 0 ? 3 : 0);
    }

    /**
     * Only bit 16 is read, and it resets mode to 0; other mask bits are ignored.
     */
    static void drawCircleDefault(DrawScopeHelper scope, long color, long first, long second, float width, int mode, int mask) {
        int finalMode = mode;
        if ((mask & 16) != 0) {
            finalMode = 0;
        }

        scope.drawCircle(color, first, second, width, finalMode);
    }

    static void drawRegionSizeDefault(DrawWrapper wrapper, BitmapRegion region, long topLeft, long size, long radius, ColorFilterParam paint, int mask) {
        long offset;
        if ((mask & 2) != 0) {
            offset = 0L;
        } else {
            offset = topLeft;
        }

        long finalSize = (mask & 4) != 0 ? subtractOffsets(wrapper.scope.getSize(), offset) : size;

        // Alpha is fixed at 1.0F here, and bit 32 replaces paint with DrawDefaults.DEFAULT; the
        // bit 4 size comes from the wrapper's scope.
        wrapper.drawRegionSized(region, offset, finalSize, radius, 1.0F, (mask & 32) != 0 ? DrawDefaults.DEFAULT : paint);
    }

    static void drawRegionDefault(DrawWrapper wrapper, BitmapRegion region, long topLeft, long size, float alpha, ColorFilterParam paint, int mask) {
        long offset = topLeft;
        if ((mask & 2) != 0) {
            offset = 0L;
        }

        long finalSize = (mask & 4) != 0 ? subtractOffsets(wrapper.scope.getSize(), offset) : size;
        float finalAlpha = (mask & 8) != 0 ? 1.0F : alpha;

        wrapper.drawRegion(region, offset, finalSize, finalAlpha, (mask & 16) != 0 ? DrawDefaults.DEFAULT : paint);
    }

    /**
     * Bit 4 forces alpha 1 and bit 8 the default style; mode is 3 when bit 32 is set and 0
     * otherwise.
     */
    static void drawImageDefault(DrawScopeHelper scope, BitmapSource image, BitmapRegion region, float alpha, ColorFilterParam style, int mask) {
        scope.drawImage(image, region, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? DrawDefaults.DEFAULT : style, (mask & 32) != 0 ? 3 : 0);
    }

    /**
     * Takes offset before degrees but passes them to rotate in the opposite order; bit 4 pivots
     * around getCenter.
     */
    static void rotateDefault(DrawScopeHelper scope, long offset, float degrees, long pivot, int mask) {
        long finalPivot = pivot;
        if ((mask & 4) != 0) {
            finalPivot = scope.getCenter();
        }

        scope.rotate(degrees, offset, finalPivot);
    }
}
