/*
 * Stores the arguments of one DetailsScreenKt.EpisodeList call and, when invoked with a Composer
 * first, calls EpisodeList again with them and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

/**
 * Restart callback of DetailsScreenKt.EpisodeList (kind 1): calls it again with the captured
 * arguments.
 */
public final class ActionWrapper implements Function2<Object, Object, Object> {
    /**
     * Always 1, set by the only constructor; invoke's switch sends every value to its default
     * branch.
     */
    public final int kind;

    public final Object data;
    public final String tag;
    public final Modifier2 modifier;
    public final Function1 block;
    public final Object extra;
    public final Object option;
    public final int flags;
    public final int changed;

    public ActionWrapper(List data, int flags, String tag, String extra, Function1 block, Dimens option, Modifier2 modifier, int changed) {
        this.kind = 1;

        this.data = data;
        this.flags = flags;
        this.tag = tag;
        this.extra = extra;
        this.block = block;
        this.option = option;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is ignored.
        switch (this.kind) {
            default:
                Object object = this.data;
                Object text = this.extra;
                Object mod = this.option;
                // changed is ORed with 1 and passed through Compose's updateChangedFlags, and the
                // result becomes EpisodeList's last argument.
                int modifier = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // These casts hold because the constructor takes only a List, a String and a
                // Dimens for these fields; p1 must be a Composer.
                DetailsScreenKt.EpisodeList((List) object, this.flags,
                        this.tag, (String) text, this.block, (Dimens) mod,
                        this.modifier, (Composer) p1, modifier);
                return Unit.INSTANCE;
        }
    }
}
