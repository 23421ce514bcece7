// Stand-in: the compose-ui and foundation internals that the nested-scroll dispatcher
// (NestedScrollNode) and the lazy list's scroll block (DataFetchCoroutine) reach and Kotlin cannot
// see: a modifier node's kind sets, parent, child and delegate, a layout node's modifier chain and
// parent (LayoutNode, DelegatableNodes), a lazy list's density and its scroll-to-item animation.
// Each hands on to Compose's own classes.
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScrollAnimationInternals {
    private ScrollAnimationInternals() {}

    public static int kindSet(Modifier.Node node) { return node.getKindSet$ui(); }

    public static int aggregateChildKindSet(Modifier.Node node) { return node.getAggregateChildKindSet$ui(); }

    public static Modifier.Node parent(Modifier.Node node) { return node.getParent$ui(); }

    public static Modifier.Node child(Modifier.Node node) { return node.getChild$ui(); }

    public static Modifier.Node delegate(DelegatingNode node) { return node.getDelegate$ui(); }

    /** The density of the list's last measure. */
    public static Density density(LazyListState state) { return state.getDensity$foundation(); }

    /** Foundation's animated scroll to an item inside a lazy list's scroll block. */
    public static Object animateScrollToItem(LazyLayoutScrollScope scope, int index, int scrollOffset, int itemsForTeleport,
                                             Density density, Continuation<? super Unit> continuation) {
        return LazyLayoutScrollScopeKt.animateScrollToItem(scope, index, scrollOffset, itemsForTeleport, density, continuation);
    }
}

/** A layout node as the ancestor walk reads it: its modifier chain (head and tail) and its parent. */
final class LayoutNode {
    private final androidx.compose.ui.node.LayoutNode real;

    LayoutNode(androidx.compose.ui.node.LayoutNode real) { this.real = real; }

    Chain getNodes() { return new Chain(real.getNodes$ui()); }

    LayoutNode parent() {
        androidx.compose.ui.node.LayoutNode parent = real.getParent$ui();
        return parent == null ? null : new LayoutNode(parent);
    }

    static final class Chain {
        private final NodeChain real;

        Chain(NodeChain real) { this.real = real; }

        Modifier.Node getHead() { return real.getHead$ui(); }

        Modifier.Node getTail() { return real.getTail$ui(); }
    }
}

/** The layout node a modifier node sits in, and the walk's stack of delegates still to visit. */
final class DelegatableNodes {
    private DelegatableNodes() {}

    static LayoutNode requireLayoutNode(DelegatableNode node) { return new LayoutNode(DelegatableNodeKt.requireLayoutNode(node)); }

    /** The last entry, removed, or null when there is none. */
    static <T> T pop(MutableVector<T> stack) {
        return stack == null || stack.getSize() == 0 ? null : stack.removeAt(stack.getSize() - 1);
    }
}
