package error;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.common.ErrorMessages;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import util.ToastUtils;

/**
 * Shows the message of an error that a request ended with. A request may end on a background
 * thread, so the message is shown from the main thread.
 */
public class DefaultErrorHandler implements ResponseErrorListener {
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    @Override
    public void handleResponseError(Context context, Throwable t) {
        String message = ErrorMessages.getErrorMessage(t);
        mainThread.post(() -> ToastUtils.show(context, message));
    }
}
