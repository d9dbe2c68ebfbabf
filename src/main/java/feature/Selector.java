package feature;

import app.camera2.CameraInfo;

import java.util.List;

/**
 * Picks one value out of the values a camera offers (sizes, flash modes, focus modes, profiles),
 * given the camera's info. Returns null when nothing suits.
 */
public interface Selector<T> {

    T select(List<T> values, CameraInfo cameraInfo);
}
