/*
 * Pages through the user's stores. loadUserStores takes a page number, and the View has separate
 * show and append callbacks along with refresh, load-complete and empty-state signals. Every View
 * method is abstract, so an implementer writes all ten.
 */
package app.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syratix.merchant.mvp.model.entity.user.UserStore;

import io.reactivex.Observable;

import java.util.List;

public interface UserStoreContract {

    interface Model extends IModel {

        /**
         * 店铺列表
         */
        Observable<List<UserStore>> loadUserStores(int page);

    }

    interface View extends IView {
        void showUserStores(List<UserStore> userStores);

        void showError(String errorMsg);

        void showInfo(String msg);
        
        void showEmpty();

        void onRefreshComplete();
        
        void onLoadComplete();

        void showWarning(String warningMsg);

        void appendUserStores(List<UserStore> userStores);

        void showToast(String msg);

        Context getContext();

    }

}
