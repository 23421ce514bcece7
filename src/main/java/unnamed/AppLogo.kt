/*
 * Draws the app logo as a square image. The drawable's raw bytes are read and decoded into a
 * Compose ImageBitmap once for each place the logo occupies in the composition. The image is sized
 * in dp on top of the caller's modifier. show and IconHelper.icon are other names that call Logo
 * with the same arguments.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.notecel.prazplus.R

/** The app's logo (res/drawable/app_logo), [size] dp square. */
object AppLogo {
    @JvmStatic
    fun Logo(modifier: sr1?, size: Float, composer: Composer, changed: Int) = ComposeBridge.compose(composer.real) {
        val resources = LocalContext.current.resources
        // remember keeps the decoded bitmap across recompositions, so the resource is read and
        // decoded only when this call first enters the composition.
        val bitmap = remember {
            val bytes = resources.openRawResource(R.drawable.app_logo).use { it.readBytes() }
            org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap()
        }
        // A null modifier falls back to the empty Modifier. size counts dp for both width and
        // height, so 48f gives a 48 dp square.
        Image(bitmap, "Logo", (modifier?.real ?: Modifier).size(Dp(size)))
    }

    /** The logo under the name TopBarKt calls. */
    @JvmStatic
    fun show(modifier: sr1?, size: Float, composer: Composer, changed: Int) = Logo(modifier, size, composer, changed)
}

/** The logo under the name SplashContent calls. */
object IconHelper {
    /**
     * Same arguments as Logo, passed straight through.
     */
    @JvmStatic
    fun icon(modifier: sr1?, size: Float, composer: Composer, changed: Int) = AppLogo.Logo(modifier, size, composer, changed)
}
