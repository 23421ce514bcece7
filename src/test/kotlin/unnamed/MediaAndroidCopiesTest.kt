package unnamed

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaCodec

/** The media3 and recyclerview copies that work on Android classes. */
@RunWith(RobolectricTestRunner::class)
class MediaAndroidCopiesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test fun layoutAnchorKeepsTheChildVisibleWhenTheListShrinks() {
        val parent = FrameLayout(context)
        val child = View(context)
        parent.addView(child)
        parent.layout(0, 0, 200, 100)
        child.layout(0, 30, 200, 120)

        val anchor = AnchorInfo()
        anchor.orientationHelper = OrientationHelper(parent).apply { lastValue = 120 }
        anchor.assignFromView(child, 4)
        assertEquals(4, anchor.position)
        assertEquals(10, anchor.coordinate)
    }

    @Test fun codecHandlerQueuesInputsAndKeepsTheFirstError() {
        ShadowMediaCodec.addDecoder("audio/x-test", ShadowMediaCodec.CodecConfig(8, 8) { input, output -> output.put(input) })
        val mediaCodec = MediaCodec.createDecoderByType("audio/x-test")
        mediaCodec.configure(MediaFormat.createAudioFormat("audio/x-test", 8000, 1), null, null, 0)
        mediaCodec.start()
        val codec = AsyncCodec(mediaCodec)
        val handler = CodecHandler(codec, Looper.getMainLooper())

        val input = CodecInput().apply { index = mediaCodec.dequeueInputBuffer(0); size = 1; presentationTimeUs = 5 }
        mediaCodec.getInputBuffer(input.index)!!.put(7)
        handler.handleMessage(Message.obtain(handler, 1, input))
        assertNull(codec.pendingError.get())
        assertTrue(input in AsyncCodec.inputPool)
        val info = MediaCodec.BufferInfo()
        // The codec first reports its output format, then the decoded buffer.
        assertEquals(MediaCodec.INFO_OUTPUT_FORMAT_CHANGED, mediaCodec.dequeueOutputBuffer(info, 0))
        assertTrue(mediaCodec.dequeueOutputBuffer(info, 0) >= 0)
        assertEquals(5L, info.presentationTimeUs)

        handler.handleMessage(Message.obtain(handler, 9))
        handler.handleMessage(Message.obtain(handler, 8))
        assertEquals("9", codec.pendingError.get().message)
        handler.handleMessage(Message.obtain(handler, 3))
        assertTrue(codec.openSignal.block(0))
    }
}
