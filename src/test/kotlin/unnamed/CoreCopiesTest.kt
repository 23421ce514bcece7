package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CoreCopiesTest {
    private val mainLooper get() = shadowOf(Looper.getMainLooper())

    @Test fun emojiTrieStoresEachSequenceAtTheEndOfItsPath() {
        val root = TrieNode(1)
        val family = KeySource(0x1F468, 0x200D, 0x1F469)
        val man = KeySource(0x1F468)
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
        mainLooper.idleFor(Duration.ofMillis(20))
        assertEquals(listOf("handler", "frame"), ran)
    }

    @Test fun emojiStartupPostsTheLoadOnceAfterTheFirstResume() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.addObserver(EmojiStartup(EmojiCompatInitializer(), owner.registry))
        owner.registry.currentState = Lifecycle.State.RESUMED
        assertEquals(0, owner.registry.observerCount)
        assertEquals(SystemClock.uptimeMillis() + 500, mainLooper.nextScheduledTaskTime.toMillis())
    }
}
