/*
 * Hosts the app's root fragment container and turns incoming intents into navigation. The static
 * start helpers pack an optional URI, a tab index and a close flag into an intent. On first launch
 * initData handles these, and on a later launch onNewIntent does, both passing the URI to
 * handleUri and then the index to selectTab. handleUri sends app-scheme paths through the Router,
 * either to a contact-card dialog or to a BackHandleFragment pushed onto the stack, and hands
 * other schemes to mini-app, store-jump or generic openers. Back presses pop pushed fragments, or
 * at the root need a second press within two seconds to exit.
 */
package com.syratix.merchant.mvp.ui.main.activity;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseActivity;
import app.base2.BaseDialogFragment;

import butterknife.OnClick;

import app.callback2.ResultCallback;

import router.Router.Route;
import com.blankj.utilcode.util.IntentUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.socialize.UMShareAPI;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.presenter.MainPresenter;
import com.syratix.merchant.mvp.ui.main.dialog.ProtocolDialog;
import com.syratix.merchant.mvp.ui.main.dialog.UserAgreementDialog;
import com.syratix.merchant.mvp.ui.main.fragment.MainFragment;
import com.syratix.merchant.mvp.ui.product.dialog.PlatformSocialCardDialog;
import com.syratix.merchant.mvp.ui.product.dialog.StoreSocialCardDialog;
import com.syratix.merchant.mvp.ui.product.dialog.UserSocialCardDialog;
import com.syratix.merchant.mvp.ui.store.fragment.OtherStoreListFragment;
import com.xuexiang.xupdate.entity.UpdateEntity;

import app.di4.MainComponent2;

import app.contract.AppUpdateContract;

import app.di2.AppComponent;

import app.dialog.MyDialog;

import app.factory.FragmentRouter;

import host.BackHandleFragment;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import com.orhanobut.logger.Logger;

import org.simple.eventbus.Subscriber;

import router.Router;

import com.jess.arms.utils.ArmsUtils;
import util.ToastUtils;

import update.UpdateCallbacks;

import updater.UpdateBuilder;

import app.common.AccountHelper;
import app.common.AppMessages;
import app.common.IntentHelper;
import app.common.MiniProgramLauncher;
import app.common.PermissionDialogHelper;

public class MainActivity extends BaseActivity<MainPresenter> implements View.OnClickListener, ResultCallback, AppUpdateContract.View {

    @Inject
    public Application application;
    @Inject
    public Gson gson;
    @Inject
    public RxPermissions permissions;
    /**
     * Time in milliseconds of the last root back press that showed the exit toast. It starts at 0,
     * so the first press at the root always toasts rather than exiting.
     */
    public double lastBackPressTime = 0.0;
    /**
     * A non-empty uri becomes the intent data. A negative index makes selectTab skip tab
     * selection. close tells onNewIntent to strip pushed fragments down to MainFragment. The
     * extras go under the keys "index" and "boolean", which initData and onNewIntent read back.
     */
    public static void start(Context context, String uri, int index, boolean close) {
        Intent intent = new Intent(context, MainActivity.class);
        if (!TextUtils.isEmpty(uri)) {
            intent.setData(Uri.parse(uri));
        }
        intent.putExtra("index", index);
        intent.putExtra("boolean", close);
        context.startActivity(intent);
    }

    public static void startHomepage(Context context) {
        // Index 0 with close true means that, when the activity already exists, pushed fragments
        // are removed and the first tab is shown.
        start(context, null, 0, true);
    }

    public static void startAtIndex(Context context, int index) {
        start(context, null, index, false);
    }

    public static void startWithUrl(Context context, String uri) {
        // Index -1 leaves the current tab unchanged, so only the uri is acted on.
        start(context, uri, -1, false);
    }

