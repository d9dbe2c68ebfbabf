package app.camera3;

import com.webank.mbank.wecamera.config.feature.ScaleType;

import app.camera2.Camera2;
import app.camera.preview.PreviewCallback;

/**
 * 相机控制器
 */
public interface CameraController {

    /**
     * 是否支持
     *
     * @param cameraType cameraType
     * @return boolean
     */
    boolean supports(Camera2 cameraType);

    /**
     * 设置预览回调
     *
     * @param previewCallback 预览回调
     */
    void setPreviewCallback(PreviewCallback previewCallback);

    /**
     * 设置缩放类型
     *
     * @param type 类型
     */
    void setScaleType(ScaleType type);
}
