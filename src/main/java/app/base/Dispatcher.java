package app.base;

import jb.PreviewCallback;

public abstract class Dispatcher {

  public void onStart() {
  }

  public abstract void handle(PreviewCallback previewCallback);

}
