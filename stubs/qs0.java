// Stand-in: kotlin Function0 under its minified name qs0.
package unnamed;

public interface qs0 extends kotlin.jvm.functions.Function0<Object> {
}
