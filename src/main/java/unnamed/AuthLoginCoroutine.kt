package unnamed

import androidx.compose.runtime.MutableState

/**
 * Signs in with the saved credentials and routes to the splash screen,
 * or to login when they are missing, rejected or expired.
 */
suspend fun authLogin(canProceed: Boolean, authStore: CredentialStore, expiredWhatsapp: MutableState<String>, screen: MutableState<Screen>) {
    if (!canProceed) return
    val method = authStore.loadCredentials()
    if (method !is CredentialState.Found) { screen.value = Screen.LOGIN; return }

    val result = AppRepository.fetchAuthResult(method.host, method.username, method.password)

    // Any other failure message keeps the saved credentials but still routes to login.
    result.onFailure { err ->
        val msg = err.message
        // Only clear saved credentials when the server definitively rejects them
        val isAuthRejection = msg == "Usuário ou senha inválidos." || msg == "Acesso bloqueado. Fale com o suporte."
        if (isAuthRejection) authStore.clear()
        screen.value = Screen.LOGIN
        return
    }
    // expiresAt is Xtream's exp_date in epoch seconds, and a null expiry never counts as expired.
    result.onSuccess { session ->
        if (session.expiresAt != null && session.expiresAt.toLong() * 1000 < System.currentTimeMillis()) {
            // Session expired — clear and send to login with expiry message
            authStore.clear()
            // Uses the already loaded credentials, since the store was just cleared.
            expiredWhatsapp.value = AppRepository.loadResellerContact(method.host, method.username) ?: ""
            screen.value = Screen.LOGIN
            return
        }

        // Credentials reach the repository only after the session passes the expiry check.
        AppRepository.setCredentials(method.host, method.username, method.password)
        AppRepository.setCurrentUser(session)
        screen.value = Screen.SPLASH
    }
}
