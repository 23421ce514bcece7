/*
 * Reads bit fields from a byte array in a layout fixed by the constructor. Mode 1 reads
 * most-significant bit first from a plain byte and bit position. Mode 2 reads the same way but
 * steps over a 0x03 byte that follows two zero bytes, and other modes read least-significant bit
 * first. Fields, whole bytes and Exp-Golomb codes are built on readBit, readBits, skipBit and
 * skipBits, and most moves end in a bound test passed to ContinuationCleanup.check. Helpers such
 * as bitsLeft, readBytes and setBitPosition use the mode-1 field meanings, while hasBits and
 * moreRbspData use the others, so callers must match methods to the mode.
 */
package unnamed;

public final class BitReader {
   // Chosen by the constructor. In mode 1 the position fields mean what their
   // names say; in the other modes bytePos holds the byte limit, bitPos the
   // byte offset and limit the bit offset.
   public final int mode;
   public int bytePos;
   public int bitPos;
   public int limit;
   public byte[] data;

   public BitReader(int bytePos, int bitPos) {
      this.mode = 0;
      this.bytePos = bytePos;
      this.bitPos = bitPos;
      this.data = new byte[bitPos * 2 - 1];
      this.limit = 0;
   }

   /**
    * Accepts a position inside [0, end), or exactly at end with no bit offset, so a reader that
    * has consumed the last byte still passes. For example, with an end of 10, byte 10 bit 0 passes
    * and byte 10 bit 1 fails. Mode 1 takes end from limit and other modes from bytePos; the
    * verdict goes to ContinuationCleanup.check.
    */
   public final void checkPosition() {
      switch (this.mode) {
         case 1:
            {
               int offset = this.bytePos;
               boolean valid;
               if (offset >= 0) {
                  int end = this.limit;
                  if (offset < end || offset == end && this.bitPos == 0) {
                     valid = true;
                  } else {
                     valid = false;
                  }
               } else {
                  valid = false;
               }
               ContinuationCleanup.check(valid);
               return;
            }
         default:
            {
               int offset = this.bitPos;
               boolean valid;
               if (offset >= 0) {
                  int end = this.bytePos;
                  if (offset < end || offset == end && this.limit == 0) {
                     valid = true;
                  } else {
                     valid = false;
                  }
               } else {
                  valid = false;
               }
               ContinuationCleanup.check(valid);
               return;
            }
      }
   }

   /**
    * Mode-1 fields only: the bits between the current position and the byte limit. For example,
    * limit 10, bytePos 3 and bitPos 5 give 7 * 8 - 5 = 51.
    */
   public final int bitsLeft() {
      return (this.limit - this.bytePos) * 8 - this.bitPos;
   }

   /**
    * Mode-1 fields: a position in the middle of a byte moves to the start of the next byte, and an
    * aligned position stays where it is.
    */
   public final void alignToByte() {
      if (this.bitPos != 0) {
         this.bitPos = 0;
         ++this.bytePos;
         this.checkPosition();
      }
   }

   /**
    * Tells, without moving, whether count more bits fit before the byte limit in the mode-2
    * layout, widening the span for emulation-prevention bytes inside it. For example, byte offset
    * 4, bit offset 6 and count 12 give endOffset 5 and endBit 10, which carries to endOffset 6 and
    * endBit 2.
    */
   public final boolean hasBits(int count) {
      int offset = this.bitPos;
      int wholeBytes = count / 8;
      int endOffset = offset + wholeBytes;
      int endBit = this.limit + count - wholeBytes * 8;
      if (endBit > 7) {
         endOffset++;
         endBit -= 8;
      }

      // Scans the bytes after the current one up to the end byte; each 0x03 found pushes the end
      // one byte further and jumps the scan forward.
      while (++offset <= endOffset && endOffset < this.bytePos) {
         if (this.isEmulationPrevention(offset)) {
            endOffset++;
            offset += 2;
         }
      }

      int end = this.bytePos;
      return endOffset < end || endOffset == end && endBit == 0;
   }

   /**
    * Probes the mode-2/3 position and then restores it. It counts zero bits up to the next 1 bit
    * and reports true only if the end was not reached and an Exp-Golomb code of that length (the
    * zeros, the 1 bit and as many suffix bits) fits from the saved position. With two leading
    * zeros this asks hasBits(5).
    */
   public final boolean moreRbspData() {
      int savedOffset = this.bitPos;
      int savedBit = this.limit;
      int leadingZeros = 0;

      while (this.bitPos < this.bytePos && !this.readBit()) {
         ++leadingZeros;
      }

      boolean reachedEnd = this.bitPos == this.bytePos;

      this.bitPos = savedOffset;
      this.limit = savedBit;
      return !reachedEnd && this.hasBits(leadingZeros * 2 + 1);
   }

