// Stand-in: mutableStateOf under the name StateFactory (mutableStateOf and mutableState).
package unnamed;

public final class StateFactory {
    public static MutableValue mutableStateOf(Object value) { return new MutableValue(value); }

    public static MutableValue mutableState(Object value) { return mutableStateOf(value); }
}
