/*
 * Mutable width and height pair with value equality, copy constructors and a rotation helper that
 * swaps the sides for quarter turns.
 */
package geometry;

import android.graphics.Point;

public class Size {

    public int height;
    public int width;

    public int area() {
        return width * height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Size(Size size) {
        // A null source leaves both fields at their default of 0, which gives a 0 by 0 size; the
        // Point constructor below behaves the same way.
        if (size != null) {
            this.width = size.width;
            this.height = size.height;
        }
    }

    public Size(Point size) {
        if (size != null) {
            this.width = size.x;
            this.height = size.y;
        }
    }

    public Size transpose() {
        return new Size(height, width);
    }

    public Size rotate(int degrees) {
        // Any angle that is not a multiple of 180 swaps the sides: 90, 270 and -90 give a new
        // transposed size. An angle of 0 or 180 returns this same instance, not a copy.
        if (degrees % 180 != 0) {
            return transpose();
        } else {
            return this;
        }
    }

    @Override
    public String toString() {
        return "{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Size size = (Size) o;

        if (height != size.height) return false;
        return width == size.width;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * width + height, so a 2 by 3 size gives 65.
        int result = width;
        result = 31 * result + height;
        return result;
    }

}
