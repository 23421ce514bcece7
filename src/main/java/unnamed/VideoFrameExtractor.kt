/*
 * Reads one frame from the video at url near scrubPositionMs, which is converted to microseconds.
 * Option 2 is MediaMetadataRetriever.OPTION_CLOSEST_SYNC, the nearest sync frame.
 */
package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.compose.runtime.MutableLongState
import java.util.concurrent.TimeUnit

class VideoFrameExtractor(
    @JvmField
    val url: String,
    @JvmField
    val scrubPositionMs: MutableLongState
) {
    suspend operator fun invoke(): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(url, HashMap())
            retriever.getFrameAtTime(
                TimeUnit.MILLISECONDS.toMicros(
                    scrubPositionMs.longValue
                ),
                2
            )
        } catch (e: Exception) {
            // Any failure to open or decode gives null instead of throwing, and release still
            // runs.
            null
        } finally {
            retriever.release()
        }
    }
}
