/*
 * Shows one payment type as a name plus an editable price and writes every edit straight back into
 * the bound OrderPaymentType. The view watches its own EditText. The payment type being edited is
 * kept in the EditText's tag_key_common tag, and the owning row index is kept in this view's
 * v_index tag. After each edit the listener is told which adapter row changed.
 */
package com.syratix.merchant.mvp.ui.order.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.order.OrderPaymentType;

public class OrderPaymentChildView extends FrameLayout implements TextWatcher {
    /**
     * This adapter is passed back to the listener so that the callback knows the source of the
     * change.
     */
    public BaseQuickAdapter adapter;
    /**
     * The listener is notified after each price edit. It may be null, and then edits are still
     * stored.
     */
    public OrderPaymentTypeAdapter.OnPriceChangedListener listener;
    public TextView nameView;
    public EditText priceView;

    public OrderPaymentChildView(Context context, BaseQuickAdapter adapter) {
        super(context);
        initViews(context);
        this.adapter = adapter;
    }

    public final void initViews(Context context) {
        // The layout is attached to this FrameLayout. The watcher is then registered on the price
        // field found in it.
        LayoutInflater.from(context).inflate(R.layout.item_order_payment_type_child, this, true);
        nameView = (TextView) findViewById(R.id.tv_payment_child_name);
        priceView = (EditText) findViewById(R.id.edt_payment_child_price);
        priceView.addTextChangedListener(this);
        priceView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public void bind(OrderPaymentType resource) {
        // A null resource hides the view and clears the tag, so later text changes are no longer
        // written to the previous payment type.
        if (resource == null) {
            setVisibility(View.GONE);
            priceView.setTag(R.id.tag_key_common, null);
            return;
        }
        setVisibility(View.VISIBLE);
        nameView.setText(resource.getPaymentName());
        // the tag must point to the new payment type before setText triggers afterTextChanged
        priceView.setTag(R.id.tag_key_common, resource);
        priceView.setText(resource.getPrice());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Edits are stored only while the field is tagged with an OrderPaymentType. The listener
        // fires only when both the listener and the adapter are set and a row index tag is
        // present.
        if (priceView != null && priceView.getTag(R.id.tag_key_common) != null &&
            priceView.getTag(R.id.tag_key_common) instanceof  OrderPaymentType) {
            OrderPaymentType type = (OrderPaymentType) priceView.getTag(R.id.tag_key_common);
            type.setPrice(editable.toString());
            if (listener != null && adapter != null && getTag(R.id.v_index) != null &&
                getTag(R.id.v_index) instanceof Integer) {
                listener.onPriceChanged(adapter, (int) getTag(R.id.v_index));
            }
        }
    }

    /**
     * Only views bound after this call use the new listener, since the field is read at each edit.
     */
    public void setListener(OrderPaymentTypeAdapter.OnPriceChangedListener listener) {
        this.listener = listener;
    }
}
