package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Stand-in for Umeng share's WeChat callback activity (Umeng share is not served). The app's own
 * WXEntryActivity does the work; only the name is used.
 */
public class WXCallbackActivity extends Activity {
}
