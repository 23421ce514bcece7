// Stand-in: kotlin.Function, the base of every function type, under the name QuadFunction extends.
package unnamed;

public interface BaseFunction extends kotlin.Function<Object> {
}
