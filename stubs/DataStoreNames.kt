// Stand-in: the minified names of androidx.datastore's preferences API that CredentialStore
// calls, handed on to the real datastore-preferences-core-jvm.
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import androidx.compose.ui.layout.onGloballyPositioned

fun z82(name: String): Preferences.Key<String> = stringPreferencesKey(name)

fun Preferences.c(key: Preferences.Key<*>): Any? = this[key]

/** edit's transform: a copy of the preferences, changed by the task. */
class x82(
    private val task: suspend (MutablePreferences) -> Unit,
    completion: Continuation<*>?,
    arity: Int
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences =
        preferences.toMutablePreferences().also { task(it) }
}

/** DataStore.updateData. */
suspend fun DataStore<Preferences>.a(transform: x82): Preferences = updateData(transform)

/** The store's data flow holder. */
class z30(private val store: DataStore<Preferences>) {
    fun e(): Flow<Preferences> = store.data
}

val DataStore<Preferences>.k: Any get() = z30(this)

object s73 {
    @JvmStatic
    suspend fun y(flow: Flow<*>): Any? = flow.first()

    /** onGloballyPositioned (the home's preview card) and AndroidView(factory, modifier, onRelease). */
    @JvmStatic fun M(modifier: sr1, onPositioned: (Any?) -> Any?) =
        FillModifier(modifier.real.onGloballyPositioned { onPositioned.invoke(it) })

    @JvmStatic fun a(factory: (Any?) -> Any?, modifier: sr1, onReset: Any?, onRelease: (Any?) -> Any?, update: Any?, composer: Composer, changed: Int, defaults: Int) =
        @Suppress("UNCHECKED_CAST")
        PlayerComposables.androidView(modifier, factory as Function1<android.content.Context, android.view.View>, onRelease, composer)
    /** The semi-bold font weight, as DetailsScreenKt reads it. */
    @JvmStatic fun D(): vr0 = vr0.q
}
