package app.camera2;

/**
 * A camera type, as asked about by CameraController.supports. No members are used yet.
 */
public class Camera2 {
}
