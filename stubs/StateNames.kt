// Stand-in: the state names of the minified code: mutableStateOf (aa1.v),
// mutableIntStateOf (e22, as nt1), toLongOrNull and toIntOrNull (dx2.V, dx2.U) and LazyColumn (aa1.c).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object aa1 {
    @JvmStatic fun v(value: Any?) = MutableValue(value)

    /** LazyRow(modifier, state, contentPadding, arrangement, alignment, flingBehavior, reverseLayout, ..., content). */
    @JvmStatic fun c(
        modifier: sr1, state: ListState, contentPadding: Any?, arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        alignment: Any?, fling: androidx.compose.foundation.gestures.FlingBehavior, reverse: Boolean, unused: Any?,
        content: Function1<Any?, Any?>, composer: Composer, changed: Int, defaults: Int
    ) = ComposeBridge.compose(composer.real) {
        androidx.compose.foundation.lazy.LazyRow(modifier.real, state.real, horizontalArrangement = arrangement, flingBehavior = fling) { content.invoke(this) }
    }
}

interface nt1 : MutableIntState

/** An int state (minified); j reads it. */
class e22(value: Int) : nt1, MutableIntState by mutableIntStateOf(value) {
    fun j(): Int = intValue
}

object dx2 {
    @JvmStatic fun V(text: String): Long? = text.toLongOrNull()
    @JvmStatic fun U(text: String): Int? = text.toIntOrNull()
}
