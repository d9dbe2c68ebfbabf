/*
 * Holds the activity, its application context and the SDK helper for a phone-login page helper.
 * The static create is the only shown way to obtain one, and it always builds a
 * MerchantAuthHelper.
 */
package auth.phone;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class PhoneAuthHelperBase {
    public Activity activity;
    public Context context;
    public PhoneNumberAuthHelper authHelper;
    public int loginType;
    public int loginState;

    public abstract void launchAuthPage();

    /**
     * Empty hook that subclasses may override. The base class does nothing here.
     */
    public void onFinish() {
    }

    public PhoneAuthHelperBase(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.activity = activity;
        // Resources are later read from the application context rather than from the activity.
        this.context = activity.getApplicationContext();
        this.authHelper = authHelper;
    }

    public static PhoneAuthHelperBase create(Activity activity, PhoneNumberAuthHelper authHelper) {
        PhoneAuthHelperBase helper;
        helper = new MerchantAuthHelper(activity, authHelper);
        return helper;
    }
}
