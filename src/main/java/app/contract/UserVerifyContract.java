package app.contract;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.request.UserVerifyParm;
import com.syratix.merchant.mvp.model.entity.request.WbCloudLoginParm;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import io.reactivex.Observable;

import java.io.File;

/**
 * 用户验证契约
 */
public interface UserVerifyContract {
    /**
     * 个人验证界面接口
     */
    interface View extends IView {
        /**
         * 验证结束
         */
        void onVerifyFinished();

        /**
         * 重置验证
         */
        void onVerifyReset();

        /**
         * 获取context对象
         * @return context对象
         */
        Context getContext();

        /**
         * 显示选择的图片
         * @param path 图片路径
         */
        void showSelectedImage(String path);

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

        /**
         * 显示验证后的结果
         * @param selectedImagePath 选择的图片路径
         * @param errorImage 错误图片
         * @param successImage 成功图片
         */
        void showVerifyResult(String selectedImagePath, Drawable errorImage,Drawable successImage,String verifyInfo,String tipMessage);

        /**
         * 显示验证错误信息
         * @param action 验证错误动作
         * @param resultTitle 错误标题
         */
        void showVerifyError(int action,String resultTitle);

        /**
         * 显示验证步骤
         * @param type 验证类型
         */
        void showVerifyStep(int type);
    }

    /**
     * 用户模块接口
     */
    interface Model extends IModel {
        /**
         * 上传验证照片
         * @param file 验证照片文件
         * @return 上传后的图片
         */
        Observable<ImageResource> uploadVerifyImage(File file);

        /**
         * 获取用户
         * @param id 用户标识
         * @return 用户数据
         */
        Observable<SimpleUser> fetchUser(String id);

        /**
         * 提交验证
         * @param parm 用户验证参数
         * @return 提交结果
         */
        Observable<BaseJson> submitVerify(UserVerifyParm parm);

        /**
         * 获取刷脸登录信息
         * @return 刷脸登录信息
         */
        Observable<WbCloudLoginParm> fetchWbCloudLogin();

        /**
         * 获取基于人脸登录的token对象
         * @param token 人脸验证传过来的token
         * @param providerKey 机构方信息
         * @return 刷脸登录信息
         */
        Observable<WbCloudLoginParm> fetchWbCloudLoginByToken(String token, String providerKey);
    }
}
