/*
 * Fills each item_printer row from a PrinterBean: device name, device id, template name and remark
 * go straight into text views, while the numeric status is mapped to a label and a colour for
 * tv_printer_status. Statuses 0 and 1 are green, 9 (printing) is grey and every other value,
 * including any outside 0 to 9, is orange.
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

public class PrinterAdapter extends SupportQuickAdapter<PrinterBean, MyViewHolder> {

    public PrinterAdapter(@Nullable List<PrinterBean> data) {
        super(R.layout.item_printer, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, PrinterBean item) {
        int statusColor;
        int status = item.getStatus();
        String statusName;
        // Labels read online, normal, paper out, other error, overheated, cover open, paused and
        // printing. Codes 3, 6, 7 and any unlisted value share the default branch; putting default
        // among the cases does not change matching, because a switch takes a matching case label
        // first and falls back to default only when none matches. For example, status 12 shows
        // other error in orange and status 4 shows overheated.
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
        // The holder setters return the holder, so the six updates chain; statusName and
        // statusColor are always assigned here because every branch of the switch, default
        // included, sets both.
        helper.setText(R.id.tv_printer_name, item.getDeviceName())
                .setText(R.id.tv_printer_code, item.getDeviceId())
                .setText(R.id.tv_printer_style, item.getTemplateName())
                .setText(R.id.tv_printer_intro, item.getRemark())
                .setText(R.id.tv_printer_status, statusName)
                .setTextColor(R.id.tv_printer_status, statusColor);
    }
}
