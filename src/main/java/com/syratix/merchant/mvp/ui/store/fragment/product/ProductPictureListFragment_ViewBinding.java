package com.syratix.merchant.mvp.ui.store.fragment.product;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

/**
 * ButterKnife binding for ProductPictureListFragment: finds its bound views in the inflated layout and routes its
 * click ids to the annotated handler; {@link #unbind} clears both again.
 */
public class ProductPictureListFragment_ViewBinding implements Unbinder {
  public ProductPictureListFragment target;

  @UiThread
  public ProductPictureListFragment_ViewBinding(final ProductPictureListFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductPictureListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
