/*
 * Holds a camera focus request with chaining setters: area rectangles with a parallel list of
 * weights, plus a mode, a Size named callback and a rotation. createMatrix builds the mapping from
 * camera driver focus coordinates to view coordinates.
 */
package focus;

import android.graphics.Matrix;
import android.graphics.Rect;

import geometry.Size;

import java.util.ArrayList;
import java.util.List;

public class FocusConfig {
    /**
     * Both lists are created on the first addArea and stay null until then. They grow together, so
     * weights at index i belongs to areas at index i.
     */
    public List<Rect> areas;
    public List<Float> weights;
    public int mode;
    public Size callback;
    public int rotation;

    /**
     * A single shared instance whose fields are mutable, so a change made through it is seen by
     * every holder.
     */
    public static final FocusConfig DEFAULT = new FocusConfig();

    public void addArea(Rect area, float weight) {
        if (areas == null) {
            areas = new ArrayList<>();
        }
        if (weights == null) {
            weights = new ArrayList<>();
        }
        areas.add(area);
        weights.add(weight);
    }

    public List<Rect> getAreas() {
        return areas;
    }

    public int getMode() {
        return mode;
    }

    public FocusConfig setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public Size getCallback() {
        return callback;
    }

    public FocusConfig setCallback(Size callback) {
        this.callback = callback;
        return this;
    }

    public List<Float> getWeights() {
        return weights;
    }

    public int getRotation() {
        return rotation;
    }

    public FocusConfig setRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    public static Matrix createMatrix(int width, int height, boolean isMirror, int orientation) {
        Matrix matrix = new Matrix();

        // The x-axis flip for a mirrored preview happens before rotation; postScale(1, 1) leaves
        // the matrix unchanged.
        if (isMirror) {
            matrix.postScale(-1, 1);
        } else {
            matrix.postScale(1, 1);
        }
        // Rotates by orientation degrees about the origin, which is the centre of driver space.
        matrix.postRotate((float)orientation);
        // Camera driver coordinates range from (-1000, -1000) to (1000, 1000).
        // UI coordinates range from (0, 0) to (width, height).
        matrix.postScale((float)width / 2000f, (float)height / 2000f);
        // Example with width 1000, height 2000, no mirror and orientation 0: driver point (1000,
        // -1000) scales to (500, -1000), then translates to (1000, 0), the top-right corner.
        matrix.postTranslate((float)width / 2f, (float)height / 2f);
        return matrix;
    }
}
