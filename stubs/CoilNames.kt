// Stand-in: Coil's ImageRequest.Builder as the project calls it (with an Android Context), handed
// on to Coil 3, whose JVM builder takes its own PlatformContext.
package unnamed

import android.content.Context
import coil3.PlatformContext

object ImageRequest {
    class Builder(context: Context) {
        private val real = coil3.request.ImageRequest.Builder(PlatformContext.INSTANCE)

        fun data(data: Any?) = apply { real.data(data) }

        fun build(): coil3.request.ImageRequest = real.build()
    }
}
