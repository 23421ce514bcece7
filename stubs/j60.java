// Stand-in: Kotlin's DefaultConstructorMarker under its minified name (see DefaultArgs).
package unnamed;

public final class j60 extends DefaultArgs {
    private j60() {}
}
