// Stand-in: Compose's Modifier under the name SearchScreenKt uses (see sr1.java); then chains.
package unnamed;

public class Modifier extends ItemModifier {
    protected Modifier(androidx.compose.ui.Modifier real) { super(real); }

    public FillModifier then(sr1 other) { return e(other); }
}
