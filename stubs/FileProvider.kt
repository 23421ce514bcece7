// Stand-in: androidx.core's FileProvider, the content provider that hands out content:// URIs for
// the app's files. Its path strategy reads the roots from the provider's
// android.support.FILE_PROVIDER_PATHS meta-data (files-path, cache-path, external-files-path,
// external-cache-path), as ApkInstallEffect's inlined getUriForFile uses them.
package androidx.core.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import org.xmlpull.v1.XmlPullParser
import java.io.File

open class FileProvider : ContentProvider() {
    /** The authority and its named roots (canonical directories). */
    class PathStrategy(@JvmField val mAuthority: String, @JvmField val mRoots: HashMap<String, File>)

    /** Created with the application; it serves no requests of its own on this host. */
    override fun onCreate() = true
    /**
     * query, getType and delete all throw in this stub. androidx's FileProvider instead answers
     * query with the file's display name and size, gives getType a MIME type from the file
     * extension, and deletes the file on delete.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = unsupported()
    override fun getType(uri: Uri): String? = unsupported()
    override fun insert(uri: Uri, values: ContentValues?): Uri? = unsupported()
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int = unsupported()
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int = unsupported()
    private fun unsupported(): Nothing = throw UnsupportedOperationException("not served by this stand-in")

    companion object {
        private const val META_DATA = "android.support.FILE_PROVIDER_PATHS"

        @JvmStatic
        fun getPathStrategy(context: Context, authority: String, resourceId: Int): PathStrategy {
            val parser = if (resourceId != 0) context.resources.getXml(resourceId) else {
                val info = context.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)
                    ?: throw IllegalArgumentException("Couldn't find meta-data for provider with authority $authority")
                info.loadXmlMetaData(context.packageManager, META_DATA)
                    ?: throw IllegalArgumentException("Missing $META_DATA meta-data")
            }
            val roots = HashMap<String, File>()
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                // Only these four tags become roots here. androidx's FileProvider also maps
                // root-path, external-path and external-media-path, which this loop skips.
                val base = when (parser.name) {
                    "files-path" -> context.filesDir
                    "cache-path" -> context.cacheDir
                    "external-files-path" -> context.getExternalFilesDir(null)
                    "external-cache-path" -> context.externalCacheDir
                    else -> null
                } ?: continue
                val name = parser.getAttributeValue(null, "name")
                val path = parser.getAttributeValue(null, "path").orEmpty()
                roots[name] = File(base, path).canonicalFile
            }
            return PathStrategy(authority, roots)
        }

        @JvmStatic
        fun removeTrailingSlash(path: String) = if (path.length > 0 && path.endsWith("/")) path.dropLast(1) else path
    }
}
