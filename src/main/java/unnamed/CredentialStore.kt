/*
 * Keeps four encrypted credential strings in a preferences DataStore and returns them decrypted
 * through CredentialCipher. Saving, discarding and clearing each pass a task object to the store's
 * a method. Loading reports Missing when host, username or password is absent. It reports
 * Corrupted, after discarding the stored data, when any of those three decrypts to null or empty.
 * Otherwise it reports Found.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences

class CredentialStore(private val context: Context) {

    companion object {
        private val KEY_HOST = z82("host")
        private val KEY_USERNAME = z82("username")
        private val KEY_PASSWORD = z82("password")
        private val KEY_SERVER_CODE = z82("server_code")
    }

    /**
     * Callers must pass values that are already encrypted, because loadCredentials decrypts
     * whatever is stored here.
     */
    suspend fun saveCredentials(
        encryptedHost: String,
        encryptedUsername: String,
        encryptedPassword: String,
        encryptedServerCode: String
    ) {
        credentialDataStore(context).a(
            x82(
                StoreCredentialsTask(encryptedHost, encryptedUsername, encryptedPassword, encryptedServerCode, null),
                null,
                1
            )
        )
    }

    suspend fun loadCredentials(): CredentialState {
        val preferences = s73.y((credentialDataStore(context).k as z30).e()) as Preferences
        val encryptedHost = preferences.c(KEY_HOST) as String?
        val encryptedUsername = preferences.c(KEY_USERNAME) as String?
        val encryptedPassword = preferences.c(KEY_PASSWORD) as String?
        if (encryptedHost == null || encryptedUsername == null || encryptedPassword == null) return CredentialState.Missing
        val host = CredentialCipher.decrypt(encryptedHost)
        val username = CredentialCipher.decrypt(encryptedUsername)
        val password = CredentialCipher.decrypt(encryptedPassword)
        if (host.isNullOrEmpty() || username.isNullOrEmpty() || password.isNullOrEmpty()) {
            // stored values can no longer be decrypted, so they are discarded
            credentialDataStore(context).a(x82(DiscardCredentialsTask(null), null, 1))
            return CredentialState.Corrupted
        }
        // The server code is optional. When absent it stays null, and its decrypted value is
        // passed on even if it is null or empty.
        return CredentialState.Found(
            host,
            username,
            password,
            (preferences.c(KEY_SERVER_CODE) as String?)?.let { CredentialCipher.decrypt(it) }
        )
    }

    suspend fun clear() {
        credentialDataStore(context).a(x82(ClearCredentialsTask(null), null, 1))
    }
}
