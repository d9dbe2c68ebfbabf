/*
 * Connects the fragment's annotated fields and click handler to its inflated layout. The
 * constructor looks up each required id in source, casts it to the field's type and assigns it to
 * the fragment. It routes taps on tv_search and on both QR buttons to onClick through a debouncing
 * listener. It keeps those three click views so unbind can detach their listeners and null every
 * field.
 */
package com.syratix.merchant.mvp.ui.user.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

public class FollowDynamicListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is nulled by unbind, which marks the bindings as cleared.
   */
  public FollowDynamicListFragment target;

  /**
   * Held only so unbind can remove this click listener.
   */
  public View tvSearchView;

  public View btnQrCodeUserView;

  public View btnQrCodeStoreView;

  /**
   * Must run on the UI thread. A missing id or a view of the wrong type makes the required-view
   * lookups throw, naming the field.
   */
  @UiThread
  public FollowDynamicListFragment_ViewBinding(final FollowDynamicListFragment target,
      View source) {
    this.target = target;

    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.groupUser = Utils.findRequiredViewAsType(source, R.id.group_user, "field 'groupUser'", ViewGroup.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.vBackground = Utils.findRequiredViewAsType(source, R.id.v_background, "field 'vBackground'", ImageView.class);
    target.maskBackground = Utils.findRequiredView(source, R.id.mask_background, "field 'maskBackground'");
    target.groupSearch = Utils.findRequiredViewAsType(source, R.id.group_search, "field 'groupSearch'", ViewGroup.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // tv_search is both a field and a click source, so it is found once, then cast and wired.
    View view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupSearchPlaceholder = Utils.findRequiredViewAsType(source, R.id.group_search_placeholder, "field 'groupSearchPlaceholder'", ViewGroup.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The QR buttons have no field; they are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.btn_qr_code_user, "method 'onClick'");
    btnQrCodeUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qr_code_store, "method 'onClick'");
    btnQrCodeStoreView = view;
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
    FollowDynamicListFragment target = this.target;
    // A second call fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbarLayout = null;
    target.groupUser = null;
    target.tvName = null;
    target.ivAvatar = null;
    target.vBackground = null;
    target.maskBackground = null;
    target.groupSearch = null;
    target.edtSearch = null;
    target.tvSearch = null;
    target.groupSearchPlaceholder = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    // Clears the listeners so the views no longer hold the fragment through their click callbacks.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    btnQrCodeUserView.setOnClickListener(null);
    btnQrCodeUserView = null;
    btnQrCodeStoreView.setOnClickListener(null);
    btnQrCodeStoreView = null;
  }
}
