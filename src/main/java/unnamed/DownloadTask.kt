package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The download that ApkInstallEffect runs on the IO dispatcher: ApkDownloader's, called as Function2(scope, continuation). */
class DownloadTask(
    private val url: String,
    private val context: Context,
    private val checksum: String?,
    private val onProgress: (Int) -> Unit,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { ApkDownloader.download(url, context, checksum, onProgress) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<UpdateDownloader.Result>)
}

/** Puts the download's percentage into the dialog's progress state. */
class ProgressUpdater(private val progress: ChannelListState, private val kind: Int) : (Int) -> Unit {
    override fun invoke(percent: Int) {
        progress.setValue(percent)
    }
}
