// Stand-in: the state names of the minified code: mutableStateOf (aa1.v),
// mutableIntStateOf (e22, as nt1) and toLongOrNull (dx2.V).
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object aa1 {
    @JvmStatic fun v(value: Any?) = MutableValue(value)
}

interface nt1 : MutableIntState

/** An int state (minified); j reads it. */
class e22(value: Int) : nt1, MutableIntState by mutableIntStateOf(value) {
    fun j(): Int = intValue
}

object dx2 {
    @JvmStatic fun V(text: String): Long? = text.toLongOrNull()
}
