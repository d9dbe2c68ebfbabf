/*
 * Callback that receives the update entity when an update is found.
 */
package app.update;

import com.xuexiang.xupdate.entity.UpdateEntity;

/**
 * ================================================
 * 更新监听
 */
public interface UpdateListener {
    void onUpdate(UpdateEntity updateEntity);
}
