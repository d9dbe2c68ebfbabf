/*
 * Pure arithmetic on Size values that scales a source size into a target box while keeping the
 * aspect ratio. Both methods first match the source width to the target width and derive the
 * height from that. If the height does not fit the chosen rule, they fix the height to the target
 * height and derive the width instead.
 */
package ocr.ui;

import android.util.Log;

/**
 * 图片尺寸操作工具
 */
public class ImageSizeUtils {
    /**
     * 缩小尺寸
     * 要保持宽高比 结果宽高都是都是int型
     * 如果结果计算的宽高均小于目标的宽高，也只能这样设定，不能放大，保持宽高比例，内部留白
     */
    public static final Size scaleToFit(Size src, Size target) {

        // Example: source 400×300 into target 200×200 gives radio 2 and height 150. That is ≤ 200,
        // so the result is 200×150. A source of 200×400 gives height 400, so the width becomes
        // 200/(400/200) = 100 and the result is 100×200.
        final float radio = (float) src.width / (float) target.width;
        final int height = (int) ((float) src.height / radio);
        if (height <= target.height) {
            return new Size(target.width, height);
        } else {
            final int width = (int) ((float) target.width / ((float) height / (float) target.height));
            return new Size(width, target.height);
        }
    }

    /**
     * 调整尺寸  带log
     * 要保持宽高比 结果宽高都是都是int型
     * 结果的宽高不小于目标的宽高，完全覆盖目标区域
     */
    public static final Size scaleToFitWithLogs(Size src, Size target) {

        // Covering variant. Example: source 400×200 into target 200×200 gives radio 2 and height
        // 100. That is below 200, so ratio is 0.5 and the width becomes 400, for a result of
        // 400×200 that covers the target.
        final float radio = (float) src.width / (float) target.width;
        final int height = (int) ((float) src.height / radio);
        Log.d("MathUtils", "radio:" + radio);
        Log.d("MathUtils", "height:" + height);
        if (height >= target.height) {
            Log.d("MathUtils", "height >= target.height");
            return new Size(target.width, height);
        } else {
            Log.d("MathUtils", "height < target.height" + height);
            float ratio = (float) height / (float) target.height;
            Log.d("MathUtils", "height < target.height ratio:" + ratio);
            int width = (int) ((float) target.width / ratio);
            Log.d("MathUtils", "height < target.height (int) (width / ratio):" + width);
            return new Size(width, target.height);
        }
    }
}
