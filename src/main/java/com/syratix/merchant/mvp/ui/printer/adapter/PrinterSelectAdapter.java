/*
 * Renders each item_printer_simple row for choosing a printer, showing the device name, a status
 * label and colour, and a check control whose state mirrors the bean's checked flag. The status
 * mapping matches PrinterAdapter case for case: green for 0 and 1, grey for 9, orange for
 * everything else. The adapter only reads the checked flag and never writes it back.
 */
package com.syratix.merchant.mvp.ui.printer.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.common.PrinterBean;

import java.util.List;

public class PrinterSelectAdapter extends SupportQuickAdapter<PrinterBean, MyViewHolder> {

    public PrinterSelectAdapter(@Nullable List<PrinterBean> data) {
        super(R.layout.item_printer_simple, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, PrinterBean item) {
        int statusColor;
        int status = item.getStatus();
        String statusName;
        // Default shares its branch with 3, 6 and 7, so an unknown status such as 15 still gets
        // the other-error label in orange and both variables are always set.
        switch (status) {
            case 0:
                statusName = "上线";
                statusColor = Color.parseColor("#47B434");
                break;
            case 1:
                statusName = "正常";
                statusColor = Color.parseColor("#47B434");
                break;
            case 2:
                statusName = "缺纸";
                statusColor = Color.parseColor("#FF7600");
                break;
            case 3:
            case 6:
            case 7:
            default:
                statusName = "其他异常";
                statusColor = Color.parseColor("#FF7600");
                break;
            case 4:
                statusName = "过热";
                statusColor = Color.parseColor("#FF7600");
                break;
            case 5:
                statusName = "开盖";
                statusColor = Color.parseColor("#FF7600");
                break;
            case 8:
                statusName = "暂停";
                statusColor = Color.parseColor("#FF7600");
                break;
            case 9:
                statusName = "打印中";
                statusColor = Color.parseColor("#CCCCCC");
                break;
        }
        // Only a checked value of exactly 1 ticks the box, and 0 or any other number leaves it
        // unticked; the state is set on every bind because recycled rows would otherwise keep the
        // previous item's tick.
        helper.setText(R.id.tv_printer_name, item.getDeviceName())
                .setText(R.id.tv_printer_status, statusName)
                .setTextColor(R.id.tv_printer_status, statusColor)
                .setChecked(R.id.btn_check_status, item.getChecked() == 1);
    }
}
