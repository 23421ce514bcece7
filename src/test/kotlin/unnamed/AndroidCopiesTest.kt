/*
 * Robolectric tests that drive library-derived classes against real Android objects. A layout
 * anchor is measured inside a FrameLayout, a codec message handler runs a shadowed MediaCodec, and
 * a certificate-chain cleaner is backed by a stub trust manager. Each test builds its own platform
 * objects. The codec test must register a decoder type with ShadowMediaCodec before it can create
 * one. The chain test parses the embedded PEM text into the single certificate it uses.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Looper
import android.os.Message
import android.net.http.X509TrustManagerExtensions
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaCodec
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/** The library copies (media3, recyclerview, OkHttp) that work on Android classes. */
@RunWith(RobolectricTestRunner::class)
class AndroidCopiesTest {
    /**
     * The application context that the parent and child views in the layout test are built on.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test fun layoutAnchorKeepsTheChildVisibleWhenTheListShrinks() {
        val parent = FrameLayout(context)
        val child = View(context)
        parent.addView(child)
        // The parent is 100 tall and the child spans 30 to 120, so the child runs 20 past the
        // parent's bottom.
        parent.layout(0, 0, 200, 100)
        child.layout(0, 30, 200, 120)

        val anchor = AnchorInfo()
        // With the previous end set to 120, the test expects the anchor to take the passed
        // position 4 and coordinate 10, not the child's top of 30.
        anchor.orientationHelper = OrientationHelper(parent).apply { lastValue = 120 }
        anchor.assignFromView(child, 4)
        assertEquals(4, anchor.position)
        assertEquals(10, anchor.coordinate)
    }

    @Test fun codecHandlerQueuesInputsAndKeepsTheFirstError() {
        // A made-up MIME type whose processor copies each input straight to the output, so the
        // decoded buffer can be checked against what was queued.
        ShadowMediaCodec.addDecoder("audio/x-test", ShadowMediaCodec.CodecConfig(8, 8) { input, output -> output.put(input) })
        val mediaCodec = MediaCodec.createDecoderByType("audio/x-test")
        // configure and start must come first; buffers cannot be dequeued from a codec that has
        // not started.
        mediaCodec.configure(MediaFormat.createAudioFormat("audio/x-test", 8000, 1), null, null, 0)
        mediaCodec.start()
        val codec = AsyncCodec(mediaCodec)
        // handleMessage is called directly below, so each message is handled synchronously on the
        // test thread rather than posted.
        val handler = CodecHandler(codec, Looper.getMainLooper())

        // The input points at a real dequeued buffer holding one byte with timestamp 5; the byte
        // itself is written on the next line.
        val input = CodecInput().apply { index = mediaCodec.dequeueInputBuffer(0); size = 1; presentationTimeUs = 5 }
        mediaCodec.getInputBuffer(input.index)!!.put(7)
        // After this message the test expects no pending error and expects the CodecInput object
        // to be back in AsyncCodec.inputPool for reuse.
        handler.handleMessage(Message.obtain(handler, 1, input))
        assertNull(codec.pendingError.get())
        assertTrue(input in AsyncCodec.inputPool)
        val info = MediaCodec.BufferInfo()
        // The codec first reports its output format, then the decoded buffer.
        assertEquals(MediaCodec.INFO_OUTPUT_FORMAT_CHANGED, mediaCodec.dequeueOutputBuffer(info, 0))
        assertTrue(mediaCodec.dequeueOutputBuffer(info, 0) >= 0)
        // The output carries the same timestamp, 5, that was queued, so the handler passed the
        // buffer through intact.
        assertEquals(5L, info.presentationTimeUs)

        // Two messages arrive in a row; the assertion below expects the pending error to name the
        // first one, "9", so the later one does not overwrite it.
        handler.handleMessage(Message.obtain(handler, 9))
        handler.handleMessage(Message.obtain(handler, 8))
        assertEquals("9", codec.pendingError.get().message)
        handler.handleMessage(Message.obtain(handler, 3))
        // block(0) does not wait, so this passes only if message 3 has already opened the signal.
        assertTrue(codec.openSignal.block(0))
    }

    @Test fun chainCleanerReturnsTheChainThePlatformBuilds() {
        val cert = CertificateFactory.getInstance("X.509").generateCertificate(CERT.byteInputStream()) as X509Certificate
        val trust = PlatformTrust()
        val cleaner = TrustManagerCleaner(trust, X509TrustManagerExtensions(trust))
        // The duplicated chain for a.test comes back as a single certificate, which is the list
        // PlatformTrust's host-aware check built.
        assertEquals(listOf(cert), cleaner.clean(listOf(cert, cert), "a.test"))

        // The host-first overload; PlatformTrust rejects b.test, and the cleaner is expected to
        // rethrow that CertificateException as the cause of an SSLPeerUnverifiedException.
        val e = assertThrows(SSLPeerUnverifiedException::class.java) { cleaner.clean("b.test", listOf(cert)) }
        assertTrue(e.cause is CertificateException)
    }

    /** Trusts a.test only, and builds its chain by dropping repeated certificates. */
    class PlatformTrust : X509TrustManager {
        @Suppress("unused") // X509TrustManagerExtensions calls it by reflection.
        fun checkServerTrusted(chain: Array<X509Certificate>, authType: String, host: String): List<X509Certificate> {
            // Only a.test passes; every other host fails here, and that failure drives the second
            // case of the chain test.
            if (host != "a.test") throw CertificateException("untrusted host $host")
            // distinct keeps the first occurrence of each certificate, in order.
            return chain.distinct()
        }

        /**
         * The two-argument checks accept everything, so only the host-aware overload above decides
         * the outcome.
         */
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }

    private companion object {
        /**
         * One PEM-encoded certificate, parsed by CertificateFactory in the chain test.
         */
        const val CERT = """
-----BEGIN CERTIFICATE-----
MIIBcDCCARWgAwIBAgIUDbq/TTvSDVsjsdASHMxOpjvggfEwCgYIKoZIzj0EAwIw
DDEKMAgGA1UEAwwBYTAgFw0yNjEyMTYxMzUyMTRaGA8yMTI2MTEyMjEzNTIxNFow
DDEKMAgGA1UEAwwBYTBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABKvsHI8zWuo5
js7bBafKO95Ft7rKeMQbSR7mVMQ2/SpTiVez1l1mrGEl2eEZFKzA7HvZiXpx/hxR
eI/NQoTl0L6jUzBRMB0GA1UdDgQWBBRJaXin9PBrHTnFM0pbOCJj9EBmvzAfBgNV
HSMEGDAWgBRJaXin9PBrHTnFM0pbOCJj9EBmvzAPBgNVHRMBAf8EBTADAQH/MAoG
CCqGSM49BAMCA0kAMEYCIQCsKzdDbR8ehkGwOCB6FtEP0Lr1B8WpwazybcUl8593
uAIhAIsjalWWhWSvn5oq3Xy2shIX6xU81/y7wf39ghBIoEMr
-----END CERTIFICATE-----
"""
    }
}
