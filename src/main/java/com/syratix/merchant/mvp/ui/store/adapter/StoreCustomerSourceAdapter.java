/*
 * Binds a StoreCustomerSource into a selectable chip whose look depends on three flags: checked,
 * default, and the delete-mode flag.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomerSource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class StoreCustomerSourceAdapter extends SupportQuickAdapter<StoreCustomerSource, MyViewHolder> {

    public StoreCustomerSourceAdapter(@Nullable List<StoreCustomerSource> data) {
        super(R.layout.item_store_customer_source, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, StoreCustomerSource item) {
        // A source in delete mode is never shown as selected, even when its checked flag is 1.
        boolean checked = item.getIsChecked() == 1 && item.getIsDelete_Android() != 1;
        // showHelper is true only for a non-default source in delete mode; for example, a default
        // source in delete mode gets false.
        boolean showHelper = item.getIsDefault() != 1 && item.getIsDelete_Android() == 1;
        // Selection is set on the whole item view rather than on a child view.
        helper.itemView.setSelected(checked);
        helper.setText(R.id.tv_text, item.getName())
                .setGone(R.id.placeholder_left, !showHelper)
                .setGone(R.id.placeholder_right, !showHelper)
                .setGone(R.id.v_delete, showHelper);
    }

    @Override
    public void setNewData(@Nullable List<StoreCustomerSource> data) {
        super.setNewData(data);
    }
}
