/*
 * Connects SplashActivity's four view fields to views in its layout and sends taps on the ad image
 * and the skip button to the activity's onClick. unbind undoes all of this. The one-argument
 * constructor searches from the window's decor view. The two clickable views are kept in their own
 * fields because unbind must remove their listeners after it clears the activity's fields.
 */
package com.syratix.merchant.mvp.ui.splash.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  public View ivSplashAdsView;

  public View btnSplashSkipView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    // The view is looked up once as a plain view and then cast, so one lookup serves both the
    // field and the click listener. A missing id or a wrong type throws with the given
    // description.
    View view= Utils.findRequiredView(source, R.id.iv_splash_ads, "field 'ivSplashAds' and method 'onClick'");
    target.ivSplashAds= Utils.castView(view, R.id.iv_splash_ads, "field 'ivSplashAds'", ImageView.class);
    ivSplashAdsView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap on the ad does not
    // reach onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_splash_skip, "field 'btnSplashSkip' and method 'onClick'");
    target.btnSplashSkip= Utils.castView(view, R.id.btn_splash_skip, "field 'btnSplashSkip'", TextView.class);
    btnSplashSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two layouts only become fields and get no listener.
    target.rlSplashAds= Utils.findRequiredViewAsType(source, R.id.rl_splash_ads, "field 'rlSplashAds'", RelativeLayout.class);
    target.rlSplashDefault= Utils.findRequiredViewAsType(source, R.id.rl_splash_default, "field 'rlSplashDefault'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Calling unbind a second time throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSplashAds= null;
    target.btnSplashSkip= null;
    target.rlSplashAds= null;
    target.rlSplashDefault= null;

    ivSplashAdsView.setOnClickListener(null);
    ivSplashAdsView= null;
    btnSplashSkipView.setOnClickListener(null);
    btnSplashSkipView= null;
  }
}
