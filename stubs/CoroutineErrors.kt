// Stand-in: the coroutine library's "resumed before invoked" failure, and Kotlin's argument and
// no-when-branch failures, as hand-written suspend lambdas call them.
package unnamed

object CoroutineErrors {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
}
