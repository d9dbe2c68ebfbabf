/*
 * Dagger module for the login screen. It binds LoginModel as LoginContract.Model and provides
 * fragment-scoped objects, each built from the injected LoginContract.View: a phone number auth
 * helper, a configured UMShareAPI, RxPermissions, a loading TipDialog and a tip popup. Providing
 * the auth helper has a side effect, because it also launches the auth page. The share API,
 * permissions and loading dialog are tied to the host activity; the helper instance and the popup
 * use getContext().
 */
package app.di;

import com.qmuiteam.qmui.widget.popup.QMUINormalPopup;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.LoginModel;

import app.common.StatusBarUtils;
import app.contract.LoginContract;
import auth.phone.MerchantAuthHelper;
import dialog.TipDialog;

@dagger.Module
public abstract class LoginModule {

    /**
     * Whenever LoginContract.Model is requested, Dagger supplies a LoginModel; there is no
     * provider body to run.
     */
    @dagger.Binds
    public abstract LoginContract.Model loginSubcomponentBuilder(LoginModel model);

    /**
     * Fragment scope means Dagger builds this once per scoped component. The auth page launch
     * below therefore happens once there, and later injections reuse the same helper.
     */
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static PhoneNumberAuthHelper providePhoneNumberAuthHelper(LoginContract.View view) {
        // The auth SDK info and logger setting are applied before MerchantAuthHelper.launchAuthPage() runs,
        // and the helper is returned only after launchAuthPage.
        PhoneNumberAuthHelper phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(view.getContext(), null);
        phoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
        phoneNumberAuthHelper.getReporter().setLoggerEnable(false);
        // The MerchantAuthHelper object is not kept. It only receives the host activity and the
        // returned PhoneNumberAuthHelper, so the auth flow stays reachable through that shared
        // helper.
        new MerchantAuthHelper(view.getHostActivity(), phoneNumberAuthHelper).launchAuthPage();
        return phoneNumberAuthHelper;
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static UMShareAPI provideUMShareApi(LoginContract.View view) {
        // Obtained for the host activity rather than for getContext().
        UMShareAPI shareAPI = UMShareAPI.get(view.getHostActivity());
        UMShareConfig config = new UMShareConfig();
        // The config is filled in and attached before returning, so every injected caller gets an
        // API already set to need authorization when fetching user info.
        config.isNeedAuthOnGetUserInfo(true);
        shareAPI.setShareConfig(config);
        return shareAPI;
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static RxPermissions provideRxPermissions(LoginContract.View view) {
        // Permission requests made through this instance are bound to the host activity.
        return new RxPermissions(view.getHostActivity());
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static TipDialog provideLoadingDialog(LoginContract.View view) {
        // The loading text is read from the host activity's resources, the same activity the
        // dialog is built on.
        return new TipDialog.TypeBuilder(view.getHostActivity())
                .setType(1)
                .setText(view.getHostActivity().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }

    // Popup asking the user to read and accept the agreement
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static QMUINormalPopup provideCaptchaDialog(LoginContract.View view) {
        // Both dimensions are WRAP_CONTENT, so the popup's size follows the TextView set as its
        // content below.
        QMUINormalPopup captchaDialog = new QMUINormalPopup(view.getContext(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(view.getContext());
        // Horizontal padding is dpToPx(10.0) and vertical padding is dpToPx(5.0).
        textView.setPadding(StatusBarUtils.dpToPx(10.0), StatusBarUtils.dpToPx(5.0), StatusBarUtils.dpToPx(10.0),
                StatusBarUtils.dpToPx(5.0));
        textView.setText("请阅读并同意");
        textView.setTextColor(Color.WHITE);
        // These chained calls set placement, content view, black background, zero border, a
        // dpToPx(10.0) corner radius, an arrow and the animation style on the same popup. The
        // method never shows the popup; callers must display it themselves.
        captchaDialog.preferredDirection(1)
                .view(textView)
                .bgColor(Color.BLACK)
                .borderWidth(0)
                .radius(StatusBarUtils.dpToPx(10.0))
                .arrow(true)
                .animStyle(3);
        return captchaDialog;
    }

}
