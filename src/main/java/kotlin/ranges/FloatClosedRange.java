/*
 * Immutable closed range of floats that takes and returns values as boxed Comparable objects.
 * Arguments to contains and lessThanOrEquals are narrowed with floatValue, so a Double or Long is
 * rounded to float before comparing. A non-Number argument throws ClassCastException. All empty
 * ranges are equal and hash to -1.
 */
package kotlin.ranges;

/**
 * Closed float range start..endInclusive. It is empty when start > endInclusive or either end is NaN.
 */
public final class FloatClosedRange implements ClosedFloatingPointRange {
    public final float start;
    public final float endInclusive;

    public FloatClosedRange(float f, float f2) {
        this.start = f;
        this.endInclusive = f2;
    }

    @Override
    public final boolean contains(Comparable comparable) {
        float floatValue = ((Number) comparable).floatValue();
        // The argument is narrowed first: with 0.0f..1.0f, a Double of 1.0000000001 rounds to 1.0f
        // and counts as inside.
        return floatValue >= this.start && floatValue <= this.endInclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatClosedRange)) {
            return false;
        }
        // Bounds are checked only if either range is non-empty, so 3f..1f equals 9f..0f.
        if (!isEmpty() || !((FloatClosedRange) obj).isEmpty()) {
            if (this.start != ((FloatClosedRange) obj).start || this.endInclusive != ((FloatClosedRange) obj).endInclusive) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override
    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // The hash is 31 * hash(start) + hash(endInclusive), where Float.hashCode works on the
        // float's bit pattern.
        return Float.hashCode(this.endInclusive) + (Float.hashCode(this.start) * 31);
    }

    @Override
    public final boolean isEmpty() {
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        // Both sides are narrowed to float, so two different doubles that round to the same float
        // return true here.
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
