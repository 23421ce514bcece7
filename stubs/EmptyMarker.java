// Stand-in: Composer.Empty, the "nothing remembered yet" sentinel, as one object for every
// name the project's Java gives it (px.a, Composables.empty, ...).
package unnamed;

public final class EmptyMarker extends zo implements ComposeToken {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {}
}
