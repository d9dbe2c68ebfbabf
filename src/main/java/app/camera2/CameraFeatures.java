package app.camera2;

import geometry.Size;

import java.util.List;

/**
 * Sizes a camera supports, and the preview size chosen for it.
 */
public class CameraFeatures {

    public List<Size> pictureSizes;
    public Size previewSize;

    public List<Size> getPictureSizes() {
        return pictureSizes;
    }

    public Size getPreviewSize() {
        return previewSize;
    }
}
