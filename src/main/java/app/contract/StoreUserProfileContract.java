/*
 * Loads the store user as an Observable for a profile view. The View must accept a key-value list
 * and supply a Context, while showStoreUser defaults to doing nothing.
 */
package app.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;

import io.reactivex.Observable;

import java.util.List;

public interface StoreUserProfileContract {

    interface Model extends IModel {

        Observable<StoreUser> loadStoreUser();

    }

    interface View extends IView {

        default void showStoreUser(StoreUser user){}

        void showKeyValues(List<KeyValueBean> keyValues);

        Context getContext();

    }

}