   /**
    * Mode-1 fields: returns the current byte index, after passing whether the reader sits on a
    * byte boundary to ContinuationCleanup.check.
    */
   public final int getAlignedBytePosition() {
      boolean aligned;
      if (this.bitPos == 0) {
         aligned = true;
      } else {
         aligned = false;
      }

      ContinuationCleanup.check(aligned);
      return this.bytePos;
   }

   /**
    * Mode-1 fields: the absolute bit index, so byte 3 bit 5 gives 29.
    */
   public final int getBitPosition() {
      return this.bytePos * 8 + this.bitPos;
   }

   /**
    * Modes 1 and 2 test bit 7 - bitOffset of the current byte (most significant first); other
    * modes test bit bitOffset (least significant first). The position then advances one bit in the
    * way that mode's skip method defines.
    */
   public final boolean readBit() {
      switch (this.mode) {
         case 1:
            {
               boolean bit = (this.data[this.bytePos] & 128 >> this.bitPos) != 0;
               this.skipBit();
               return bit;
            }
         case 2:
            {
               boolean bit = (this.data[this.bitPos] & 128 >> this.limit) != 0;
               this.skipBit();
               return bit;
            }
         default:
            {
               boolean bit = ((this.data[this.bitPos] & 0xff) >> this.limit & 1) == 1;
               this.skipBits(1);
               return bit;
            }
      }
   }

   /**
    * Returns count bits (0 to 32) in the low bits of an int and advances past them; for count 32
    * the mask -1 >>> 0 keeps every bit.
    */
   public final int readBits(int count) {
      int result = 0;
      switch (this.mode) {
         case 1:
            if (count != 0) {
               this.bitPos += count;
               int high = 0;
               int offset;
               // Mode 1 first sets bitPos to the end bit of the field, then shifts each whole byte
               // before that end into high and consumes it. For bytePos 0, bitPos 6 and count 5,
               // bitPos becomes 11 and one pass takes data[0] << 3, leaving offset 3. Then data[1]
               // >> 5 supplies the rest, giving the low two bits of data[0] followed by the top
               // three bits of data[1].
               while (true) {
                  offset = this.bitPos;
                  if (offset <= 8) {
                     break;
                  }
                  offset -= 8;
                  this.bitPos = offset;
                  high |= (this.data[this.bytePos++] & 0xff) << offset;
               }
               byte[] data = this.data;
               int index = this.bytePos;
               result = -1 >>> 32 - count & (high | (0xff & data[index]) >> 8 - offset);
               // An offset of 8 means the field ended exactly on a byte boundary, so the reader
               // moves to the next byte at bit 0.
               if (offset == 8) {
                  this.bitPos = 0;
                  this.bytePos = index + 1;
               }
               this.checkPosition();
               return result;
            }
            return result;
         case 2:
            {
               // As in mode 1: -1 >>> 32 shifts by 0 and would keep the bits already read.
               if (count == 0) {
                  return 0;
               }
               // Uses the same shift-and-mask scheme as mode 1, but each step to a new byte goes
               // two bytes when the next byte is an emulation-prevention byte, so those bytes
               // never enter the result.
               this.limit += count;
               int high = 0;
               int bit;
               while (true) {
                  bit = this.limit;
                  int step = 2;
                  if (bit <= 8) {
                     break;
                  }
                  bit -= 8;
                  this.limit = bit;
                  byte[] data = this.data;
                  int offset = this.bitPos;
                  high |= (data[offset] & 0xff) << bit;
                  if (!this.isEmulationPrevention(offset + 1)) {
                     step = 1;
                  }
                  this.bitPos = offset + step;
               }
               byte[] data = this.data;
               int offset = this.bitPos;
               int value = -1 >>> 32 - count & (high | (0xff & data[offset]) >> 8 - bit);
               if (bit == 8) {
                  this.limit = 0;
                  this.bitPos = offset + (this.isEmulationPrevention(offset + 1) ? 2 : 1);
               }
               this.checkPosition();
               return value;
            }
         default:
            {
               // Other modes fill the result from the low end: first the part of the current byte
               // above the bit offset, then whole following bytes at shifts taken, taken + 8 and
               // so on, then the mask trims to count. With bit offset 5 and count 6, taken is 3:
               // the top three bits of the current byte land in bits 0 to 2 and the low three bits
               // of the next byte in bits 3 to 5.
               int offset = this.bitPos;
               int taken = Math.min(count, 8 - this.limit);
               byte[] data = this.data;
               int next = offset + 1;
               int value = (data[offset] & 0xff) >> this.limit & 255 >> 8 - taken;
               while (taken < count) {
                  value |= (data[next] & 0xff) << taken;
                  taken += 8;
                  next++;
               }
               // The position moves through skipBits after reading, so the bound test runs on the
               // final position.
               this.skipBits(count);
               return value & -1 >>> 32 - count;
            }
      }
   }

