package unnamed

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a network; before [init] it counts as connected. */
object ConnectivityChecker {
    private var manager: ConnectivityManager? = null

    fun init(context: Context) {
        manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    val isConnected: Boolean
        get() = manager?.activeNetworkInfo?.isConnected ?: true
}
