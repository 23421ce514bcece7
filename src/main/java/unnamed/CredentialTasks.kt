/*
 * Provides the credentials DataStore and the edit blocks used on it. One block writes the four
 * login keys; the other two wipe the whole preferences file. Each block is a suspend function over
 * MutablePreferences, which is the shape DataStore's edit takes.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation

/**
 * Cache keyed by file path, shared by every call in the process.
 */
private val credentialStores = ConcurrentHashMap<String, DataStore<Preferences>>()

/** The "credentials" preferences DataStore: one instance per file, as DataStore requires. */
fun credentialDataStore(context: Context): DataStore<Preferences> {
    val file = File(context.filesDir, "datastore/credentials.preferences_pb")
    // getOrPut returns the cached store when the path is already present, so repeated calls with
    // the same filesDir reuse one instance.
    return credentialStores.getOrPut(file.path) { PreferenceDataStoreFactory.create { file } }
}

class StoreCredentialsTask(
    private val host: String,
    private val username: String,
    private val password: String,
    private val serverCode: String,
    completion: Continuation<*>?
) : suspend (MutablePreferences) -> Unit {
    /**
     * Writes the values exactly as given under host, username, password and server_code, replacing
     * any earlier values.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[stringPreferencesKey("host")] = host
        preferences[stringPreferencesKey("username")] = username
        preferences[stringPreferencesKey("password")] = password
        preferences[stringPreferencesKey("server_code")] = serverCode
    }
}

/** Drops the credentials that no longer decrypt. */
class DiscardCredentialsTask(completion: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    /**
     * clear removes every key in this file, not only the four login keys.
     */
    override suspend fun invoke(preferences: MutablePreferences) = preferences.clear()
}

class ClearCredentialsTask(completion: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) = preferences.clear()
}