   /**
    * Mode-1 fields: copies bitCount bits, most significant first, into target from target[0]. Each
    * whole byte joins the rest of the current byte with the top of the next. A partial last byte
    * receives its bits in its top bitCount % 8 positions, and its lower bits keep their former
    * contents.
    */
   public final void readBytes(byte[] target, int bitCount) {
      int byteCount = bitCount >> 3;

      for (int i = 0; i < byteCount; ++i) {
         byte[] data = this.data;
         int index = this.bytePos;
         int nextIndex = this.bytePos = index + 1;
         byte current = data[index];
         int shift = this.bitPos;
         byte shifted = target[i] = (byte)(current << shift);
         target[i] = (byte)((0xff & data[nextIndex]) >> 8 - shift | shifted);
      }

      int remaining = bitCount & 7;
      if (remaining == 0) {
         return;
      }

      byte masked = target[byteCount] &= 255 >> remaining;
      int shift = this.bitPos;
      // When the tail crosses a byte, the low 8 - shift bits of the current byte go to the top
      // first and bitPos turns negative so the next step takes the rest. With shift 6 and 4 tail
      // bits, two bits come from here into bits 7 and 6, bitPos becomes -2, end becomes 2, and the
      // top two bits of the next byte land in bits 5 and 4.
      if (shift + remaining > 8) {
         target[byteCount] = (byte)(masked | (this.data[this.bytePos++] & 0xff) << shift);
         this.bitPos = shift - 8;
      }

      int end = this.bitPos + remaining;
      this.bitPos = end;
      byte[] data = this.data;
      int index = this.bytePos;
      target[byteCount] = (byte)((byte)((0xff & data[index]) >> 8 - end << 8 - remaining) | target[byteCount]);
      if (end == 8) {
         this.bitPos = 0;
         index++;
         this.bytePos = index;
      }

      this.checkPosition();
   }

   /**
    * Fields longer than 32 bits are read as the first count - 32 bits and then 32 more; count 40
    * reads 8 bits into the upper half and 32 into the lower. Both parts are widened without sign
    * extension.
    */
   public final long readUnsignedBits(int count) {
      if (count <= 32) {
         int value = this.readBits(count);
         return value & 0xffffffffL;
      }

      int high = this.readBits(count - 32);
      int low = this.readBits(32);
      return low & 0xffffffffL | (high & 0xffffffffL) << 32;
   }

   /**
    * Mode-1 fields: passes the alignment check to ContinuationCleanup.check, copies length bytes
    * from the current byte into the start of target and advances the byte index.
    */
   public final void readAlignedBytes(byte[] target, int length) {
      boolean aligned;
      if (this.bitPos == 0) {
         aligned = true;
      } else {
         aligned = false;
      }

      ContinuationCleanup.check(aligned);
      System.arraycopy(this.data, this.bytePos, target, 0, length);
      this.bytePos += length;
      this.checkPosition();
   }

