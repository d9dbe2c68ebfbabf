/*
 * Forwards each update error to UpdateLogger.logError and does nothing else.
 */
package app.update2;

import com.xuexiang.xupdate.entity.UpdateError;

import app.update.UpdateErrorListener;
import logging.UpdateLogger;

public class UpdateErrorHandler implements UpdateErrorListener {

    @Override
    public void onError(UpdateError e) {
        UpdateLogger.logError(e);
    }
}
