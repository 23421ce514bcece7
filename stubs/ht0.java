// Stand-in: kotlin Function3 under its minified name (the onCancellation callback).
package unnamed;

public interface ht0 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
