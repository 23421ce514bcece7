// Stand-in: kotlin Function0 under its minified name.
package unnamed;

public interface ct0 extends kotlin.jvm.functions.Function0<Object> {
}
