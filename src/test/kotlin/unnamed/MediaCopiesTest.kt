/*
 * Plain JUnit tests, with no Robolectric runner, that feed hand-built bytes, samples and clocks to
 * the bit reader, caption packet buffer, NAL unit buffer, TrueHD rechunker, seek map, playlist
 * entry timeline and media clock. Each expected value follows from its inputs by the arithmetic
 * traced below, so any changed input needs its expectation retraced.
 */
package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The media3 copies that touch no Android class. */
class MediaCopiesTest {
    /**
     * toByte keeps the low 8 bits, so literals above 127 are stored as negative bytes.
     */
    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    @Test fun bitReading() {
        val msb = BitReader(bytes(0b10110011, 0x0F), 2)
        // Bits are read from the most significant end. The first three bits of 0b10110011 are 101;
        // the next nine are its remaining 10011 followed by 0000 from 0x0F.
        assertEquals(0b101, msb.readBits(3))
        assertEquals(0b100110000, msb.readBits(9))
        // The second argument limits the reader to two bytes, 16 bits, and 12 have been read.
        assertEquals(4, msb.bitsLeft())

        // 00 00 03 is an escaped 00 00: the 03 is stepped over.
        val nal = BitReader(bytes(0, 0, 3, 1, 0b00101000), 0, 5)
        // With the 03 skipped, the first three bytes read as 00 00 01, which is 1.
        assertEquals(1, nal.readBits(24))
        // Unsigned Exp-Golomb: 0b00101000 begins with two zeros, then the marker 1, then the two
        // bits 01, giving 2² − 1 + 1 = 4.
        assertEquals(4, nal.readUeV())
        // A read of zero bits returns 0.
        assertEquals(0, nal.readBits(0))

        val lsb = BitReader(bytes(0b10110011, 0x01))
        // This constructor reads from the least significant end. The low three bits of 0b10110011
        // are 011; the next six are its top five bits 10110 with the low bit of 0x01 above them,
        // 0b110110.
        assertEquals(0b011, lsb.readBits(3))
        assertEquals(0b110110, lsb.readBits(6))
    }

    @Test fun cea708PacketHoldsTheHeaderByteAndThenWholePairs() {
        val packet = BitReader(1, 2)
        for (b in bytes(0b00100010, 0x41, 0x42)) packet.data[packet.limit++] = b
        // The buffer is sized so the three bytes written fill it exactly.
        assertEquals(packet.data.size, packet.limit)

        val block = BitReader(packet.data, packet.limit)
        assertEquals(1, block.readBits(3))
        // The header byte 0b00100010 splits into a 3-bit field 001 and a 5-bit field 00010.
        assertEquals(2, block.readBits(5))
        assertEquals(0x41, block.readBits(8))
    }

    @Test fun nalTargetBufferCollectsOnlyItsUnitType() {
        val buffer = AnchorInfo(5)
        // A unit of another type starts, so its appended bytes are ignored and the length stays 0.
        buffer.updateLayoutFromEnd(6)
        buffer.appendBytes(bytes(9, 9), 0, 2)
        assertEquals(0, buffer.coordinate)

        buffer.updateLayoutFromEnd(5)
        val payload = ByteArray(200) { it.toByte() }
        buffer.appendBytes(payload, 0, 200)
        // Ending the unit with 2 trims two trailing bytes: the 3-byte start code plus 200 bytes,
        // less 2, gives the length 201.
        assertTrue(buffer.consumeOffset(2))
        assertTrue(buffer.valid)
        assertEquals(201, buffer.coordinate)
        val nal = buffer.orientationHelper as ByteArray
        // The unit begins with the start code 00 00 01, then the payload.
        assertArrayEquals(bytes(0, 0, 1, 0, 1), nal.copyOf(5))
        // Trimmed bytes stay in the array: index 202 holds payload byte 199, past the 201 counted.
        assertEquals(199.toByte(), nal[202])
    }

