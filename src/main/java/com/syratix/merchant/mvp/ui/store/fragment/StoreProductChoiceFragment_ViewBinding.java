/*
 * Connects StoreProductChoiceFragment to its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's fields, and gives six buttons click listeners
 * that forward to the fragment's onClick. Those button views are also kept in this object's own
 * fields so that unbind can remove their listeners. unbind clears every fragment field the
 * constructor set and can run only once.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;
import com.syratix.merchant.widget.dropdownmenu.DropdownButton;
import com.syratix.merchant.widget.dropdownmenu.DropdownContentView;
import com.syratix.merchant.widget.sort.SortButton;

public class StoreProductChoiceFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks a binding that has already
     * been released.
     */
    public StoreProductChoiceFragment target;

    public View sortDateView;
    public View sortCountView;
    public View sortPriceView;
    public View filterView;
    public View checkAllView;
    public View submitView;

    @UiThread
    public StoreProductChoiceFragment_ViewBinding(final StoreProductChoiceFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message naming the field when the id is absent from the
        // layout, so a layout missing any of these ids breaks binding at once.
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_sort_date, "field 'btnSortDate' and method 'onClick'");
        target.btnSortDate = Utils.castView(view, R.id.btn_sort_date, "field 'btnSortDate'", SortButton.class);
        sortDateView = view;
        // DebouncingOnClickListener drops clicks that arrive too close to one being handled, so a
        // quick double tap on a sort button toggles it once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sort_count, "field 'btnSortCount' and method 'onClick'");
        target.btnSortCount = Utils.castView(view, R.id.btn_sort_count, "field 'btnSortCount'", SortButton.class);
        sortCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sort_price, "field 'btnSortPrice' and method 'onClick'");
        target.btnSortPrice = Utils.castView(view, R.id.btn_sort_price, "field 'btnSortPrice'", SortButton.class);
        sortPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
        target.dropdownButton = Utils.findRequiredViewAsType(source, R.id.dropdown_button, "field 'dropdownButton'", DropdownButton.class);
        target.dropdownContent = Utils.findRequiredViewAsType(source, R.id.dropdown_content, "field 'dropdownContent'", DropdownContentView.class);
        // btn_filter, btn_check_all and btn_submit have no fields in the fragment, so only this
        // object keeps references to their views.
        view = Utils.findRequiredView(source, R.id.btn_filter, "method 'onClick'");
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_check_all, "method 'onClick'");
        checkAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        submitView = view;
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
        StoreProductChoiceFragment target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fragment fields go null first, so callbacks that test them, such as onRefresh's check on
        // edtSearch, see an unbound view.
        target.edtSearch = null;
        target.btnSortDate = null;
        target.btnSortCount = null;
        target.btnSortPrice = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.tvCount = null;
        target.mask = null;
        target.dropdownButton = null;
        target.dropdownContent = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // call back into the fragment.
        sortDateView.setOnClickListener(null);
        sortDateView = null;
        sortCountView.setOnClickListener(null);
        sortCountView = null;
        sortPriceView.setOnClickListener(null);
        sortPriceView = null;
        filterView.setOnClickListener(null);
        filterView = null;
        checkAllView.setOnClickListener(null);
        checkAllView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
