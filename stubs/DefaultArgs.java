// Stand-in: Kotlin's DefaultConstructorMarker, the unused last argument of default-argument
// constructors.
package unnamed;

public class DefaultArgs {
    protected DefaultArgs() {}
}
