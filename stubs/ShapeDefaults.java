// Stand-in: RectangleShape, the circle and rounded corners under the names the project uses.
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class ShapeDefaults {
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();
    public static final CornerShape DEFAULT = new CornerShape(RoundedCornerShapeKt.RoundedCornerShape(50));

    /** Corners of [radius] dp. */
    public static unnamed.Shape rounded(float radius) { return new unnamed.Shape(ji2.b(radius)); }

    /** The circle and the pill under the names TopBarKt uses. */
    public static final RoundedShape CIRCLE = new RoundedShape(RoundedCornerShapeKt.RoundedCornerShape(50));

    public static Shape pillShape() { return CIRCLE; }
    public static final ShapeSpec RECTANGLE = BuildersKt.defaultShape;

    /** onFocusChanged: the callback gets the FocusState. */
    public static FillModifier onFocusChanged(sr1 modifier, kotlin.jvm.functions.Function1 onFocus) { return z40.B(modifier, onFocus); }
}
