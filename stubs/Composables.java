// Stand-in: the Composer.Empty sentinel under the name Composables.empty.
package unnamed;

public final class Composables {
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;
}
