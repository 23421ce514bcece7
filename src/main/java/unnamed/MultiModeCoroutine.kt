/*
 * Runs one of three suspending tasks picked by kind. Its arguments are untyped and cast to fit
 * each branch: a press and release sent after a Job finishes, a cached text classification, or a
 * spring animation that drives frames.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.animate
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.Job
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.gestures.ScrollScope

/**
 * A kind outside 0 to 2 does nothing.
 */
internal suspend fun multiModeCoroutine(kind: Int, timeoutMillis: Long, session: Any?, spec: Any?, cont: Any?) {
    when (kind) {
        0 -> {
            val listener = cont as MutableInteractionSource
            (spec as Job).join()
            val started = TextClassifierSession(timeoutMillis)
            listener.send(started)
            // The release carries the same press, which lets collectors pair it with the start.
            listener.send(PressInteraction.Release(started))
        }
        1 -> (spec as TextClassifierHelper).classifyCached(cont as CharSequence, timeoutMillis, session as TextClassifier)
        2 -> {
            val cache = spec as Animatable
            val scope = session as ScrollScope
            val frameState = cont as FrameState
            val target = cache.targetFor(timeoutMillis)
            // Animates from 0 to the target with the default spring spec.
            animate(0f, target) { value, _ -> cache.applyFrame(frameState, scope, value) }
        }
    }
}
