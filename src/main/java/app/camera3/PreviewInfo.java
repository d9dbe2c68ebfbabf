package app.camera3;

import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * 预览信息
 */
public interface PreviewInfo {

    /**
     * 获取人脸矩阵
     *
     * @return Matrix
     */
    Matrix getFaceMatrix();


    /**
     * 获取预览区域
     * @return {@link Rect}
     */
    Rect getPreviewRect();
}
