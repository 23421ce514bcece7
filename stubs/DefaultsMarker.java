// Stand-in: Kotlin's DefaultConstructorMarker under another name (see DefaultArgs).
package unnamed;

public final class DefaultsMarker extends DefaultArgs {
    private DefaultsMarker() {}
}
