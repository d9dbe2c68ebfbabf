/*
 * Abstract handler for a PreviewCallback, with an empty optional onStart hook.
 */
package app.base;

import app.camera.preview.PreviewCallback;

public abstract class Dispatcher {

  public void onStart() {
  }

  public abstract void handle(PreviewCallback previewCallback);

}
