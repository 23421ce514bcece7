// Stand-in for androidx.activity.compose.setContent (not served for this host). It hosts the
// Activity's content in one off-screen Compose-desktop scene the size of a TV screen
// (960×540 dp: 1280×720 px at density 4/3), renders it to PNG and takes clicks, D-pad, Enter, Back and
// typed-text key events. TvScreen is the host's handle on that scene.
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class)

package androidx.activity.compose

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.scene.ComposeScene
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import org.jetbrains.skia.EncodedImageFormat
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Runnable

fun Activity.setContent(content: @Composable () -> Unit): Unit = synchronized(TvScreen) {
    // The new content replaces the last scene; a scene that fails to close (its layout left half
    // torn down by an earlier screen) is dropped all the same.
    runCatching { TvScreen.scene?.close() }
    TvScreen.scene = ImageComposeScene(1280, 720, Density(4f / 3f), UiThread) {
        CompositionLocalProvider(LocalContext provides this, content = content)
    }
    TvScreen.draw()
}

/**
 * The UI thread, as a device's main thread: effects and recomposition resumed on other threads
 * (after a delay or an IO call) run here one at a time, never while the host draws or reads
 * the screen (both hold TvScreen's lock).
 */
private object UiThread : CoroutineDispatcher() {
    private val thread = Executors.newSingleThreadExecutor { Thread(it, "ui").apply { isDaemon = true } }
    private val pending = AtomicInteger()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        pending.incrementAndGet()
        thread.execute { try { synchronized(TvScreen) { block.run() } } finally { pending.decrementAndGet() } }
    }

    /** Waits, for a second at most, until no task waits or runs: what the last step started has run. */
    fun awaitIdle() {
        val end = System.currentTimeMillis() + 1_000
        while (pending.get() > 0 && System.currentTimeMillis() < end) Thread.sleep(1)
    }
}

object TvScreen {
    var scene: ImageComposeScene? = null
    private val start = System.nanoTime()

    private val keys = mapOf(
        "up" to Key.DirectionUp, "down" to Key.DirectionDown, "left" to Key.DirectionLeft,
        "right" to Key.DirectionRight, "enter" to Key.Enter, "back" to Key.Back,
        "backspace" to Key.Backspace
    )

    /** Robolectric's main looper, run at each frame as a device's main thread would. */
    private val idleMainLooper = runCatching {
        Class.forName("org.robolectric.shadows.ShadowLooper").getMethod("idleMainLooper")
    }.getOrNull()

    /** Draws one frame: the main thread's tasks, effects, state changes and layout catch up. */
    fun frame(): org.jetbrains.skia.Image = settled { draw() }

    /** Runs [step] on the screen once the UI thread has run what the last step started, as a user's next key comes after. */
    private inline fun <T> settled(step: () -> T): T {
        UiThread.awaitIdle()
        return synchronized(this) { step() }
    }

    internal fun draw(): org.jetbrains.skia.Image {
        idleMainLooper?.invoke(null)
        return scene!!.render(System.nanoTime() - start)
    }

    fun png(file: File) {
        file.parentFile?.mkdirs()
        file.writeBytes(frame().encodeToData(EncodedImageFormat.PNG)!!.bytes)
    }

    private val directions = mapOf(
        "up" to FocusDirection.Up, "down" to FocusDirection.Down,
        "left" to FocusDirection.Left, "right" to FocusDirection.Right
    )

    /**
     * A D-pad key, Enter, Back or Backspace, pressed and released, in the focused layer (an open
     * popup or dialog, else the content). While nothing has focus, a D-pad key brings focus into
     * the content, as the first key does on a device; a D-pad key that a text field has or that no
     * one takes moves the focus, as Android's text fields and a device's root view do.
     */
    fun press(name: String) {
        settled {
            val key = keys[name] ?: error("no key $name")
            val inner = ImageComposeScene::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(scene) as ComposeScene
            val direction = directions[name]
            if (direction != null && !inner.focusManager.hasFocus) {
                inner.focusManager.takeFocus(direction)
                draw()
                return
            }
            // The focused layer's own focus manager, which the scene's keeps private.
            val layerFocus = inner.focusManager.javaClass.getDeclaredField("focusOwner")
                .apply { isAccessible = true }.get(inner.focusManager).let { (it as () -> Any)() as FocusManager }
            if (direction != null && focusedField() != null) {
                layerFocus.moveFocus(direction)
                draw()
                return
            }
            val taken = inner.sendKeyEvent(KeyEvent(key, KeyEventType.KeyDown))
            inner.sendKeyEvent(KeyEvent(key, KeyEventType.KeyUp))
            if (!taken && direction != null) layerFocus.moveFocus(direction)
            if (!taken && key == Key.Back) unnamed.BackHandlers.dispatch()
            draw()
        }
    }

    /** Types [text] into the focused field, as a keyboard's input method does. */
    fun type(text: String) {
        settled {
            draw()
            val field = focusedField() ?: error("no focused text field")
            field.config[SemanticsActions.InsertTextAtCursor].action!!(AnnotatedString(text))
            draw()
        }
    }

    /** The text field that has the focus, if one has. */
    private fun focusedField() = nodes().firstOrNull {
        it.config.getOrNull(SemanticsProperties.Focused) == true && it.config.getOrNull(SemanticsActions.InsertTextAtCursor) != null
    }

    /** The first node that shows [text] (a text or an image's description). */
    private fun showing(text: String) = nodes().firstOrNull { n ->
        text in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } ||
            text in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    } ?: error("nothing shows $text")

    /** The drawn width, in px, of what shows [text]. */
    fun width(text: String): Int = settled { draw(); showing(text).size.width }

    /**
     * Selects what shows [text] (a text or an image's description) as a pointer would: the
     * nearest enclosing node that takes clicks is clicked, else the one that takes focus is focused;
     * for a field's label, the field that follows it.
     */
    fun click(text: String) {
        settled {
            draw()
            val label = showing(text)
            var node: SemanticsNode? = label
            while (node != null) {
                node.config.getOrNull(SemanticsActions.OnClick)?.action?.let { it(); draw(); return }
                node.config.getOrNull(SemanticsActions.RequestFocus)?.action?.let { it(); draw(); return }
                node = node.parent
            }
            // A label: the field that follows it takes the focus.
            nodes().dropWhile { it.id != label.id }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.RequestFocus)?.action }
                ?.let { it(); draw(); return }
            error("$text takes no click")
        }
    }

    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
        scene!!.semanticsOwners.forEach { walk(it.unmergedRootSemanticsNode) }
        return out
    }

    /** Every text and image description on screen, in layout order. */
    fun texts(): List<String> = settled {
        draw()
        nodes().flatMap { node ->
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }
    }

    /** Draws frames until [condition] holds, for at most [millis]. */
    fun waitFor(millis: Long = 30_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            frame()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }
}
