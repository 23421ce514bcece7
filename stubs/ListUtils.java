// Stand-in: Brush.verticalGradient over a list of colours, built as an object.
package unnamed;

import androidx.compose.ui.graphics.Brush;
import java.util.List;

public final class ListUtils {
    final Brush brush;

    public ListUtils(List<SplashContentModifiers> colors) { brush = ComposeBridge.verticalGradient(colors); }
}
