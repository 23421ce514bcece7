// Stand-in: the Kotlin (RectF, RectF) -> Boolean function that TextInclusionAdapter wraps.
package unnamed;

public interface InclusionPredicate extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
