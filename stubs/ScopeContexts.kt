// Stand-in: kotlin's CoroutineContext, its Element and Key, and the Element's default members
// (CoroutineContext.Element.DefaultImpls) under the names ContextElement uses.
package unnamed

/** kotlin Function2 under the name that context folds take. */
interface BinaryFunction : Function2<Any?, Any?, Any?>

interface ScopeContextKey

interface ScopeContext {
    fun get(key: ScopeContextKey): ScopeContextElement?
    fun fold(operation: BinaryFunction, initial: Any?): Any?
    fun plus(context: ScopeContext): ScopeContext
    fun minusKey(key: ScopeContextKey): ScopeContext
}

interface ScopeContextElement : ScopeContext {
    val key: ScopeContextKey
}

/** A key that is not an element itself. */
class ElementKey(val variant: Int) : ScopeContextKey

/** The context with no elements. */
object EmptyScopeContext : ScopeContext {
    override fun get(key: ScopeContextKey): ScopeContextElement? = null
    override fun fold(operation: BinaryFunction, initial: Any?): Any? = initial
    override fun plus(context: ScopeContext): ScopeContext = context
    override fun minusKey(key: ScopeContextKey): ScopeContext = this
}

/** Several elements: [left] and then [element], which is found first. */
class CombinedScopeContext(val left: ScopeContext, val element: ScopeContextElement) : ScopeContext {
    override fun get(key: ScopeContextKey): ScopeContextElement? = element.get(key) ?: left.get(key)

    override fun fold(operation: BinaryFunction, initial: Any?): Any? =
        operation.invoke(left.fold(operation, initial), element)

    override fun plus(context: ScopeContext): ScopeContext = ElementDefaults.join(this, context)

    override fun minusKey(key: ScopeContextKey): ScopeContext {
        if (element.get(key) != null) return left
        val rest = left.minusKey(key)
        return when {
            rest === left -> this
            rest === EmptyScopeContext -> element
            else -> CombinedScopeContext(rest, element)
        }
    }
}

object ElementDefaults {
    @JvmStatic
    fun get(element: ScopeContextElement, key: ScopeContextKey): ScopeContextElement? =
        if (element.key == key) element else null

    @JvmStatic
    fun minusKey(element: ScopeContextElement, key: ScopeContextKey): ScopeContext =
        if (element.key == key) EmptyScopeContext else element

    @JvmStatic
    fun plus(element: ScopeContextElement, context: ScopeContext): ScopeContext = join(element, context)

    /** Adds each element of [context] to [base]; an element replaces the one under its key. */
    internal fun join(base: ScopeContext, context: ScopeContext): ScopeContext =
        if (context === EmptyScopeContext) base
        else context.fold(object : BinaryFunction {
            override fun invoke(acc: Any?, item: Any?): Any? {
                val added = item as ScopeContextElement
                val rest = (acc as ScopeContext).minusKey(added.key)
                return if (rest === EmptyScopeContext) added else CombinedScopeContext(rest, added)
            }
        }, base) as ScopeContext
}
