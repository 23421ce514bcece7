package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * The app's root: signs in with the saved credentials, then shows the screen that authLogin
 * routes to. Nothing shows until that first routing is done.
 */
@Composable
fun AppRoot(context: Context) {
    val store = remember { CredentialStore(context) }
    val screen = remember { mutableStateOf(Screen.LOGIN) }
    val expiredWhatsapp = remember { mutableStateOf("") }
    var routed by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        authLogin(true, store, expiredWhatsapp, screen)
        routed = true
    }
    Box(Modifier.fillMaxSize().background(AppColors.color(AppColors.background()))) {
        if (!routed) return@Box
        when (screen.value) {
            Screen.LOGIN -> LoginScreen(store, expiredWhatsapp.value, screen)
            Screen.SPLASH -> SplashScreen { screen.value = Screen.HOME }
            Screen.HOME -> Unit
        }
    }
}

/** The splash (SplashContent kind 0) in the themed container's box; [onFinished] runs when it is done. */
@Composable
fun SplashScreen(onFinished: () -> Unit) = BoxWithConstraints(Modifier.fillMaxSize()) {
    val splash = remember { SplashContent({ onFinished() }, 0) }
    splash.invoke(ContentScope(this), ComposeContext.of(currentComposer), 0)
}
