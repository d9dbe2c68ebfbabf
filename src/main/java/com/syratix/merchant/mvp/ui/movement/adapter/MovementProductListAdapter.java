/*
 * Renders MovementProduct items into rows of the item_movement_product layout: the base adapter
 * calls convert for each bound row, which loads the cover image with a placeholder and fills the
 * text views by chaining setters on the holder.
 */
package com.syratix.merchant.mvp.ui.movement.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.product.MovementProduct;

import java.util.List;

public class MovementProductListAdapter extends SupportQuickAdapter<MovementProduct, MyViewHolder> {

  @Override
  public void convert(@NonNull MyViewHolder helper, MovementProduct item) {
    helper.loadImageWithPlaceholder(R.id.iv_product_pic, item.getProductCover(), R.drawable.img_placeholder)
        .setText(R.id.tv_product_summary, item.getProductName())
        .setText(R.id.tv_product_no, item.getProductId())
        .setText(R.id.tv_product_date, item.getCreateTime())
        .setText(R.id.tv_product_intro, "数量  " + item.getProductNum())
        .setText(R.id.tv_from_warehouse_name, item.getFromRepertoryName())
        .setText(R.id.tv_warehouse_name, item.getToRepertoryName());
  }

  public MovementProductListAdapter(@Nullable List<MovementProduct> data) {
    super(R.layout.item_movement_product, data);
  }

  @Override
  public void setNewData(@Nullable List<MovementProduct> data) {
    // Only forwards to the base class, so replacing the list behaves exactly as in the base
    // adapter.
    super.setNewData(data);
  }
}
