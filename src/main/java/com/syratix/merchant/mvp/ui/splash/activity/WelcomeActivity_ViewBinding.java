/*
 * Binds WelcomeActivity's pager, page indicator and start button, sends the start button's taps to
 * onClick, and clears all of these in unbind. When no root is given, views are searched from the
 * window's decor view.
 */
package com.syratix.merchant.mvp.ui.splash.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;
import com.ruffian.library.widget.RTextView;
import com.syratix.merchant.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  public WelcomeActivity target;

  public View btnStartView;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    target.viewPager= Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.indicatorView= Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", PageIndicatorView.class);
    // The start button is found once and cast to RTextView, so the same view serves both the field
    // and the click listener. A missing id or a different type throws.
    View view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
    target.btnStart= Utils.castView(view, R.id.btn_start, "field 'btnStart'", RTextView.class);
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager= null;
    target.indicatorView= null;
    target.btnStart= null;

    // The listener is removed so the button no longer calls into the activity after unbinding.
    btnStartView.setOnClickListener(null);
    btnStartView= null;
  }
}
