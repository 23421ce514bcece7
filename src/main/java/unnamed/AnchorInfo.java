/*
 * Holds a small mutable record whose meaning depends on the final orientation field set by the
 * constructor. The no-argument constructor gives mode 1 and resets to an unset anchor. The int
 * constructor gives mode 2 with a 131-byte array in orientationHelper, and the LayoutHelper
 * constructor gives mode 0. Each method casts the untyped orientationHelper to the type it
 * expects, so assignFromPadding and assignFromView need an OrientationHelper stored there, and
 * appendBytes needs the byte array. In the byte-array form, layoutFromEnd acts as an open flag,
 * coordinate counts the bytes written, and position is the value updateLayoutFromEnd matches
 * against.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;

public final class AnchorInfo {
    public final int orientation;
    public Object orientationHelper;
    public int position;
    public boolean layoutFromEnd;
    public int coordinate;
    public boolean valid;

    /**
     * Copies data[offset, limit) after the first coordinate bytes of the buffer, but only while
     * layoutFromEnd is set. When the bytes would not fit, the array is replaced by a copy of twice
     * the needed length. For example, length 131, coordinate 130 and readLength 5 give a new array
     * of (130 + 5) * 2 = 270 bytes.
     */
    public void appendBytes(byte[] data, int offset, int limit) {
        if (this.layoutFromEnd) {
            int readLength = limit - offset;
            byte[] buffer = (byte[]) this.orientationHelper;
            int length = buffer.length;
            int length2 = this.coordinate;
            if (length < length2 + readLength) {
                this.orientationHelper = Arrays.copyOf(buffer, (length2 + readLength) * 2);
            }
            // Reads the field again rather than the local buffer, because buffer still points to
            // the old array after a grow.
            System.arraycopy(data, offset, (byte[]) this.orientationHelper, this.coordinate, readLength);
            this.coordinate += readLength;
        }
    }

    /**
     * Places the coordinate at the padded edge: the end edge when laying out from the end,
     * otherwise the start edge.
     */
    public void assignFromPadding() {
        if (this.layoutFromEnd) {
            this.coordinate = ((OrientationHelper) this.orientationHelper).getEndAfterPadding();
        } else {
            this.coordinate = ((OrientationHelper) this.orientationHelper).getStartAfterPadding();
        }
    }

    @Override
    public String toString() {
        // Only mode 1 prints its fields; every other mode falls back to Object.toString.
        switch (this.orientation) {
            case 1:
                return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd="
                        + this.layoutFromEnd + ", mValid=" + this.valid + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Requires the open flag to be clear, as enforced by StateChecks.checkState. It opens the flag
     * only when i equals position, and then sets coordinate to 3 and valid to false. On a
     * mismatch, both stay untouched.
     */
    public void updateLayoutFromEnd(int i) {
        StateChecks.checkState(!this.layoutFromEnd);
        boolean matches;
        if (i == this.position) {
            matches = true;
        } else {
            matches = false;
        }
        this.layoutFromEnd = matches;
        if (matches) {
            this.coordinate = 3;
            this.valid = false;
        }
    }

    /**
     * Byte-array mode: position is kept for the later match in updateLayoutFromEnd, and byte 2 of
     * the fresh buffer is set to 1 before any append.
     */
    public AnchorInfo(int position) {
        this.orientation = 2;
        this.position = position;
        byte[] buffer = new byte[131];
        this.orientationHelper = buffer;
        buffer[2] = 1;
    }

    /**
     * Anchors to view and stores newPosition. totalSpaceChange is how much the helper's total
     * space has grown since lastValue was recorded. It is 0 when lastValue is Integer.MIN_VALUE,
     * meaning nothing was recorded.
     */
    public void assignFromView(View view, int newPosition) {
        int totalSpaceChange;
        OrientationHelper helper = (OrientationHelper) this.orientationHelper;
        int lastTotalSpace = helper.lastValue;
        int spaceChange = 0;
        if (Integer.MIN_VALUE == lastTotalSpace) {
            totalSpaceChange = 0;
        } else {
            totalSpaceChange = helper.getTotalSpace() - helper.lastValue;
        }
        // When space did not shrink, the coordinate is the child's decorated edge. From the end,
        // the end edge is pushed out by the growth, so end 500 with growth 20 gives 520.
        if (totalSpaceChange >= 0) {
            if (this.layoutFromEnd) {
                OrientationHelper endHelper = (OrientationHelper) this.orientationHelper;
                int childEnd = endHelper.getDecoratedEnd(view);
                OrientationHelper spaceHelper = (OrientationHelper) this.orientationHelper;
                if (Integer.MIN_VALUE != spaceHelper.lastValue) {
                    spaceChange = spaceHelper.getTotalSpace() - spaceHelper.lastValue;
                }
                this.coordinate = childEnd + spaceChange;
            } else {
                this.coordinate = ((OrientationHelper) this.orientationHelper).getDecoratedStart(view);
            }
            this.position = newPosition;
            return;
        }
        // Space shrank. The child keeps its old gap to the edge it is anchored at, and is then
        // nudged so that it does not leave a gap at the opposite edge.
        this.position = newPosition;
        if (this.layoutFromEnd) {
            // previousEndMargin is the gap between the child's end and the padded end before the
            // shrink, and the coordinate becomes the current padded end minus that gap. For
            // example, end after padding 1000, change -100 and child end 900 give a margin of
            // (1000 + 100) - 900 = 200 and a coordinate of 800.
            int previousEndMargin = (((OrientationHelper) this.orientationHelper).getEndAfterPadding() - totalSpaceChange)
                    - ((OrientationHelper) this.orientationHelper).getDecoratedEnd(view);
            this.coordinate = ((OrientationHelper) this.orientationHelper).getEndAfterPadding() - previousEndMargin;
            if (previousEndMargin > 0) {
                // Checks whether a child ending at the coordinate would start before the start
                // edge, counting any overflow the child already has past the start edge. If so,
                // the coordinate moves toward the end by the shortfall, capped at the old end
                // margin.
                int estimatedChildStart = this.coordinate
                        - ((OrientationHelper) this.orientationHelper).getDecoratedMeasurement(view);
                int layoutStart = ((OrientationHelper) this.orientationHelper).getStartAfterPadding();
                int startMargin = estimatedChildStart
                        - (Math.min(((OrientationHelper) this.orientationHelper).getDecoratedStart(view) - layoutStart, 0)
                                + layoutStart);
                if (startMargin < 0) {
                    this.coordinate += Math.min(previousEndMargin, -startMargin);
                    return;
                }
                return;
            }
            return;
        }
        // From the start, the coordinate is the child's current start, and the gap before it is
        // kept.
        int childStart = ((OrientationHelper) this.orientationHelper).getDecoratedStart(view);
        int previousStartMargin = childStart - ((OrientationHelper) this.orientationHelper).getStartAfterPadding();
        this.coordinate = childStart;
        // If there is a gap and the child's end would overshoot the end target, the coordinate is
        // pulled back by the overshoot, capped at the start gap. The end target is widened by any
        // old overflow past the end. For example, a start gap of 30 and an overshoot of 50 move it
        // back by 30.
        if (previousStartMargin > 0) {
            int estimatedEnd = ((OrientationHelper) this.orientationHelper).getDecoratedMeasurement(view) + childStart;
            int endOffset = (((OrientationHelper) this.orientationHelper).getEndAfterPadding() - totalSpaceChange)
                    - ((OrientationHelper) this.orientationHelper).getDecoratedEnd(view);
            int targetEnd = ((OrientationHelper) this.orientationHelper).getEndAfterPadding() - Math.min(0, endOffset);
            int endMargin = targetEnd - estimatedEnd;
            if (endMargin < 0) {
                this.coordinate -= Math.min(previousStartMargin, -endMargin);
            }
        }
    }

    /**
     * Closes the open flag, subtracts i from coordinate and marks the record valid. It returns
     * false and changes nothing when the flag is already clear.
     */
    public boolean consumeOffset(int i) {
        if (!this.layoutFromEnd) {
            return false;
        }
        this.coordinate -= i;
        this.layoutFromEnd = false;
        this.valid = true;
        return true;
    }

    /**
     * Mode 1 restores the unset anchor, with position -1 and coordinate Integer.MIN_VALUE. Every
     * other mode only clears the two flags and keeps position and coordinate.
     */
    public void reset() {
        switch (this.orientation) {
            case 1:
                this.position = -1;
                this.coordinate = Integer.MIN_VALUE;
                this.layoutFromEnd = false;
                this.valid = false;
                return;
            default:
                this.layoutFromEnd = false;
                this.valid = false;
                return;
        }
    }

    /**
     * A positive i sets layoutFromEnd, while zero or a negative i leaves it as it was. Position
     * always moves by i, with no overflow check.
     */
    public void shiftPosition(int i) {
        this.layoutFromEnd = (i > 0) | this.layoutFromEnd;
        this.position += i;
    }

    /**
     * Mode 0 keeps only the helper; position and coordinate stay at 0.
     */
    public AnchorInfo(LayoutHelper layoutHelper) {
        this.orientation = 0;
        this.orientationHelper = layoutHelper;
    }

    /**
     * Mode 1 starts from the same unset state that reset applies.
     */
    public AnchorInfo() {
        this.orientation = 1;
        reset();
    }
}
