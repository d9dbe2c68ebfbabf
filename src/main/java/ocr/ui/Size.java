/*
 * Mutable width and height pair with value equality. It is used as both input and output of the
 * scaling helpers.
 */
package ocr.ui;

public class Size {

    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Size that = (Size) o;

        // Two sizes are equal only if both fields match and the classes are exactly the same. A
        // subclass instance never equals a Size.
        if (width != that.width)
            return false;
        return height == that.height;
    }

    @Override
    public int hashCode() {
        // Uses the hash 31·width + height, so 2×3 hashes to 65. Equal sizes always give equal
        // hashes.
        int result = width;
        result = 31 * result + height;
        return result;
    }

    @Override
    public String toString() {
        return "{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }
}
