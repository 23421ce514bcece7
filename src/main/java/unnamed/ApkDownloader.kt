/*
 * Downloads an APK over HTTP on the IO dispatcher into a fixed file name under the app's external
 * "downloads" directory, or the internal files directory when that is unavailable. It hashes the
 * bytes with SHA-256 as they stream, and reports percentage progress when the length is known. The
 * hash is compared only when an expected value is given. Any thrown exception maps to
 * DownloadFailed.
 */
package unnamed

import android.content.Context
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object ApkDownloader {
    /**
     * Created on the first download and reused by later calls.
     */
    private val client by lazy { OkHttpClient() }

    suspend fun download(
        apkUrl: String,
        context: Context,
        expectedSha256: String?,
        onProgress: (Int) -> Unit
    ): UpdateDownloader.Result = withContext(Dispatchers.IO) {
        try {
            val response = client.newCall(Request.Builder().url(apkUrl).build()).execute()

            if (!response.isSuccessful) return@withContext UpdateDownloader.Result.DownloadFailed.also { response.close() }
            val body = response.body ?: return@withContext UpdateDownloader.Result.DownloadFailed
            // A length of zero, or the unknown-length value -1, becomes null, which turns progress
            // reporting off.
            val contentLength = body.contentLength().takeIf { it > 0 }?.toFloat()
            val outputDir = context.getExternalFilesDir("downloads") ?: context.filesDir
            val outputFile = File(outputDir, "prazplus-update.apk")

            val digest = MessageDigest.getInstance("SHA-256")

            outputFile.outputStream().use { output ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(8192)
                    // Progress uses float division: 4096 of 16384 bytes gives 0.25, reported as
                    // 25.
                    var downloadedBytes = 0L
                    var bytesRead: Int
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        digest.update(buffer, 0, bytesRead)
                        downloadedBytes += bytesRead
                        contentLength?.let { total ->
                            onProgress(((downloadedBytes / total) * 100f).toInt())
                        }
                    }
                }
            }

            if (!expectedSha256.isNullOrBlank()) {
                // Each byte becomes two lowercase hex digits, so the 32-byte digest yields 64
                // characters.
                val actualSha256 = digest.digest().joinToString(separator = "") { byte ->
                    "%02x".format(byte)
                }
                // Case is ignored so an uppercase expected hash still matches. On a mismatch the
                // written file is removed.
                if (!actualSha256.equals(expectedSha256, ignoreCase = true)) {
                    outputFile.delete()
                    return@withContext UpdateDownloader.Result.VerificationFailed
                }
            }

            UpdateDownloader.Result.Success(outputFile)
        } catch (e: Exception) {
            // Any exception, including a malformed URL rejected by the request builder, is
            // returned as a download failure instead of being thrown.
            UpdateDownloader.Result.DownloadFailed
        }
    }
}
