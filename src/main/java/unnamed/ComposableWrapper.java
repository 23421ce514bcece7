package unnamed;

/**
 * Calls StyleContent.render when dispatchKind is 0 and StyleLayout.render otherwise, passing both
 * specs and the stored flags.
 */
public final class ComposableWrapper implements Lambda2 {
    public final int dispatchKind;
    public final TextSpec modifier;
    public final StyleSpec style;
    public final int changedFlags;

    public ComposableWrapper(TextSpec text, StyleSpec simpleColor, int bitsWidth, int hitCount) {
        this.dispatchKind = hitCount;
        this.modifier = text;
        this.style = simpleColor;
        this.changedFlags = bitsWidth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.dispatchKind;
        UnitValue sample = UnitValue.INSTANCE;
        int count = this.changedFlags;
        StyleSpec left = this.style;
        TextSpec right = this.modifier;
        UiComposer quality = (UiComposer) p1;
        ((Integer) p2).intValue();
        switch (i) {
            case 0:
                // Bit 0 is always set before the flags are passed on.
                int height = ChangedFlags.update(count | 1);
                StyleContent.render(right, left, quality, height);
                return sample;
            default:
                int length = ChangedFlags.update(count | 1);
                StyleLayout.render(right, left, quality, length);
                return sample;
        }
    }
}
