package app.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.entity.base.UserPermissions;
import com.syratix.merchant.mvp.model.entity.brand.BaseBrand;
import com.syratix.merchant.mvp.model.entity.brand.BrandGroup;
import com.syratix.merchant.mvp.model.entity.common.FileUploadParm;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.product.BaseProductAttr;
import com.syratix.merchant.mvp.model.entity.product.ProductCreateParm;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;

import io.reactivex.Observable;

import java.io.File;
import java.io.InputStream;
import java.util.List;

/**
 * 商品编辑
 */
public interface ProductEditContract {
    /**
     * 商品界面接口
     */
    interface View extends IView {
        /**
         * 重置界面
         */
        default void onPageReset(){

        }

        /**
         * 刷新开始
         */
        default void onLoadStart(){

        }

        /**
         * 数据加载结束
         */
        default void onDataLoaded(){

        }

        /**
         * 显示权限状态
         * @param code 权限状态
         */
        default void showErrorCode(int code){

        }

        /**
         * 显示权限状态
         * @param optionPermission 权限状态
         */
        default void showPermissionState(OptionPermission optionPermission){

        }

        /**
         * 显示上传结果
         * @param localPath 本地图片资源路径
         * @param uploadedPath 已上传图片资源路径
         * @param resourceName 资源名称
         */
        default void showUploadResult(String localPath,String uploadedPath,String resourceName){

        }

        /**
         * 显示商品
         * @param product 商品
         */
        default void showProduct(SimpleProduct product){

        }

        /**
         * 展示图片信息
         * @param id 选中的图片标识
         * @param imagePaths 已上传的图片路径
         */
        default void showImageUploaded(String id,String imagePaths){

        }

        /**
         * 显示商品属性
         * @param attrs 商品属性
         */
        default void showProductAttr(BaseProductAttr attrs){

        }

        /**
         * 关闭加载框并返回页面
         * @param product 商品模型
         */
        default void showProductCreated(ProductCreateParm product){

        }

        /**
         * 显示商品表单
         * @param product 商品模型
         */
        default void showProductForm(ProductCreateParm product){

        }

        /**
         * 显示商品封面图片
         * @param imagePaths    封面图
         */
        default void showCoverUrl(String imagePaths){

        }

        /**
         * 显示图片信息
         * @param imagePaths 图片路径
         */
        default void showImages(List<ImageResource> imagePaths){

        }

        /**
         * 显示品牌分类
         * @param brandColumns 品牌分类
         */
        default void showBrandColumns(List<String> brandColumns,List<BaseBrand> brands){

        }

        /**
         * 显示品牌列表
         * @param brands 品牌列表
         */
        default void showBrands(List<BaseBrand> brands){

        }

        /**
         * 显示键值列表
         * @param keyValueBeans 键值列表
         */
        default void showKeyValues(List<KeyValueBean> keyValueBeans){

        }

        /**
         * 显示权限列表
         * @param permissions 用户权限
         */
        default void showUserPermissions(UserPermissions permissions){

        }

        /**
         * 追加键值列表
         * @param keyValueBeans 键值列表
         */
        default void appendKeyValues(List<KeyValueBean> keyValueBeans){

        }

        /**
         * 获取context对象
         *
         * @return context对象
         */
        Context getContext();

        /**
         * 显示无数据提示
         *
         * @param msg 提示消息
         */
        default void showWarning(String msg){

        }

        /**
         * 显示成功的提示框
         *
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
         * 显示错误的提示框
         * @param msg 提示消息
         */
        default void showFailure(String msg){

        }

        /**
         * 获取RxPermissions
         *
         * @return RxPermissions
         */
        default RxPermissions getRxPermissions(){
            return null;
        }

        /**
         * 验证权限
         */
        default void checkPermissions(){

        }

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

        /**
         * 获取商品属性
         * @param id 商品标识
         * @return 商品属性
         */
        Observable<BaseProductAttr> fetchProductAttr(String id);

        /**
         * 上传商品图片
         * @param files 图片文件
         * @return 上传的图片
         */
        Observable<List<ImageResource>> uploadImages(List<File> files);

        /**
         * 获取品牌分组
         * @return 品牌分组
         */
        Observable<List<BrandGroup>> fetchAllBrandGroups();

        /**
         * 创建商品
         * @param createParm 商品参数
         * @return 商品参数
         */
        Observable<ProductCreateParm> createProduct(ProductCreateParm createParm);

        /**
         * 获取待编辑的商品
         * @param id 商品编号
         * @param status 商品状态
         * @return 商品参数
         */
        Observable<ProductCreateParm> fetchProductForEdit(String id,int status);

        /**
         * 获取品牌分组
         * @return 品牌分组
         */
        Observable<List<BrandGroup>> fetchBrandGroups();

        /**
         * 获取键值列表
         * @return 键值列表
         */
        Observable<List<KeyValueBean>> fetchKeyValues();

        /**
         * 获取上传参数
         * @return 上传参数
         */
        Observable<FileUploadParm> fetchUploadToken();

        /**
         * 获取上传参数
         * @return 上传参数
         */
        Observable<FileUploadParm> fetchUploadConfig();

        /**
         * 获取用户权限信息
         * @return 用户权限信息
         */
        Observable<OptionPermission> fetchPermission();

        /**
         * 下载图片为输入流
         * @param urlStr 下载图片地址
         * @return 图片输入流
         */
        Observable<InputStream> downloadImage(String urlStr);
    }
}