    public static void startDefault(Context context) {
        // With a null uri and index -1, a relaunch neither routes nor changes the tab.
        startWithUrl(context, null);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBindResult(String appId, String url) {
        try {
            // Any launch failure is caught here and reported as a toast instead of propagating.
            MiniProgramLauncher.launchMiniProgram(getActivity(), appId, url);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("打开小程序失败");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // MainFragment is added only if none is found, so recreating the activity does not stack a
        // second copy.
        if (findFragment(MainFragment.class) == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
        }
        // The uri is handled before the tab is chosen. A missing index extra defaults to tab 0
        // here, not -1.
        handleUri(getIntent().getData());
        selectTab(getIntent().getIntExtra("index", 0));
    }

    @Override
    public void showContent() {
    }

    @OnClick({})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * 打印设备信息
     *
     * @param context
     */
    public final void logDeviceInfo(Context context) {
        // An entry stays null when context is null or its lookup throws, and the log line then
        // prints "null" in its place.
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Logger.e("Device:" + deviceInfo[0] + "  " + deviceInfo[1]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so its share and login flows can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's resources tied to this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Missing extras default to index 0 and close false.
        int index = intent.getIntExtra("index", 0);
        boolean close = intent.getBooleanExtra("boolean", false);
        // Clearing happens only when it is requested and something other than MainFragment is on
        // top.
        if (close && !(getTopFragment() instanceof MainFragment)) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            List<Fragment> fragments = manager.getFragments();
            synchronized (MainActivity.class) {
                if (fragments != null && fragments.size() > 0) {
                    boolean submit = false;
                    Collections.reverse(fragments);
                    Iterator<Fragment> iterator = fragments.iterator();
                    while (iterator.hasNext()) {
                        Fragment fragment = iterator.next();
                        // Only BackHandleFragments other than MainFragment are removed, and all of
                        // them go in a single transaction. Fragments of other types are kept.
                        if (fragment instanceof BackHandleFragment && !(fragment instanceof MainFragment)) {
                            iterator.remove();
                            transaction.remove(fragment);
                            submit = true;
                        }
                    }
                    // The transaction is committed only when at least one fragment was removed.
                    if (submit) {
                        transaction.commit();
                    }
                }
            }
        }
        // After any clearing, the new intent's uri and tab are applied in the same order as in
        // initData.
        handleUri(intent.getData());
        selectTab(index);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's Dagger component and injects this activity's @Inject fields.
        MainComponent2.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResult2(Object result) {
        // Only Message results are handled. The what code picks the action, and unknown codes are
        // ignored. For example, what 5 carrying a page url is parsed and routed through handleUri.
        if (null != result && result instanceof Message) {
            Message message = (Message) result;
            switch (message.what) {
                case 5: {
                    String url = AppMessages.getPageUrl(message);
                    // An empty page url is ignored instead of being parsed into a Uri.
                    if (!TextUtils.isEmpty(url)) {
                        handleUri(Uri.parse(url));
                    }
                    break;
                }
                case 4: {
                    String image = AppMessages.getImageUrl(message);
                    IntentHelper.previewImage(this, image);
                    break;
                }
                case 6: {
                    String url = AppMessages.getShareUrl(message);
                    if (!TextUtils.isEmpty(url)) {
                        // The protocol dialog opens only when the share url is non-empty.
                        ProtocolDialog.newInstance(url).show(getSupportFragmentManager());
                    }
                    break;
                }
                case 102: {
                    // Code 102 exits the whole app.
                    ArmsUtils.exitApp();
                    break;
                }
            }
        }
    }

    public final void handleUri(Uri uri) {
        // A null uri, such as an intent with no data, does nothing.
        if (uri == null) {
            return;
        }
        Logger.e("Uri --> " + uri.toString());
        String path = uri.getPath();
        // If the path is empty or the scheme is neither app scheme, the uri is dispatched by
        // scheme. The mini-app scheme opens a mini app, the shop scheme asks for confirmation
        // first, and anything else goes to IntentHelper.openUri.
        if (TextUtils.isEmpty(path) || !(TextUtils.equals(uri.getScheme(), getString(R.string.app_scheme)) || TextUtils.equals(uri.getScheme(), getString(R.string.app_scheme_merchant)))) {
            if (TextUtils.equals(uri.getScheme(), getString(R.string.mini_app_scheme))) {
                AccountHelper.openMiniApp(uri);
            } else if (TextUtils.equals(uri.getScheme(), getString(R.string.app_scheme_shop))) {
                showJumpDialog("示例商城", uri);
            } else {
                IntentHelper.openUri(this, uri);
            }
            return;
        }
        Logger.e("Path --> " + path);
        String routePath = path;
        // A signed-in user asking for the owner homepage is routed to the plain store homepage,
        // and their own id is added further below. A signed-out user keeps the owner path.
        if (AccountHelper.isLoggedIn() && TextUtils.equals("/store/homepage/owner", path)) {
            routePath = "/store/homepage";
        }
        Route postcard = null;
        try {
            // A build error is only printed and leaves postcard null, which ends handling without
            // feedback.
            postcard = Router.getInstance().build(routePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != postcard) {
            BaseDialogFragment dialog = null;
            // Every query parameter is copied as a string extra. For the signed-in owner path, the
            // user's id is added after this copy.
            for (String key : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(key);
                postcard.withString(key, value);
                Logger.e("Key = " + key + " value = " + value);
            }
            if (TextUtils.equals("/store/homepage/owner", path) && AccountHelper.isLoggedIn()) {
                postcard.withString("id", AccountHelper.getUser().getId());
            }
            // Paths under /dialog/ never navigate. Only the three contact paths open a dialog, and
            // any other /dialog/ path does nothing. For example, /dialog/contacts/store?id=7 shows
            // StoreSocialCardDialog for id 7.
            if (path.startsWith("/dialog/")) {
                switch (path) {
                    case "/dialog/contacts/user":
                        dialog = UserSocialCardDialog.newInstance(uri.getQueryParameter("id"));
                        break;
                    case "/dialog/contacts/store":
                        dialog = StoreSocialCardDialog.newInstance(uri.getQueryParameter("id"));
                        break;
                    case "/dialog/contacts/platform":
                        dialog = PlatformSocialCardDialog.newInstance();
                        break;
                }
                if (null != dialog) {
                    dialog.show(getSupportFragmentManager());
                }
            } else {
                // A navigation result that is not a BackHandleFragment is dropped, because only
                // those are pushed with start.
                Fragment fragment = (Fragment) postcard.navigation();
                if (null != fragment && fragment instanceof BackHandleFragment) {
                    start((BackHandleFragment) fragment);
                }
            }
        }
    }

    @Override
    public void onBackPressed3() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        // More than one back-stack entry means something is pushed above the root. A
        // BackHandleFragment on top decides for itself how to handle back, and anything else is
        // simply popped.
        if (count > 1) {
            if (getTopFragment() instanceof BackHandleFragment) {
                ((BackHandleFragment) getTopFragment()).onBackPressed();
            } else {
                pop();
            }
        } else {
            // At the root, a press within 2000 ms of the last toast exits the app. For example, a
            // press at t=10000 toasts and stores 10000. A press at 11500 (1500 ms later) then
            // exits, while one at 12500 toasts again and restarts the window.
            double currentTime = System.currentTimeMillis();
            if (currentTime - lastBackPressTime > 2000) {
                ToastUtils.show(this, getResources().getString(R.string.double_click_exit));
                lastBackPressTime = currentTime;
            } else {
                ArmsUtils.exitApp();
            }
        }
    }

    /**
     * Asks before leaving the app. label fills the placeholder in text_app_jump.
     */
    public final void showJumpDialog(String label, Uri uri) {
        new MyDialog(this)
                .setTitle(R.string.tip_text_hint)
                .setMessage(getString(R.string.text_app_jump, label))
                .setPositiveButton(R.string.text_ok, (dialog, which) -> {
                    launchViewAction(uri, dialog, which);
                })
                .setNegativeButton(R.string.text_cancel, (dialog, which) -> dismissDialog(dialog, which))
                .show();
    }

    private void launchViewAction(Uri uri, DialogInterface dialog, int which) {
        // The dialog is dismissed before launching, whichever path is taken below.
        dialog.dismiss();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        // If no installed app can handle the uri, the market page for the shop package opens
        // instead.
        if (IntentUtils.isIntentAvailable(intent)) {
            startActivity(intent);
        } else {
            IntentHelper.openMarket(this, getString(R.string.package_name_shop));
        }
    }

    public final void selectTab(int index) {
        // A negative index, as sent by startWithUrl, leaves the current tab alone. Without a
        // MainFragment the call does nothing.
        if (index < 0) {
            return;
        }
        if (findFragment(MainFragment.class) != null) {
            findFragment(MainFragment.class).selectTab(index);
        }
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Subscriber(tag = "UserLogin")
    private void onUserLogin(SimpleUser user) {
        // After a login event, the user, store and config data are refreshed. The event's user
        // argument is not read.
        AccountHelper.refreshUserInfo();
        AccountHelper.refreshStoreInfo();
        AccountHelper.refreshConfig();
    }

    @Subscriber(tag = "UserLogout")
    private void onUserLogout(Message msg) {
        String url = (String) msg.obj;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showUpdate(UpdateEntity updateEntity) {
        // Passes the update entity to the updater, with callbacks created from this activity.
        UpdateBuilder.newBuild(getActivity())
                .setCallback(UpdateCallbacks.create(this))
                .build()
                .update(updateEntity);
    }

    @Override
    public void showUpdateDialog() {
        start(FragmentRouter.createDefaultFragment());
    }

    @Override
    public RxPermissions getRxPermissions() {
        return permissions;
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        showMessage(getString(R.string.toast_request_permissions_failure));
    }

    @Override
    public void hideLoading() {
        PermissionDialogHelper.getInstance().showSettingsDialog(this);
    }

    @Override
    public void onUpdateCancel() {
        UserAgreementDialog.newInstance()
                .setCallback(this)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onUpdateDownloaded() {
        start(OtherStoreListFragment.newInstance());
    }
}
