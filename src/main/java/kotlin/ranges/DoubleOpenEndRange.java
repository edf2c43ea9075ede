package kotlin.ranges;

/**
 * Half-open double range x..<y. It is empty when x >= y, so 2.0..<2.0 holds nothing.
 */
public final class DoubleOpenEndRange implements OpenEndRange {
    public final double x;
    public final double y;

    public DoubleOpenEndRange(double d, double d2) {
        this.x = d;
        this.y = d2;
    }

    @Override
    public final boolean contains(Comparable comparable) {
        double doubleValue = ((Number) comparable).doubleValue();
        return doubleValue >= this.x && doubleValue < this.y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DoubleOpenEndRange)) {
            return false;
        }
        // All empty ranges are equal whatever their bounds.
        if (!isEmpty() || !((DoubleOpenEndRange) obj).isEmpty()) {
            if (this.x != ((DoubleOpenEndRange) obj).x || this.y != ((DoubleOpenEndRange) obj).y) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Comparable getEndExclusive() {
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
        return !(this.x < this.y);
    }

    @Override
    public final String toString() {
        return this.x + "..<" + this.y;
    }
}
