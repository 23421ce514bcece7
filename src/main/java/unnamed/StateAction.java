package unnamed;

/**
 * Click callback that acts on one state. kind selects the action: 21 counts a retry (the int
 * state goes up by one).
 */
public final class StateAction implements ItemClickHandler {
    private final ChannelListState state;
    private final int kind;

    public StateAction(ChannelListState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 21:
                state.setValue(((Number) state.getValue()).intValue() + 1);
                break;
            default:
                break;
        }
        return w83.a;
    }
}
