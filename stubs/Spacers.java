// Stand-in: Spacer(modifier).
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;

public final class Spacers {
    public static void spacer(Composer composer, sr1 modifier) { SpacerKt.Spacer(modifier.real, composer.real, 0); }

    public static void Spacer(Composer composer, sr1 modifier) { spacer(composer, modifier); }
}
