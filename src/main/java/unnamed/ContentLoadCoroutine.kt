/*
 * Holds the suspend bodies used for item loading, exclusive mutations and view setup. launchLatest
 * drains an item flow and starts an update coroutine per item, preferring any newer pending item.
 * mutate and loadBackdrop both register a MutationEntry as the SingleFlight's current mutator, run
 * their block under its mutex, then clear their own entry and unlock. initView feeds the view's
 * scale into the ViewModelHolder and runs recomposition in the frame context until that ends,
 * cleaning up on exit. An instance built with an owner and block runs that block through
 * loadBackdrop.
 */
package unnamed

import android.view.View
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.Recomposer

class ContentLoadCoroutine() : suspend (CoroutineScope) -> Any? {
    suspend fun launchLatest(
        contentStorageStrategy: CoroutineScope,
        playlist: ItemFlow,
        imageHostUrl: ItemAction,
        currentItemData: ChannelListState,
        backgroundVariant: ChannelListState
    ) {
        val iterator = playlist.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // A newer pending item, if there is one, replaces the one just received.
            var latest: Any? = playlist.tryReceive()
            // A failed poll means nothing newer is waiting, so the item just received is used.
            if (latest is FailedResult) {
                latest = null
            }
            // Each update is launched without waiting, so several updates can run at once in the
            // given scope.
            contentStorageStrategy.launch(
                block = ItemUpdateCoroutine(latest ?: next, imageHostUrl, currentItemData, backgroundVariant, null, 1)
            )
        }
    }

    suspend fun <R> mutate(
        scope: CoroutineScope,
        itemStoreConfig: SingleFlight,
        itemStoreDirectory: suspend () -> R
    ): R {
        // The scope must carry a Job, otherwise the non-null assertion throws before anything is
        // registered.
        val entry = MutationEntry(MutatePriority.Default, scope.coroutineContext[Job]!!)
        itemStoreConfig.takeOver(entry)
        val mutex = itemStoreConfig.mutex
        mutex.lock()
        try {
            try {
                return itemStoreDirectory()
            } finally {
                // Compare-and-set clears the slot only if it still holds this entry, so a mutation
                // that took over meanwhile stays registered.
                itemStoreConfig.currentMutator.compareAndSet(entry, null)
            }
        } finally {
            // Unlocking in the outer finally releases the mutex even when the block throws.
            mutex.unlock(null)
        }
    }

    suspend fun <R> loadBackdrop(
        scope: CoroutineScope,
        watchTimeUpdateHandler: SingleFlight,
        key: suspend () -> R
    ): R {
        val mutation = MutationEntry(scope.coroutineContext[Job]!!)
        val currentMutator = watchTimeUpdateHandler.currentMutator
        // Replaces the running mutation, cancelling it unless it has a higher priority.
        while (true) {
            val current = currentMutator.get()
            if (current != null) {
                val priority = MutatePriority.Default
                if (priority < current.priority) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            // If another mutation swapped in between the read and this swap, the loop rereads and
            // checks priority again.
            if (currentMutator.compareAndSet(current, mutation)) {
                // The displaced mutation is cancelled only after this one is installed, so the
                // slot is never empty in between.
                current?.job?.cancel(InterruptedMutationException("Mutation interrupted", 1))
                break
            }
        }
        val mutex = watchTimeUpdateHandler.mutex
        mutex.lock()
        try {
            try {
                return key()
            } finally {
                // Cleared only when still current, leaving a newer mutation's entry in place.
                currentMutator.compareAndSet(mutation, null)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun initView(
        playlistPath: CoroutineScope,
        shouldAutoCast: Recomposer,
        isSubtitleBackground: ItemRefresher,
        bufferPosition: Any,
        isDeviceRelease: View,
        seekPreviewFrame: ObjectHolder
    ) {
        var scaleJob: Job? = null
        try {
            val viewModelHolder = seekPreviewFrame.value as ViewModelHolder?
            if (viewModelHolder != null) {
                val scaleState = ContextHelper.scaleStateOf(isDeviceRelease.context.applicationContext)
                // The current scale is written first so the holder has a value before the launched
                // job starts following the state.
                val floatValue = (scaleState.value as Number).toFloat()
                viewModelHolder.scaleFactor.setFloatValue(floatValue)
                // The job runs in playlistPath beside recomposition and is cancelled in the
                // finally block.
                scaleJob = playlistPath.launch(block = ProgressHandler(scaleState, viewModelHolder, null, 28))
            }
            val recomposerState = RecomposerState(shouldAutoCast, null)
            val parentClock = ComposeUtils.frameClockOf(coroutineContext)
            // Suspends here until the recomposition runner returns; the finally block then runs on
            // normal end, error or cancellation.
            withContext(shouldAutoCast.frameContext, RecompositionRunner(shouldAutoCast, recomposerState, parentClock, null))
        } finally {
            scaleJob?.cancel(null)
            // The observer is removed on every exit so the refresher keeps no stale reference.
            isSubtitleBackground.observers().remove(bufferPosition)
        }
    }

    /**
     * Set only by the secondary constructor, which invoke needs because of its non-null
     * assertions.
     */
    private var owner: SingleFlight? = null
    private var block: ((Any?) -> Any?)? = null

    /** SingleFlight's mutation (kind 2): loadBackdrop with the caller's block. */
    constructor(owner: SingleFlight, block: (Any?) -> Any?, completion: Any?, kind: Int) : this() {
        this.owner = owner
        this.block = block
    }

    /**
     * The caller's block is handed the continuation directly, so it may return a value at once or
     * suspend.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        loadBackdrop(scope, owner!!) { suspendCoroutineUninterceptedOrReturn { block!!.invoke(it) } }
}
