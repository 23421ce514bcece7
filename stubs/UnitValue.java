// Stand-in: kotlin Unit under another name; what a composable lambda returns.
package unnamed;

public final class UnitValue extends w83 {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue instance = INSTANCE;

    private UnitValue() {}
}
