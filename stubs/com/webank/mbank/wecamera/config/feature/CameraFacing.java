package com.webank.mbank.wecamera.config.feature;

/**
 * Stand-in for WeBank WeCamera's CameraFacing (camera SDK, not served by any registry): which way a
 * camera faces. Only isFront() is called by the app.
 */
public enum CameraFacing {
    FRONT,
    BACK;

    public boolean isFront() {
        return this == FRONT;
    }
}
