// Stand-in: BoxScope's matchParentSize under its minified name.
package unnamed;

public class MatchParentSize extends FillModifier {
    public MatchParentSize(pl alignment, boolean matchParentSize) {
        super(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(androidx.compose.ui.Modifier.Companion));
    }
}
