// Stand-in: the kick-off card's names: ComposableLambdaImpl (ComposableLambda), the runner that calls a
// composable singleton (LambdaRunner), and the arrangement anchor ShapeId.
package unnamed

/** ComposableLambdaImpl: [block] is the composable lambda, called with the composer and changed flags. */
class ComposableLambda(private val key: Int, private val tracked: Boolean, private val block: Any) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = (block as (Any?, Any?) -> Any?).invoke(p1, p2)
    /** The lambda with a scope: (scope, composer, changed). */
    @Suppress("UNCHECKED_CAST")
    fun b(p1: Any?, p2: Any?, p3: Any?): Any? = (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)
}

object LambdaRunner {
    @JvmStatic fun run(lambda: (Any?, Any?) -> Any?, composer: Composer, changed: Int) { lambda.invoke(composer, changed) }
}

/**
 * The R8 lambda group of the kick-off card; kind 1 is the spacedBy anchor (see [id]). Kinds 3-6,
 * MatchLambdas' content, have bodies that no file shows and no caller: they are left out.
 */
class ShapeId(kind: Int, arg: Byte) : id(kind, arg)

