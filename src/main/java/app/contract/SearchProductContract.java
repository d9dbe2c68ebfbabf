package app.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;

import io.reactivex.Observable;

import java.util.List;

/**
 * 搜索（搜寻）的接口
 */
public interface SearchProductContract {
    /**
     * 搜索商品界面接口
     */
    interface View extends IView {
        /**
         * 显示商品列表
         * @param products 商品列表
         */
        void showProducts(List<SimpleProduct> products);

        /**
         * 显示空列表
         */
        void showEmpty();

        /**
         * 显示列表末端提示信息
         */
        void showNoMore();

        /**
         * 重置商品列表
         */
        void resetList();

        /**
         * 追加商品列表
         * @param products 商品列表
         */
        void appendProducts(List<SimpleProduct> products);

        /**
         * 获取context对象
         * @return context对象
         */
        Context getContext();

        /**
         * 显示正常的提示框
         * @param msg 提示消息
         */
        void showInfo(String msg);

        /**
         * 显示错误的提示框
         * @param msg 提示消息
         */
        void showFailure(String msg);
    }

    /**
     * 搜索商品模型接口
     */
    interface Model extends IModel {
        /**
         * 搜索商品列表
         * @param searchParm 商品搜索参数
         * @return 商品列表
         */
        Observable<List<SimpleProduct>> searchProducts(SearchParm searchParm);
    }
}
