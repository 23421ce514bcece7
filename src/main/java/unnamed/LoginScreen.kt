/*
 * Draws the log-in form and submits it. Three text fields feed local state, and the Entrar button
 * starts a coroutine that checks the credentials with AppRepository. On success the trimmed server
 * and user and the password are encrypted, saved through the store and handed to authLogin; on
 * failure the message appears under the button. A busy flag blocks a second submit while one is
 * running, and LoginField supplies the labelled, focus-highlighted inputs.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

/**
 * Colours and styles are built once, when the file is loaded, and shared by both composables.
 */
private val accent = AppColors.color(AppColors.accent())
private val fieldBackground = AppColors.color(AppColors.surface())
private val labelStyle = TextStyle(color = AppColors.color(AppColors.textSecondary()), fontSize = 14.sp)
private val inputStyle = TextStyle(color = AppColors.color(AppColors.textPrimary()), fontSize = 18.sp)

/**
 * Server, user and password. A good log-in is saved encrypted and routed through authLogin; a
 * refused one shows the server's message. [expiredWhatsapp] is the reseller's contact after the
 * account expired.
 */
@Composable
fun LoginScreen(store: CredentialStore, expiredWhatsapp: MutableState<String>, screen: MutableState<Screen>) {
    val scope = rememberCoroutineScope()
    var server by remember { mutableStateOf("") }
    var user by remember { mutableStateOf("") }
    var pass by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    var busy by remember { mutableStateOf(false) }

    // Returns at once while a request runs, so repeated presses send only one log-in. Busy is
    // cleared after either outcome.
    fun enter() {
        if (busy) return
        busy = true
        error = null
        scope.launch {
            // Server and user are trimmed but the password is sent as typed, so leading or
            // trailing spaces in it count.
            AppRepository.fetchAuthResult(server.trim(), user.trim(), pass)
                .onSuccess {
                    // The saved values are trimmed the same way as those sent, so what is stored
                    // matches what was accepted.
                    store.saveCredentials(
                        CredentialCipher.encrypt(server.trim()),
                        CredentialCipher.encrypt(user.trim()),
                        CredentialCipher.encrypt(pass),
                        CredentialCipher.encrypt(server.trim())
                    )
                    // authLogin sends an expired account back here with the reseller's contact.
                    authLogin(true, store, expiredWhatsapp, screen)
                }
                .onFailure { error = it.message ?: "Não foi possível entrar." }
            // Reached after both success and failure, so the label returns from "Entrando..." and
            // a new attempt is allowed.
            busy = false
        }
    }

    // Requests focus for the server field once, on first composition, so a remote starts on the
    // first input.
    val firstField = remember { FocusRequester() }
    LaunchedEffect(Unit) { firstField.requestFocus() }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(Modifier.width(420.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            BasicText("Entrar", style = inputStyle.copy(fontSize = 28.sp, fontWeight = FontWeight.Bold))
            // The expiry notice shows only when a contact is present; a blank value means a normal
            // log-in.
            if (expiredWhatsapp.value.isNotBlank()) {
                BasicText(
                    "Sua assinatura expirou. Fale com seu revendedor: ${expiredWhatsapp.value}",
                    style = TextStyle(color = AppColors.color(AppColors.warning()), fontSize = 15.sp)
                )
            }
            LoginField("Servidor", server, { server = it }, modifier = Modifier.focusRequester(firstField))
            LoginField("Usuário", user, { user = it })
            // The mask changes only how the text is drawn; pass still holds the typed characters.
            LoginField("Senha", pass, { pass = it }, PasswordVisualTransformation())
            var focused by remember { mutableStateOf(false) }
            // onFocusChanged sits before clickable, which makes the box focusable, so it sees that
            // focus and switches the fill to the accent colour.
            Box(
                Modifier.onFocusChanged { focused = it.isFocused }
                    .background(if (focused) accent else AppColors.color(AppColors.trackBackground()), RoundedCornerShape(8.dp))
                    .clickable { enter() }
                    .padding(vertical = 12.dp)
                    .width(420.dp),
                contentAlignment = Alignment.Center
            ) {
                BasicText(if (busy) "Entrando..." else "Entrar", style = inputStyle.copy(fontWeight = FontWeight.Bold))
            }
            // Shown below the button until the next attempt clears it.
            error?.let { BasicText(it, style = TextStyle(color = AppColors.color(AppColors.danger()), fontSize = 15.sp)) }
        }
    }
}

/**
 * A labelled single-line input whose border turns accent while focused. When unfocused, the border
 * matches the fill and so does not show. The caller's modifier goes first, so a focus requester
 * attaches to this field. Padding of 12 around a 396 dp width makes the field 420 dp, the form's
 * width.
 */
@Composable
internal fun LoginField(
    label: String,
    value: String,
    onChange: (String) -> Unit,
    transformation: VisualTransformation = VisualTransformation.None,
    modifier: Modifier = Modifier
) {
    var focused by remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        BasicText(label, style = labelStyle)
        BasicTextField(
            value, onChange,
            modifier.onFocusChanged { focused = it.isFocused }
                .background(fieldBackground, RoundedCornerShape(8.dp))
                .border(2.dp, if (focused) accent else fieldBackground, RoundedCornerShape(8.dp))
                .padding(12.dp)
                .width(396.dp),
            textStyle = inputStyle,
            singleLine = true,
            cursorBrush = SolidColor(accent),
            visualTransformation = transformation
        )
    }
}
