/*
 * Holds the outcome of a resumed continuation along with an optional cancel handler, a
 * cancellation callback, an idempotent-resume token and a cancellation cause, all immutable once
 * built. The bit-mask constructor and copy$default follow the Kotlin default-argument pattern,
 * where a set bit picks the default instead of the passed argument. equals, hashCode and toString
 * each cover all five fields.
 */
package unnamed;

public final class CompletedContinuation {
    public final Object result;
    public final bq cancelHandler;
    public final ht0 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Each set bit in r12 replaces an argument with null: 2 clears cancelHandler, 4 clears
     * onCancellation and 0x10 clears the cause. idempotentResume is null on every path. For
     * example, r12 = 0x16 keeps only obj.
     */
    public CompletedContinuation(Object obj, bq cancelHandler, ht0 onCancellation, Throwable th, int r12) {
        this(obj, (r12 & 2) != 0 ? null : cancelHandler, (r12 & 4) != 0 ? null : onCancellation, null, (r12 & 0x10) != 0 ? null : th);
    }

    /**
     * Works the opposite way to the constructor. A set bit keeps the existing field, and a clear
     * bit takes the argument. Only cancelHandler and cancelCause can be replaced. For example, r15
     * = 2 keeps the old handler and puts th in as the cause.
     */
    public static CompletedContinuation copy$default(CompletedContinuation completedContinuation, bq cancelHandler, Throwable th, int r15) {
        Object result = completedContinuation.result;
        bq handler = (r15 & 2) != 0 ? completedContinuation.cancelHandler : cancelHandler;
        ht0 onCancellation = completedContinuation.onCancellation;
        Object idempotentResume = completedContinuation.idempotentResume;
        Throwable cause = (r15 & 0x10) != 0 ? completedContinuation.cancelCause : th;
        return new CompletedContinuation(result, handler, onCancellation, idempotentResume, cause);
    }

    @Override
    public final boolean equals(Object other) {
        boolean r3;
        if (this == other) {
            r3 = true;
        } else if (!(other instanceof CompletedContinuation)) {
            r3 = false;
        } else {
            CompletedContinuation completedContinuation = (CompletedContinuation) other;
            // Fields are checked in declaration order, and the first mismatch makes the result
            // false.
            if (!m81.i(this.result, completedContinuation.result)) {
                r3 = false;
            } else if (!m81.i(this.cancelHandler, completedContinuation.cancelHandler)) {
                r3 = false;
            } else if (!m81.i(this.onCancellation, completedContinuation.onCancellation)) {
                r3 = false;
            } else if (!m81.i(this.idempotentResume, completedContinuation.idempotentResume)) {
                r3 = false;
            } else if (!m81.i(this.cancelCause, completedContinuation.cancelCause)) {
                r3 = false;
            } else {
                r3 = true;
            }
        }
        return r3;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over the same five fields that equals compares. A
        // null field adds 0, so two instances that are equal under equals also hash equally.
        int iHashCode = (this.result == null ? 0 : this.result.hashCode()) * 31;
        bq cancelHandler = this.cancelHandler;
        int iHashCode2 = (iHashCode + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        ht0 onCancellation = this.onCancellation;
        int iHashCode3 = (iHashCode2 + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
        Object obj = this.idempotentResume;
        int iHashCode4 = (iHashCode3 + (obj == null ? 0 : obj.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return iHashCode4 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }

    public CompletedContinuation(Object result, bq cancelHandler, ht0 onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }
}
