/*
 * Static colour helpers for darkening a colour, reading a colour resource, building a
 * pressed/enabled ColorStateList, drawing random colours and judging whether a colour is dark. The
 * random helpers build a fresh RandomColor, which checks its bounds, clamps them to 0–255 and
 * draws each RGB channel independently.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import java.util.Random;

public final class ColorUtils {
    /**
     * The constructor is public but throws, so any attempt to create an instance fails at run
     * time; use the static methods.
     */
    public ColorUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Returns the darkened color by 20%
     */
    public static int darken(int color) {
        float r = Color.red(color);
        float g = Color.green(color);
        float b = Color.blue(color);

        r *= 0.8f;
        g *= 0.8f;
        b *= 0.8f;

        // Alpha is kept, and each channel is scaled by 0.8 and truncated: 200 becomes 160, 255
        // becomes 204 and 1 becomes 0.
        return Color.argb(Color.alpha(color), (int) r, (int) g, (int) b);
    }

    public static int getResourceColor(Context context, @ColorRes int color) {
        return context.getResources().getColor(color);
    }


    /**
     * Creates a new ColorStateList programmatically
     */
    public static ColorStateList createColorStateList(int enabled, int disabled) {
        // ColorStateList uses the first state set that matches, so order matters. Enabled and
        // pressed gets the first argument, enabled at rest gets the second despite its name, and
        // the empty set catches everything else, such as a disabled view, in white.
        int[] colors = new int[]{enabled, disabled, Color.WHITE};
        int[][] states = new int[3][];
        states[0] = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
        states[1] = new int[]{android.R.attr.state_enabled};
        states[2] = new int[]{};//填上默认状态以及对应的颜色
        return new ColorStateList(states, colors);
    }

    /**
     * create a RandomColor to generate random color
     *
     * @return a Random Color
     */
    public static int randomColor() {
        // Fully opaque, with each channel drawn from 80 to 200 inclusive.
        return new RandomColor(255, 80, 200).nextColor();
    }

    /**
     * create a RandomColor to generate random color
     *
     * @param alpha     the alpha of color, 0-255
     * @param lowValue  0-255
     * @param highValue 0-255
     * @return a Random Color in the range
     */
    public static int randomColorInRange(int alpha, int lowValue, int highValue) {
        return new RandomColor(alpha, lowValue, highValue).nextColor();
    }

    /**
     * whether the color is dark
     *
     * @return true-dark
     */
    public static boolean isDarkColor(@ColorInt int color) {
        boolean result;
        double lum = (Color.red(color) * 0.299) + (Color.green(color) * 0.587) + (Color.blue(color) * 0.114);
        // 亮度低于一半时认为这个颜色是深色
        if (1 - (lum / 255) >= 0.5) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    //random color;
    public static class RandomColor {
        public int alpha, min, max;

        /**
         * @param alpha from 0-255
         * @param min   0-255
         * @param max   0-255
         * @throws IllegalArgumentException when min >= max
         */
        public RandomColor(int alpha, int min, int max) {
            // The check runs on the raw arguments before the setters clamp them, so (255, -5, 300)
            // passes and ends up as 0 to 255.
            if (max <= min) {
                throw new IllegalArgumentException("must be lower < upper");
            }
            setAlpha(alpha);
            setMin(min);
            setMax(max);
        }

        public int nextColor() {
            // nextInt's bound is exclusive, hence the +1: with min 80 and max 200 it returns 0 to
            // 120, giving 80 to 200.
            int r = getMin() + new Random().nextInt(getMax() - getMin() + 1);
            int g = getMin() + new Random().nextInt(getMax() - getMin() + 1);
            int b = getMin() + new Random().nextInt(getMax() - getMin() + 1);
            return Color.argb(getAlpha(), r, g, b);
        }

        public int getAlpha() {
            return alpha;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        public void setAlpha(int alpha) {
            if (alpha > 255) {
                alpha = 255;
            }
            if (alpha < 0) {
                alpha = 0;
            }
            this.alpha = alpha;
        }

        public void setMin(int min) {
            if (min < 0) {
                min = 0;
            }
            this.min = min;
        }

        public void setMax(int max) {
            if (max > 255) {
                max = 255;
            }
            this.max = max;
        }
    }
}
