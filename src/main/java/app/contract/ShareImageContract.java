/*
 * Builds and saves a share image. The Model creates share data for a title and URL, opens an image
 * stream, and saves an image under a name, emitting the result as a String. The View shows the
 * bitmap or image URL, the loading state and the save result. Every View method except showShare
 * is abstract, including both permission-denial callbacks, so each implementer must handle a
 * refused permission.
 */
package app.contract;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;

import io.reactivex.Observable;

import java.io.InputStream;

public interface ShareImageContract {

    interface Model extends IModel {

        /**
         * 分享
         */
        Observable<ShareBean> createShare(String title, String shareUrl);

        Observable<InputStream> openStream(String stringUrl);

        /**
         * Unlike openStream, which hands back raw bytes, this emits a String for the saved image,
         * so the caller gets a result it can show or report.
         */
        Observable<String> saveImage(String stringUrl, String imageName);

    }

    interface View extends IView {

        void showError(String errorMsg);

        Context getContext();

        void showToast(String msg);

        RxPermissions getRxPermissions();

        default void showShare(ShareBean share){}

        void showLoading();

        FragmentActivity getHostActivity();

        void hideLoading();

        void showBitmap(Bitmap bitmap);

        void showContent();

        void showImageUrl(String imageUrl);

        void onSaveComplete();

        void onPermissionDenied();

        void onPermissionDeniedForever();
    }

}
