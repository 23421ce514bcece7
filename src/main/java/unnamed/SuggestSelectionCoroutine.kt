/*
 * Asks the TextClassifier to suggest a selection around the given range and returns the suggested
 * range. On API 31 and up, the request also asks for a classification. When one comes back, it is
 * cached in the helper under its mutex; otherwise the helper classifies the suggested range
 * itself.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import java.util.Objects
import androidx.compose.ui.text.TextRange

internal suspend fun TextClassifier.suggestSelectionCoroutine(
    context: CharSequence,
    selection: TextRange,
    centeredPlayer: TextClassifierHelper
): TextRange {
    val programPkg = selection.start
    val articleId = selection.end
    val sessionServiceComponentName =
        TextSelection.Request.Builder(context, programPkg, articleId)
            .setDefaultLocales(centeredPlayer.defaultLocales())
    if (Build.VERSION.SDK_INT >= 31) {
        sessionServiceComponentName.setIncludeTextClassification(true)
    }
    val ph: TextSelection =
        suggestSelection(sessionServiceComponentName.build())
    val allAppsBox = TextRange(ph.selectionStartIndex, ph.selectionEndIndex)
    if (Build.VERSION.SDK_INT >= 31 && ph.textClassification != null) {
        val mutex = centeredPlayer.mutex
        mutex.lock()
        try {
            val textClassification = Objects.requireNonNull(ph.textClassification)
            centeredPlayer.cache.value = CachedClassification(context, allAppsBox, textClassification)
        } finally {
            // Unlocked in finally, so a failing cache write does not leave the mutex held.
            mutex.unlock(null)
        }
    } else {
        centeredPlayer.classify(context, allAppsBox, this)
    }
    return allAppsBox
}
