package com.king.zxing;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for zxing-lite's default camera scan (the served 2.1.1 needs CameraX, which can't
 * run here). No camera can be opened in this build: {@link #startCamera()} finds none, so the
 * preview stays empty, no code is decoded and the torch can't be switched on.
 */
public class DefaultCameraScan extends CameraScan {
    private final Fragment fragment;
    private final PreviewView previewView;

    public DefaultCameraScan(Fragment fragment, PreviewView previewView) {
        this.fragment = fragment;
        this.previewView = previewView;
    }

    /** Would bind the camera to the preview; there is no camera here, so nothing starts. */
    @Override
    public void startCamera() {
    }

    @Override
    public void release() {
    }

    /** The torch is on only while a camera runs, and none runs here. */
    @Override
    public boolean isTorchEnabled() {
        return false;
    }

    /** Without a running camera there is no torch to switch, so this changes nothing. */
    @Override
    public void enableTorch(boolean torch) {
    }
}
