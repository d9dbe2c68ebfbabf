package app.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;
import com.syratix.merchant.mvp.model.entity.product.MovementCreateParm;
import com.syratix.merchant.mvp.model.entity.product.MovementProduct;
import com.syratix.merchant.mvp.model.entity.product.ProductMovement;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;

import io.reactivex.Observable;

import java.util.List;

/**
 * 货盘契约
 */
public interface ProductMovementContract {
    /**
     * 货盘界面接口
     */
    interface View extends IView {

        /**
         * 显示商品
         * @param product 商品
         */
        default void showProduct(BaseProduct product){

        }

        /**
         * 显示追加的货盘移动商品列表
         * @param products 商品列表
         */
        default void appendMovementProducts(List<MovementProduct> products){

        }

        /**
         * 获取context对象
         * @return context对象
         */
        Context getContext();

        /**
         * 显示成功的提示框
         * @param msg 提示消息
         */
        default void showSuccess(String msg){

        }

        /**
         * 显示正常的提示框
         * @param msg 提示消息
         */
        default void showInfo(String msg){

        }

        /**
         * 获取fragment activity
         * @return fragment activity
         */
        FragmentActivity getFragmentActivity();

        /**
         * 显示空列表
         */
        default void showEmpty(){

        }

        /**
         * 显示货盘移动模型
         * @param movement 货盘移动
         */
        default void showMovement(ProductMovement movement){

        }

        /**
         * 显示用户权限信息
         * @param permission 用户权限
         */
        default void showPermission(OptionPermission permission){

        }

        /**
         * 显示货盘移动列表
         * @param movements 货盘移动列表
         */
        default void showMovements(List<ProductMovement> movements){

        }

        /**
         * 显示列表末端提示信息
         */
        default void showNoMore(){

        }

        /**
         * 重置列表
         */
        default void resetList(){

        }

        /**
         * 追加货盘
         * @param movements 货盘列表
         */
        default void appendMovements(List<ProductMovement> movements){

        }

        /**
         * 显示无数据提示
         * @param msg 提示消息
         */
        default void showWarning(String msg){

        }

        /**
         * 显示错误的提示框
         * @param msg 提示消息
         */
        default void showFailure(String msg){

        }

        /**
         * 货盘操作结束
         */
        default void onActionDone(){

        }

        /**
         * 显示货盘移动商品
         * @param products 商品列表
         */
        default void showMovementProducts(List<MovementProduct> products){

        }
    }

    /**
     * 货盘模型接口
     */
    interface Model extends IModel {
        /**
         * 获取用户权限信息
         * @return 用户权限信息
         */
        Observable<OptionPermission> fetchPermission();

        /**
         * 获取货盘移动列表
         * @param page 页码
         * @return 货盘移动列表
         */
        Observable<List<ProductMovement>> fetchMovements(int page);

        /**
         * 创建货盘移动
         * @param movement 货盘创建参数
         * @return 创建结果
         */
        Observable<BaseJson> createMovement(MovementCreateParm movement);

        /**
         * 搜索货盘移动所需商品
         * @param searchParm 搜索参数
         * @return 商品列表
         */
        Observable<List<MovementProduct>> searchMovementProducts(SearchParm searchParm);

        /**
         * 获取简单的商品信息
         * @param id 商品标识
         * @return 简单的商品
         */
        Observable<SimpleProduct> fetchProduct(String id);
    }
}
