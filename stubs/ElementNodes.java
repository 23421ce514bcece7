// Stand-in: foundation's scrollable node (GraphicsLayerNode, the node of GraphicsLayerElement) and
// the Column scope (gv.a, minified), as the element and column copies name them. Java, which sees
// these Compose internals: the node hands on to foundation's real ScrollableNode as its delegate.
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** Scrolls its state by drags, wheel and keys along the orientation, unless disabled. */
final class GraphicsLayerNode extends ModifierNode {
    private final ScrollableNode real;

    GraphicsLayerNode(OverscrollEffect overscroll, FlingBehavior fling, MutableInteractionSource interactions,
            Orientation orientation, LayerShape state, boolean enabled, boolean reverseDirection) {
        real = delegate(new ScrollableNode(state, overscroll, fling, orientation, enabled, reverseDirection, interactions, null));
    }

    void update(OverscrollEffect overscroll, FlingBehavior fling, MutableInteractionSource interactions,
            Orientation orientation, LayerShape state, boolean enabled, boolean reverseDirection) {
        real.update(state, orientation, overscroll, enabled, reverseDirection, fling, interactions, null);
    }
}

/** The Column's content scope. */
final class gv {
    static final ColumnScope a = ColumnScopeInstance.INSTANCE;
}
