/*
 * Sets up the phone-number one-tap login page for the merchant app on a shared
 * PhoneNumberAuthHelper. launchAuthPage first clears any custom XML and view registrations, then
 * installs one AuthUIConfig built from string, color and drawable resources.
 */
package auth.phone;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.syratix.merchant.R;

public class MerchantAuthHelper extends PhoneAuthHelperBase {
    @Override
    public void launchAuthPage() {
        // Both registrations are removed before the config is set, so custom layouts or views left
        // on the shared helper by an earlier launch are not drawn on this page.
        this.authHelper.removeAuthRegisterXmlConfig();
        this.authHelper.removeAuthRegisterViewConfig();
        // API level 26 gets SCREEN_ORIENTATION_BEHIND, which takes the orientation of the activity
        // underneath. Every other level gets sensor-driven portrait.
        int orientation = Build.VERSION.SDK_INT == 26 ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Strings and colors resolve through the application context kept by the base class. Logo,
        // back icon and button background are given as drawable names, and the page animations as
        // animation names. The privacy checkbox is shown with setPrivacyState(false), and the
        // navigation title is an empty string.
        this.authHelper.setAuthUIConfig((new AuthUIConfig.Builder()).setAppPrivacyOne(this.context.getString(R.string.text_user_protocol), "https://m.shop.example/register-agreement-merchant.html").setAppPrivacyTwo(this.context.getString(R.string.text_user_privacy_policy), "https://m.shop.example/privacy-agreement-merchant.html").setAppPrivacyColor(Color.GRAY, this.context.getColor(com.syratix.merchant.R.color.colorAccent)).setNavHidden(false).setNavColor(this.context.getColor(com.syratix.merchant.R.color.colorPrimary)).setNavText(new String()).setNavTextSize(18).setNavTextColor(this.context.getColor(R.color.color_toolbar_dark)).setNavReturnImgPath("ic_toolbar_back").setLogoHidden(false).setLogoOffsetY(40).setLogoImgPath("ic_login_logo").setLogoWidth(85).setLogoHeight(127).setSloganHidden(true).setSwitchAccHidden(false).setSwitchAccText("切换手机号").setSwitchAccTextSize(14).setSwitchAccTextColor(this.context.getColor(R.color.text_DDDDDD)).setPrivacyState(false).setProtocolGravity(3).setCheckboxHidden(false).setLightColor(true).setStatusBarColor(this.context.getColor(com.syratix.merchant.R.color.colorPrimary)).setStatusBarUIFlag(1).setWebNavTextSize(18).setWebNavTextColor(this.context.getColor(R.color.color_toolbar_dark)).setWebNavColor(this.context.getColor(com.syratix.merchant.R.color.colorPrimary)).setNumberSize(36).setNumberColor(this.context.getColor(R.color.text_202020)).setAuthPageActIn("v_fragment_enter", "v_fragment_exit").setAuthPageActOut("v_fragment_pop_enter", "v_fragment_pop_exit").setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》").setLogBtnText("一键登录").setLogBtnTextSize(18).setLogBtnBackgroundPath("bg_login_button").setLogBtnHeight(50).setLogBtnMarginLeftAndRight(30).setScreenOrientation(orientation).create());
    }

    /**
     * Only stores the activity, its application context and the helper. Nothing is configured
     * until launchAuthPage runs.
     */
    public MerchantAuthHelper(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }
}
