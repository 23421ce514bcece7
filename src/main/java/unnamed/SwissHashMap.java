/*
 * Maps int keys to object values by open addressing over one control byte per slot, packed eight
 * to a long in metadata. A control byte of 0x80 means empty, 0xFE deleted, 0xFF the sentinel at
 * index capacity, and 0x00–0x7F full, holding the key's low seven hash bits. findSlot finds a key
 * or claims a slot for it, growing or rehashing in place when growthLeft runs out, and put then
 * writes into that slot. Probes read eight control bytes at once and test them with word-wide bit
 * tricks; bytes of the first group are cloned past the sentinel so reads near the end wrap.
 */
package unnamed;

import java.util.Arrays;

public final class SwissHashMap extends MapBase {
    /**
     * Empty slots that may still be filled before a resize or in-place rehash; reusing a deleted
     * slot does not use this up.
     */
    public int growthLeft;

    public SwissHashMap(int capacity) {
        this.metadata = SwissTables.emptyGroup;
        this.keys = SwissSentinels.emptyInts;
        this.values = MapDefaults.emptyObjects;
        if (!(capacity >= 0)) {
            IllegalState.fail("Capacity must be a positive value.");
            throw null;
        }
        allocate(SwissTables.unloadedCapacity(capacity));
    }

    /**
     * Every control byte becomes empty and the byte at index capacity goes back to the 0xFF
     * sentinel. Keys stay in place but can no longer be reached, values are nulled, and growthLeft
     * is refilled.
     */
    public final void clear() {
        this.size = 0;
        if (this.metadata != SwissTables.emptyGroup) {
            ArrayOps.fill(this.metadata, 0x8080808080808080L);
            long[] ctrl = this.metadata;
            int idx = this.capacity >> 3;
            long old = ctrl[idx];
            // With capacity 15, the sentinel lies in long 1 at byte 7, so mask is 0xFF shifted
            // left by 56.
            long mask = 0xFFL << ((this.capacity & 7) << 3);
            ctrl[idx] = (old & ~mask) | mask;
        }
        ArrayOps.fillNull(this.values, 0, this.capacity);
        this.growthLeft = SwissTables.loadedCapacity(this.capacity) - this.size;
    }

