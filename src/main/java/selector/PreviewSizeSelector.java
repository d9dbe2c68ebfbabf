package selector;

import android.content.Context;

import app.camera2.CameraInfo;
import camerautil.SizeUtils;
import feature.Selector;
import geometry.Size;

import java.util.List;

/**
 * Picks a size through SizeUtils.findPictureSize against target, and falls back to 640x480 when
 * nothing is found.
 */
public class PreviewSizeSelector implements Selector<Size> {

    public static final int DEFAULT_WIDTH = 640;
    public static final int DEFAULT_HEIGHT = 480;

    public Size target;
    public Context context;

    public PreviewSizeSelector(Context context) {
        this.context = context;
    }

    @Override
    public Size select(List<Size> prevSizes, CameraInfo cameraInfo) {
        List<Size> picSizes = cameraInfo.getFeatures().getPictureSizes();
        // adjust target orientation
        int sensorOrientation = cameraInfo.getOrientation();
        int displayOrientation = SizeUtils.getDisplayOrientation(context);
        // A quarter-turn mismatch, such as sensor 90 against display 0, swaps width and height.
        // The swapped size is used for this match only; target itself is kept.
        Size matchTarget = target;
        if (sensorOrientation % 180 != displayOrientation % 180) {
            matchTarget = new Size(target.height, target.width);
        }

        Size pictureSize = SizeUtils
                .findPictureSize(picSizes, prevSizes, cameraInfo.getFeatures().getPreviewSize(),
                        matchTarget);
        if (pictureSize == null) {
            // fall back to the default size when nothing matches
            return new Size(DEFAULT_WIDTH, DEFAULT_HEIGHT);
        } else {
            return pictureSize;
        }
    }

    public PreviewSizeSelector setTarget(Size source) {
        target = source;
        return this;
    }

}
