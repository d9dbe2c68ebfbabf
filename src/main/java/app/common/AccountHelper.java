package app.common;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.AppConfigBean;
import com.syratix.merchant.mvp.model.entity.store.SimpleStore;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.api.AppApi;
import app.api.MerchantApi;
import app.api.StoreApi;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import manager.UserManager;
import task.AppInitTask;
import util.ToastUtils;

/**
 * The signed-in account for screens that have no presenter call for it: login state and user
 * from {@link UserManager}, reloading the user, the current store and the app configuration
 * after a login, and opening a WeChat mini program from a {@code mini_app_scheme} link.
 * Reloads run in the background; a failed reload keeps the values held before.
 */
public final class AccountHelper {

    /** Preference key of the last app configuration loaded. */
    public static final String KEY_APP_CONFIG = "app_config";

    private AccountHelper() {
    }

    public static boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }

    /** The signed-in user, or null. */
    public static SimpleUser getUser() {
        return UserManager.getInstance().getUser();
    }

    /** Reloads the signed-in user and keeps it in the session. */
    public static void refreshUserInfo() {
        if (!isLoggedIn()) {
            return;
        }
        RepositoryManager repository = repository();
        load(repository.obtainRetrofitService(MerchantApi.class).getUserInfo(), data -> {
            if (data instanceof SimpleUser) {
                UserManager.getInstance().setUser((SimpleUser) data);
            }
        });
    }

    /** Reloads the current store and keeps it as the session's store. */
    public static void refreshStoreInfo() {
        if (!isLoggedIn() || !UserManager.getInstance().isStoreSelected()) {
            return;
        }
        load(repository().obtainRetrofitService(StoreApi.class).getStoreInfo(null), data -> {
            if (data instanceof SimpleStore) {
                UserManager.getInstance().setCurrentStore((SimpleStore) data);
            }
        });
    }

    /** Reloads the app configuration and keeps it under {@link #KEY_APP_CONFIG}. */
    public static void refreshConfig() {
        load(repository().obtainRetrofitService(AppApi.class).getAppConfig(), data -> {
            if (data instanceof AppConfigBean) {
                PreferenceStore.getInstance().putObject(KEY_APP_CONFIG, data);
            }
        });
    }

    /**
     * Opens the WeChat mini program named by the link's host ({@code mini_app_host_*}), at the
     * link's path with its query. Unknown hosts are ignored; without WeChat a toast asks for it.
     */
    public static void openMiniApp(Uri uri) {
        if (uri == null) {
            return;
        }
        Application app = Utils.getApp();
        String host = uri.getHost();
        String miniApp = null;
        if (TextUtils.equals(host, app.getString(R.string.mini_app_host_tickets))) {
            miniApp = "YOUR_TICKETS_MINI_APP_ID";
        } else if (TextUtils.equals(host, app.getString(R.string.mini_app_host_shop))) {
            miniApp = "YOUR_SHOP_MINI_APP_ID";
        } else if (TextUtils.equals(host, app.getString(R.string.mini_app_host_merchant))) {
            miniApp = "YOUR_MERCHANT_MINI_APP_ID";
        }
        if (miniApp == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(app, AppInitTask.WECHAT_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(app, "请安装微信后重试~");
            return;
        }
        String path = uri.getPath();
        String query = uri.getEncodedQuery();
        if (!TextUtils.isEmpty(query)) {
            path = (path == null ? "" : path) + "?" + query;
        }
        MiniProgramLauncher.launchMiniProgram(app, miniApp, path);
    }

    private interface DataConsumer {
        void accept(Object data);
    }

    private static RepositoryManager repository() {
        return ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).getRepositoryManager();
    }

    @SuppressWarnings("rawtypes")
    private static <T extends BaseJson> void load(Observable<T> request, DataConsumer consumer) {
        request.subscribeOn(Schedulers.io())
                .subscribe(json -> {
                    if (json != null) {
                        consumer.accept(json.getData());
                    }
                }, error -> {
                    // Keep what is held; the next reload tries again.
                });
    }
}