   /**
    * Exp-Golomb unsigned code: n zero bits, a 1 bit, then n suffix bits give 2^n - 1 + suffix.
    * Bits 00101 have n = 2 and suffix 01, giving 3 + 1 = 4; a lone 1 bit gives 0.
    */
   public final int readUeV() {
      int leadingZeros = 0;

      while (!this.readBit()) {
         ++leadingZeros;
      }

      return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? this.readBits(leadingZeros) : 0);
   }

   /**
    * Maps the unsigned code to a signed value: odd codes become positive and even codes negative,
    * so 1 gives 1, 2 gives -1, 3 gives 2, 4 gives -2, and 0 stays 0.
    */
   public final int readSeV() {
      int codeNum = this.readUeV();
      int sign;
      if (codeNum % 2 == 0) {
         sign = -1;
      } else {
         sign = 1;
      }

      return (codeNum + 1) / 2 * sign;
   }

   /**
    * Points a mode-1 reader at the slice's array with the slice's limit, then moves to the start
    * of the slice's position byte.
    */
   public final void resetFrom(ByteSlice slice) {
      this.reset(slice.data, slice.limit);
      this.setBitPosition(slice.position * 8);
   }

   /**
    * Mode-1 fields: restarts at byte 0 bit 0 over the new array with limit as the byte limit; no
    * bound test runs here.
    */
   public final void reset(byte[] data, int limit) {
      this.data = data;
      this.bytePos = 0;
      this.bitPos = 0;
      this.limit = limit;
   }

   /**
    * Mode-1 fields: splits an absolute bit index, so 13 becomes byte 1 bit 5, then runs the bound
    * test.
    */
   public final void setBitPosition(int position) {
      this.bytePos = position / 8;
      this.bitPos = position - this.bytePos * 8;
      this.checkPosition();
   }

   // True for a 0x03 byte that follows two zero bytes inside the limit.
   public final boolean isEmulationPrevention(int index) {
      if (2 <= index && index < this.bytePos) {
         byte[] data = this.data;
         if (data[index] == 3 && data[index - 2] == 0 && data[index - 1] == 0) {
            return true;
         }
      }
      return false;
   }

   /**
    * Advances one bit. Mode 1 rolls over to the next byte after bit 7; other modes roll over the
    * same way but step two bytes when the next byte is an emulation-prevention byte.
    */
   public final void skipBit() {
      switch (this.mode) {
         case 1:
            if (++this.bitPos == 8) {
               this.bitPos = 0;
               this.bytePos++;
            }
            this.checkPosition();
            return;
         default:
            {
               int bit = this.limit;
               if ((this.limit = bit + 1) == 8) {
                  this.limit = 0;
                  int offset = this.bitPos;
                  this.bitPos = offset + (this.isEmulationPrevention(offset + 1) ? 2 : 1);
               }
               this.checkPosition();
               return;
            }
      }
   }

   /**
    * Advances count bits by splitting them into whole bytes and leftover bits, carrying into the
    * next byte when the bit offset passes 7. For example, bit offset 6 plus 11 bits gives one
    * whole byte and offset 9, which carries to two bytes and offset 1.
    */
   public final void skipBits(int count) {
      switch (this.mode) {
         case 1:
            {
               int wholeBytes = count / 8;
               int offset = this.bytePos + wholeBytes;
               this.bytePos = offset;
               int bit = count - wholeBytes * 8 + this.bitPos;
               this.bitPos = bit;
               if (bit > 7) {
                  offset++;
                  this.bytePos = offset;
                  bit -= 8;
                  this.bitPos = bit;
               }
               this.checkPosition();
               return;
            }
         case 2:
            {
               int offset = this.bitPos;
               int wholeBytes = count / 8;
               int endOffset = offset + wholeBytes;
               this.bitPos = endOffset;
               int bit = count - wholeBytes * 8 + this.limit;
               this.limit = bit;
               if (bit > 7) {
                  endOffset++;
                  this.bitPos = endOffset;
                  bit -= 8;
                  this.limit = bit;
               }
               // Mode 2 then scans the bytes crossed; each emulation-prevention byte among them
               // moves the end one byte further.
               while (true) {
                  offset++;
                  if (offset > this.bitPos) {
                     break;
                  }
                  if (this.isEmulationPrevention(offset)) {
                     this.bitPos++;
                     offset += 2;
                  }
               }
               this.checkPosition();
               return;
            }
         // Other modes do the same arithmetic without emulation handling and inline the bound test
         // of checkPosition.
         default:
            {
               int wholeBytes = count / 8;
               int offset = this.bitPos += wholeBytes;
               int bit = count - wholeBytes * 8 + this.limit;
               this.limit = bit;
               boolean valid = true;
               if (bit > 7) {
                  this.bitPos = offset + 1;
                  bit -= 8;
                  this.limit = bit;
               }
               int position = this.bitPos;
               if (position >= 0) {
                  int end = this.bytePos;
                  if (position >= end && (position != end || this.limit != 0)) {
                     valid = false;
                  }
               } else {
                  valid = false;
               }
               ContinuationCleanup.check(valid);
               return;
            }
      }
   }

   public final void skipBytes(int count) {
      boolean aligned;
      if (this.bitPos == 0) {
         aligned = true;
      } else {
         aligned = false;
      }

      ContinuationCleanup.check(aligned);
      this.bytePos += count;
      this.checkPosition();
   }

   /**
    * A mode-3 reader over the whole array: the byte limit is the array length and reading starts
    * at byte 0 bit 0.
    */
   public BitReader(byte[] data) {
      this.mode = 3;
      this.data = data;
      this.bytePos = data.length;
   }

   /**
    * A mode-2 reader over data[offset, end), starting at offset bit 0; the start is bound-checked
    * at once.
    */
   public BitReader(byte[] data, int offset, int end) {
      this.mode = 2;
      this.data = data;
      this.bitPos = offset;
      this.bytePos = end;
      this.limit = 0;
      this.checkPosition();
   }

   /**
    * A mode-1 reader starting at byte 0 bit 0 with limit as the byte limit.
    */
   public BitReader(byte[] data, int limit) {
      this.mode = 1;
      this.data = data;
      this.limit = limit;
   }

   public BitReader() {
      this.mode = 1;
      this.data = BitsUtil.EMPTY;
   }
}
