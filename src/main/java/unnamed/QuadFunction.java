/*
 * A function type that takes four arguments of any type and returns an object.
 */
package unnamed;

public interface QuadFunction extends kotlin.Function<Object> {
   Object invoke(Object first, Object second, Object third, Object fourth);
}
