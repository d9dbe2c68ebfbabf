/*
 * Callback that receives the error object when an update fails.
 */
package app.update;

import com.xuexiang.xupdate.entity.UpdateError;

/**
 * ================================================
 * 更新错误监听
 */
public interface UpdateErrorListener {
    void onError(UpdateError error);
}
