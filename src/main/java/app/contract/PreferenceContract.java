package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syratix.merchant.mvp.model.entity.database.PreferenceSetting;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Preference contract backed by the local database. loadPreference is a Single, so it emits
 * exactly one setting or an error. The two save methods are Maybe, so each emits at most one
 * value.
 */
public interface PreferenceContract {
    /**
     * 首选参数界面接口
     */
    interface View extends IView {

        /**
         * 显示首选参数
         * @param preferences 首选参数
         */
        void showPreference(PreferenceSetting preferences);
    }

    /**
     * 首选参数模型接口
     */
    interface Model extends IModel {

        /**
         * 读取本地数据库的参数
         * @param key 首选项名称
         * @return 参数
         */
        Single<PreferenceSetting> loadPreference(String key);

        /**
         * 保存本地数据库的参数
         * @param preferenceSetting 首选参数
         * @return 参数
         */
        Maybe<Long> savePreferenceRow(PreferenceSetting preferenceSetting);

        /**
         * 首选项更新
         * @param preferenceSetting 首选参数
         * @return 首选项更新
         */
        Maybe<Integer> savePreferenceCount(PreferenceSetting preferenceSetting);
    }
}
