/*
 * Animates scrolling of the owner's list to index, passing 100 and the layout's current density to
 * the scroll helper.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope

class DataFetchCoroutine(private val owner: ListState, private val index: Int) {
    suspend fun invoke(scope: ScrollScope) {
        val fetchResult = FetchResult(0, scope, owner)
        val density = owner.layoutState.value.density
        ComposeUtils.animateScrollToItem(fetchResult, index, 100, density)
    }
}
