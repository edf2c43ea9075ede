/*
 * Immutable half-open range of doubles that takes and returns values as boxed Comparable objects.
 * contains unwraps its argument through Number, so a non-Number argument throws
 * ClassCastException. Every empty range equals every other empty range and hashes to -1.
 */
package kotlin.ranges;

/**
 * Half-open double range start..<endExclusive. It is empty when start >= endExclusive, so 2.0..<2.0 holds nothing.
 */
public final class DoubleOpenEndRange implements OpenEndRange {
    public final double start;
    public final double endExclusive;

    public DoubleOpenEndRange(double d, double d2) {
        this.start = d;
        this.endExclusive = d2;
    }

    @Override
    public final boolean contains(Comparable comparable) {
        double doubleValue = ((Number) comparable).doubleValue();
        // The upper test is strict: with 1.0..<2.0, 1.0 is inside and 2.0 is not, and NaN fails
        // both tests.
        return doubleValue >= this.start && doubleValue < this.endExclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DoubleOpenEndRange)) {
            return false;
        }
        // Empty ranges such as 2.0..<2.0 and 4.0..<1.0 compare equal without their bounds being
        // checked.
        if (!isEmpty() || !((DoubleOpenEndRange) obj).isEmpty()) {
            if (this.start != ((DoubleOpenEndRange) obj).start || this.endExclusive != ((DoubleOpenEndRange) obj).endExclusive) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Comparable getEndExclusive() {
        return Double.valueOf(this.endExclusive);
    }

    @Override
    public final Comparable getStart() {
        return Double.valueOf(this.start);
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Non-empty ranges hash to 31 * hash(start) + hash(endExclusive); empty ones return -1
        // above, so equal ranges hash alike.
        return Double.hashCode(this.endExclusive) + (Double.hashCode(this.start) * 31);
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negated <, so a NaN bound also makes the range empty.
        return !(this.start < this.endExclusive);
    }

    @Override
    public final String toString() {
        return this.start + "..<" + this.endExclusive;
    }
}
