/*
 * Wraps another SCCallback. On failure it first logs the library's full error message and then
 * passes the code on; on success it only forwards. A null delegate is tolerated, and failures are
 * still logged in that case.
 */
package app.util2;

import com.tencent.safecloud.device.openlib.ErrorManager;
import com.tencent.safecloud.device.openlib.LogUtil;
import com.tencent.safecloud.device.openlib.SCCallback;

/**
 * <pre>
 *     desc  : 包装回调，失败时先输出错误信息再转发
 * </pre>
 */
public class DelegatingSCCallback implements SCCallback {
    private SCCallback delegate;

    public DelegatingSCCallback(SCCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFail(int i) {
        LogUtil.e(ErrorManager.getErrorMsgAll());
        if (delegate != null) {
            delegate.onFail(i);
        }
    }

    @Override
    public void onSuccess() {
        if (delegate != null) {
            delegate.onSuccess();
        }
    }
}
