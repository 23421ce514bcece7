/*
 * Shows a full-screen update prompt over a dimmed backdrop, and lets the app move past the update
 * check at most once. UpdateDialog keeps its own download state in remembered values: the
 * downloading flag, the error text and the percentage. When Atualizar is pressed, it passes those
 * values, together with the caller's showDialog and proceeded states, to ApkInstallEffect inside a
 * coroutine. proceed is the guarded step that sets proceeded to true before running the callback.
 * Focus is sent back to the update button each time the downloading flag changes.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The start-up update dialog, and the step past the update check. */
object ViewNodeDialogs {
    /** Goes on past the update check, once: marks [proceeded] and runs [onReadyToProceed]. */
    @JvmStatic
    fun proceed(onReadyToProceed: ItemClickHandler, proceeded: ChannelListState) {
        // A second call, from any path, returns here, so onReadyToProceed runs at most once for a
        // given proceeded state.
        if (proceeded.value == true) return
        // The flag is set before the callback runs, so a callback that calls proceed again finds
        // it already true.
        proceeded.setValue(true)
        onReadyToProceed.invoke()
    }

    /** Offers [info]: Atualizar downloads it and opens the installer (ApkInstallEffect), which then goes on. */
    @Composable
    fun UpdateDialog(context: Context, info: UpdateDownloader.UpdateInfo, showDialog: ChannelListState, onReadyToProceed: ItemClickHandler, proceeded: ChannelListState) {
        // These three states belong to this composition and start fresh if the dialog leaves it
        // and comes back.
        val downloading = remember { MutableValue(false) }
        // While this is null no error line is drawn; anything stored here is read back as a
        // String.
        val error = remember { MutableValue(null) }
        val progress = remember { MutableValue(0) }
        val updateButton = remember { FocusRequester() }
        val scope = rememberCoroutineScope()
        // The base style; the title and the error line copy it and change only size and weight, or
        // colour.
        val text = TextStyle(color = AppColors.color(AppColors.textPrimary()), fontSize = 16.sp)
        // The backdrop is the base colour at 70% alpha over the whole screen, with the 420dp card
        // centred on it.
        Box(Modifier.fillMaxSize().background(AppColors.color(Colors.withAlpha(0.7f, Colors.BASE))), contentAlignment = Alignment.Center) {
            Column(
                Modifier.background(AppColors.color(AppColors.surface()), RoundedCornerShape(12.dp)).padding(24.dp).width(420.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                BasicText("Nova versão disponível", style = text.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold))
                BasicText("Atualize o aplicativo para continuar com a versão mais recente.", style = text)
                // Shown only while the flag is exactly true, with the raw integer, as in
                // "Baixando… 42%".
                if (downloading.value == true) BasicText("Baixando… ${progress.value}%", style = text)
                (error.value as String?)?.let { BasicText(it, style = text.copy(color = AppColors.color(AppColors.danger()))) }
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Box(Modifier.focusRequester(updateButton)) {
                        ConfirmDialogs.DialogButton("Atualizar") {
                            // Presses made while a download is running are ignored, so a second
                            // install effect is not started on top of the first.
                            if (downloading.value != true) scope.launch {
                                // The effect receives this coroutine's continuation directly and
                                // returns either its result or the suspended marker.
                                suspendCoroutineUninterceptedOrReturn<Any?> {
                                    ApkInstallEffect(context, info, downloading, error, progress, showDialog, onReadyToProceed, proceeded, null).invoke(this, it)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Keyed on the flag, so the effect restarts when a download starts or stops, and focus is
        // requested for the update button again.
        LaunchedEffect(downloading.value) { ButtonFocusRetry(updateButton, downloading.typed())() }
    }
}
