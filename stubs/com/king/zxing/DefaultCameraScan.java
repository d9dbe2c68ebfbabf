package com.king.zxing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Stand-in for zxing-lite's default camera scan (the served 2.1.1 needs CameraX, which can't
 * run here). The camera's frame is the newest picture in the device's pictures folder: {@link
 * #startCamera()} decodes it with zxing core and hands a code it finds to the scan callback on
 * the main thread; with no picture or no code in it nothing is scanned. The torch is a switch
 * that stays as it was last set while the camera runs.
 */
public class DefaultCameraScan extends CameraScan {
    private final Fragment fragment;
    private final PreviewView previewView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean running;
    private boolean torch;

    public DefaultCameraScan(Fragment fragment, PreviewView previewView) {
        this.fragment = fragment;
        this.previewView = previewView;
    }

    /** Starts the camera: the newest picture of the pictures folder is its frame. */
    @Override
    public void startCamera() {
        running = true;
        File[] pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles(File::isFile);
        if (pictures == null || pictures.length == 0) {
            return;
        }
        Arrays.sort(pictures, Comparator.comparingLong(File::lastModified).reversed());
        Result result = decode(pictures[0]);
        if (result != null) {
            main.post(() -> {
                if (running && fragment.isAdded() && getOnScanResultCallback() != null) {
                    getOnScanResultCallback().onScanResultCallback(result);
                }
            });
        }
    }

    private static Result decode(File picture) {
        Bitmap frame = BitmapFactory.decodeFile(picture.getPath());
        if (frame == null) {
            return null;
        }
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), pixels))));
        } catch (NotFoundException e) {
            return null;
        }
    }

    @Override
    public void release() {
        running = false;
        torch = false;
    }

    /** The torch is on only while the camera runs and it was switched on. */
    @Override
    public boolean isTorchEnabled() {
        return running && torch;
    }

    @Override
    public void enableTorch(boolean torch) {
        this.torch = running && torch;
    }
}
