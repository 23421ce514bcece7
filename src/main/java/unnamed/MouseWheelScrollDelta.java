/*
 * Value object for a scroll amount packed in a long, the time it happened and whether it should
 * apply immediately. merge folds two deltas into one, and equals, hashCode and toString go through
 * FloatPairValue for the packed value.
 */
package unnamed;

public final class MouseWheelScrollDelta {
   public final long value;
   public final long timeMillis;
   public final boolean shouldApplyImmediately;

   public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
      this.value = value;
      this.timeMillis = timeMillis;
      this.shouldApplyImmediately = shouldApplyImmediately;
   }

   /**
    * Adds the packed values, keeps the later time (100 and 250 give 250) and keeps this delta's
    * shouldApplyImmediately, ignoring the other's.
    */
   public final MouseWheelScrollDelta merge(MouseWheelScrollDelta other) {
      return new MouseWheelScrollDelta(FloatPairValue.add(this.value, other.value), Math.max(this.timeMillis, other.timeMillis), this.shouldApplyImmediately);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MouseWheelScrollDelta)) {
         return false;
      } else {
         MouseWheelScrollDelta delta = (MouseWheelScrollDelta)other;
         if (!FloatPairValue.equal(this.value, delta.value)) {
            return false;
         } else if (this.timeMillis != delta.timeMillis) {
            return false;
         } else {
            return this.shouldApplyImmediately == delta.shouldApplyImmediately;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the value's long hash and folds in the time and then the flag, the same three
      // fields that equals compares.
      int combined = CommonOps.combineLong(Long.hashCode(this.value) * 31, 31, this.timeMillis);
      return Boolean.hashCode(this.shouldApplyImmediately) + combined;
   }

   @Override
   public final String toString() {
      String value = FloatPairValue.toString(this.value);
      long timeMillis = this.timeMillis;
      boolean shouldApplyImmediately = this.shouldApplyImmediately;
      return "MouseWheelScrollDelta(value=" + value + ", timeMillis=" + timeMillis + ", shouldApplyImmediately=" + shouldApplyImmediately + ")";
   }
}
