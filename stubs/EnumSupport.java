// Stand-in: the ordinal of an enum that R8 unboxed to an int holding ordinal + 1.
package unnamed;

public final class EnumSupport {
    public static int ordinalOf(int unboxed) {
        return unboxed - 1;
    }
}
