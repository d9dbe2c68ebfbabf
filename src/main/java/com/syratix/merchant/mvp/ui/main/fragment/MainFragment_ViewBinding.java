/*
 * Connects MainFragment to its layout. It finds the drawer, bottom bar, refresh layout and list by
 * id, checks their types and writes them into the fragment's bound fields. It also routes the
 * store-create and store-help buttons to the fragment's onClick through debouncing listeners, and
 * holds the two buttons so unbind can detach them. unbind works once per binding: it clears the
 * fragment's fields and its own references, and throws if called again.
 */
package com.syratix.merchant.mvp.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class MainFragment_ViewBinding implements Unbinder {
  public MainFragment target;

  public View storeCreateView;

  public View storeHelpView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong class.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", PageNavigationView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_store_create, "method 'onClick'");
    storeCreateView = view;
    // The debouncing listener lets only one of several rapid taps through to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_store_help, "method 'onClick'");
    storeHelpView = view;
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
    MainFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.bottomBar = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    // Listeners are cleared before the references are dropped, so the buttons stop holding
    // listeners that capture the fragment.
    storeCreateView.setOnClickListener(null);
    storeCreateView = null;
    storeHelpView.setOnClickListener(null);
    storeHelpView = null;
  }
}
