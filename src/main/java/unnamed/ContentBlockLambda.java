/*
 * Draws a composable block: a column whose modifier is built from the stored modifier, an 8-unit
 * k6.X value and the stored alignment, with the stored content inside it. invoke takes the
 * Composer and the change flags, and skips to the group end when the flags allow it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentBlockLambda implements Function2<Object, Object, Object> {
    public final sr1 modifier;
    public final cl2 alignment;
    public final ComposableLambda content;

    public ContentBlockLambda(sr1 modifier, cl2 alignment, ComposableLambda content) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips only when bit 1 is set and bit 0 is clear, e.g. flags 2; flags 0 or 3 both draw.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            sr1 scrolled = vp1.O(ji3.S(k6.X(this.modifier, 0.0F, 8.0F, 1)), this.alignment, true);
            fv measurePolicy = dv.a(ra1.n, a4.x, composer, 0);
            int keyHash = ra1.A(composer);
            u32 localMap = composer.m();
            sr1 materialized = hz1.Z(composer, scrolled);
            mx.b.getClass();
            wy factory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            z91.z(composer, lx.e, measurePolicy);
            z91.z(composer, lx.d, localMap);
            mb setKeyHash = lx.f;
            // The key is stored and applied through composer.b only when S is set or the
            // remembered value differs, so a repeated key causes no update.
            if (composer.S || !m81.i(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.b(setKeyHash, keyHash);
            }
            z91.z(composer, lx.c, materialized);
            Integer flags = 6;
            // content gets gv.a and fixed flags 6 rather than flags forwarded from the caller.
            this.content.b(gv.a, composer, flags);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
