package camerautil;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import geometry.Size;

import java.util.List;

/**
 * Screen and camera size helpers used by the size selectors.
 */
public class SizeUtils {

    /**
     * Current display rotation in degrees: 0, 90, 180 or 270.
     */
    public static int getDisplayOrientation(Context context) {
        Display display = getDisplay(context);
        if (display == null) {
            return 0;
        }
        switch (display.getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Full physical resolution of the display, in pixels.
     */
    public static Point getScreenResolution(Context context) {
        Display display = getDisplay(context);
        Point point = new Point();
        if (display != null) {
            display.getRealSize(point);
        } else {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            point.set(dm.widthPixels, dm.heightPixels);
        }
        return point;
    }

    /**
     * Usable screen size in pixels, as the app's display metrics report it.
     */
    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    /**
     * Picks the candidate closest to target (the screen resolution when target is null): first by
     * aspect ratio, then by area. Target is turned to the sensor's orientation first. Returns the
     * target itself when there are no candidates.
     */
    public static Point findClosestSize(List<Size> candidates, Size target, Point screenResolution,
                                        int orientation) {
        Size want = target != null ? new Size(target)
                : new Size(screenResolution == null ? new Point() : screenResolution);
        // Camera sizes are given in the sensor's orientation.
        if (orientation % 180 != 0) {
            want = want.transpose();
        }
        Size best = closest(candidates, want);
        if (best == null) {
            return new Point(want.width, want.height);
        }
        return new Point(best.width, best.height);
    }

    /**
     * Picks a picture size with the aspect ratio of the preview size (the first preview candidate
     * when previewSize is null), closest in area to target. Returns null when nothing fits.
     */
    public static Size findPictureSize(List<Size> pictureSizes, List<Size> previewSizes,
                                       Size previewSize, Size target) {
        if (pictureSizes == null || pictureSizes.isEmpty()) {
            return null;
        }
        Size preview = previewSize;
        if (preview == null && previewSizes != null && !previewSizes.isEmpty()) {
            preview = previewSizes.get(0);
        }
        Size want = target != null ? target : preview;
        if (want == null) {
            return null;
        }
        if (preview == null || preview.width <= 0 || preview.height <= 0) {
            return closest(pictureSizes, want);
        }
        float ratio = (float) preview.width / preview.height;
        Size best = null;
        long bestDiff = Long.MAX_VALUE;
        for (Size s : pictureSizes) {
            if (s == null || s.height <= 0) {
                continue;
            }
            if (Math.abs((float) s.width / s.height - ratio) > 0.01f) {
                continue;
            }
            long diff = Math.abs((long) s.area() - (long) want.area());
            if (diff < bestDiff) {
                bestDiff = diff;
                best = s;
            }
        }
        return best;
    }

    private static Size closest(List<Size> candidates, Size want) {
        if (candidates == null || candidates.isEmpty()) {
            return null;
        }
        float wantRatio = want.height > 0 ? (float) want.width / want.height : 0f;
        Size best = null;
        float bestRatioDiff = Float.MAX_VALUE;
        long bestAreaDiff = Long.MAX_VALUE;
        for (Size s : candidates) {
            if (s == null || s.height <= 0) {
                continue;
            }
            float ratioDiff = Math.abs((float) s.width / s.height - wantRatio);
            long areaDiff = Math.abs((long) s.area() - (long) want.area());
            if (ratioDiff < bestRatioDiff - 0.01f
                    || (Math.abs(ratioDiff - bestRatioDiff) <= 0.01f && areaDiff < bestAreaDiff)) {
                best = s;
                bestRatioDiff = ratioDiff;
                bestAreaDiff = areaDiff;
            }
        }
        return best;
    }

    private static Display getDisplay(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm == null ? null : wm.getDefaultDisplay();
    }
}
