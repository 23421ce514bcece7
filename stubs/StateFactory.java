// Stand-in: mutableStateOf under the name StateFactory.
package unnamed;

public final class StateFactory {
    public static MutableValue mutableStateOf(Object value) { return new MutableValue(value); }
}
