// Stand-in: kotlin Function2 under its minified name, invoke as c.
package unnamed;

public interface gt0 {
    Object c(Object p1, Object p2);
}
