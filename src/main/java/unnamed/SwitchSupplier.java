/*
 * Click-handler adapter over an AnimatedSwitch whose answer depends on index.
 */
package unnamed;

public final class SwitchSupplier
        implements ItemClickHandler {

    public final int index;
    public final AnimatedSwitch state;

    public SwitchSupplier(AnimatedSwitch state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public Object invoke() {
        int index = this.index;
        AnimatedSwitch other = this.state;
        switch (index) {
            // Case 0 reports the switch as busy: true when the current state differs from the
            // target, when a start time is set (not Long.MIN_VALUE), or when the pending flag is
            // true.
            case 0:
                return !StringUtils.areEqual(other.currentState.getValue(), other.targetState())
                        || other.startTime.getLong() != Long.MIN_VALUE
                        || ((Boolean) other.pending.getValue()).booleanValue();
            // Any other index returns the switch's current value.
            default:
                return other.currentValue();
        }
    }

}
