package app.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;

import io.reactivex.Observable;

/**
 * 商品
 */
public interface ProductActionContract {
    /**
     * 商品界面接口
     */
    interface View extends IView {
        /**
         * 重置界面
         */
        void onPageReset();

        /**
         * 刷新开始
         */
        void onLoadStart();

        /**
         * 显示商品
         * @param product 商品
         */
        default void showProduct(SimpleProduct product){

        }

        /**
         * 获取context对象
         * @return context对象
         */
        Context getContext();

        /**
         * 显示正常的提示框
         * @param msg 提示消息
         */
        default void showInfo(String msg){

        }

        /**
         * 获取RxPermissions
         * @return RxPermissions
         */
        RxPermissions getRxPermissions();

        /**
         * 验证权限
         */
        void checkPermissions();

        /**
         * 获取fragment activity
         * @return fragment activity
         */
        FragmentActivity getFragmentActivity();
    }

    /**
     * 商品模型接口
     */
    interface Model extends IModel {
        /**
         * 获取商品
         * @param id 商品标识
         * @return 商品
         */
        Observable<SimpleProduct> fetchProduct(String id);
    }
}
