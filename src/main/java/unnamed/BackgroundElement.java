/*
 * Describes a background as a modifier element: a color, an optional brush, a shape and a fixed
 * alpha of 1. create builds a BackgroundNode from these values. update copies them into an
 * existing node, invalidates the node's shape only when the shape differs, and always invalidates
 * drawing. equals and hashCode use the same four values.
 */
package unnamed;

final class BackgroundElement extends ModifierNodeElement {
    public final long color;
    public final Shape shape;
    public final PaintBrush brush;
    public final float alpha = 1.0f;

    /**
     * Bit 0 of i replaces color with Color.UNSPECIFIED, and bit 1 replaces brush with null, so i =
     * 3 drops both. The shape is always taken as given.
     */
    public BackgroundElement(long color, BitmapRegion brush, Shape shape, int i) {
        this((i & 1) != 0 ? Color.UNSPECIFIED : color, (i & 2) != 0 ? null : brush, shape);
    }

    @Override
    public final ModifierNode create() {
        BackgroundNode backgroundNode = new BackgroundNode();
        backgroundNode.color = this.color;
        backgroundNode.brush = this.brush;
        backgroundNode.alpha = this.alpha;
        backgroundNode.shape = this.shape;
        // New nodes start with this fixed size value, and update never changes size.
        backgroundNode.size = 9205357640488583168L;
        return backgroundNode;
    }

    private BackgroundElement(long color, BitmapRegion brush, Shape shape) {
        this.color = color;
        this.brush = brush;
        this.shape = shape;
    }

    public final boolean equals(Object obj) {
        BackgroundElement backgroundElement;
        if (obj instanceof BackgroundElement) {
            backgroundElement = (BackgroundElement) obj;
        } else {
            backgroundElement = null;
        }
        if (backgroundElement == null) {
            return false;
        }
        return Color.equalsValue(this.color, backgroundElement.color)
                && StringUtils.areEqual(this.brush, backgroundElement.brush)
                && this.alpha == backgroundElement.alpha
                && StringUtils.areEqual(this.shape, backgroundElement.shape);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        BackgroundNode backgroundNode = (BackgroundNode) modifierNode;
        backgroundNode.color = this.color;
        backgroundNode.brush = this.brush;
        backgroundNode.alpha = this.alpha;
        Shape currentShape = backgroundNode.shape;
        Shape newShape = this.shape;
        // Only a changed shape triggers shape invalidation. Color, brush and alpha changes are
        // covered by the draw invalidation that always follows.
        if (!StringUtils.areEqual(currentShape, newShape)) {
            backgroundNode.shape = newShape;
            ItemEquality.invalidateShape(backgroundNode);
        }
        ComparatorFactory.invalidateDraw(backgroundNode);
    }

    public final int hashCode() {
        int hashCode;
        int seed = Color.HASH_SEED;
        int hashCode2 = Long.hashCode(this.color) * 31;
        PaintBrush brush = this.brush;
        if (brush != null) {
            hashCode = brush.hashCode();
        } else {
            hashCode = 0;
        }
        // Chains the color, brush and alpha with factor 31 and adds the shape's hash. A null brush
        // contributes 0, but shape must not be null.
        return this.shape.hashCode() + BundleOps.combineHash(this.alpha, (hashCode2 + hashCode) * 31, 31);
    }
}
