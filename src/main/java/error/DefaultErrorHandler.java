package error;

import android.content.Context;

import app.common.ErrorMessages;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import util.ToastUtils;

/**
 * Shows the message of an error that a request ended with.
 */
public class DefaultErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        ToastUtils.show(context, ErrorMessages.getErrorMessage(t));
    }
}
