// Stand-in: the fully rounded (pill) shape.
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class Shapes {
    public static Shape rounded() { return RoundedCornerShapeKt.RoundedCornerShape(50); }
}
