package app.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syratix.merchant.mvp.model.entity.brand.BaseBrand;
import com.syratix.merchant.mvp.model.entity.database.SearchHistory;
import com.syratix.merchant.mvp.model.entity.search.SearchKeyword;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

/**
 * 搜索历史接口
 */
public interface SearchHistoryContract {
    /**
     * 搜索历史界面接口
     */
    interface View extends IView {
        /**
         * 显示搜索历史
         * @param histories 搜索历史
         */
        void showSearchHistories(List<SearchHistory> histories);

        /**
         * 显示搜索建议词
         * @param keywords 搜索建议词
         */
        void showSearchKeywords(List<SearchKeyword> keywords);

        /**
         * 显示所有添加的品牌
         * @param brands 品牌
         */
        void showSearchBrands(List<BaseBrand> brands);

        /**
         * 获取context对象
         * @return context对象
         */
        Context getContext();
    }

    /**
     * 搜索历史模块接口
     */
    interface Model extends IModel {

        /**
         * 获取搜索历史
         * @return 搜索历史列表
         */
        Maybe<List<SearchHistory>> fetchSearchHistories();

        /**
         * 清除搜索历史
         * @return 清除搜索历史
         */
        Maybe<Void> clearSearchHistory();

        /**
         * 保存搜索历史
         * @param history 搜索历史
         * @return 保存结果
         */
        Maybe<Long> saveSearchHistory(SearchHistory history);

        /**
         * 获取所有添加的品牌
         * @return 品牌
         */
        Observable<List<BaseBrand>> fetchSearchBrands();
    }
}
