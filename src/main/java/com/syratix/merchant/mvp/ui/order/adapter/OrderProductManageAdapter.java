/*
 * Lists order products with a quantity stepper and an editable real price, and keeps each edited
 * price in the matching product. The adapter itself is the TextWatcher for every attached price
 * field. Watchers are added when a holder attaches and removed when it detaches. A focus listener
 * records focusedPosition, and only edits in the focused field are applied to the product at that
 * position. When a real price actually changes, the product is updated and the
 * OnRealPriceChangedListener is called.
 */
package com.syratix.merchant.mvp.ui.order.adapter;

import org.jetbrains.annotations.NotNull;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;

import java.util.List;

import app.common.PriceFormatter;

public class OrderProductManageAdapter<T extends BaseProduct> extends SupportQuickAdapter<T, MyViewHolder>
        implements TextWatcher {

    /**
     * -1 means no price field has gained focus yet, and updateRealPrice ignores it.
     */
    public int focusedPosition = -1;
    public OnRealPriceChangedListener listener;

    public OrderProductManageAdapter(@Nullable List<T> data) {
        super(R.layout.item_order_product_manage, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, T item) {
        // The position is captured for the focus listener, which records it when the field gains
        // focus.
        final int position = helper.getPosition();

        // num is the upper bound for the count and defaults to 1. With num 3: buyNum 1 disables
        // subtract only, buyNum 3 disables add only.
        final int num = PriceFormatter.parseIntOr(item.getNum(), 1);
        final int buyNum = PriceFormatter.parseInt(item.getBuyNum());

        final StringBuilder sbName = new StringBuilder();
        sbName.append(item.getBrandName()).append(" ").append(item.getName());

        EditText edtProductPrice = helper.getView(R.id.edt_product_price);
        // Text is set only when it differs. Otherwise setText would move the cursor and run the
        // watcher again while the user types.
        if (!TextUtils.equals(edtProductPrice.getText().toString(), item.getRealPrice())) {
            edtProductPrice.setText(item.getRealPrice());
        }

        helper.loadImageWithPlaceholder(R.id.iv_product_pic, item.getCover(), R.drawable.img_placeholder)
              .setText(R.id.tv_product_summary, sbName.toString())
              .setText(R.id.tv_product_no, item.getId())
              .setText(R.id.tv_count, item.getBuyNum())
              .setText(R.id.tv_product_total_price, item.getTotalPrices())
              .setText(R.id.tv_product_total_sale_price, item.getTotalSalePrices())
              .setEnabled(R.id.btn_count_subtract, buyNum > 1)
              .setEnabled(R.id.btn_count_add, buyNum < num)
              .addOnClickListener(R.id.group_count_subtract, R.id.group_count_add);

        // The listener is replaced on each bind, so it always records this holder's latest
        // position.
        edtProductPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    focusedPosition = position;
                }
            }
        });
    }



    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // Without an attached RecyclerView, the edit is not applied.
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            // only the field that holds focus reports edits
            View focused = recyclerView.findFocus();
            // Every attached field shares this watcher, so the Editable is compared by identity
            // with the focused field's text.
            if (!(focused instanceof EditText) || ((EditText) focused).getText() != editable) {
                return;
            }
            // the list must not be changed while RecyclerView computes its layout
            if (recyclerView.isComputingLayout()) {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // focusedPosition is read when the posted task runs, not when the edit
                        // happened.
                        updateRealPrice(editable.toString(), focusedPosition);
                    }
                });
            } else {
                updateRealPrice(editable.toString(), focusedPosition);
            }
        }
    }

    /**
     * An empty price is stored as "0". The product is updated and the listener notified only when
     * the value differs, so typing the same value again does nothing. position must index mData.
     */
    public final void updateRealPrice(String realPrice, int position) {
        if (listener != null && position >= 0) {
            if (TextUtils.isEmpty(realPrice)) {
                realPrice = String.valueOf(0);
            }

            final T product = (T) mData.get(position);
            if (!TextUtils.equals(product.getRealPrice(), realPrice)) {
                product.setRealPrice(realPrice);
                listener.onRealPriceChanged(this, position);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NotNull @NonNull MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        EditText editText = holder.getView(R.id.edt_product_price);
        editText.addTextChangedListener(this);
        // Focus is restored to a recycled row that had focus, with the cursor placed at the end of
        // the text.
        if (focusedPosition == holder.getAdapterPosition()) {
            editText.requestFocus();
            editText.setSelection(editText.getText().length());
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull @NonNull MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        EditText editText = holder.getView(R.id.edt_product_price);
        // The watcher is removed so that detached or recycled fields stop reporting edits. The
        // keyboard is hidden only for the focused row.
        editText.removeTextChangedListener(this);
        editText.clearFocus();
        if (focusedPosition == holder.getAdapterPosition()) {
            KeyboardUtils.hideSoftInput(editText);
        }
    }

    @Nullable
    public final OnRealPriceChangedListener getListener() {
        return listener;
    }

    public void setListener(OnRealPriceChangedListener listener) {
        this.listener = listener;
    }

    /**
     * position is the adapter index of the product whose real price changed.
     */
    public interface OnRealPriceChangedListener {
        void onRealPriceChanged(BaseQuickAdapter adapter, int position);
    }
}
