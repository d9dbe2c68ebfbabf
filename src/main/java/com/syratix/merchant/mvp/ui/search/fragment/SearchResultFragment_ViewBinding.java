/*
 * ButterKnife binding that fills SearchResultFragment's refresh layout, search box and list by id
 * from the inflated view, and nulls those fields again in unbind. No click listeners are attached
 * here. A second unbind throws IllegalStateException because the first one nulls the fragment
 * reference.
 */
package com.syratix.merchant.mvp.ui.search.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SearchResultFragment_ViewBinding implements Unbinder {
  public SearchResultFragment fragment;

  @UiThread
  public SearchResultFragment_ViewBinding(SearchResultFragment fragment, View source) {
    this.fragment = fragment;

    fragment.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    fragment.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // The list's layout id is filter_content_View, which does not match the field name.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.filter_content_View, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.swipeRefreshLayout = null;
    fragment.edtSearch = null;
    fragment.recyclerView = null;
  }
}
