// Stand-in: kotlin Unit under another name; what a composable lambda returns.
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {}
}
