// Stand-in: LaunchedEffect, materializeModifier and the background and clip modifiers under the
// names SplashContent calls.
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

public final class ContinuationCleanup {
    public static void launchEffect(Composer composer, Lambda2 block, Object key) {
        ComposeBridge.launchedEffect(composer.real, key, block);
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
}
