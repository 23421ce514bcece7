// Stand-in: the Composer.Empty sentinel under its minified name px.a.
package unnamed;

public final class px {
    public static final zo a = EmptyMarker.INSTANCE;
}
