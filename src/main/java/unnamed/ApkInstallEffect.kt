/*
 * Runs one update download and hands the result to the package installer, as a coroutine body. On
 * start it sets the download as running and clears any old error. It then runs DownloadTask on
 * IoDispatcher and continues here with an UpdateDownloader.Result. On Success it hides the dialog,
 * turns the file into a content URI from the FileProvider path strategy's roots, starts a view
 * intent for it and calls ViewNodeDialogs.proceed. On either failure result it stops the download
 * state and sets an error message instead. label records whether the body is starting (0) or
 * resuming after the download (1).
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ApkInstallEffect(
    private val appContext: Context,
    private val info: UpdateDownloader.UpdateInfo,
    private val downloading: ChannelListState,
    private val downloadErrorMessage: ChannelListState,
    private val progress: ChannelListState,
    private val showDialog: ChannelListState,
    private val onReadyToProceed: ItemClickHandler,
    private val proceeded: ChannelListState,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the download starts and 1 once withContext has been entered; any other value leads
     * to the resume-before-invoke error.
     */
    private var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Builds a fresh copy for this scope and continuation and runs it from label 0, so
        // separate invocations never share label.
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as ApkInstallEffect).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = ApkInstallEffect(appContext = this.appContext, info = this.info, downloading = this.downloading, downloadErrorMessage = this.downloadErrorMessage, progress = this.progress, showDialog = this.showDialog, onReadyToProceed = this.onReadyToProceed, proceeded = this.proceeded, completion as Continuation<Any?>)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (label) {
            0 -> {
                ResultHelper.throwOnFailure(result)
                downloading.value = true
                downloadErrorMessage.value = null

                val url = info.url()
                val checksum = info.checksum()
                // Progress reports from the download are written into the progress state, starting
                // from 0.
                val updater = ProgressUpdater(progress, 0)

                // label is set before the call so that, if withContext suspends, the resumed call
                // enters branch 1 and reads the download result from result.
                label = 1
                outcome = BuildersKt.withContext(IoDispatcher, DownloadTask(url, appContext, checksum, updater, null), this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                ResultHelper.throwOnFailure(result)
            }

            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Both paths arrive here: outcome is either the value withContext returned at once in
        // branch 0 or the resumed result passed to branch 1.
        val downloadResult = outcome as UpdateDownloader.Result?
        if (downloadResult is UpdateDownloader.Result.Success) {
            downloading.value = false
            showDialog.value = false
            var file : File = downloadResult.file()
            // The authority is the package name plus ".fileprovider", and this same strategy
            // supplies mRoots and mAuthority below.
            val channel = FileProvider.getPathStrategy(appContext, appContext.packageName + ".fileprovider", 0)
            // Roots are compared against the canonical path, so symlinks and ".." segments in the
            // file's path are resolved first. An IOException logs the file and ends the body
            // without starting the installer.
            val canonicalPath: String =
                try {
                    file.canonicalPath
                } catch (e: IOException) {
                    DownloadLogger.fail(file, "Failed to resolve canonical path for ")
                    return null
                }

            // Pick the most specific configured root that contains the file.
            var mostSpecific: Map.Entry<*, *>? = null
            for (entry in (channel.mRoots as Map<*, *>).entries) {
                val root = (entry.value as File).path
                // Trailing slashes are stripped from both sides and a slash is appended to the
                // root. So /data/files/update.apk matches root /data/files, but /data/files2/x.apk
                // does not. Among several matching roots, the one with the longest path wins.
                if (FileProvider.removeTrailingSlash(canonicalPath).startsWith(FileProvider.removeTrailingSlash(root) + "/")
                    && (mostSpecific == null || root.length > (mostSpecific.value as File).path.length)
                ) {
                    mostSpecific = entry
                }
            }

            // No configured root covers the file, so failArgument is reported and no intent is
            // sent.
            if (mostSpecific == null) {
                CoroutineErrors.failArgument(StringUtils.concat(
                    "Failed to find configured root that contains ",
                    canonicalPath
                ))
                return null
            }

            val rootPath: String = (mostSpecific.value as File).path
            val replace: String
            // Example: root /data/files with canonical path /data/files/apk/u.apk gives apk/u.apk.
            // The extra 1 skips the separator that follows a root written without a trailing
            // slash.
            replace =
                if (rootPath.endsWith("/")) {
                    canonicalPath.substring(rootPath.length)
                } else {
                    canonicalPath.substring(rootPath.length + 1)
                }
            // The root name and the relative path are URI-encoded separately. Keeping "/"
            // unescaped in the relative part preserves its directory segments.
            val resolve =
                Uri.encode(mostSpecific.key as String?) + "/" + Uri.encode(replace, "/")

            val resolve2 = Uri.Builder().scheme("content").authority(channel.mAuthority).encodedPath(resolve).build()

            val intent = Intent(Intent.ACTION_VIEW)
            // The APK MIME type is what lets the view intent be handled by the package installer.
            intent.setDataAndType(resolve2, "application/vnd.android.package-archive")
            intent.addFlags(1)
            intent.addFlags(268435456)
            appContext.startActivity(intent)
            // Reached only after startActivity returns, so the caller's proceed step follows the
            // installer launch.
            ViewNodeDialogs.proceed(onReadyToProceed, proceeded)
        } else if (downloadResult == UpdateDownloader.Result.DownloadFailed) {
            // Both failure branches clear downloading but leave showDialog unchanged.
            downloading.value = false
            // Sets the download-failure message in downloadErrorMessage.
            downloadErrorMessage.value = "Falha ao baixar a atualiza\u00e7\u00e3o. Tente novamente."
        } else if (downloadResult == UpdateDownloader.Result.VerificationFailed) {
            downloading.value = false
            // Sets the verification-failure message; DownloadTask received the checksum and
            // reports this result separately from a failed download.
            downloadErrorMessage.value = "Arquivo baixado n\u00e3o p\u00f4de ser verificado. Tente novamente."
        } else {
            // Any other result, including null, ends in noWhenBranch.
            CoroutineErrors.noWhenBranch()
            return null
        }

        return Unit
    }
}
