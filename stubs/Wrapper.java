// Stand-in: ComposeUiNode's constructor and setters (Compose internals) under the names
// SplashContent calls.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class Wrapper {
    private static final ComposeUiNode.Companion NODE = ComposeUiNode.Companion;
    public static final NodeFactory nodeFactory = new NodeFactory(NODE.getConstructor());
    public static final NodeSetter setMeasurePolicy = new NodeSetter(NODE.getSetMeasurePolicy());
    public static final NodeSetter setLocals = new NodeSetter(NODE.getSetResolvedCompositionLocals());
    public static final NodeSetter setKeyHash = new NodeSetter(NODE.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = new NodeSetter(NODE.getSetModifier());
    /**
     * Wraps the companion's ApplyOnDeactivatedNodeAssertion block, not a key-hash setter as the
     * field's name suggests.
     */
    public static final NodeUpdater updateKeyHash = new NodeUpdater(NODE.getApplyOnDeactivatedNodeAssertion());
}