    /**
     * Find-or-insert: returns the key's slot if it is present; otherwise it claims a slot, writes
     * its tag and raises size, leaving the key and value writes to the caller.
     */
    public final int findSlot(int key) {
        // The key is spread by a multiply and by xor with itself shifted by 16. h1 (the upper 25
        // bits) picks where probing starts, and h2 (the low 7 bits) is the tag stored in the
        // control byte.
        int hash = Integer.hashCode(key) * -862048943;
        int finalHash = hash ^ (hash << 16);
        int h1 = finalHash >>> 7;
        int h2 = finalHash & 0x7F;
        int mask = this.capacity;
        int idx = h1 & mask;
        int offset = 0;

        while (true) {
            long[] ctrl = this.metadata;
            int block = idx >> 3;
            int shift = (idx & 7) << 3;
            // Joins two longs into the eight bytes starting at idx. When shift is 0, Java would
            // treat a shift of 64 as a shift of 0, so the high part is masked out.
            long loByte = ctrl[block] >>> shift;
            long hiByte = (ctrl[block + 1] << (64 - shift)) & (shift == 0 ? 0L : -1L);
            long group = loByte | hiByte;
            long byteValue = h2;
            long xor = group ^ (byteValue * 0x0101010101010101L);
            // Zero-byte test on the group xored with the broadcast tag. Each set 0x80 bit marks a
            // candidate, which is confirmed against the stored key because the trick can flag
            // extra bytes.
            for (long match = ~xor & (xor - 0x0101010101010101L) & 0x8080808080808080L; match != 0L; match &= match - 1) {
                int so = Long.numberOfTrailingZeros(match) >> 3;
                int targetSlot = (idx + so) & mask;
                if (this.keys[targetSlot] == key) {
                    return targetSlot;
                }
            }

            // True only for empty bytes (bit 7 set, bit 1 clear), not for 0xFE or 0xFF. Only an
            // empty byte proves the key is absent, so tombstones keep the probe going.
            long emptySlots = (~group << 6) & group & 0x8080808080808080L;
            if (emptySlots != 0L) {
                int insertSlot = findEmptySlot(h1);
                if (this.growthLeft == 0) {
                    int slotBlock = insertSlot >> 3;
                    int slotShift = (insertSlot & 7) << 3;
                    if (((this.metadata[slotBlock] >> slotShift) & 0xFFL) != 0xFEL) {
                        int currentSize = this.capacity;
                        // The table grows when it has at most 8 slots or is more than 25/32 full,
                        // compared as unsigned; otherwise tombstones are purged in place. Capacity
                        // 15 with size 12 gives 384 > 375 and grows, while size 11 gives 352 ≤ 375
                        // and rehashes.
                        if ((currentSize <= 8) || Long.compare(this.size * 32L ^ 0x8000000000000000L, currentSize * 25L ^ 0x8000000000000000L) > 0) {
                            int newCapacity = SwissTables.nextCapacity(this.capacity);
                            long[] oldCtrl = this.metadata;
                            int[] oldKeys = this.keys;
                            Object[] oldValues = this.values;
                            int oldSize = this.capacity;
                            
                            allocate(newCapacity);
                            
                            long[] newCtrl = this.metadata;
                            int[] newKeys = this.keys;
                            Object[] newVals = this.values;
                            int newModMask = this.capacity;
                            
                            // Each full old slot is reinserted by its h1 with no key comparison,
                            // since keys are unique and size already counts them.
                            for (int i = 0; i < oldSize; i++) {
                                // Only full slots are moved
                                int oldBlock = i >> 3;
                                int oldShift = (i & 7) << 3;
                                if (((oldCtrl[oldBlock] >> oldShift) & 0xFFL) >= 128L) {
                                    continue;
                                }
                                
                                int k = oldKeys[i];
                                int h = Integer.hashCode(k) * -862048943;
                                int fin = h ^ (h << 16);
                                int n1 = fin >>> 7;
                                int newSlot = findEmptySlot(n1);
                                
                                // Write the control byte and its mirror
                                int newBlock = newSlot >> 3;
                                int newShift = (newSlot & 7) << 3;
                                long newH2 = fin & 0x7F;
                                // The updated long is also stored at the index derived from slot −
                                // 7. For slots 7 and up this is the same long; with capacity 15,
                                // slot 2 maps to long 2, the copy past the sentinel.
                                newCtrl[(((newSlot - 7) & newModMask) + (newModMask & 7)) >> 3] = newCtrl[newBlock] = (newCtrl[newBlock] & ~(0xFFL << newShift)) | (newH2 << newShift);
                                
                                newKeys[newSlot] = k;
                                newVals[newSlot] = oldValues[i];
                            }
                            insertSlot = findEmptySlot(h1);
                        } else {
                            int oldSize = this.capacity;
                            long[] table = this.metadata;
                            int[] keys = this.keys;
                            Object[] vals = this.values;

                            // Per byte, full becomes 0xFE (pending) and anything else becomes
                            // 0x80. For example, 0x80 gives 0x7F + 0x01 = 0x80, and 0x05 gives
                            // 0xFF & 0xFE = 0xFE.
                            for (int i = 0; i < oldSize; i += 8) {
                                long bits = table[i >> 3] & 0x8080808080808080L;
                                table[i >> 3] = 0xFEFEFEFEFEFEFEFEL & (~bits + (bits >>> 7));
                            }

                            int last = ArrayOps.lastIndex(table);
                            int diff = last - 1;
                            // Puts the 0xFF sentinel back as the top byte of the next-to-last long
                            // and refreshes the cloned last long from long 0.
                            table[diff] = table[diff] & 0x00FFFFFFFFFFFFFFL | 0xFF00000000000000L;
                            table[last] = table[0];

                            for (int i = 0; i != oldSize; i++) {
                                int pos = i >> 3;
                                int bitShift = (i & 7) << 3;
                                long val = table[pos] >> bitShift;
                                long isDel = val & 0xFFL;
                                if (isDel == 0x80L || isDel != 0xFEL) continue;

                                int k = keys[i];
                                int h = Integer.hashCode(k) * (int) 0xCC9E2D51L;
                                h = h ^ (h << 16);
                                int hash1 = h >>> 7;
                                int target = findEmptySlot(hash1);
                                // Distances from the probe start, divided by 8, give probe groups.
                                // With start 3, slot 5 and target 4, both fall in group 0, so the
                                // entry stays and just gets its tag back.
                                int hOf = hash1 & oldSize;
                                int tOf = (target - hOf) & oldSize;
                                int iOf = (i - hOf) & oldSize;
                                int wt = tOf / 8;
                                int wi = iOf / 8;

                                if (wt == wi) {
                                    table[pos] = (table[pos] & ~(0xFFL << bitShift)) | ((long) (h & 0x7F) << bitShift);
                                    table[table.length - 1] = (table[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                                } else {
                                    pos = target >> 3;
                                    bitShift = (target & 7) << 3;
                                    long tVal = table[pos] >> bitShift;
                                    long tType = tVal & 0xFFL;
                                    if (tType == 0x80L) {
                                        table[pos] = (table[pos] & ~(0xFFL << bitShift)) | ((long) (h & 0x7F) << bitShift);
                                        table[i >> 3] = (table[i >> 3] & ~(0xFFL << ((i & 7) << 3))) | (0x80L << ((i & 7) << 3));
                                        keys[target] = keys[i];
                                        keys[i] = 0;
                                        vals[target] = vals[i];
                                        vals[i] = null;
                                    } else {
                                        // If the target is still pending, the two entries swap and
                                        // i steps back so that the entry now at i is handled next.
                                        table[pos] = ((long) (h & 0x7F) << bitShift) | (table[pos] & ~(0xFFL << bitShift));
                                        k = keys[target];
                                        keys[target] = keys[i];
                                        keys[i] = k;
                                        Object ov = vals[target];
                                        vals[target] = vals[i];
                                        vals[i] = ov;
                                        i--;
                                    }

                                    table[table.length - 1] = (table[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                                }
                            }
                            this.growthLeft = SwissTables.loadedCapacity(this.capacity) - this.size;
                            insertSlot = findEmptySlot(h1);
                        }
                    }
                }
                this.size++;
                // growthLeft drops only when an empty byte is filled; taking a tombstone costs
                // nothing.
                this.growthLeft -= (((this.metadata[insertSlot >> 3] >> ((insertSlot & 7) << 3)) & 0xFFL) == 0x80L) ? 1 : 0;
                
                // Store h2 in the control byte and mirror it for wrap-around probing
                int ctrlIndex = insertSlot >> 3;
                int ctrlShift = (insertSlot & 7) << 3;
                long old = this.metadata[ctrlIndex];
                long byteMask = 0xFFL << ctrlShift;
                int cap = this.capacity;
                this.metadata[(((insertSlot - 7) & cap) + (cap & 7)) >> 3] = this.metadata[ctrlIndex] = (old & ~byteMask) | (byteValue << ctrlShift);
                
                return insertSlot;
            }
            
            offset += 8;
            idx = (idx + offset) & mask;
        }
    }

    /**
     * Returns the first empty or deleted slot on the probe path; the bit test excludes the 0xFF
     * sentinel. Group offsets grow 8, 16, 24, so the starting points move by triangular steps.
     */
    public final int findEmptySlot(int reHash) {
        int slot = reHash & this.capacity;
        int offset = 0;

        while (true) {
            long[] ctrl = this.metadata;
            int block = slot >> 3;
            int shift = (slot & 7) << 3;
            long loByte = ctrl[block] >>> shift;
            long hiByte = (ctrl[block + 1] << (64 - shift)) & (shift == 0 ? 0L : -1L);
            long X = loByte | hiByte;
            long match = X & ~(X << 7) & 0x8080808080808080L;

            if (match != 0L) {
                int match_slot = (Long.numberOfTrailingZeros(match) >> 3) + slot;
                return match_slot & this.capacity;
            }

            offset += 8;
            slot = (slot + offset) & this.capacity;
        }
    }

    public final void allocate(int capacity) {
        // A zero request uses the shared empty group, and any other request is normalized to at
        // least 7. The control array holds ((size + 15) & ~7) / 8 longs, for example 2 for
        // capacity 7, which leaves room for the sentinel and the clones.
        int size = capacity > 0 ? Math.max(7, SwissTables.normalizeCapacity(capacity)) : 0;
        this.capacity = size;

        long[] ctrl = size == 0 ? SwissTables.emptyGroup : new long[(((size + 15) & ~7) >> 3)];
        if (size != 0) {
            Arrays.fill(ctrl, 0, ((int)(ctrl.length)), 0x8080808080808080L);
        }
        this.metadata = ctrl;

        int tail_idx = size >> 3;
        long tail = ctrl[tail_idx];
        long mask = 0xFFL << ((size & 7) << 3);
        ctrl[tail_idx] = (tail & ~mask) | mask;

        this.growthLeft = SwissTables.loadedCapacity(this.capacity) - this.size;

        this.keys = new int[size];
        this.values = new Object[size];
    }

    /**
     * Probes like findSlot. On a hit it writes a 0xFE tombstone so that keys further along the
     * path stay reachable, nulls the value and returns the old one; growthLeft is not given back.
     */
    public final Object remove(int key) {
        int k = Integer.hashCode(key) * -862048943;
        int hash = k ^ (k << 16);
        int m = hash & 0x7F;
        int mask = this.capacity;
        int idx = (hash >>> 7) & mask;
        int offset = 0;

        while (true) {
            long[] ctrl = this.metadata;
            int block = idx >> 3;
            int shift = (idx & 7) << 3;
            long loByte = ctrl[block] >>> shift;
            long hiByte = (ctrl[block + 1] << (64 - shift)) & (shift == 0 ? 0L : -1L);
            long group = loByte | hiByte;
            long x = group ^ (m * 0x0101010101010101L);
            long matchMask = ~x & (x - 0x0101010101010101L) & 0x8080808080808080L;

            while (matchMask != 0L) {
                int so = (Long.numberOfTrailingZeros(matchMask) >> 3);
                int slot = (idx + so) & mask;
                if (this.keys[slot] == key) {
                    this.size--;
                    
                    // Mark the slot as deleted
                    int sh = (slot & 7) << 3;
                    long val = 0xFEL << sh;
                    
                    long[] c2 = this.metadata;
                    int mask2 = this.capacity;
                    int s2 = slot >> 3;
                    // Mirror to end of control array for wrap-around checks
                    c2[(((slot - 7) & mask2) + (mask2 & 7)) >> 3] = c2[s2] = (c2[s2] & ~(0xFFL << sh)) | val;
                    
                    Object pVal = this.values[slot];
                    this.values[slot] = null;
                    return pVal;
                }
                matchMask = matchMask & (matchMask - 1);
            }

            if ((group & (~group << 6) & 0x8080808080808080L) != 0L) {
                return null;
            }
            offset += 8;
            idx = (idx + offset) & mask;
        }
    }

    /**
     * findSlot has already tagged the slot and counted any new key, so this only writes the key
     * and value, replacing the value for an existing key.
     */
    public final void put(int key, Object value) {
        int slot = findSlot(key);
        this.keys[slot] = key;
        this.values[slot] = value;
    }

    public SwissHashMap() {
        this(6);
    }
}
