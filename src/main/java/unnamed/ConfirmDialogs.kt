/*
 * Shows a card over a dimmed screen that asks for the account password before adult content plays.
 * Pressing Confirmar checks the typed text with AppRepository.matchesPassword. A match calls
 * onConfirm; a miss empties the field and shows an error until the next keystroke. Cancelar calls
 * onDismiss, and the password field takes focus when the dialog first appears.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The confirmation before a channel of adult content plays: the account's password unlocks it. */
object ConfirmDialogs {
    /**
     * This is the entry point for callers that hold the app's Composer: it unwraps the real
     * composer and composes the dialog through ComposeBridge.
     */
    @JvmStatic
    fun show(onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        ComposeBridge.compose(composer.real) { Dialog(onConfirm, onDismiss) }

    @Composable
    private fun Dialog(onConfirm: Function0<*>, onDismiss: Function0<*>) {
        // Both values are remembered across recompositions, so the typed text and the error flag
        // survive redraws for as long as the dialog stays in composition.
        var password by remember { mutableStateOf("") }
        var wrong by remember { mutableStateOf(false) }
        val field = remember { FocusRequester() }
        val text = TextStyle(color = AppColors.color(AppColors.textPrimary()), fontSize = 16.sp)
        // Fills the whole screen with the base colour at 70% alpha and centres the card on top of
        // it.
        Box(Modifier.fillMaxSize().background(AppColors.color(Colors.withAlpha(0.7f, Colors.BASE))), contentAlignment = Alignment.Center) {
            // A focus group: the D-pad looks for the dialog's own controls before what lies under it.
            Column(
                Modifier.focusGroup().background(AppColors.color(AppColors.surface()), RoundedCornerShape(12.dp)).padding(24.dp).width(420.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                BasicText("Conteúdo adulto", style = text.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold))
                BasicText("Digite a senha da conta para assistir.", style = text)
                // Every edit also clears the error, so the message shows only until the user
                // starts typing again.
                LoginField("Senha", password, { password = it; wrong = false }, PasswordVisualTransformation(), Modifier.focusRequester(field))
                if (wrong) BasicText("Senha incorreta.", style = text.copy(color = AppColors.color(AppColors.danger())))
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Confirmar on the right, under the field's centre: Down from the field reaches it.
                    DialogButton("Cancelar") { onDismiss.invoke() }
                    // On a wrong password the field is emptied and the error is shown. The dialog
                    // stays open and onConfirm is not called.
                    DialogButton("Confirmar") { if (AppRepository.matchesPassword(password)) onConfirm.invoke() else { password = ""; wrong = true } }
                }
            }
        }
        // Keyed on Unit, so focus is requested once, when the dialog enters composition, and not
        // on each recomposition.
        LaunchedEffect(Unit) { field.requestFocusWithRetry() }
    }

    @Composable
    fun DialogButton(label: String, onClick: () -> Unit) {
        val dimens = Dimens(1f)
        // defaults is 0 and a shape is passed, so the focus outline follows the same 8 dp corners
        // as the background.
        Box(Modifier.then(Clickables.tvClickable(pr1.a, dimens, RoundedCornerShape(8.dp), false, false, onClick, 0).real)
            .background(AppColors.color(AppColors.trackBackground()), RoundedCornerShape(8.dp)).padding(horizontal = 20.dp, vertical = 10.dp)) {
            BasicText(label, style = TextStyle(color = AppColors.color(AppColors.textPrimary()), fontSize = 16.sp))
        }
    }
}
