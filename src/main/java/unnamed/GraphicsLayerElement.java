/*
 * Modifier element that carries a layer shape, an Orientation stored as transformOrigin, and clip
 * and compositing flags. create builds a GraphicsLayerNode from these values, and update pushes
 * the same values into an existing node. In both, the node's first three arguments are always
 * null. equals and hashCode use all four fields.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

final class GraphicsLayerElement extends ModifierNodeElement {
    public final LayerShape shape;
    public final Orientation transformOrigin;
    public final boolean clip;
    public final boolean useCompositingLayer;

    public GraphicsLayerElement(LayerShape shape, Orientation transformOrigin, boolean clip, boolean useCompositingLayer) {
        this.shape = shape;
        this.transformOrigin = transformOrigin;
        this.clip = clip;
        this.useCompositingLayer = useCompositingLayer;
    }

    @Override
    public final ModifierNode create() {
        return new GraphicsLayerNode(null, null, null, transformOrigin, shape, clip, useCompositingLayer);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof GraphicsLayerElement) {
            GraphicsLayerElement other = (GraphicsLayerElement) o;
            // transformOrigin is compared by identity, which is exact for enum constants, while
            // shape is compared with areEqual.
            return other != null
                    && StringUtils.areEqual(shape, other.shape)
                    && transformOrigin == other.transformOrigin
                    && clip == other.clip
                    && useCompositingLayer == other.useCompositingLayer;
        }
        return false;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((GraphicsLayerNode) modifierNode)
                .update(null, null, null, transformOrigin, shape, clip, useCompositingLayer);
    }

    @Override
    public final int hashCode() {
        // Chains the hashes with factor 31. shape and transformOrigin come first, then hashCombine
        // folds in clip and useCompositingLayer with multipliers 961 and 29791, which are 31
        // squared and 31 cubed.
        return HashUtil
                .hashCombine(
                        HashUtil.hashCombine((this.transformOrigin.hashCode() + (this.shape.hashCode() * 31)) * 961, 31,
                                this.clip),
                        29791, this.useCompositingLayer);
    }
}
