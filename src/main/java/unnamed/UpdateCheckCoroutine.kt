package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import kotlinx.coroutines.withContext

/**
 * Fetches the update info on [IoDispatcher] and, when its version code is newer than the installed
 * one, publishes it to [updateInfo] and shows the dialog; otherwise proceeds right away.
 */
internal suspend fun updateCheck(
    context: Context,
    updateInfo: ChannelListState,
    showDialog: ChannelListState,
    onReadyToProceed: ItemClickHandler,
    proceeded: ChannelListState,
) {
    // Only the fetch runs on IoDispatcher; the rest resumes on the caller's dispatcher.
    val info = withContext(IoDispatcher) { UpdateChecker.fetch() }
    val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    @Suppress("DEPRECATION")
    val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // toInt keeps the low 32 bits, which hold versionCode without versionCodeMajor.
        packageInfo.longVersionCode.toInt()
    } else {
        packageInfo.versionCode
    }

    // A null fetch result, or an equal or older version, proceeds without showing the dialog.
    if (info != null && info.versionCode > versionCode) {
        updateInfo.value = info
        showDialog.value = true
    } else {
        ViewNodeDialogs.proceed(onReadyToProceed, proceeded)
    }
}
