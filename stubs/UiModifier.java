// Stand-in: Compose's Modifier under the name TopBarKt uses (see sr1.java).
package unnamed;

import androidx.compose.ui.Modifier;

public class UiModifier extends Modifier2 {
    protected UiModifier(Modifier real) { super(real); }
}
