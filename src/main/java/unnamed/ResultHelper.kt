package unnamed

/** What a resumed suspend lambda does first with the result it was resumed with. */
object ResultHelper {
    /** Rethrows the failure that the coroutine was resumed with; a value passes. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }
}
