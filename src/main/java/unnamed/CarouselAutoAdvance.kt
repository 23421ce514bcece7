/*
 * Every 6.5 seconds, advances a carousel index through the items unless the call-to-action is
 * focused, and it keeps looping until its coroutine is cancelled. HeroTimerEffect adapts this loop
 * to an untyped two-argument entry point. It converts its state holders with typed(), then runs
 * the loop through startEffect with the given continuation.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CarouselAutoAdvance(private val items: List<HomeCardItem>, private val ctaFocused: MutableState<Boolean>, private val index: MutableState<Int>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With zero or one item there is nothing to rotate, so the effect returns at once instead
        // of looping forever.
        if (items.size <= 1) return
        while (true) {
            delay(6_500L)
            if (!ctaFocused.value) {
                // Wraps around: with 3 items, index 2 becomes (2 + 1) % 3 = 0. A focused CTA only
                // skips this tick, and the next 6.5 s wait starts anyway.
                index.value = (index.value + 1) % items.size
            }
        }
    }
}

/** HomeScreenKt's hero timer: CarouselAutoAdvance over its items, paused flag and index. */
@Suppress("UNCHECKED_CAST")
class HeroTimerEffect(items: List<*>, ctaFocused: ChannelListState, index: ChannelListState, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    private val body = CarouselAutoAdvance(items as List<HomeCardItem>, ctaFocused.typed(), index.typed())
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) { body(scope as CoroutineScope) }
}
