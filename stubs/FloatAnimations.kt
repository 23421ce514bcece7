// Stand-in: animateFloatAsState.
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.State

object FloatAnimations {
    @JvmStatic
    fun animate(target: Float, label: String, composer: Composer): State<Float> {
        lateinit var state: State<Float>
        // Only the target and label are passed, so the animation uses the default spring and has
        // no finished listener.
        ComposeBridge.compose(composer.real) { state = animateFloatAsState(target, label = label) }
        return state
    }
}
