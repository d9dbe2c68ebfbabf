package app.camera2;

/**
 * What is known about one opened camera: its features and its sensor orientation.
 * <p>
 * Note: ProfileSelector passes {@link #getWidth()} to CamcorderProfile.get/hasProfile as the
 * camera id.
 */
public class CameraInfo {

    public int width;
    public int orientation;
    public CameraFeatures features;

    public int getWidth() {
        return width;
    }

    /**
     * Sensor orientation in degrees (0, 90, 180 or 270).
     */
    public int getOrientation() {
        return orientation;
    }

    public CameraFeatures getFeatures() {
        return features;
    }
}
