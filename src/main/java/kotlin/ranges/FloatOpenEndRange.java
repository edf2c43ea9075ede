package kotlin.ranges;

/**
 * Half-open float range x..<y. It is empty when x >= y, so 2f..<2f holds nothing.
 */
public final class FloatOpenEndRange implements OpenEndRange {
    public final float x;
    public final float y;

    public FloatOpenEndRange(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    @Override
    public final boolean contains(Comparable comparable) {
        float floatValue = ((Number) comparable).floatValue();
        return floatValue >= this.x && floatValue < this.y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatOpenEndRange)) {
            return false;
        }
        // All empty ranges are equal whatever their bounds.
        if (!isEmpty() || !((FloatOpenEndRange) obj).isEmpty()) {
            if (this.x != ((FloatOpenEndRange) obj).x || this.y != ((FloatOpenEndRange) obj).y) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Comparable getEndExclusive() {
        return Float.valueOf(this.y);
    }

    @Override
    public final Comparable getStart() {
        return Float.valueOf(this.x);
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // One shared hash for every empty range keeps hashCode consistent with equals.
            return -1;
        }
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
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
