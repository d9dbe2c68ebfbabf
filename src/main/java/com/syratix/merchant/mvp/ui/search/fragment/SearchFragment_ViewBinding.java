/*
 * ButterKnife binding for SearchFragment. The constructor looks up each view by id, stores it in
 * the fragment's fields and wires the cancel and delete-history buttons to the fragment's onClick
 * through debouncing listeners. unbind reverses this by nulling the fields and removing both
 * listeners. It works once; a second call throws IllegalStateException. The button views are kept
 * in their own fields so their listeners can still be removed after the fragment's references are
 * cleared.
 */
package com.syratix.merchant.mvp.ui.search.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SearchFragment_ViewBinding implements Unbinder {
  public SearchFragment fragment;

  /**
   * Kept apart from fragment.btnSearchCancel so unbind can remove its click listener after that
   * field is nulled.
   */
  public View cancelButtonView;

  /**
   * The delete-history button has no fragment field, so this reference is unbind's only handle for
   * clearing its listener.
   */
  public View deleteHistoryButtonView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment fragment, View source) {
    this.fragment = fragment;

    // Each findRequired call throws if the id is absent from the layout, naming the field or
    // method in the message, so layout and bindings must stay in step.
    fragment.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_search_cancel, "field 'btnSearchCancel' and method 'onClick'");
    fragment.btnSearchCancel = Utils.castView(view, R.id.btn_search_cancel, "field 'btnSearchCancel'", TextView.class);
    cancelButtonView = view;
    // DebouncingOnClickListener ignores clicks that follow closely after an accepted one, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.layoutDefault = Utils.findRequiredViewAsType(source, R.id.layout_default, "field 'layoutDefault'", NestedScrollView.class);
    fragment.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view_history, "field 'recyclerViewHistory'", RecyclerView.class);
    fragment.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    fragment.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recycler_view_search, "field 'recyclerViewSearch'", RecyclerView.class);
    fragment.layoutHotSearch = Utils.findRequiredViewAsType(source, R.id.layout_hot_search, "field 'layoutHotSearch'", LinearLayout.class);
    fragment.recyclerViewClassify = Utils.findRequiredViewAsType(source, R.id.recycler_view_classify, "field 'recyclerViewClassify'", RecyclerView.class);
    fragment.layoutHotClassify = Utils.findRequiredViewAsType(source, R.id.layout_hot_classify, "field 'layoutHotClassify'", LinearLayout.class);
    fragment.layoutSuggest = Utils.findRequiredViewAsType(source, R.id.layout_suggest, "field 'layoutSuggest'", FrameLayout.class);
    fragment.recyclerViewSuggest = Utils.findRequiredViewAsType(source, R.id.recycler_view_suggest, "field 'recyclerViewSuggest'", RecyclerView.class);
    // The local view is reused. This button is looked up only for its click and has no field in
    // the fragment.
    view = Utils.findRequiredView(source, R.id.btn_delete_history, "method 'onClick'");
    deleteHistoryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment fragment = this.fragment;
    // A null fragment means unbind already ran.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.edtSearch = null;
    fragment.btnSearchCancel = null;
    fragment.layoutDefault = null;
    fragment.recyclerViewHistory = null;
    fragment.layoutHistory = null;
    fragment.recyclerViewSearch = null;
    fragment.layoutHotSearch = null;
    fragment.recyclerViewClassify = null;
    fragment.layoutHotClassify = null;
    fragment.layoutSuggest = null;
    fragment.recyclerViewSuggest = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    deleteHistoryButtonView.setOnClickListener(null);
    deleteHistoryButtonView = null;
  }
}
