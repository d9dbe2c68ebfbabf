/*
 * Connects OrderCreateFragment to its inflated layout. The constructor looks up sixteen views by
 * id and writes them into the fragment's fields. It then finds eleven clickable views and points
 * each one at the fragment's single onClick through a debouncing listener. The clickable views are
 * also kept in this object's own fields, so unbind can later remove their listeners without
 * looking them up again.
 */
package com.syratix.merchant.mvp.ui.order.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.syratix.merchant.R;

/**
 * ButterKnife binding for OrderCreateFragment: finds its bound views in the inflated layout and routes its
 * click ids to the annotated handler; {@link #unbind} clears both again.
 */
public class OrderCreateFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and the null check there is what rejects a second call.
   */
  public OrderCreateFragment target;

  /**
   * Each clickable view is kept here so that unbind can clear exactly the listener this
   * constructor set on it.
   */
  public View view_btn_express_pic;
  public View view_btn_product_add;
  public View view_btn_submit;
  public View view_group_create_user;
  public View view_group_delivery_type;
  public View view_group_pay_detail;
  public View view_group_pay_type;
  public View view_group_sell_customer;
  public View view_group_sell_date;
  public View view_group_sell_type;
  public View view_btn_toolbar_add;

  /**
   * Reads views from source and sets listeners on them, so it must run on the UI thread after the
   * layout is inflated.
   */
  @UiThread
  public OrderCreateFragment_ViewBinding(final OrderCreateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.groupBottom = Utils.findRequiredViewAsType(source, R.id.group_bottom, "field 'groupBottom'", LinearLayout.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.groupProductAdd = Utils.findRequiredViewAsType(source, R.id.group_product_add, "field 'groupProductAdd'", ConstraintLayout.class);
    target.tvDeliveryType = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'tvDeliveryType'", TextView.class);
    target.tvSellDate = Utils.findRequiredViewAsType(source, R.id.tv_sell_date, "field 'tvSellDate'", TextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.tvSellCustomer = Utils.findRequiredViewAsType(source, R.id.tv_sell_customer, "field 'tvSellCustomer'", TextView.class);
    target.rgOrderType = Utils.findRequiredViewAsType(source, R.id.rg_order_type, "field 'rgOrderType'", RadioGroup.class);
    target.tvSellType = Utils.findRequiredViewAsType(source, R.id.tv_sell_type, "field 'tvSellType'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayDetail = Utils.findRequiredViewAsType(source, R.id.tv_pay_detail, "field 'tvPayDetail'", TextView.class);
    target.ivExpressPic = Utils.findRequiredViewAsType(source, R.id.iv_express_pic, "field 'ivExpressPic'", ImageView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    // Clickable views are found with findRequiredView, which checks that the view is present but
    // not its type, since only setOnClickListener is called on them.
    view = Utils.findRequiredView(source, R.id.btn_express_pic, "method 'onClick'");
    view_btn_express_pic = view;
    // The debouncing listener ignores a click that follows another before the main looper has run
    // again, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven views call the same onClick with the tapped view, and the fragment tells them
        // apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_product_add, "method 'onClick'");
    view_btn_product_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view_btn_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_create_user, "method 'onClick'");
    view_group_create_user = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_delivery_type, "method 'onClick'");
    view_group_delivery_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_pay_detail, "method 'onClick'");
    view_group_pay_detail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_pay_type, "method 'onClick'");
    view_group_pay_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_sell_customer, "method 'onClick'");
    view_group_sell_customer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_sell_date, "method 'onClick'");
    view_group_sell_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_sell_type, "method 'onClick'");
    view_group_sell_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like every lookup here, this one throws when the id is absent, so the fragment's layout must
    // contain the toolbar add button or construction fails.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_add, "method 'onClick'");
    view_btn_toolbar_add = view;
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
    OrderCreateFragment target = this.target;
    // A second call throws IllegalStateException instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is marked as used even if a later step throws.
    this.target = null;

    // Nulls the fragment's view fields so it holds no views after its view is destroyed, and
    // reading them after unbind gives null.
    target.recyclerView = null;
    target.groupBottom = null;
    target.tvOrderPrice = null;
    target.tvProductCount = null;
    target.tvPrice = null;
    target.groupProductAdd = null;
    target.tvDeliveryType = null;
    target.tvSellDate = null;
    target.edtRemark = null;
    target.tvSellCustomer = null;
    target.rgOrderType = null;
    target.tvSellType = null;
    target.tvPayType = null;
    target.tvPayDetail = null;
    target.ivExpressPic = null;
    target.tvCreateUser = null;

    // Each listener is removed before the reference is dropped, so the views no longer hold the
    // listeners that point back to the fragment.
    view_btn_express_pic.setOnClickListener(null);
    view_btn_express_pic = null;
    view_btn_product_add.setOnClickListener(null);
    view_btn_product_add = null;
    view_btn_submit.setOnClickListener(null);
    view_btn_submit = null;
    view_group_create_user.setOnClickListener(null);
    view_group_create_user = null;
    view_group_delivery_type.setOnClickListener(null);
    view_group_delivery_type = null;
    view_group_pay_detail.setOnClickListener(null);
    view_group_pay_detail = null;
    view_group_pay_type.setOnClickListener(null);
    view_group_pay_type = null;
    view_group_sell_customer.setOnClickListener(null);
    view_group_sell_customer = null;
    view_group_sell_date.setOnClickListener(null);
    view_group_sell_date = null;
    view_group_sell_type.setOnClickListener(null);
    view_group_sell_type = null;
    view_btn_toolbar_add.setOnClickListener(null);
    view_btn_toolbar_add = null;
  }
}
