// Stand-in: the pieces that ContentLoadCoroutine's recomposer job (Compose's window recomposer)
// and its latest-item loop reach, handed on to the Compose runtime's Recomposer and kotlinx
// channels.
package unnamed

import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.mutableFloatStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The context the recomposer's changes run in. */
val Recomposer.frameContext: CoroutineContext get() = effectCoroutineContext

object ComposeUtils {
    fun frameClockOf(context: CoroutineContext): MonotonicFrameClock? = context[MonotonicFrameClock]
    /** The home shell's and the top bar's names: BackHandler, the themed container (BoxWithConstraints
     *  handing its scope and the composer to [content]), effects, materializeModifier, clip and background. */
    @JvmStatic fun whenCondition(enabled: Boolean, onBack: ItemClickHandler, composer: Composer, changed: Int) = BackHandlers.backHandler(enabled, onBack, composer)
    @JvmStatic fun container(modifier: sr1, alignment: androidx.compose.ui.Alignment?, content: (Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposeBridge.compose(composer.real) {
            androidx.compose.foundation.layout.BoxWithConstraints(modifier.real, alignment ?: androidx.compose.ui.Alignment.TopStart) {
                content.invoke(ContentScope(this), Composer.of(androidx.compose.runtime.currentComposer), 0)
            }
        }
    /** Emits nothing: what it resets stands nowhere in the files. */
    @JvmStatic fun resetState(changed: Int, composer: Composer) = Unit
    @JvmStatic fun launchedEffect(composer: Composer, block: Function2<Any?, Any?, Any?>, key: Any?) = ComposeBridge.launchedEffect(composer.real, key, block = block)
    @JvmStatic fun launchedEffectWithKeys(key1: Any?, key2: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) = ComposeBridge.launchedEffect(composer.real, key1, key2, block = block)
    @JvmStatic fun materializeModifier(composer: Composer, modifier: sr1): FillModifier = ContinuationCleanup.materialize(composer, modifier)
    @JvmStatic fun clip(modifier: sr1, shape: androidx.compose.ui.graphics.Shape) = FillModifier(ComposeBridge.clip(modifier.real, shape))
    @JvmStatic fun background(modifier: sr1, color: Long, shape: androidx.compose.ui.graphics.Shape) = FillModifier(ComposeBridge.background(modifier.real, color, shape))
}

object ContextHelper {
    /** The system's animator duration scale as a state flow. */
    fun scaleStateOf(context: Context): StateFlow<Float> =
        MutableStateFlow(Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
}

/** The motion duration scale that the recomposer's animations read. */
class ViewModelHolder {
    val scaleFactor = FloatSlot()

    class FloatSlot {
        private val state = mutableFloatStateOf(1f)
        val floatValue: Float get() = state.floatValue
        fun setFloatValue(value: Float) {
            state.floatValue = value
        }
    }
}

/** The launched job (kind 28) that keeps the duration scale in step with the system's. */
class ProgressHandler(
    private val source: StateFlow<Float>,
    private val holder: ViewModelHolder,
    completion: Any?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = source.collect { holder.scaleFactor.setFloatValue(it) }
}

class RecomposerState(val recomposer: Recomposer, completion: Any?)

/** Runs the recomposer until it is closed, under the parent's frame clock when there is one. */
class RecompositionRunner(
    private val recomposer: Recomposer,
    private val state: RecomposerState,
    private val parentClock: MonotonicFrameClock?,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        withContext(parentClock ?: EmptyCoroutineContext) { recomposer.runRecomposeAndApplyChanges() }
}

/** What tryReceive gives when no newer item is waiting. */
object FailedResult

/** A channel of items as the latest-item loop reads it. */
class ItemFlow(private val channel: ReceiveChannel<Any?>) {
    operator fun iterator() = channel.iterator()

    fun tryReceive(): Any? = channel.tryReceive().let { if (it.isSuccess) it.getOrNull() else FailedResult }
}

/** What is done with each latest item and the two states it updates. */
fun interface ItemAction {
    suspend fun apply(item: Any?, current: ChannelListState, background: ChannelListState)
}

/** The job launched for one item: hands the item and the states to the action. */
class ItemUpdateCoroutine(
    private val item: Any?,
    private val action: ItemAction,
    private val current: ChannelListState,
    private val background: ChannelListState,
    completion: Any?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = action.apply(item, current, background)
}
