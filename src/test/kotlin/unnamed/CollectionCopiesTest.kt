/*
 * Plain JUnit tests of collection helpers: an int-keyed hash map with deleted-slot reuse, a
 * suspend scan over its keys, an iterator over an ordered-then-hashed map, a null-first key
 * comparator and a linked-map copy. A few Bytes utilities are tested as well. Some tests read
 * internal arrays such as values and keys, or call findSlot directly, to check the stored layout
 * and not only the public results.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class CollectionCopiesTest {
    /**
     * Test-only lookup that returns the value at whatever slot findSlot picks for the key.
     */
    private fun SwissHashMap.get(key: Int) = values[findSlot(key)]

    @Test fun intMapPutsGetsRemovesAndGrows() {
        val map = SwissHashMap()
        // Keys 0, 7, 14, up to 693.
        for (k in 0 until 100) map.put(k * 7, "v$k")
        // 7 is already present, so this overwrites and the size stays at 100.
        map.put(7, "again")
        assertEquals(100, map.size)
        assertEquals(127, map.capacity)
        assertEquals("v50", map.get(350))
        assertEquals("again", map.remove(7))
        assertNull(map.remove(7))
        // Removing most keys leaves deleted slots; refilling rebuilds the table in place.
        for (k in 2 until 90) map.remove(k * 7)
        // Size goes 100 − 1 − 88 + 90 = 101, and the capacity stays at 127.
        for (k in 200 until 290) map.put(k, "w$k")
        assertEquals(127, map.capacity)
        assertEquals(101, map.size)
        assertEquals("w250", map.get(250))
        // 665 is 95 × 7, one of the keys that was never removed.
        assertEquals("v95", map.get(665))
    }

    @Test fun keyScanYieldsEveryStoredKey() {
        val map = SwissHashMap()
        listOf(3, -5, 1000, 42).forEach { map.put(it, it) }
        // The removed key must not be yielded, and the negative key must be.
        map.remove(1000)
        val cursor = IndexCursor()
        val keys = mutableListOf<Int>()
        runBlocking {
            LongArrayScanJob(KeySetView(map), cursor)(object : SequenceYieldScope {
                override suspend fun yield(value: Int) { keys += value }
            })
        }
        assertEquals(listOf(-5, 3, 42), keys.sorted())
        // The cursor is left on the slot of the last key yielded.
        assertEquals(keys.last(), map.keys[cursor.index])
    }

    @Test fun sortedMapIteratorWalksListThenOverflowAndRemoves() {
        val map = OrderedMap()
        map.ordered.addAll(listOf(java.util.AbstractMap.SimpleEntry(1, "a"), java.util.AbstractMap.SimpleEntry(2, "b")))
        map.hashed[3] = "c"
        val entries = EntryIterator(map)
        val seen = mutableListOf<Any?>()
        while (entries.hasNext()) {
            val key = (entries.next() as Map.Entry<*, *>).key
            seen += key
            // Removes 1 and 3, one from the list part and one from the hashed part, and keeps 2.
            if (key != 2) entries.remove()
        }
        assertEquals(listOf(1, 2, 3), seen)
        assertEquals(listOf(2), map.ordered.map { (it as Map.Entry<*, *>).key })
        assertTrue(map.hashed.isEmpty())
        // The last call was already followed by a remove, so another remove without next throws.
        assertThrows(IllegalStateException::class.java) { entries.remove() }
        // This matches folding the high half into the low half with XOR: 1 xor 1 = 0.
        assertEquals(0, Bytes.longHashCode(0x1_0000_0001L))
        assertEquals("UTF-8", Bytes.UTF_8.name())
        // The NullPointerException carries the given name as its message.
        assertEquals("field", assertThrows(NullPointerException::class.java) { Bytes.checkNotNull(null, "field") }.message)
    }

    @Test fun keyComparatorOrdersByKeyWithNullsFirst() {
        class Item(val k: String?) : KeyedItem { override fun key(): Comparable<*>? = k }
        // A null key sorts before any non-null key.
        assertEquals(listOf(null, "a", "b"), listOf(Item("b"), Item(null), Item("a")).sortedWith(KeyComparator()).map { it.k })
    }

    @Test fun creationExtrasCopyKeepsOrderAndStandsApart() {
        val source = object : BaseLinkedMap() {}
        source.map["b"] = 2
        source.map["a"] = 1
        // The copy keeps the source's insertion order, and adding to the copy leaves the source at
        // 2 entries.
        val copy = CopiedLinkedMap(source)
        copy.map["c"] = 3
        assertEquals(listOf("b", "a", "c"), copy.map.keys.toList())
        assertEquals(2, source.map.size)
    }
}
