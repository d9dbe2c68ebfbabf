/*
 * Binds PictureBrowserFragment's single ViewPager2 field from the layout and clears it on unbind;
 * calling unbind a second time throws IllegalStateException.
 */
package com.syratix.merchant.mvp.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class PictureBrowserFragment_ViewBinding implements Unbinder {
  public PictureBrowserFragment target;

  @UiThread
  public PictureBrowserFragment_ViewBinding(PictureBrowserFragment target, View source) {
    this.target = target;

    // Throws if view_pager2 is missing from source or is not a ViewPager2.
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureBrowserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager2 = null;
  }
}
