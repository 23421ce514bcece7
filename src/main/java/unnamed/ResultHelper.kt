package unnamed

/** What a resumed suspend lambda does first with the result it was resumed with. */
object ResultHelper {
    /** Rethrows the failure that the coroutine was resumed with; a value passes. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }

    /** The same name as Size.center: the packed offset of half a packed size. */
    @JvmStatic
    fun center(size: Long): Long = androidx.compose.ui.geometry.Size(size).let { androidx.compose.ui.geometry.Offset(it.width / 2, it.height / 2).packedValue }
}
