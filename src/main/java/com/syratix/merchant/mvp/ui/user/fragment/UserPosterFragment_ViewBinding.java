/*
 * Connects UserPosterFragment to its inflated layout using Butterknife's helpers. The constructor
 * finds recycler_view and stores it in the fragment's recyclerView field. It also puts a
 * debouncing click listener on each of the four share buttons, which forwards the click to the
 * fragment's onClick. unbind undoes both, clearing the field and the listeners, and can succeed
 * only once.
 */
package com.syratix.merchant.mvp.ui.user.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class UserPosterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  public UserPosterFragment target;

  /**
   * The button views are kept only so that unbind can remove their listeners.
   */
  public View shareWechatView;

  public View shareWechatCircleView;

  public View shareLocalView;

  public View shareCopyView;

  @UiThread
  public UserPosterFragment_ViewBinding(final UserPosterFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks recycler_view or if that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_share_wechat, "method 'onClick'");
    shareWechatView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_wechat_circle, "method 'onClick'");
    shareWechatCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_local, "method 'onClick'");
    shareLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_copy, "method 'onClick'");
    shareCopyView = view;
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
    UserPosterFragment target = this.target;
    // A second call to unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Each listener is removed before its view reference is dropped.
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    shareWechatCircleView.setOnClickListener(null);
    shareWechatCircleView = null;
    shareLocalView.setOnClickListener(null);
    shareLocalView = null;
    shareCopyView.setOnClickListener(null);
    shareCopyView = null;
  }
}
