/*
 * Asks a fixed array of selectors in order and returns the first non-null pick, skipping null
 * entries. Later selectors therefore act as fallbacks for earlier ones.
 */
package selector;

import app.camera2.CameraInfo;
import feature.Selector;

import java.util.List;

public class PrioritySelector<T> implements Selector<T> {

    public Selector<T>[] selectors;

    public PrioritySelector(Selector<T>[] selectors) {
        this.selectors = selectors;
        // Null or zero-length arrays are rejected. An array holding only nulls passes this check,
        // and select then returns null.
        if (selectors == null || selectors.length == 0) {
            throw new IllegalArgumentException("priorities must 1 element at least");
        }
    }

    @Override
    public T select(List<T> values, CameraInfo cameraInfo) {
        for (Selector<T> selector : selectors) {
            if (selector == null) {
                continue;
            }
            T value = selector.select(values, cameraInfo);
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
