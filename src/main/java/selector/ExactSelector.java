/*
 * Matches one fixed value against a candidate list using equals. Returns null when the list is
 * null or empty, or does not contain the value.
 */
package selector;

import app.camera2.CameraInfo;
import feature.Selector;

import java.util.List;

public class ExactSelector<T> implements Selector<T> {

    public T target;

    public ExactSelector(T target) {
        this.target = target;
        if (target == null) {
            throw new IllegalArgumentException("target cannot be null");
        }
    }

    @Override
    public T select(List<T> values, CameraInfo cameraInfo) {
        if (values == null || values.size() == 0) {
            return null;
        }
        for (T value : values) {
            if (target.equals(value)) {
                // Returns the stored target, not the list element that equalled it.
                return target;
            }
        }
        return null;
    }
}
