/*
 * Checks an emoji trie, a main-thread executor, a lifecycle-driven emoji loader and a
 * colour-state-list parser under Robolectric. Its paused main looper lets a test run posted work
 * by advancing the looper clock. lStar recomputes CIE lightness from sRGB, so a parsed colour can
 * be checked by lightness rather than by exact value.
 */
package unnamed

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.notecel.prazplus.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.math.cbrt
import kotlin.math.pow

@RunWith(RobolectricTestRunner::class)
class CoreCopiesTest {
    /**
     * The getter fetches the shadow of the main looper on each use.
     */
    private val mainLooper get() = shadowOf(Looper.getMainLooper())

    @Test fun emojiTrieStoresEachSequenceAtTheEndOfItsPath() {
        val root = TrieNode(1)
        val family = KeySource(0x1F468, 0x200D, 0x1F469)
        val man = KeySource(0x1F468)
        // Both sequences start with 0x1F468, so they share one child under the root. The
        // single-code-point sequence is stored at that first node; the three-code-point one is
        // stored two levels deeper, under 0x200D and then 0x1F469.
        root.insert(family, 0, 2)
        root.insert(man, 0, 0)
        val manNode = root.children.get(0x1F468) as TrieNode
        assertSame(man, manNode.value)
        val joiner = manNode.children.get(0x200D) as TrieNode
        assertSame(family, (joiner.children.get(0x1F469) as TrieNode).value)
        assertEquals(1, root.children.size())
    }

    @Test fun mainThreadExecutorRunsOnTheHandlerOrTheNextFrame() {
        val ran = mutableListOf<String>()
        MainThreadExecutor(0, Handler(Looper.getMainLooper())).execute { ran += "handler" }
        MainThreadExecutor(2, Choreographer.getInstance()).execute { ran += "frame" }
        // Twenty milliseconds of looper time are expected to run both the handler post and the
        // next Choreographer frame, with the handler task first.
        mainLooper.idleFor(Duration.ofMillis(20))
        assertEquals(listOf("handler", "frame"), ran)
    }

    @Test fun emojiStartupPostsTheLoadOnceAfterTheFirstResume() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.addObserver(EmojiStartup(EmojiCompatInitializer(), owner.registry))
        // Reaching RESUMED should make the observer remove itself, leaving no observers, and post
        // the load exactly 500 ms after the current uptime.
        owner.registry.currentState = Lifecycle.State.RESUMED
        assertEquals(0, owner.registry.observerCount)
        assertEquals(SystemClock.uptimeMillis() + 500, mainLooper.nextScheduledTaskTime.toMillis())
    }

    private fun lStar(color: Int): Double {
        // lin decodes an sRGB channel to linear light. The luminance Y uses the Rec. 709 weights,
        // and L* = 116·∛Y − 16, which is the lightness formula for Y above about 0.009.
        fun lin(c: Int) = (c / 255.0).let { if (it <= 0.04045) it / 12.92 else ((it + 0.055) / 1.055).pow(2.4) }
        val y = 0.2126 * lin(Color.red(color)) + 0.7152 * lin(Color.green(color)) + 0.0722 * lin(Color.blue(color))
        return 116 * cbrt(y) - 16
    }

    @Test fun colorStateListItemsTakeTheirStatesAlphaAndLightness() {
        val res = RuntimeEnvironment.getApplication().resources
        // Parsing the tinted_states resource should give 0xFF777777 as the default colour and
        // 0x802040C0 for the empty state. The pressed-and-enabled item is expected to be opaque,
        // to have an L* within 1 of 50, and to have a red channel more than twice its green and
        // blue channels.
        val list = ColorStateListParser.createFromXml(res, res.getXml(R.color.tinted_states), null)
        assertEquals(0xFF777777.toInt(), list.defaultColor)
        assertEquals(0x802040C0.toInt(), list.getColorForState(intArrayOf(), 0))
        val pressed = list.getColorForState(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled), 0)
        assertEquals(255, Color.alpha(pressed))
        assertEquals(50.0, lStar(pressed), 1.0)
        assertTrue(Color.red(pressed) > 2 * Color.green(pressed) && Color.red(pressed) > 2 * Color.blue(pressed))
    }
}
