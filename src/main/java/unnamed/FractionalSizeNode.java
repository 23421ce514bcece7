/*
 * Measures a single child with constraints narrowed by orientation and fraction. On each bounded
 * axis that the orientation covers, min and max are pinned to round(max * fraction), clamped into
 * the incoming range. Other axes keep the incoming min and max. The node then reports the child's
 * measured size and places it with a PlacementLambda.
 */
package unnamed;

public final class FractionalSizeNode extends ModifierNode implements wb1 {
    public tb0 orientation;
    public float fraction;

    @Override
    public final tn1 d(un1 measureScope, nn1 measurable, long constraints) {
        int minWidth;
        int minHeight;
        int maxHeight;
        int maxWidth;
        // Width passes through unchanged when it has no finite max to scale, or when orientation
        // is Vertical. Only Horizontal and any other orientation value reach the fill branch.
        if (!PackedValue.hasBoundedWidth(constraints) || orientation == tb0.Vertical) {
            minWidth = PackedValue.minWidth(constraints);
            maxWidth = PackedValue.maxWidth(constraints);
        } else {
            // Fixed width: the fraction of the max width, clamped to the constraints.
            int filledWidth = Math.round(PackedValue.maxWidth(constraints) * fraction);
            // Example: with min 0, max 400 and fraction 0.5, the width rounds to 200 and stays
            // there. With fraction 1.2 it becomes 480 and is clamped to 400. With min 250 and
            // fraction 0.5, the 200 rises to 250.
            filledWidth = filledWidth < PackedValue.minWidth(constraints) ? PackedValue.minWidth(constraints) : filledWidth;
            int upperBound = PackedValue.maxWidth(constraints);
            maxWidth = filledWidth > upperBound ? upperBound : filledWidth;
            minWidth = maxWidth;
        }
        // This mirrors the width rule: height passes through when unbounded or when orientation is
        // Horizontal.
        if (!PackedValue.hasBoundedHeight(constraints) || orientation == tb0.Horizontal) {
            minHeight = PackedValue.minHeight(constraints);
            maxHeight = PackedValue.maxHeight(constraints);
        } else {
            // Fixed height: the fraction of the max height, clamped to the constraints.
            int filledHeight = Math.round(PackedValue.maxHeight(constraints) * fraction);
            filledHeight = filledHeight < PackedValue.minHeight(constraints) ? PackedValue.minHeight(constraints) : filledHeight;
            int upperBound = PackedValue.maxHeight(constraints);
            maxHeight = filledHeight > upperBound ? upperBound : filledHeight;
            minHeight = maxHeight;
        }

        // The child is measured under the narrowed constraints, so a filled axis leaves it exactly
        // the computed size.
        MeasuredPlaceable measuredPlaceable = measurable.e(wz.a(minWidth, maxWidth, minHeight, maxHeight));

        int width = measuredPlaceable.width;
        int height = measuredPlaceable.height;

        PlacementLambda block = new PlacementLambda(measuredPlaceable, 3);
        // The layout takes the child's own measured size, not the computed fill, and places the
        // child through the PlacementLambda.
        return measureScope.j0(width, height, Alignments.DEFAULT_ALIGNMENT, block);
    }
}
