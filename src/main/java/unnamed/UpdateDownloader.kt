package unnamed

import java.io.File

/** The update on offer and what downloading its APK comes to. */
object UpdateDownloader {
    /** A version on the update server: its code, the APK's URL and the APK's SHA-256 (hex), if given. */
    class UpdateInfo(val versionCode: Int, private val url: String, private val checksum: String?) {
        fun url() = url
        fun checksum() = checksum
    }

    sealed class Result {
        class Success(private val file: File) : Result() {
            fun file() = file
        }
        object DownloadFailed : Result()
        object VerificationFailed : Result()
    }
}
