// Stand-in: foundation's PaddingKt under its minified name: X is padding(horizontal, vertical)
// and Y padding(start, top, end, bottom), both in default-argument form; W padding(h, v), V padding(all);
// f is Box(modifier, alignment, content) (see ModifierFactory.box).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class k6 {
    public static FillModifier X(sr1 modifier, float horizontal, float vertical, int defaults) {
        return MapDefaults.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static FillModifier Y(sr1 modifier, float start, float top, float end, float bottom, int defaults) {
        return MapDefaults.paddingSides(modifier, start, top, end, bottom, defaults);
    }

    public static FillModifier W(sr1 modifier, float horizontal, float vertical) {
        return MapDefaults.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static FillModifier V(sr1 modifier, float all) { return PaddingModifiers.paddingAll(modifier, all); }

    /** androidx.activity's BackHandler. */
    public static void e(boolean enabled, Function0 onBack, Composer composer, int changed) { BackHandlers.backHandler(enabled, onBack, composer); }

    public static void f(sr1 modifier, androidx.compose.ui.Alignment alignment, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        ModifierFactory.box(modifier, alignment, content, composer, changed, defaults);
    }
}
