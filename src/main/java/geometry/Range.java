/*
 * Mutable pair of integer bounds with value equality on min and max.
 */
package geometry;

public class Range {

    public int min;
    public int max;

    public Range(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public boolean isValid() {
        // Only checks that both ends are non-negative, not their order, so Range(5, 2) counts as
        // valid.
        return ( min >= 0 && max >= 0);
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    @Override
    public String toString() {
        return "{" +
                "min=" + min +
                ", max=" + max +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so an instance of a subclass never equals a plain
        // Range.
        if (o == null || getClass() != o.getClass()) return false;

        Range range = (Range) o;

        if (min != range.min) return false;
        return max == range.max;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * min + max, so Range(1, 2) hashes to 33.
        int result = min;
        result = 31 * result + max;
        return result;
    }
}
