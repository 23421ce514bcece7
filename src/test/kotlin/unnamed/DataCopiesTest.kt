/*
 * Writes and reads a preferences file through okio, then runs a store's fetch, flow and update
 * steps by hand under runTest. A missing file has to read as empty preferences. An update has to
 * appear on the collected flow, on the cache's version and in the file on disk.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.preferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import java.nio.file.Files

class DataCopiesTest {
    private val user = stringPreferencesKey("user")
    /**
     * JUnit makes a new instance for each test, so each test gets its own temporary directory and
     * its file starts absent.
     */
    private val file = Files.createTempDirectory("store").toOkioPath() / "settings.preferences_pb"

    @Test fun fileScopeReadsThePreferencesAndAMissingFileAsEmpty() = runTest {
        assertEquals(emptyPreferences(), ScopedDataSource(FileSystem.SYSTEM, file).readSource())
        FileSystem.SYSTEM.sink(file).buffer().use { PreferencesSerializer.writeTo(preferencesOf(user to "demo"), it) }
        assertEquals("demo", ScopedDataSource(FileSystem.SYSTEM, file).readSource()[user])
    }

    @Test fun anUpdateIsWrittenUnderTheNextVersionAndReachesTheDataFlow() = runTest {
        val store = CachingStore(FileSystem.SYSTEM, file)
        ScopedFetchJob.runTimed(store)
        val seen = mutableListOf<Any?>()
        val data = launch {
            // The flow is collected into a list, so the test can check each value it delivers in
            // order.
            channelFlow { ChannelFlowJob.runFlow(store, this) }.collect(ValueMappingCollector(FlowCollector { seen += it }, 2))
        }
        // runCurrent lets the collector take the first, empty value before the update is sent.
        runCurrent()
        // The transform copies the current preferences into a mutable copy and sets user to
        // "demo"; the CompletableDeferred receives the outcome of the update.
        val update = StoreMessage({ (it as Preferences).toMutablePreferences().apply { this[user] = "demo" } }, CompletableDeferred())
        ChannelFlowJob.runItem(store, update)
        runCurrent()
        assertEquals(listOf(emptyPreferences(), preferencesOf(user to "demo")), seen)
        // One update is expected to move the cached version to 1. Reading the file afresh then
        // shows that the value reached the disk, not only the cache.
        assertEquals(1, store.cache.currentState().version)
        assertEquals("demo", ScopedDataSource(FileSystem.SYSTEM, file).readSource()[user])
        // The collecting job never ends on its own, so it is cancelled before runTest finishes.
        data.cancel()
    }
}
