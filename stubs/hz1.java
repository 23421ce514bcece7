// Stand-in: materializeModifier (Z), background by colour (u, v) or brush (t), clip (F), offset
// (b0) and LaunchedEffect (h, i), minified.
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class hz1 {
    public static FillModifier Z(vx composer, sr1 modifier) { return ContinuationCleanup.materialize(composer, modifier); }
    public static FillModifier u(sr1 modifier, long color, Shape shape) { return ContinuationCleanup.backgroundColor(modifier, color, shape); }
    public static FillModifier v(long color, sr1 modifier) { return ContinuationCleanup.backgroundColor(color, modifier); }
    public static FillModifier t(sr1 modifier, androidx.compose.ui.graphics.Brush brush, Shape shape, int defaults) { return ContinuationCleanup.backgroundBrush(modifier, brush, shape, defaults); }
    public static FillModifier F(sr1 modifier, Shape shape) { return ContinuationCleanup.clip(modifier, shape); }
    public static FillModifier b0(sr1 modifier, ss0 offset) { return OffsetModifiers.offset(modifier, offset); }

    /** LaunchedEffect with one key (h) and two keys (i), running an effect block invoked as c(scope, continuation). */
    public static void h(vx composer, gt0 block, Object key) { ContinuationCleanup.LaunchedEffect(composer, block::c, key); }
    public static void i(Object key1, Object key2, gt0 block, vx composer) { ContinuationCleanup.LaunchedEffectTwoKeys(key1, key2, block::c, composer); }
}
