package unnamed

internal suspend fun retryResult(kind: Int, owner: CachingStore, key: Int, flag: Boolean): Any = when (kind) {
    0 -> {
        val result: StoreState = try {
            owner.load(flag)
        } catch (error: Throwable) {
            // Only consult the counter when the flag is set; otherwise fall back to the given key.
            ReadException(error, if (flag) owner.counter().current() else key)
        }
        // Load failures are returned inside the pair, never thrown.
        Pair(result, flag)
    }
    else -> {
        val value = owner.read()
        val code = if (flag) owner.counter().current() else key
        // A null read hashes to 0, matching any value whose hash is 0.
        NotifyResult(value?.hashCode() ?: 0, code, value)
    }
}
