/*
 * Empty ButterKnife binding: the deprecated View constructor forwards to the Context constructor
 * with the view's context, and neither binding nor unbind touches the fragment.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class StoreBlacklistFragment_ViewBinding implements Unbinder {
  @UiThread
  @Deprecated
  public StoreBlacklistFragment_ViewBinding(StoreBlacklistFragment target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public StoreBlacklistFragment_ViewBinding(StoreBlacklistFragment target, Context context) {
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
