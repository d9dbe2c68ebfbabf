package app.camera.preview;

/**
 * Receives camera preview frames; set through CameraController.setPreviewCallback and handed to
 * Dispatcher.handle. No members are called yet.
 */
public interface PreviewCallback {
}
