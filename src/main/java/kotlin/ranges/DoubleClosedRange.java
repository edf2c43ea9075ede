package kotlin.ranges;

/**
 * Closed double range x..y. It is empty when x > y or either end is NaN.
 */
public final class DoubleClosedRange implements ClosedFloatingPointRange {
    public final double x;
    public final double y;

    public DoubleClosedRange(double d, double d2) {
        this.x = d;
        this.y = d2;
    }

    @Override
    public final boolean contains(Comparable comparable) {
        double doubleValue = ((Number) comparable).doubleValue();
        // Both ends are inclusive, and a NaN value is never contained. A non-Number argument
        // throws ClassCastException.
        return doubleValue >= this.x && doubleValue <= this.y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DoubleClosedRange)) {
            return false;
        }
        // All empty ranges are equal whatever their bounds, e.g. 5.0..1.0 equals 3.0..2.0.
        if (!isEmpty() || !((DoubleClosedRange) obj).isEmpty()) {
            if (this.x != ((DoubleClosedRange) obj).x || this.y != ((DoubleClosedRange) obj).y) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Comparable getEndInclusive() {
        return Double.valueOf(this.y);
    }

    @Override
    public final Comparable getStart() {
        return Double.valueOf(this.x);
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // One shared hash for every empty range keeps hashCode consistent with equals.
            return -1;
        }
        return Double.hashCode(this.y) + (Double.hashCode(this.x) * 31);
    }

    @Override
    public final boolean isEmpty() {
        return !(this.x <= this.y);
    }

    @Override
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).doubleValue() <= ((Number) comparable2).doubleValue();
    }

    @Override
    public final String toString() {
        return this.x + ".." + this.y;
    }
}
