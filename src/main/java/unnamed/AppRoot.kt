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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

/**
 * The app's root: checks for a newer version (the update dialog offers it), then signs in with
 * the saved credentials and shows the screen that authLogin routes to. Nothing else shows until
 * that first routing is done.
 */
@Composable
fun AppRoot(context: Context) {
    val store = remember { CredentialStore(context) }
    val screen = remember { mutableStateOf(Screen.LOGIN) }
    val expiredWhatsapp = remember { mutableStateOf("") }
    var routed by remember { mutableStateOf(false) }
    val updateInfo = remember { MutableValue(null) }
    val showDialog = remember { MutableValue(false) }
    val proceeded = remember { MutableValue(false) }
    val scope = rememberCoroutineScope()
    val onReadyToProceed = remember {
        ItemClickHandler {
            scope.launch {
                authLogin(true, store, expiredWhatsapp, screen)
                routed = true
            }
        }
    }
    // Sair in the settings: the saved credentials and the session go, then the log-in.
    val onLogout = remember {
        ItemClickHandler {
            scope.launch {
                store.clear()
                AppRepository.clearSession()
                expiredWhatsapp.value = ""
                screen.value = Screen.LOGIN
            }
        }
    }
    LaunchedEffect(Unit) { updateCheck(context, updateInfo, showDialog, onReadyToProceed, proceeded) }
    Box(Modifier.fillMaxSize().background(AppColors.color(AppColors.background()))) {
        if (showDialog.value == true) {
            ViewNodeDialogs.UpdateDialog(context, updateInfo.value as UpdateDownloader.UpdateInfo, showDialog, onReadyToProceed, proceeded)
        }
        if (!routed) return@Box
        when (screen.value) {
            Screen.LOGIN -> LoginScreen(store, expiredWhatsapp, screen)
            Screen.SPLASH -> SplashScreen { screen.value = Screen.HOME }
            Screen.HOME -> HomeTabsScreens.ThemedContainer(onLogout, Composer.of(currentComposer), 0)
        }
    }
}

/** The splash (SplashContent kind 0) in the themed container's box; [onFinished] runs when it is done. */
@Composable
fun SplashScreen(onFinished: () -> Unit) = BoxWithConstraints(Modifier.fillMaxSize()) {
    val splash = remember { SplashContent({ onFinished() }, 0) }
    splash.invoke(ContentScope(this), Composer.of(currentComposer), 0)
}
