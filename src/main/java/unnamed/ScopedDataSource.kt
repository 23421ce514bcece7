/*
 * Reads stored preferences from one okio path through PreferencesSerializer and refuses reads once
 * close() has set the flag. A missing file yields StoredData(true), but if the file exists and
 * opening still failed, the error is rethrown.
 */
package unnamed

import java.io.FileNotFoundException
import okio.FileSystem
import okio.Path
import androidx.datastore.core.Closeable
import androidx.datastore.preferences.core.PreferencesSerializer

open class ScopedDataSource(val source: FileSystem, val request: Path) : Closeable {
    val closed = CloseFlag()

    suspend fun readSource(): StoredData {
        if (closed.flag.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }

        return try {
            BufferedInput(source.openSource(request)).use { input -> PreferencesSerializer.readFrom(input) }
        } catch (ex: FileNotFoundException) {
            if (source.exists(request)) {
                throw ex
            }
            StoredData(true)
        }
    }

    override fun close() {
        closed.flag.set(true)
    }
}
