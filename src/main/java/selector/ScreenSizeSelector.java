/*
 * Picks a preview size by asking SizeUtils.findClosestSize for the candidate nearest the target,
 * given the screen resolution and sensor orientation. The returned point is wrapped as a Size.
 */
package selector;

import android.content.Context;
import android.graphics.Point;

import app.camera2.CameraInfo;
import camerautil.SizeUtils;
import feature.Selector;
import geometry.Size;

import java.util.List;

public class ScreenSizeSelector implements Selector<Size> {

    public Size target;
    public Context context;


    public ScreenSizeSelector(Context context) {
        this.context = context;
    }

    @Override
    public Size select(List<Size> candidatePreviewSizes, CameraInfo cameraInfo) {
        Point point = SizeUtils.findClosestSize(candidatePreviewSizes, target,
                SizeUtils.getScreenResolution(context), cameraInfo.getOrientation());
        return new Size(point);
    }

    /**
     * Returns this so a factory can build and configure the selector in one expression. select
     * reads target, so set it first.
     */
    public ScreenSizeSelector setTarget(Size source) {
        this.target = source;
        return this;
    }

}
