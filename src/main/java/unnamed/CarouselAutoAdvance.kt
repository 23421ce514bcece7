package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CarouselAutoAdvance(private val items: List<HomeCardItem>, private val ctaFocused: MutableState<Boolean>, private val index: MutableState<Int>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (items.size <= 1) return
        while (true) {
            delay(6_500L)
            if (!ctaFocused.value) {
                index.value = (index.value + 1) % items.size
            }
        }
    }
}
