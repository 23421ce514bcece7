// Stand-in: the empty Modifier (Modifier.Companion) under the name TopBarKt uses.
package unnamed;

import androidx.compose.ui.Modifier;

public final class EmptyUiModifier extends pr1 {
    public static final EmptyUiModifier INSTANCE = new EmptyUiModifier();

    private EmptyUiModifier() { super(Modifier.Companion); }
}
