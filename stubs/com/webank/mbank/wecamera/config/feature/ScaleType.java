package com.webank.mbank.wecamera.config.feature;

/**
 * Stand-in for WeBank WeCamera's ScaleType (camera SDK, not served by any registry): how the
 * preview is scaled into its view. The app only passes it around (CameraController.setScaleType).
 */
public class ScaleType {
}
