// Stand-in: materializeModifier (Z) and background(color, shape) (u), minified.
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class hz1 {
    public static FillModifier Z(vx composer, sr1 modifier) { return ContinuationCleanup.materialize(composer, modifier); }
    public static FillModifier u(sr1 modifier, long color, Shape shape) { return ContinuationCleanup.backgroundColor(modifier, color, shape); }
}
