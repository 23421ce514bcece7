package unnamed;

public final class ContentLambda
        implements Lambda2 {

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
        UnitValue unit = UnitValue.instance;
        int flags = this.flags;
        ItemModifier modifier = this.modifier;
        SlotComposer composer = (SlotComposer) composerObj;
        ((Integer) versionObj).intValue();

        // Case 0 passes the flags separately; the box case merges them with bit 1 set.
        switch (index) {
            case 0:
                LayoutBlocks.content(modifier,
                        composer,
                        StateUtils.updateChangedFlags(1),
                        flags);
                return unit;
            default:
                BoxKit.box(modifier,
                        composer,
                        StateUtils.updateChangedFlags(flags | 1));
                return unit;
        }
    }

    /**
     * The three-argument form selects case 0. marker is not stored.
     */
    public ContentLambda(ItemModifier modifier, int marker, int flags) {
        index = 0;
        this.modifier = modifier;
        this.flags = flags;
    }

}
