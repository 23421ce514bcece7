// PLACEHOLDER: replaced by branch issue9p
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.ui.focus.focusRequester
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The VOD and episode player, in the form DetailsContent calls it. */
object VideoPlayerKt {
    @JvmStatic
    fun VideoPlayer(
        url: String, scale: UiScale, progressKey: String?, modifier: sr1, fullscreen: Boolean, historyItem: WatchHistory.Item?,
        focusRequester: bq0, savedValue: String?, onEnded: qs0, onExitFullscreen: qs0, composer: vx, changed: Int
    ) = ComposeBridge.compose(composer.real) {
        Box(modifier.real.background(Color.Black).focusRequester(focusRequester.real).focusable(), contentAlignment = Alignment.Center) {
            BasicText("Reproduzindo", style = TextStyle(color = Color.White))
        }
    }
}
