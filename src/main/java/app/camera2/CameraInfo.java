package app.camera2;

/**
 * What is known about one opened camera: its id, its features and its sensor orientation.
 */
public class CameraInfo {

    public int cameraId;
    public int orientation;
    public CameraFeatures features;

    /**
     * The camera's id, as CamcorderProfile.get/hasProfile take it.
     */
    public int getCameraId() {
        return cameraId;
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
