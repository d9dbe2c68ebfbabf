package selector;

import app.camera2.CameraInfo;
import feature.Selector;
import geometry.Size;

import java.util.List;

/**
 * Takes the first offered size (camera size lists are sorted largest first), or null when none is
 * offered.
 */
public class DefaultSizeSelector implements Selector<Size> {

    @Override
    public Size select(List<Size> values, CameraInfo cameraInfo) {
        if (values == null || values.isEmpty()) {
            return null;
        }
        return values.get(0);
    }
}
