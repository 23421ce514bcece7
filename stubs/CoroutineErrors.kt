// Stand-in: the coroutine library's "resumed before invoked" failure, as hand-written suspend
// lambdas call it.
package unnamed

object CoroutineErrors {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}
