/*
 * Yields the keys of the source map's occupied slots in slot order, reading the metadata words as
 * groups of eight control bytes. Before each key is yielded, its slot index is stored in
 * sink.index. The last metadata word is never scanned.
 */
package unnamed

class LongArrayScanJob(private val source: KeySetView, private val sink: IndexCursor) {
    suspend operator fun invoke(scope: SequenceYieldScope) {
        val metadata = source.map.metadata
        val lastGroup = metadata.size - 2
        if (lastGroup < 0) {
            return
        }

        var group = 0
        while (true) {
            var word = metadata[group]
            // skip groups in which no control byte can be below 0x80
            if (word.inv() shl 7 and word and -9187201950435737472L != -9187201950435737472L) {
                // A group has 8 slots except the last, which has 7. For group == lastGroup,
                // (0).inv() ushr 31 is 1, while for earlier groups the difference is negative and
                // the shift gives 0.
                val count = 8 - ((group - lastGroup).inv() ushr 31)
                for (slot in 0 until count) {
                    // a control byte below 0x80 marks an occupied slot
                    if ((word and 255L) < 128L) {
                        val index = (group shl 3) + slot
                        sink.index = index
                        scope.yield(source.map.keys[index])
                    }
                    word = word shr 8
                }
                if (count != 8) {
                    return
                }
            }
            if (group == lastGroup) {
                return
            }
            ++group
        }
    }
}
