// Stand-in: kotlin Function1 under the name SearchScreenKt gives its open-item callback (ss0 is one).
package unnamed;

public interface ResultClickHandler extends kotlin.jvm.functions.Function1<Object, Object> {
}
