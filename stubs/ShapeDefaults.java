// Stand-in: RectangleShape under another name.
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class ShapeDefaults {
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();
}
