package app.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.entity.common.AdBean;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;
import com.syratix.merchant.mvp.model.entity.homepage.HomepageDynamic;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;

import io.reactivex.Observable;

import java.io.InputStream;
import java.util.List;

/**
 * 首页数据契约
 */
public interface HomepageContract {

    /**
     * 首页界面接口
     */
    interface View extends IView {

        /**
         * 显示分享信息
         * @param shareBean 分享bean
         */
        void showShare(ShareBean shareBean);

        /**
         * 数据列表加载结束
         */
        default void onDataLoaded(){

        }

        /**
         * 数据列表刷新开始
         */
        default void onRefreshStarted(){

        }

        /**
         * 获取上下文对象
         * @return 上下文对象
         */
        Context getContext();

        /**
         * 显示无数据提示
         * @param msg 提示消息
         */
        void showWarning(String msg);

        /**
         * 显示成功的提示框
         * @param msg 提示消息
         */
        void showSuccess(String msg);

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

        /**
         * 显示首页的动态目录
         * @param columns 动态目录列表
         */
        void showDynamics(List<HomepageDynamic> columns);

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
         * 权限被永久拒绝
         */
        void onPermissionNeverAskAgain();

        /**
         * 权限已授予
         */
        default void onPermissionGranted(){
        }

        /**
         * 获取fragment activity
         * @return fragment activity
         */
        FragmentActivity getFragmentActivity();

        /**
         * 数据刷新结束
         */
        void finishRefresh();

        /**
         * 显示空列表
         */
        void showEmpty();

        /**
         * 显示列表加载结束提示
         */
        void showNoMore();

        /**
         * 重置列表
         */
        void resetList();

        /**
         * 追加动态
         * @param columns 动态列表
         */
        void appendDynamics(List<HomepageDynamic> columns);

        /**
         * 显示动态加载加载错误
         */
        void showLoadError();

        /**
         * 显示动态广告图片
         * @param adv 广告
         */
        default void showAds(List<AdBean> adv){

        }
    }

    /**
     * 首页模块接口
     */
    interface Model extends IModel {

        /**
         * 获取分享信息
         * @param cardName 分享来源
         * @return 分享信息
         */
        Observable<ShareBean> fetchShareInfo(String cardName,String relateId);

        /**
         * 获取首页动态目录
         * @return 动态目录列表
         */
        Observable<HomepageDynamic> fetchDynamic();

        /**
         * 搜索动态
         * @param searchParm 动态搜索参数
         * @return 动态列表
         */
        Observable<List<HomepageDynamic>> searchDynamics(SearchParm searchParm);

        /**
         * Downloads the image at url and emits it as a raw InputStream. Nothing in this contract
         * closes that stream: neither the Model nor the View has a hook that releases it. Whoever
         * subscribes owns the stream and has to close it after reading it, and also on the error
         * path. Leaving it open keeps the connection or file handle alive.
         */
        Observable<InputStream> downloadImage(String url);
    }
}
