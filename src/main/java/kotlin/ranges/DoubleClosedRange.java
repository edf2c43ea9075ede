/*
 * Immutable closed range of doubles that takes and returns values as boxed Comparable objects.
 * contains and lessThanOrEquals unwrap their arguments through Number, so any numeric box works,
 * but a non-Number argument throws ClassCastException. equals and hashCode treat every empty range
 * as the same value.
 */
package kotlin.ranges;

/**
 * Closed double range start..endInclusive. It is empty when start > endInclusive or either end is NaN.
 */
public final class DoubleClosedRange implements ClosedFloatingPointRange {
    public final double start;
    public final double endInclusive;

    public DoubleClosedRange(double d, double d2) {
        this.start = d;
        this.endInclusive = d2;
    }

    @Override
    public final boolean contains(Comparable comparable) {
        double doubleValue = ((Number) comparable).doubleValue();
        // A NaN argument fails both comparisons, so contains returns false; with 1.0..2.0, both
        // 1.0 and 2.0 are inside.
        return doubleValue >= this.start && doubleValue <= this.endInclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DoubleClosedRange)) {
            return false;
        }
        // Bounds are compared only when at least one range is non-empty, so two empty ranges such
        // as 3.0..1.0 and 5.0..0.0 are equal.
        if (!isEmpty() || !((DoubleClosedRange) obj).isEmpty()) {
            if (this.start != ((DoubleClosedRange) obj).start || this.endInclusive != ((DoubleClosedRange) obj).endInclusive) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Comparable getEndInclusive() {
        return Double.valueOf(this.endInclusive);
    }

    @Override
    public final Comparable getStart() {
        return Double.valueOf(this.start);
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // All empty ranges share -1, in line with equals, which treats them as equal.
            return -1;
        }
        // For non-empty ranges the hash is 31 * hash(start) + hash(endInclusive).
        return Double.hashCode(this.endInclusive) + (Double.hashCode(this.start) * 31);
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negated <= rather than >, so a NaN bound, which fails every comparison,
        // yields true.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).doubleValue() <= ((Number) comparable2).doubleValue();
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
