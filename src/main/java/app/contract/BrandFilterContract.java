package app.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syratix.merchant.mvp.model.entity.brand.BaseBrand;
import com.syratix.merchant.mvp.model.entity.brand.BrandGroup;
import com.syratix.merchant.mvp.model.entity.filter.FilterObject;
import com.syratix.merchant.mvp.model.entity.filter.FilterObjectItem;
import com.syratix.merchant.mvp.model.entity.filter.FilterOtherAttrGroup;
import com.syratix.merchant.mvp.model.entity.filter.SearchFilterParam;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomer;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;

import io.reactivex.Observable;

import java.util.List;

/**
 * 品牌搜索
 */
public interface BrandFilterContract {
    /**
     * 品牌界面接口
     */
    interface View extends IView {
        /**
         * 重置品牌列表
         */
        void resetBrands();

        /**
         * 追加品牌列表
         */
        void appendBrands(List<BaseBrand> brands);

        /**
         * 获取context对象
         * @return context对象
         */
        Context getContext();

        /**
         * 过滤对象
         * @param filterObject 过滤对象
         */
        void showFilterObject(FilterObject filterObject);

        /**
         * 品牌列表
         * @param brands 品牌列表
         */
        void showBrands(List<BaseBrand> brands);

        /**
         * 追加过滤对象子项
         * @param filterObjectItems 过滤对象子项
         */
        void appendFilterItems(int filterType,List<FilterObjectItem> filterObjectItems);

        /**
         * 显示过滤对象子项
         * @param filterObjectItems 过滤对象子项
         */
        void showFilterItems(int filterType,List<FilterObjectItem> filterObjectItems);

        /**
         * 显示品牌过滤列
         * @param brandColumns 品牌分类
         */
        void showFilterBrandColumns(List<String> brandColumns,List<BaseBrand> brands);

        /**
         * 显示品牌分组
         * @param brandGroups 品牌分组
         */
        void showBrandGroups(List<BrandGroup> brandGroups);

        /**
         * 过滤条件已清除
         */
        void onFilterCleared();

        /**
         * 过滤条件已应用
         */
        void onFilterApplied();
    }

    /**
     * 品牌模型接口
     */
    interface Model extends IModel {
        /**
         * 查询品牌过滤子项
         * @param searchParm 过滤参数
         * @return 查询品牌过滤子项
         */
        Observable<List<FilterObjectItem>> fetchFilterItems(SearchParm searchParm);

        /**
         * 查询性别、风格、价格等过滤信息
         * @param searchParm 过滤参数
         * @return 其他属性分组
         */
        Observable<FilterOtherAttrGroup> fetchOtherAttrs(SearchParm searchParm);

        /**
         * 获取品牌分组
         * @return 品牌分组
         */
        Observable<List<BrandGroup>> fetchBrandGroups();

        /**
         * 获取当前店铺的顾客或会员信息
         * @param searchParm 查询条件
         * @return 顾客列表
         */
        Observable<List<StoreCustomer>> fetchStoreCustomers(SearchFilterParam searchParm);

        /**
         * 获取品牌分组
         * @return 品牌分组
         */
        Observable<List<BrandGroup>> fetchBrandGroupList();

        /**
         * 获取当前店铺的员工信息
         * @param id 门店信息
         * @return 员工列表
         */
        Observable<List<StoreUser>> fetchStoreUsers(int id);

        /**
         * 获取商品额外属性
         * @param attrs 商品属性字段
         * @return 过滤对象
         */
        Observable<FilterObject> fetchFilterObject(String attrs);
    }
}
