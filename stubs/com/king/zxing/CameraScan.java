package com.king.zxing;

import com.google.zxing.Result;

/**
 * Stand-in for zxing-lite's camera scan (the served 2.1.1 needs CameraX, which can't run here):
 * the scanner a screen drives. It hands each decoded code to its {@link OnScanResultCallback}.
 */
public abstract class CameraScan {
    private OnScanResultCallback onScanResultCallback;

    /** Receives a decoded code; the return value says whether the callback consumed it. */
    public interface OnScanResultCallback {
        boolean onScanResultCallback(Result result);
    }

    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.onScanResultCallback = callback;
        return this;
    }

    public OnScanResultCallback getOnScanResultCallback() {
        return onScanResultCallback;
    }

    public abstract void startCamera();

    public abstract void release();

    public abstract boolean isTorchEnabled();

    public abstract void enableTorch(boolean torch);
}
