/*
 * Drives saving a remote file. The Model loads key-value settings and downloads a file from a URL
 * as an Observable. The View supplies a Context, the host activity and RxPermissions for the
 * permission request. It reports the saved path, completion, the loading state or a refused
 * permission, and every one of its methods must be implemented.
 */
package app.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.entity.common.DownloadFile;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;

import io.reactivex.Observable;

import java.util.List;

public interface DownloadContract {

    interface Model extends IModel {

        Observable<List<KeyValueBean>> loadKeyValues();

        Observable<DownloadFile> downloadFile(String url);
    }

    interface View extends IView {

        Context getContext();

        void showError(String errorMsg);

        void showToast(String msg);

        RxPermissions getRxPermissions();

        void showDownloadPath(String path);

        void showLoading();

        FragmentActivity getHostActivity();

        void hideLoading();

        void onSaveComplete();

        void showPermissionRejected();

    }

}
