// Stand-in: materializeModifier (Z), background by colour (u, v) or brush (t), clip (F), offset
// (b0) and LaunchedEffect (h, i), minified.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Shape;

public final class hz1 {
    public static FillModifier Z(Composer composer, sr1 modifier) { return ContinuationCleanup.materialize(composer, modifier); }
    public static FillModifier u(sr1 modifier, long color, Shape shape) { return ContinuationCleanup.backgroundColor(modifier, color, shape); }

    /** LaunchedEffect(key) and LaunchedEffect(key1, key2) running a Function2 effect block. */
    public static void h(Composer composer, Function2 block, Object key) { ComposeBridge.launchedEffect(composer.real, new Object[] {key}, block::invoke); }
    public static void i(Object key1, Object key2, Function2 block, Composer composer) { ComposeBridge.launchedEffect(composer.real, new Object[] {key1, key2}, block::invoke); }
    /** rememberCoroutineScope. */
    public static j20 L(Composer composer) { return (j20) PlayerComposables.rememberScope(composer); }
    /** background(brush, shape) and clip(shape). */
    public static FillModifier t(sr1 modifier, Object brush, Shape shape, int defaults) { return ContinuationCleanup.backgroundBrush(modifier, brush, shape, defaults); }
    public static FillModifier F(sr1 modifier, Shape shape) { return ContinuationCleanup.clip(modifier, shape); }
    public static FillModifier v(long color, sr1 modifier) { return ContinuationCleanup.backgroundColor(color, modifier); }
    public static FillModifier b0(sr1 modifier, Function1 offset) { return OffsetModifiers.offset(modifier, offset); }
}
