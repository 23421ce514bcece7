/*
 * Shares one observable state, created at class load through FlowBuilder.stateOf and starting from
 * DimensionValue(0).
 */
package unnamed;

public abstract class DefaultStateHolder implements Holder {
    public static final ObservableValue defaultState = FlowBuilder.stateOf(new DimensionValue(0));
}
