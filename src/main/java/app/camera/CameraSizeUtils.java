package app.camera;

import android.hardware.Camera;

import geometry.Range;
import geometry.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 【相机】相机范围与尺寸转换工具
 * 将长度至少为 2 的 int 数组转换为 [Range]，
 * 并将相机支持的尺寸转换为按面积从大到小排列的列表。
 */
public class CameraSizeUtils {

    /**
     * 将 int 数组列表转换为区间列表，跳过 null 或长度不足 2 的数组。
     *
     * @param orig 原始数组列表，每个数组取前两个元素
     * @return 转换后的区间列表，orig 为 null 时返回空列表
     */
    public static List<Range> toPoints(List<int[]> orig) {
        // A null list yields an immutable empty list, so callers must not add to it.
        if (orig == null) {
            return Collections.emptyList();
        }
        List<Range> ret = new ArrayList<Range>();
        for (int[] size : orig) {
            // Null arrays and arrays shorter than two are skipped. Elements past index 1 are
            // ignored.
            if (size != null && size.length >= 2) {
                ret.add(new Range(size[0], size[1]));
            }
        }
        return ret;
    }

    /**
     * 转换 Android 相机提供的尺寸，并按面积降序排列。
     *
     * @param original Android Camera.Size 对象列表
     * @return 按面积从大到小排列的尺寸列表
     */
    public static List<Size> sortedSizes(List<Camera.Size> original) {
        List<Size> ret = new ArrayList<Size>();
        // Null or empty input still returns a new mutable list. Null entries are dropped.
        if (original != null && original.size() > 0) {
            for (Camera.Size s : original) {
                if (s != null) {
                    ret.add(toSize(s));
                }
            }
        }

        // Sorts largest area first: 1920x1080 (2073600) comes before 1280x720 (921600).
        Collections.sort(ret, new Comparator<Size>() {
            @Override
            public int compare(Size lhs, Size rhs) {
                // In descending order.
                return rhs.area() - lhs.area();
            }
        });
        return ret;
    }

    public static Size toSize(Camera.Size s) {
        if (s == null) {
            return null;
        }
        return new Size(s.width, s.height);
    }
}
