/*
 * Converts camera-reported sizes into Size objects and returns them largest first. Null entries
 * are dropped, and toSize does each conversion.
 */
package app.camera;

import android.hardware.Camera;

import geometry.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 【相机】相机尺寸排序器
 * <p>
 * 将相机提供的尺寸列表转换后按面积降序排列。
 *
 */
public class CameraSizeSorter {

    /**
     * 获取按面积降序排列的相机支持尺寸列表
     *
     * @param original 原始尺寸列表
     * @return 排序后的尺寸列表，从大到小
     */
    public static List<Size> sortedSizes(List<Camera.Size> original) {
        // A null or empty input yields an empty ArrayList, since the sort below then runs on zero
        // elements.
        List<Size> ret = new ArrayList<>();
        if (original != null && original.size() > 0) {
            for (Camera.Size s : original) {
                if (s != null) {
                    ret.add(toSize(s));
                }
            }
        }

        // Subtracting the left area from the right puts a larger area() first. Equal areas keep
        // their input order because Collections.sort is stable.
        Collections.sort(ret, new Comparator<Size>() {
            @Override
            public int compare(Size lhs, Size rhs) {
                // 降序排列
                return rhs.area() - lhs.area();
            }
        });
        return ret;
    }

    /**
     * The caller must pass a non-null s; the loop above filters out nulls before calling this.
     */
    public static Size toSize(Camera.Size s) {
        return new Size(s.width, s.height);
    }
}
