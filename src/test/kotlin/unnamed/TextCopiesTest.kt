/*
 * Checks two helpers against fixed inputs: the splitter's token iterator over a comma-delimited
 * string, and multiplication in the QR code Galois field.
 */
package unnamed

import com.google.common.base.CharMatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class TextCopiesTest {
    @Test fun splitterKeepsEmptyTokensAndEnds() {
        val splitter = TextSplitter(CharPredicate(CharMatcher.`is`(',')))
        val tokens = DelimitedStringIterator(splitter, splitter, "a,,b,")
        // "a,,b," gives four tokens, because both the empty run between the two commas and the
        // empty tail after the last comma count.
        assertEquals(listOf("a", "", "b", ""), tokens.asSequence().toList())
        assertFalse(tokens.hasNext())
        assertThrows(NoSuchElementException::class.java) { tokens.next() }
    }

    @Test fun galoisFieldMultipliesThroughItsLogTables() {
        val field = GaloisField.QR_CODE_FIELD
        // 2 × 128 = 256 overflows a byte, and reducing by 0x11d leaves 0x1d, which is 29.
        assertEquals(29, field.multiply(2, 128))
        assertEquals(0, field.multiply(0, 77))
        // Multiplying powers adds their exponents mod 255: 200 + 100 = 300, and 300 − 255 = 45.
        assertEquals(field.expTable[45], field.multiply(field.expTable[200], field.expTable[100]))
        assertEquals(1, field.multiply(field.expTable[7], field.expTable[248]))
        assertEquals("GF(0x11d,256)", field.toString())
    }
}
