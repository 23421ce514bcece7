// Stand-in: Brush.horizontalGradient over a list of colours.
package unnamed;

import androidx.compose.ui.graphics.Brush;
import java.util.List;

public final class ModifierHelper {
    public static Brush gradient(List<SplashContentModifiers> colors) { return ComposeBridge.horizontalGradient(colors); }
}
