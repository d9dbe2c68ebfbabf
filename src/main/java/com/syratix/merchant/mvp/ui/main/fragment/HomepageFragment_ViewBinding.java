/*
 * Connects a HomepageFragment to its inflated layout. The constructor looks up each required view
 * by id in the source view, casts it where a class is given, and stores it in the fragment's
 * fields. It then routes the two QR-code buttons to the fragment's onClick through debouncing
 * listeners, and keeps those buttons so unbind can detach them later. unbind is valid once per
 * binding: it clears the fragment's view fields and the button references, and a second call
 * throws.
 */
package com.syratix.merchant.mvp.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

public class HomepageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public HomepageFragment target;

  /**
   * Held only so unbind can remove the click listener set on this button.
   */
  public View qrCodeUserView;

  public View qrCodeStoreView;

  @UiThread
  public HomepageFragment_ViewBinding(final HomepageFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not of
    // the given class; the quoted text names the field in that error.
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.groupUser = Utils.findRequiredViewAsType(source, R.id.group_user, "field 'groupUser'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.vBackground = Utils.findRequiredViewAsType(source, R.id.v_background, "field 'vBackground'", ImageView.class);
    // Bound as a plain View, so no type check is made for this field.
    target.maskBackground = Utils.findRequiredView(source, R.id.mask_background, "field 'maskBackground'");
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_qr_code_user, "method 'onClick'");
    qrCodeUserView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so rapid repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both QR buttons call the same onClick, so the fragment has to tell them apart by the
        // view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qr_code_store, "method 'onClick'");
    qrCodeStoreView = view;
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
    // Copied to a local before the field is nulled so the fragment's fields can still be cleared
    // below.
    HomepageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbarLayout = null;
    target.groupUser = null;
    target.tvName = null;
    target.ivAvatar = null;
    target.vBackground = null;
    target.maskBackground = null;
    target.edtSearch = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    // The listener is removed before the reference is dropped so the button no longer holds the
    // anonymous listener, which captures the fragment.
    qrCodeUserView.setOnClickListener(null);
    qrCodeUserView = null;
    qrCodeStoreView.setOnClickListener(null);
    qrCodeStoreView = null;
  }
}
