/*
 * Binds each homepage dynamic entry into one list row: store avatar, name, date, a price text, an
 * expandable summary and an image grid. The expanded or collapsed state of each summary lives in
 * the shared expandStates, keyed by adapter position, and setNewData empties it whenever the list
 * is replaced. Taps on grid images go through a NineGridViewClickAdapter built on each bind, which
 * hands them to itemImageClickListener. Set that listener before rows bind, because each grid
 * adapter keeps the value it had at bind time.
 */
package com.syratix.merchant.mvp.ui.main.adapter;


import android.util.SparseBooleanArray;

import com.syratix.arms.supportwidget.ninegrid.NineGridView;
import com.syratix.commonres.widget.ExpandableTextView;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.homepage.HomepageDynamic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.common.PriceFormatter;

/**
 * <p>描述：动态列表</p>
 */
public class DynamicListAdapter extends SupportQuickAdapter<HomepageDynamic, MyViewHolder> {

    /**
     * Passed to every summary view together with its row position, so entries belong to positions
     * rather than to items.
     */
    public final SparseBooleanArray expandStates = new SparseBooleanArray(); // 折叠和展开状态
    public NineGridViewClickAdapter.ItemImageClickListener itemImageClickListener;

    public DynamicListAdapter(@Nullable List<HomepageDynamic> data) {
        super(R.layout.item_main_product_super, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, HomepageDynamic item) {
        // The adapter position is the key into expandStates for this row's summary.
        int pos = helper.getAdapterPosition();

        NineGridView nineGridView = helper.getView(R.id.iv_nice_grid); // 图片
        // A new grid adapter is built on every bind, holding this item and the listener value as
        // they are now.
        nineGridView.setAdapter(new NineGridViewClickAdapter(mContext, item.getCirclePicList(), item, itemImageClickListener));

        ExpandableTextView textView = helper.getView(R.id.etv_summary);

        double price = PriceFormatter.parseDouble(item.getSalePrice());
        // A parsed price above 1.0 is formatted as yuan, so "12.5" is formatted; "1.0" or "0.5"
        // gets the not-yet-quoted text instead.
        String priceStr = price > 1.0 ? PriceFormatter.formatYuan(item.getSalePrice()) : "暂未报价";

        textView.setText(item.getContent(), expandStates, pos);

        helper.loadImageWithPlaceholder(R.id.iv_avatar, item.getStoreLogo(), R.drawable.img_placeholder)
                .setText(R.id.tv_name, item.getStoreName())
                .setText(R.id.tv_date, item.getCreateStr())
                .setText(R.id.tv_price, priceStr)
                .setVisible(R.id.btn_edit, item.getIsReprint() == 0)
                .setEnabled(R.id.btn_edit, item.getIsReprint() == 0)
                .addOnClickListener(R.id.iv_avatar, R.id.layout_info, R.id.btn_download, R.id.btn_edit, R.id.btn_share);
    }

    @Override
    public void setNewData(@Nullable List<HomepageDynamic> data) {
        super.setNewData(data);
        // Cleared after the new data is set, so states kept for old positions do not carry over to
        // new items at the same positions.
        expandStates.clear();
    }

    public void setItemImageClickListener(NineGridViewClickAdapter.ItemImageClickListener itemImageClickListener) {
        this.itemImageClickListener = itemImageClickListener;
    }
}
