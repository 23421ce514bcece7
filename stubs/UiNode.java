// Stand-in: ComposeUiNode's companion, touched before its setters are read.
package unnamed;

public final class UiNode {
    public static final Object companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final Object Companion = companion;
}
