// Stand-in: Compose's Modifier under the name ShowMessage uses (see sr1.java).
package unnamed;

import androidx.compose.ui.Modifier;

public class ItemModifier extends sr1 {
    protected ItemModifier(Modifier real) { super(real); }
}
