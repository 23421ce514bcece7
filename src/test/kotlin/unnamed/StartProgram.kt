package unnamed

import androidx.activity.compose.TvScreen
import com.notecel.prazplus.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start command (README): the stand-in server with stubs/data, then the launcher Activity
 * under Robolectric, playing the key script of the `keys` property. Steps, comma-separated:
 * up, down, left, right, enter, back, backspace, text:WORDS ({server} is the server's URL),
 * click:TEXT (what shows TEXT, as a pointer would), wait:MILLIS, restart (the Activity is created
 * anew; the app's stored data stays). A PNG of the screen is written after each step to target/screens/.
 * The `update.sample` property picks the update info's sample that the start-up check reads.
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {
    @Test fun run() {
        val server = StandInServer().start()
        System.getProperty("update.sample")?.let { System.setProperty("update.url", server.url + "update?sample=$it") }
        val out = File("target/screens").apply { deleteRecursively(); mkdirs() }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        TvScreen.waitFor(3_000) { false }
        TvScreen.png(File(out, "00-start.png"))
        val steps = System.getProperty("keys").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { i, step ->
            when {
                step.startsWith("text:") -> TvScreen.type(step.removePrefix("text:").replace("{server}", server.url))
                step.startsWith("click:") -> TvScreen.click(step.removePrefix("click:"))
                step == "restart" -> Robolectric.buildActivity(MainActivity::class.java).setup()
                step.startsWith("wait:") -> TvScreen.waitFor(step.removePrefix("wait:").toLong()) { false }
                else -> TvScreen.press(step)
            }
            TvScreen.waitFor(300) { false }
            TvScreen.png(File(out, "%02d-%s.png".format(i + 1, step.substringBefore(':'))))
            println("step ${i + 1} $step: ${TvScreen.texts()}")
        }
        server.stop()
    }
}
