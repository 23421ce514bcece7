// Stand-in: Compose's Modifier under the name Modifier2 (see sr1.java).
package unnamed;

import androidx.compose.ui.Modifier;

public class Modifier2 extends unnamed.Modifier {
    protected Modifier2(Modifier real) { super(real); }
}
