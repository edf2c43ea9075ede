/*
 * Immutable half-open range of floats whose bounds and tested values travel as boxed Comparable
 * objects. contains narrows its argument to float, and a non-Number argument throws
 * ClassCastException. All empty ranges compare equal and share the hash -1.
 */
package kotlin.ranges;

/**
 * Half-open float range start..<endExclusive. It is empty when start >= endExclusive, so 2f..<2f holds nothing.
 */
public final class FloatOpenEndRange implements OpenEndRange {
    public final float start;
    public final float endExclusive;

    public FloatOpenEndRange(float f, float f2) {
        this.start = f;
        this.endExclusive = f2;
    }

    @Override
    public final boolean contains(Comparable comparable) {
        float floatValue = ((Number) comparable).floatValue();
        // The upper bound is excluded: 0f..<1f holds 0f and 0.99f but not 1f, and a value that
        // rounds up to 1f when narrowed also falls outside.
        return floatValue >= this.start && floatValue < this.endExclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatOpenEndRange)) {
            return false;
        }
        // Two empty ranges, for instance 2f..<2f and 5f..<1f, are equal without their bounds being
        // compared.
        if (!isEmpty() || !((FloatOpenEndRange) obj).isEmpty()) {
            if (this.start != ((FloatOpenEndRange) obj).start || this.endExclusive != ((FloatOpenEndRange) obj).endExclusive) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Comparable getEndExclusive() {
        return Float.valueOf(this.endExclusive);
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
        return Float.hashCode(this.endExclusive) + (Float.hashCode(this.start) * 31);
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negated <, so a NaN bound also counts as empty.
        return !(this.start < this.endExclusive);
    }

    @Override
    public final String toString() {
        return this.start + "..<" + this.endExclusive;
    }
}
