package app.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syratix.merchant.mvp.model.entity.common.AdBean;
import com.syratix.merchant.mvp.model.entity.user.UserMenuColumn;
import com.syratix.merchant.mvp.model.entity.user.UserMenuGroup;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的页面通用数据契约
 */
public interface UserMenuContract {

    /**
     * 个人菜单界面接口
     */
    interface View extends IView {
        /**
         * 显示广告
         * @param ads 广告
         */
        void showAds(List<AdBean> ads);

        /**
         * 显示广告
         * @param ad 广告
         */
        void showAd(AdBean ad);

        /**
         * 获取上下文对象
         *
         * @return 上下文对象
         */
        Context getContext();

        /**
         * 显示无数据提示
         *
         * @param msg 提示消息
         */
        void showWarning(String msg);

        /**
         * 显示成功的提示框
         *
         * @param msg 提示消息
         */
        void showSuccess(String msg);

        /**
         * 显示正常的提示框
         *
         * @param msg 提示消息
         */
        void showInfo(String msg);

        /**
         * 显示错误的提示框
         *
         * @param msg 提示消息
         */
        void showFailure(String msg);

        /**
         * 显示用户相关菜单
         * @param groups 分组列表
         */
        void showMenuGroups(List<UserMenuGroup> groups);
    }

    /**
     * 个人菜单模块接口
     */
    interface Model extends IModel {
        /**
         * 获取个人页面广告
         * @return 广告列表
         */
        Observable<List<AdBean>> fetchBannerAds();

        /**
         * 获取个人页面弹出广告
         * @return 广告列表
         */
        Observable<List<AdBean>> fetchPopupAds();

        /**
         * 获取个人菜单数据
         * @return 菜单列表
         */
        Observable<List<UserMenuColumn>> fetchUserMenus();
    }
}
