// Stand-in: LaunchedEffect, DisposableEffect, rememberCoroutineScope, AndroidView,
// materializeModifier and the background and clip modifiers under the names SplashContent,
// LiveChannelsKt and ShowMessage call; the precondition checks that the media copies call.
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContinuationCleanup {
    public static void launchEffect(Composer composer, Function2 block, Object key) {
        ComposeBridge.launchedEffect(composer.real, new Object[] {key}, block);
    }

    public static FillModifier materialize(Composer composer, sr1 modifier) {
        return new FillModifier(ComposedModifierKt.materializeModifier(composer.real, modifier.real));
    }

    /** brush is a Brush or a ListUtils gradient; bit 2 of defaults leaves the shape rectangular. */
    public static FillModifier backgroundBrush(sr1 modifier, Object brush, Shape shape, int defaults) {
        Brush real = brush instanceof ListUtils ? ((ListUtils) brush).brush : (Brush) brush;
        return new FillModifier(ComposeBridge.background(modifier.real, real, (defaults & 2) != 0 ? null : shape));
    }

    public static FillModifier backgroundColor(sr1 modifier, long color, Shape shape) {
        return new FillModifier(ComposeBridge.background(modifier.real, color, shape));
    }

    public static FillModifier clip(sr1 modifier, Shape shape) {
        return new FillModifier(ComposeBridge.clip(modifier.real, shape));
    }

    /** The same calls under the names LiveChannelsKt and ShowMessage use. */
    public static void LaunchedEffect(Composer composer, Function2 block, Object key) {
        ComposeBridge.launchedEffect(composer.real, new Object[] {key}, block);
    }

    public static void LaunchedEffectTwoKeys(Object key1, Object key2, Function2 block, Composer composer) {
        ComposeBridge.launchedEffect(composer.real, new Object[] {key1, key2}, block);
    }

    public static void LaunchedEffectThreeKeys(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        ComposeBridge.launchedEffect(composer.real, new Object[] {key1, key2, key3}, block);
    }

    public static void launchedEffect(Composer composer, Function2 block, Object key) { LaunchedEffect(composer, block, key); }

    public static FillModifier materializeModifier(Composer composer, sr1 modifier) { return materialize(composer, modifier); }

    public static FillModifier background(sr1 modifier, long color, Shape shape) { return backgroundColor(modifier, color, shape); }

    /** rememberCoroutineScope. */
    public static TaskScope createScope(Composer composer) { return PlayerComposables.rememberScope(composer); }

    /** DisposableEffect(key): [effect] gets the DisposableEffectScope and returns the DisposableEffectResult. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) { PlayerComposables.disposableEffect(key, effect, composer); }

    /** AndroidView(factory, modifier) as this host shows it (see PlayerComposables.androidView). */
    public static void androidView(sr1 modifier, Function1 factory, Composer composer, int changed) { PlayerComposables.androidView(modifier, factory, composer); }
    /** media3's Assertions.checkState: throws IllegalStateException when the expression is false. */
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void check(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static FillModifier backgroundColor(long color, sr1 modifier) { return backgroundColor(modifier, color, ShapeDefaults.rectangle); }
}