    @Test fun trueHdSamplesAreBatchedBySixteenAfterASyncFrame() {
        val written = mutableListOf<List<Long>>()
        val output = SampleOutput { timeUs, flags, size, offset, _ ->
            written += listOf(timeUs, flags.toLong(), size.toLong(), offset.toLong())
        }
        val rechunker = TrueHdSampleBuffer()
        rechunker.append(output, 0, 1, 10, 0, null)
        // A sample appended before any sync header is not written, and the sync flag stays false.
        assertFalse(rechunker.foundSync)

        val header = bytes(0, 0, 0, 0, 0xF8, 0x72, 0x6F, 0xBA, 0, 0)
        rechunker.peekHeader(object : DataInput {
            override fun peek(target: ByteArray, offset: Int, length: Int) {
                header.copyInto(target, offset, 0, length)
            }
            override fun resetPeek() {}
        })
        for (i in 0 until 16) rechunker.append(output, 1000L + i, 1, 10, 150 - 10 * i, null)
        // The sixteen samples after the sync are written as one sample. It takes the first
        // sample's time 1000 and its flags, the summed size 16 × 10 = 160, and the last sample's
        // offset, 150 − 10 × 15 = 0. The sample appended before the sync does not appear.
        assertEquals(listOf(listOf(1000L, 1L, 160L, 0L)), written)
    }

    @Test fun singleSampleSeekMapSeeksEveryTimeToTheStart() {
        val map = UnsetDurationSeekMap()
        val points = map.getSeekPoints(5_000)
        // Both seek points are the same object, at the requested time and byte position 0.
        assertSame(points.first, points.second)
        assertEquals(5_000L, points.first.timeUs)
        assertEquals(0L, points.first.position)
        assertTrue(map.isSeekable)
    }

    @Test fun playlistEntryShowsItsSourceThroughAForwardingTimeline() {
        val sourceTimeline = object : PlaybackTimeline() {
            override fun getWindowCount() = 3
            override fun getWindow(windowIndex: Int, window: TimelineWindow, defaultPositionProjectionUs: Long) = window
            override fun getPeriodCount() = 3
            override fun getPeriod(periodIndex: Int, period: TimelinePeriod, setIds: Boolean) = period
            override fun getIndexOfPeriod(uid: Any) = (uid as String).toInt()
            override fun getUidOfPeriod(periodIndex: Int): Any = periodIndex.toString()
        }
        val entry = MediaSourceEntry({ sourceTimeline }, false)
        // Each entry gets its own uid, even over the same source.
        assertNotEquals(entry.uid, MediaSourceEntry({ sourceTimeline }, false).uid)

        val timeline = entry.timeline
        assertTrue(timeline is DelegatingTimeline)
        assertEquals(3, timeline.windowCount)
        // With repeat mode 2, the window after the last wraps to 0; with mode 0 it is -1, meaning
        // none.
        assertEquals(0, timeline.getNextWindowIndex(2, 2, false))
        assertEquals(-1, timeline.getNextWindowIndex(2, 0, false))
        // A period uid maps back to its index through the forwarding timeline.
        assertEquals(2, timeline.getIndexOfPeriod(timeline.getUidOfPeriod(2)))
    }

    @Test fun mediaClockRunsAtTheSpeedTheRendererClockAccepts() {
        var now = 0L
        val clock = ConnectionHolder(object : ClockListener {}, TimeSource { now })
        now = 10
        // The time source counts milliseconds and the position is in microseconds, so 10 ms gives
        // 10,000 µs.
        assertEquals(10_000L, clock.positionUs)

        clock.connection = object : PlaybackClock { // caps the speed at 1.5
            var accepted = PlaybackParams(1f)
            override fun getPositionUs() = 0L
            override fun getParameters() = accepted
            override fun setParameters(params: PlaybackParams) { accepted = PlaybackParams(minOf(params.speed, 1.5f)) }
            override fun hasSkippedSilence() = true
        }
        clock.parameters = PlaybackParams(2f)
        now = 20
        // The connected clock caps the requested speed 2 at 1.5, and the holder runs its own time
        // at that speed: 10 more ms at 1.5 add 15,000 µs to 10,000. Neither the connected clock's
        // position 0 nor its skipped-silence answer shows through.
        assertEquals(25_000L, clock.positionUs)
        assertEquals(1.5f, clock.parameters.speed)
        assertFalse(clock.hasSkippedSilence())
    }
}
