// Stand-in: animateFloatAsState, its State read through the project's OnlineState.
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.State

object FloatAnimations {
    @JvmStatic
    fun animate(target: Float, label: String, composer: Composer): ReadableState {
        lateinit var state: State<Float>
        ComposeBridge.compose(composer.real) { state = animateFloatAsState(target, label = label) }
        return ReadableState { state.value }
    }
}
