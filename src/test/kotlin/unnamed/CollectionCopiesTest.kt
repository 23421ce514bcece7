package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CollectionCopiesTest {
    private fun SwissHashMap.get(key: Int) = values[findSlot(key)]

    @Test fun intMapPutsGetsRemovesAndGrows() {
        val map = SwissHashMap()
        for (k in 0 until 100) map.put(k * 7, "v$k")
        map.put(7, "again")
        assertEquals(100, map.size)
        assertEquals(127, map.capacity)
        assertEquals("v50", map.get(350))
        assertEquals("again", map.remove(7))
        assertNull(map.remove(7))
        // Removing most keys leaves deleted slots; refilling rebuilds the table in place.
        for (k in 2 until 90) map.remove(k * 7)
        for (k in 200 until 290) map.put(k, "w$k")
        assertEquals(127, map.capacity)
        assertEquals(101, map.size)
        assertEquals("w250", map.get(250))
        assertEquals("v95", map.get(665))
    }

    @Test fun keyScanYieldsEveryStoredKey() {
        val map = SwissHashMap()
        listOf(3, -5, 1000, 42).forEach { map.put(it, it) }
        map.remove(1000)
        val cursor = IndexCursor()
        val keys = mutableListOf<Int>()
        runBlocking {
            LongArrayScanJob(KeySetView(map), cursor)(object : SequenceYieldScope {
                override suspend fun yield(value: Int) { keys += value }
            })
        }
        assertEquals(listOf(-5, 3, 42), keys.sorted())
        assertEquals(keys.last(), map.keys[cursor.index])
    }
}
