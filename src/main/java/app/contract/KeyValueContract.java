/*
 * Loads key-value pairs for a type string as an RxJava Observable and hands the list to the View.
 * The View also shows error text and supplies a Context, and all three of its methods must be
 * implemented.
 */
package app.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;

import io.reactivex.Observable;

import java.util.List;

public interface KeyValueContract {

    interface Model extends IModel {

        Observable<List<KeyValueBean>> loadKeyValues(String type);

    }

    interface View extends IView {

        void showError(String errorMsg);

        Context getContext();

        void showKeyValues(List<KeyValueBean> keyValues);

    }

}
