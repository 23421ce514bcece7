package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda
        implements Function2<Object, Object, Object> {

    public final int index;

    public final ItemModifier modifier;

    public final int flags;

    /**
     * The two-argument form selects case 1, the box.
     */
    public ContentLambda(ItemModifier modifier, int flags) {
        index = 1;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObj, Object versionObj) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        ItemModifier modifier = this.modifier;
        Composer composer = (Composer) composerObj;
        ((Integer) versionObj).intValue();

        // The box case merges the flags with bit 1 set. Case 0 (LayoutBlocks.content, made by a
        // three-argument constructor) stands nowhere in the files and nothing makes it, so it is dropped.
        switch (index) {
            default:
                BoxKit.box(modifier,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
        }
    }

}
