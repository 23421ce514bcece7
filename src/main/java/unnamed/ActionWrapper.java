package unnamed;

import java.util.List;

/**
 * One callback class for two calls, chosen by kind: 0 for Layout and 1 for EpisodeCarousel. Fields
 * mean different things per kind; for example, extra is a DensityInfo for kind 0 and a String for
 * kind 1.
 */
public final class ActionWrapper implements BiCallback {
    public final int kind;

    public final Object data;
    public final String tag;
    public final Modifier2 modifier;
    public final Callback block;
    public final Object extra;
    public final Object option;
    public final int flags;
    public final int changed;

    public ActionWrapper(LayoutTarget data, String tag, Modifier2 modifier, Callback block, DensityInfo extra, AlignmentSpec option, int flags, int changed) {
        this.kind = 0;
        this.data = data;
        this.tag = tag;
        this.modifier = modifier;
        this.block = block;
        this.extra = extra;
        this.option = option;
        this.flags = flags;
        this.changed = changed;
    }

    public ActionWrapper(List data, int flags, String tag, String extra, Callback block, ModifierSpec option, Modifier2 modifier, int changed) {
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
        // The casts only hold for the constructor that set kind. The second argument is ignored.
        switch (this.kind) {
            case 0:
                Object intValue = this.data;
                Object object = this.option;
                int modifier = this.flags;
                // Kind 0 adds bit 1 to flags, while kind 1 adds it to changed and passes flags
                // through unchanged.
                modifier = ObserverHost.updateFlags(modifier | 1);
                LayoutComposables.Layout((LayoutTarget) intValue, this.tag, this.modifier,
                        this.block, (DensityInfo) this.extra, (AlignmentSpec) object,
                        (ComposeContext) p1, modifier,
                        ObserverHost.updateFlags(this.changed));
                return VoidResult.INSTANCE;
            // Handles kind 1 and any value other than 0.
            default:
                object = this.data;
                Object text = this.extra;
                Object mod = this.option;
                modifier = ObserverHost.updateFlags(this.changed | 1);
                DetailsScreenKt.EpisodeCarousel((List) object, this.flags,
                        this.tag, (String) text, this.block, (ModifierSpec) mod,
                        this.modifier, (ComposeContext) p1, modifier);
                return VoidResult.INSTANCE;
        }
    }
}
