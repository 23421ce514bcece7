// Stand-in: a bag of library helpers under one name, as LiveChannelsKt, OverlayActivityTickHandler
// and SearchScreenKt call them: the focus retry after a frame, the key event's type, listOf and
// lastIndex, the index-overflow throw, the composer's key hash, Arrangement values, and the retry
// in the default-argument forms DetailsScreenKt's effects call.
package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

object FocusRequesterHelper {
    @JvmField val columnTop = VerticalArrangement(Arrangement.Top)
    @JvmField val rowStart = HorizontalArrangement(Arrangement.Start)
    @JvmField val rowSpread = HorizontalArrangement(Arrangement.SpaceBetween)

    /** Waits a frame's time for the layout, then requests focus with the app's retry. */
    suspend fun requestFocusWithDelay(requester: FocusRequester) {
        delay(100)
        requester.requestFocusWithRetry()
    }

    /** A key event's type as Compose numbers it: 2 key down, 1 key up, 0 anything else. */
    @JvmStatic
    fun getKeyEventType(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }

    @JvmStatic fun <T> listOf(items: Array<T>): List<T> = CollectionUtils.listOf(items)
    @JvmStatic fun lastIndex(list: List<*>) = list.lastIndex
    @JvmStatic fun throwIndexOverflow() = CollectionUtils.throwIndexOverflow()
    @JvmStatic fun keyHash(composer: Composer) = composer.compoundKeyHash

    /** toSet, kept as a list of names: each name once, in its first place. */
    @JvmStatic fun toSet(names: NameBuffer) = NameBuffer(names.size).apply { addAll(LinkedHashSet(names)) }
    /**
     * The app's retry in default-argument form: set bits of [defaults] take the defaults, bit 1
     * the attempts and bit 2 the delay.
     */
    suspend fun requestFocusWithRetry(requester: FocusRequester, attempts: Int, delayMs: Long, defaults: Int) =
        if (defaults and 2 != 0 && defaults and 4 != 0) requester.requestFocusWithRetry()
        else if (defaults and 2 != 0) requester.requestFocusWithRetry(delayMs = delayMs)
        else if (defaults and 4 != 0) requester.requestFocusWithRetry(attempts)
        else requester.requestFocusWithRetry(attempts, delayMs)

    suspend fun requestFocus(requester: FocusRequester, attempts: Int, delayMs: Long, defaults: Int) =
        requestFocusWithRetry(requester, attempts, delayMs, defaults)

    @JvmStatic fun <T> singletonListOf(item: T): List<T> = kotlin.collections.listOf(item)
}

class VerticalArrangement(real: Arrangement.Vertical) : Arrangement.Vertical by real
