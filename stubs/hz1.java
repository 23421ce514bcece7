// Stand-in: materializeModifier (Z), background(color, shape) (u) and LaunchedEffect(key) (h), minified.
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class hz1 {
    public static FillModifier Z(vx composer, sr1 modifier) { return ContinuationCleanup.materialize(composer, modifier); }
    public static FillModifier u(sr1 modifier, long color, Shape shape) { return ContinuationCleanup.backgroundColor(modifier, color, shape); }
    public static void h(vx composer, gt0 block, Object key) { ContinuationCleanup.LaunchedEffect(composer, (scope, continuation) -> block.c(scope, continuation), key); }
}
