// Stand-in: the empty Modifier (Modifier.Companion) under the name PaddingHolder.INSTANCE.
package unnamed;

import androidx.compose.ui.Modifier;

public final class PaddingHolder extends pr1 {
    public static final PaddingHolder INSTANCE = new PaddingHolder();

    private PaddingHolder() { super(Modifier.Companion); }
}
