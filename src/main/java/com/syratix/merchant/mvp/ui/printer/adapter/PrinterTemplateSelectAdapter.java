/*
 * Binds each item_printer_template row from a PrinterTemplateBean: name, size code and content as
 * text, a check control ticked when isCheck is 1, and a child click on btn_update that reaches the
 * owner through the adapter's item-child-click listener.
 */
package com.syratix.merchant.mvp.ui.printer.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.common.PrinterTemplateBean;

import java.util.List;

public class PrinterTemplateSelectAdapter extends SupportQuickAdapter<PrinterTemplateBean, MyViewHolder> {

    public PrinterTemplateSelectAdapter(@Nullable List<PrinterTemplateBean> data) {
        super(R.layout.item_printer_template, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, PrinterTemplateBean item) {
        // The check control's visibility is driven by the checkable field, independently of the
        // ticked state that comes from isCheck.
        helper.setChecked(R.id.btn_check_status, item.getIsCheck() == 1)
                .setGone(R.id.btn_check_status, item.getCheckable() == 1)
                .setText(R.id.tv_printer_template_name, item.getName())
                .setText(R.id.tv_printer_template_size, item.getSizeCode())
                .setText(R.id.tv_printer_template_content, item.getContent())
                .addOnClickListener(R.id.btn_update);
    }
}
