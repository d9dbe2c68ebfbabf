package androidx.camera.core;

/**
 * Stand-in for CameraX's configuration (CameraX is not served; there is no camera here): the
 * configuration an Application provides to CameraX.
 */
public final class CameraXConfig {

    public interface Provider {
        CameraXConfig getCameraXConfig();
    }
}
