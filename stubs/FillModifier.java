// Stand-in: Compose's Modifier under the name FillModifier, the most derived wrapper (see
// sr1.java).
package unnamed;

import androidx.compose.ui.Modifier;

public class FillModifier extends UiModifier {
    public FillModifier(Modifier real) { super(real); }
}
