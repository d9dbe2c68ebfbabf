/*
 * Connects a ProductCreateFragment to the views of its inflated layout, and later removes that
 * connection. The constructor looks up each required view id under the given root and stores it in
 * the fragment's matching field. It gives seventeen views a click listener that forwards to the
 * fragment's single onClick(View), which must tell the views apart itself. The binder keeps its
 * own reference to every clickable view, so that unbind() can null the fragment's fields and strip
 * those listeners. unbind() runs once, after the constructor.
 */
package com.syratix.merchant.mvp.ui.product.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.syratix.merchant.R;
import com.syratix.merchant.widget.multiimage.MultiImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this binder can release the fragment's views
 * with unbind().
 */
public class ProductCreateFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. The constructor sets it, and unbind() resets it to null, which is
     * how a second unbind() call is detected.
     */
    public ProductCreateFragment target;

    /**
     * Clickable views kept only so unbind() can detach their listeners. Twelve of them, from
     * btnProductVideoView on, are never assigned to a fragment field, so these binder fields are
     * the only stored handle on them.
     */
    public View groupSourceTypeView;
    public View groupSourceUserView;
    public View groupCountSubtractView;
    public View groupCountAddView;
    public View btnSyncDynamicView;
    public View btnProductVideoView;
    public View groupCategoryView;
    public View groupBrandView;
    public View groupDegreeView;
    public View groupWarehouseView;
    public View groupCreateTimeView;
    public View groupTagsView;
    public View groupRecycleUserView;
    public View groupRecycleTimeView;
    public View groupCreateUserView;
    public View groupAppraiseUserView;
    public View btnSubmitView;

    @UiThread
    public ProductCreateFragment_ViewBinding(final ProductCreateFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent
        // under source or the view is not of the given class. A layout that lacks any of these ids
        // therefore fails here at bind time, not later with a null field.
        target.multiImageView = Utils.findRequiredViewAsType(source, R.id.multi_image_view, "field 'multiImageView'", MultiImageView.class);
        target.ivProductVideoTag = Utils.findRequiredViewAsType(source, R.id.iv_product_video_tag, "field 'ivProductVideoTag'", ImageView.class);
        target.ivProductVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_product_video_cover, "field 'ivProductVideoCover'", ImageView.class);
        target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
        target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
        target.tvProductDegree = Utils.findRequiredViewAsType(source, R.id.tv_product_degree, "field 'tvProductDegree'", TextView.class);
        target.tvSourceType = Utils.findRequiredViewAsType(source, R.id.tv_source_type, "field 'tvSourceType'", TextView.class);
        target.tvSourceUser = Utils.findRequiredViewAsType(source, R.id.tv_source_user, "field 'tvSourceUser'", TextView.class);
        target.edtSourceRemark = Utils.findRequiredViewAsType(source, R.id.edt_source_remark, "field 'edtSourceRemark'", TextView.class);
        target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tvTags'", TextView.class);
        target.tvRecycleTime = Utils.findRequiredViewAsType(source, R.id.tv_recycle_time, "field 'tvRecycleTime'", TextView.class);
        target.tvRecycleUser = Utils.findRequiredViewAsType(source, R.id.tv_recycle_user, "field 'tvRecycleUser'", TextView.class);
        target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
        target.tvAppraiseUser = Utils.findRequiredViewAsType(source, R.id.tv_appraise_user, "field 'tvAppraiseUser'", TextView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.etdSummary = Utils.findRequiredViewAsType(source, R.id.etd_summary, "field 'etdSummary'", EditText.class);
        target.edtCount = Utils.findRequiredViewAsType(source, R.id.edt_count, "field 'edtCount'", EditText.class);
        target.rgMedieval = Utils.findRequiredViewAsType(source, R.id.rg_medieval, "field 'rgMedieval'", RadioGroup.class);
        target.rgTargetUser = Utils.findRequiredViewAsType(source, R.id.rg_target_user, "field 'rgTargetUser'", RadioGroup.class);
        target.edtSellerPrice = Utils.findRequiredViewAsType(source, R.id.edt_seller_price, "field 'edtSellerPrice'", EditText.class);
        target.edtCostPrice = Utils.findRequiredViewAsType(source, R.id.edt_cost_price, "field 'edtCostPrice'", EditText.class);
        target.edtInternalPrice = Utils.findRequiredViewAsType(source, R.id.edt_internal_price, "field 'edtInternalPrice'", EditText.class);
        target.edtShoppePrice = Utils.findRequiredViewAsType(source, R.id.edt_shoppe_price, "field 'edtShoppePrice'", EditText.class);
        // One local is reused for every clickable view. The view is fetched untyped first, so the
        // same object can be cast into a fragment field, saved in a binder field and given a
        // listener.
        View view;
        // The description names both the field and the method, so a missing id reports that the
        // onClick wiring depends on it too.
        view = Utils.findRequiredView(source, R.id.group_source_type, "field 'groupSourceType' and method 'onClick'");
        target.groupSourceType = Utils.castView(view, R.id.group_source_type, "field 'groupSourceType'", RelativeLayout.class);
        groupSourceTypeView = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances
        // and re-enables it with a main-thread post. A second tap that lands before that post, on
        // this row or any other bound view, is dropped instead of calling onClick again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the captured constructor parameter, so this listener holds a
                // reference to the fragment for as long as the view keeps the listener. unbind()
                // removes the listener to drop that reference.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.group_source_user, "field 'groupSourceUser' and method 'onClick'");
        target.groupSourceUser = Utils.castView(view, R.id.group_source_user, "field 'groupSourceUser'", RelativeLayout.class);
        groupSourceUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
        target.edtCustomCode = Utils.findRequiredViewAsType(source, R.id.edt_custom_code, "field 'edtCustomCode'", EditText.class);
        target.edtSpecification = Utils.findRequiredViewAsType(source, R.id.edt_specification, "field 'edtSpecification'", EditText.class);
        target.edtColor = Utils.findRequiredViewAsType(source, R.id.edt_color, "field 'edtColor'", EditText.class);
        target.edtMaterial = Utils.findRequiredViewAsType(source, R.id.edt_material, "field 'edtMaterial'", EditText.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
        target.rvAccessory = Utils.findRequiredViewAsType(source, R.id.rv_accessory, "field 'rvAccessory'", RecyclerView.class);
        // The two count TextViews are bound as plain fields with no listener. Count taps reach
        // onClick only through the separate group_count_subtract and group_count_add views wired
        // below.
        target.btnCountSubtract = Utils.findRequiredViewAsType(source, R.id.btn_count_subtract, "field 'btnCountSubtract'", TextView.class);
        target.btnCountAdd = Utils.findRequiredViewAsType(source, R.id.btn_count_add, "field 'btnCountAdd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.group_count_subtract, "field 'groupCountSubtract' and method 'onClick'");
        // Cast to the general ViewGroup, so any container class in the layout satisfies this id.
        target.groupCountSubtract = Utils.castView(view, R.id.group_count_subtract, "field 'groupCountSubtract'", ViewGroup.class);
        groupCountSubtractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.group_count_add, "field 'groupCountAdd' and method 'onClick'");
        target.groupCountAdd = Utils.castView(view, R.id.group_count_add, "field 'groupCountAdd'", ViewGroup.class);
        groupCountAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btnSyncDynamic is stored twice: on the fragment, typed as TextView, and in the binder so
        // its listener can be removed.
        view = Utils.findRequiredView(source, R.id.btn_sync_dynamic, "field 'btnSyncDynamic' and method 'onClick'");
        target.btnSyncDynamic = Utils.castView(view, R.id.btn_sync_dynamic, "field 'btnSyncDynamic'", TextView.class);
        btnSyncDynamicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Looked up with findRequiredView and kept as a plain View, so only its presence is
        // checked, not its type.
        target.groupBottom = Utils.findRequiredView(source, R.id.group_bottom, "field 'groupBottom'");
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
        // From here on, views only receive a listener. The description mentions just the method
        // and no fragment field is assigned, so the binder field is the only stored reference.
        view = Utils.findRequiredView(source, R.id.btn_product_video, "method 'onClick'");
        btnProductVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.group_category, "method 'onClick'");
        groupCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.group_brand, "method 'onClick'");
        groupBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.group_degree, "method 'onClick'");
        groupDegreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.group_warehouse, "method 'onClick'");
        groupWarehouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.group_create_time, "method 'onClick'");
        groupCreateTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.group_tags, "method 'onClick'");
        groupTagsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.group_recycle_user, "method 'onClick'");
        groupRecycleUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.group_recycle_time, "method 'onClick'");
        groupRecycleTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.group_create_user, "method 'onClick'");
        groupCreateUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.group_appraise_user, "method 'onClick'");
        groupAppraiseUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Submit goes through the same onClick as the other sixteen views, so telling it apart is
        // left to onClick's use of the view passed in.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        btnSubmitView = view;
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
        ProductCreateFragment target = this.target;
        // A repeated call finds target already null and throws before changing anything, so
        // callers must not unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binder itself stops referencing the fragment. The local copy keeps
        // the fragment reachable for the nulling below.
        this.target = null;

        // Nulls every fragment field the constructor set, so the fragment no longer points at
        // views of the released layout. Fragment code that reads these fields afterward sees null.
        target.multiImageView = null;
        target.ivProductVideoTag = null;
        target.ivProductVideoCover = null;
        target.tvCategoryName = null;
        target.tvBrandName = null;
        target.tvProductDegree = null;
        target.tvSourceType = null;
        target.tvSourceUser = null;
        target.edtSourceRemark = null;
        target.tvWarehouse = null;
        target.tvCreateTime = null;
        target.tvTags = null;
        target.tvRecycleTime = null;
        target.tvRecycleUser = null;
        target.tvCreateUser = null;
        target.tvAppraiseUser = null;
        target.edtName = null;
        target.etdSummary = null;
        target.edtCount = null;
        target.rgMedieval = null;
        target.rgTargetUser = null;
        target.edtSellerPrice = null;
        target.edtCostPrice = null;
        target.edtInternalPrice = null;
        target.edtShoppePrice = null;
        target.groupSourceType = null;
        target.groupSourceUser = null;
        target.edtCode = null;
        target.edtCustomCode = null;
        target.edtSpecification = null;
        target.edtColor = null;
        target.edtMaterial = null;
        target.edtRemark = null;
        target.rvAccessory = null;
        target.btnCountSubtract = null;
        target.btnCountAdd = null;
        target.groupCountSubtract = null;
        target.groupCountAdd = null;
        target.btnSyncDynamic = null;
        target.groupBottom = null;
        target.emptyView = null;

        // Each stored clickable view loses its listener, which also drops the fragment reference
        // that listener captured. Then the binder forgets the view.
        groupSourceTypeView.setOnClickListener(null);
        groupSourceTypeView = null;
        groupSourceUserView.setOnClickListener(null);
        groupSourceUserView = null;
        groupCountSubtractView.setOnClickListener(null);
        groupCountSubtractView = null;
        groupCountAddView.setOnClickListener(null);
        groupCountAddView = null;
        btnSyncDynamicView.setOnClickListener(null);
        btnSyncDynamicView = null;
        btnProductVideoView.setOnClickListener(null);
        btnProductVideoView = null;
        groupCategoryView.setOnClickListener(null);
        groupCategoryView = null;
        groupBrandView.setOnClickListener(null);
        groupBrandView = null;
        groupDegreeView.setOnClickListener(null);
        groupDegreeView = null;
        groupWarehouseView.setOnClickListener(null);
        groupWarehouseView = null;
        groupCreateTimeView.setOnClickListener(null);
        groupCreateTimeView = null;
        groupTagsView.setOnClickListener(null);
        groupTagsView = null;
        groupRecycleUserView.setOnClickListener(null);
        groupRecycleUserView = null;
        groupRecycleTimeView.setOnClickListener(null);
        groupRecycleTimeView = null;
        groupCreateUserView.setOnClickListener(null);
        groupCreateUserView = null;
        groupAppraiseUserView.setOnClickListener(null);
        groupAppraiseUserView = null;
        // Seventeen removals here match the seventeen setOnClickListener calls in the constructor.
        // Adding a clickable view means adding it in both places.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
