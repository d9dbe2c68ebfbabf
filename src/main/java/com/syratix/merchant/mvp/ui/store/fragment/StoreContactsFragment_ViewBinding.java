/*
 * Connects a StoreContactsFragment to its inflated layout. The constructor looks up thirteen views
 * by resource id and stores them in the fragment's fields. It then looks up nine clickable rows,
 * keeps them in this object's fields, and gives each a debounced click listener that forwards to
 * the fragment's single onClick. unbind reverses both steps and works only once, because it nulls
 * target and a second call throws.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class StoreContactsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null and uses that null to mark the
   * binding as already cleared.
   */
  public StoreContactsFragment target;

  /**
   * The row views are held here, not in the fragment, so that unbind can still reach them to
   * remove their click listeners. There is one field for each of the nine clickable rows.
   */
  public View viewGroupStoreBossName;

  public View viewGroupStoreBossPhone;

  public View viewGroupStoreBossWechat;

  public View viewGroupStoreServiceName;

  public View viewGroupStoreServicePhone;

  public View viewGroupStoreServiceWechat;

  public View viewGroupUserName;

  public View viewGroupUserPhone;

  public View viewGroupUserWechat;

  /**
   * Call this after source has been inflated. findRequiredViewAsType throws if an id is missing
   * from source or the view has another type, so a layout change that drops or retypes one of
   * these ids fails here instead of leaving a null field. The quoted string is the name used in
   * that error.
   */
  @UiThread
  public StoreContactsFragment_ViewBinding(final StoreContactsFragment target, View source) {
    this.target = target;

    target.groupProductType = Utils.findRequiredViewAsType(source, R.id.group_product_type, "field 'groupProductType'", FrameLayout.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.groupContactStore = Utils.findRequiredViewAsType(source, R.id.group_contact_store, "field 'groupContactStore'", ViewGroup.class);
    target.tvStoreBossName = Utils.findRequiredViewAsType(source, R.id.tv_store_boss_name, "field 'tvStoreBossName'", TextView.class);
    target.tvStoreBossPhone = Utils.findRequiredViewAsType(source, R.id.tv_store_boss_phone, "field 'tvStoreBossPhone'", TextView.class);
    target.tvStoreBossWechat = Utils.findRequiredViewAsType(source, R.id.tv_store_boss_wechat, "field 'tvStoreBossWechat'", TextView.class);
    target.tvStoreServiceName = Utils.findRequiredViewAsType(source, R.id.tv_store_service_name, "field 'tvStoreServiceName'", TextView.class);
    target.tvStoreServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_service_phone, "field 'tvStoreServicePhone'", TextView.class);
    target.tvStoreServiceWechat = Utils.findRequiredViewAsType(source, R.id.tv_store_service_wechat, "field 'tvStoreServiceWechat'", TextView.class);
    target.groupContactUser = Utils.findRequiredViewAsType(source, R.id.group_contact_user, "field 'groupContactUser'", ViewGroup.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserWechat = Utils.findRequiredViewAsType(source, R.id.tv_user_wechat, "field 'tvUserWechat'", TextView.class);
    // All nine rows call the same target.onClick, so the fragment must tell them apart by the id
    // of the clicked view passed as p0.
    viewGroupStoreBossName = Utils.findRequiredView(source, R.id.group_store_boss_name, "method 'onClick'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap on a row does not run onClick twice.
    viewGroupStoreBossName.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewGroupStoreBossPhone = Utils.findRequiredView(source, R.id.group_store_boss_phone, "method 'onClick'");
    viewGroupStoreBossPhone.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewGroupStoreBossWechat = Utils.findRequiredView(source, R.id.group_store_boss_wechat, "method 'onClick'");
    viewGroupStoreBossWechat.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewGroupStoreServiceName = Utils.findRequiredView(source, R.id.group_store_service_name, "method 'onClick'");
    viewGroupStoreServiceName.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewGroupStoreServicePhone = Utils.findRequiredView(source, R.id.group_store_service_phone, "method 'onClick'");
    viewGroupStoreServicePhone.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewGroupStoreServiceWechat = Utils.findRequiredView(source, R.id.group_store_service_wechat, "method 'onClick'");
    viewGroupStoreServiceWechat.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewGroupUserName = Utils.findRequiredView(source, R.id.group_user_name, "method 'onClick'");
    viewGroupUserName.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewGroupUserPhone = Utils.findRequiredView(source, R.id.group_user_phone, "method 'onClick'");
    viewGroupUserPhone.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewGroupUserWechat = Utils.findRequiredView(source, R.id.group_user_wechat, "method 'onClick'");
    viewGroupUserWechat.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied into a local before the field is nulled, so the steps below can still
    // clear the fragment's fields.
    StoreContactsFragment target = this.target;
    // The first unbind leaves target null, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's references lets the old view tree be released even while the
    // fragment object stays alive.
    target.groupProductType = null;
    target.rgType = null;
    target.groupContactStore = null;
    target.tvStoreBossName = null;
    target.tvStoreBossPhone = null;
    target.tvStoreBossWechat = null;
    target.tvStoreServiceName = null;
    target.tvStoreServicePhone = null;
    target.tvStoreServiceWechat = null;
    target.groupContactUser = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserWechat = null;

    // Each listener is removed before its reference is dropped. Every anonymous listener captures
    // target, so a listener left in place would keep the fragment reachable from the view.
    viewGroupStoreBossName.setOnClickListener(null);
    viewGroupStoreBossName = null;
    viewGroupStoreBossPhone.setOnClickListener(null);
    viewGroupStoreBossPhone = null;
    viewGroupStoreBossWechat.setOnClickListener(null);
    viewGroupStoreBossWechat = null;
    viewGroupStoreServiceName.setOnClickListener(null);
    viewGroupStoreServiceName = null;
    viewGroupStoreServicePhone.setOnClickListener(null);
    viewGroupStoreServicePhone = null;
    viewGroupStoreServiceWechat.setOnClickListener(null);
    viewGroupStoreServiceWechat = null;
    viewGroupUserName.setOnClickListener(null);
    viewGroupUserName = null;
    viewGroupUserPhone.setOnClickListener(null);
    viewGroupUserPhone = null;
    viewGroupUserWechat.setOnClickListener(null);
    viewGroupUserWechat = null;
  }
}
