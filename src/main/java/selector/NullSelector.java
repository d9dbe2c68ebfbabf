/*
 * A selector that always picks nothing. In a PrioritySelector chain it simply passes to the next
 * entry.
 */
package selector;

import app.camera2.CameraInfo;
import feature.Selector;

import java.util.List;

public class NullSelector<T> implements Selector<T> {

    public static NullSelector INSTANCE =new NullSelector<>();

    @Override
    public T select(List<T> values, CameraInfo cameraInfo) {
        return null;
    }
}
