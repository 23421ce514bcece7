package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** The home's selected tab. */
interface TabIndex

class TabIndexImpl(initial: Int) : TabIndex {
    private val state = mutableIntStateOf(initial)
    fun getIndex(): Int = state.intValue
    fun setIndex(index: Int) { state.intValue = index }
}

/** A top-bar icon: its vector, its label and what a click does. */
open class StepItem(private val icon: IconData, private val label: String, @JvmField val onClick: ItemClickHandler) {
    fun icon() = icon
    fun label() = label
}

/** A top-bar icon as HomeTabsScreens builds it. */
class NavItem(icon: IconVector, label: String, onClick: ItemClickHandler) : StepItem(IconData(icon.real), label, onClick)

/**
 * The top bar's countdown: keeps [remaining] at the time left until [endTimeMillis], every second
 * in test mode and every minute otherwise, until it runs out.
 */
class TrialCountdownEffect(
    private val isTestMode: Boolean,
    private val endTimeMillis: Long,
    private val remaining: MutableLongState,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) {
        while (true) {
            remaining.longValue = endTimeMillis - System.currentTimeMillis()
            if (remaining.longValue <= 0L) break
            delay(if (isTestMode) 1_000L else 60_000L)
        }
    }
}

/**
 * The home's tabbed page (z40.a): the top bar with the tabs and the icons, then the selected tab's
 * [content]; while the live tab is full screen ([fullScreen]) the bar is hidden.
 */
object TopBarScaffold {
    @JvmStatic
    fun show(
        tabs: List<*>, selected: Int, onSelect: (Any?) -> Any?, navItems: List<*>, dimens: Dimens, endTimeMillis: Long?, isTestMode: Boolean,
        fullScreen: Boolean, content: Any, composer: Composer
    ) = ComposeBridge.compose(composer.real) {
        Column(Modifier.fillMaxSize()) {
            if (!fullScreen) {
                Box(Modifier.fillMaxWidth()) {
                    TopBarKt.showStepList(tabs, selected, onSelect, navItems, dimens, endTimeMillis, isTestMode, Composer.of(currentComposer), 0)
                }
            }
            Box(Modifier.fillMaxWidth().weight(1f)) {
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Any?, Any?, Any?>).invoke(Composer.of(currentComposer), 0)
            }
        }
    }
}
