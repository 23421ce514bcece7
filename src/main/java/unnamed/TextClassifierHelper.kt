/*
 * Classifies a text selection with the platform TextClassifier and keeps the latest result in a
 * state flow. A repeat request for the same text and range reuses that result. The mutex covers
 * only the cache check and the cache write, and classifyText runs between them without the lock.
 * The default locales come from localePrefs when it is set, and otherwise from the current Compose
 * locale.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.intl.LocaleList as ComposeLocaleList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TextClassifierHelper(
    val scope: a20,
    val context: Context,
    val preferences: gn2,
    val localePrefs: ComposeLocaleList?,
) {
    var classifier: TextClassifier? = null
    val mutex = Mutex()
    val cache = MutableStateFlow<CachedClassification?>(null)
    val lock = Any()

    /**
     * Classifies [text] in [range] with [textClassifier] and caches the result,
     * skipping the work when the cached result already covers the same text and range.
     */
    suspend fun classify(text: CharSequence, range: TextRange, textClassifier: TextClassifier) {
        mutex.withLock {
            val cached = cache.value
            // CharSequence equality compares content only when both values are Strings. Returning
            // from inside withLock still releases the mutex.
            if (cached != null && cached.range == range && cached.text == text) return
        }
        val classification = textClassifier.classifyText(
            TextClassification.Request.Builder(text, range.start, range.end)
                .setDefaultLocales(defaultLocales())
                .build()
        )
        mutex.withLock {
            cache.value = CachedClassification(text, range, classification)
        }
    }

    fun defaultLocales(): LocaleList {
        val locales = localePrefs
        if (locales != null) {
            // Each Compose locale is mapped to its platform Locale in the same order, because the
            // Android LocaleList is built from java.util.Locale values.
            val platformLocales = locales.map { it.platformLocale }.toTypedArray()
            return LocaleList(*platformLocales)
        }
        // Without preferred locales, the first entry of the current Compose locale list becomes
        // the only default.
        return LocaleList(ComposeLocaleList.current[0].platformLocale)
    }
}
