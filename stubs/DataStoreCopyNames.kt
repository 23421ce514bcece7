// Stand-in: androidx.datastore's DataStoreImpl internals as its copies (ScopedDataSource,
// IncrementKeyEffect, ScopedFetchJob, ChannelFlowJob, RetryResultCoroutine, ValueMappingCollector)
// name them: the store states, the file read and write scopes over okio with the real Preferences
// serializer, and CachingStore, a small store that caches the file's state with a version.
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Source
import okio.buffer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A store's state; [version] is the file version it was read or written at. */
sealed class StoreState(val version: Int)

/** Nothing read yet. */
object in0 : StoreState(-1)

/** The store is closed. */
object FinalState : StoreState(Int.MAX_VALUE)

/** Data: the value [b], its hash and its version. */
class NotifyResult(val hash: Int, version: Int, val b: Any?) : StoreState(version)

/** A failed read, [b] being the failure. */
class ReadException(val b: Throwable, version: Int) : StoreState(version)

typealias StoredData = Preferences

/** The Preferences serializer's default: empty, frozen preferences. */
@Suppress("UNUSED_PARAMETER")
fun StoredData(frozen: Boolean): Preferences = emptyPreferences()

fun FileSystem.openSource(file: Path): Source = source(file)

fun BufferedInput(source: Source): BufferedSource = source.buffer()

class CloseFlag {
    val flag = AtomicBoolean(false)
}

/** The write scope: writes a value to the file (called with the writer's continuation). */
class ProgressState(source: FileSystem, request: Path) : ScopedDataSource(source, request) {
    fun run(value: Any?, completion: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { write(value as Preferences) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun write(value: Preferences) {
        check(!closed.flag.get()) { "This scope has already been closed." }
        request.parent?.let { source.createDirectories(it) }
        source.sink(request).buffer().use { PreferencesSerializer.writeTo(value, it) }
    }
}

/** The cross-process version counter. */
class VersionCounter {
    val counter = AtomicInteger()

    fun current(): Int = counter.get()
}

/** The in-memory cache: the newest state, as a flow. */
class StateCache {
    val flow = MutableStateFlow<StoreState>(in0)

    fun currentState(): StoreState = flow.value

    /** Takes [state] unless the cache already holds a newer version. */
    fun send(state: StoreState) {
        flow.update { if (state.version >= it.version || it is in0) state else it }
    }

    private inline fun MutableStateFlow<StoreState>.update(change: (StoreState) -> StoreState) {
        while (true) if (compareAndSet(value, change(value))) return
    }
}

/** An update: the transform, and where its result is acknowledged. */
class StoreMessage(val transform: suspend (Any?) -> Any?, val ack: CompletableDeferred<Any?>)

/** Notices of the file having been changed by another writer. */
class UpdateNotices {
    val events = MutableSharedFlow<Any?>()
    val notifications get() = events
}

class InitTask(val job: Job)

class CachingStore(val fileSystem: FileSystem, val path: Path) {
    val cache = StateCache()
    val queue get() = cache
    val stateFlow: StateFlow<StoreState> get() = cache.flow
    val updateHolder = UpdateNotices()
    val initTask = InitTask(Job())
    private val versions = VersionCounter()
    val store get() = versions

    fun provider() = this

    fun updateSource() = updateHolder

    fun counter() = versions

    suspend fun read(): Any? = ScopedDataSource(fileSystem, path).readSource()

    suspend fun load(locked: Boolean): StoreState = read().let { NotifyResult(it.hashCode(), versions.current(), it) }

    suspend fun readAndCache(locked: Boolean): StoreState = load(locked).also { cache.send(it) }

    suspend fun initialize() {
        readAndCache(true)
        (initTask.job as kotlinx.coroutines.CompletableJob).complete()
    }

    suspend fun onUpdateNotification(notice: Any?) {
        readAndCache(false)
    }

    /** Applies an update: the transformed value is written (through IncrementKeyEffect) when it changed. */
    suspend fun handleMessage(message: StoreMessage) {
        val current = (cache.currentState() as? NotifyResult ?: readAndCache(true) as NotifyResult).b
        val next = message.transform(current)
        if (next != current) {
            val effect = IncrementKeyEffect(IntHolder(), this, next, true, null)
            suspendCoroutineUninterceptedOrReturn<Any?> { effect.invoke(ProgressState(fileSystem, path), it) }
        }
        message.ack.complete(next)
    }
}
