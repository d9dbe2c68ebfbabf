/*
 * Wires PrinterDetailFragment's views and clicks. The constructor looks up each required view in
 * the inflated layout, stores it on the fragment, and routes four clickable views to the
 * fragment's onClick through debouncing listeners. unbind reverses this a single time, clearing
 * the fragment's view fields and removing the listeners, and it throws if called again.
 */
package com.syratix.merchant.mvp.ui.printer.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class PrinterDetailFragment_ViewBinding implements Unbinder {
  public PrinterDetailFragment target;

  /**
   * The clickable views are kept here as well so that unbind can detach their listeners, including
   * those on the template row and submit button, which have no field on the fragment.
   */
  public View viewToolbarSave;

  public View viewDelete;

  public View viewPrinterTemplate;

  public View viewSubmit;

  @UiThread
  public PrinterDetailFragment_ViewBinding(final PrinterDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.edtPrinterName = Utils.findRequiredViewAsType(source, R.id.edt_printer_name, "field 'edtPrinterName'", EditText.class);
    target.edtPrinterNumber = Utils.findRequiredViewAsType(source, R.id.edt_printer_number, "field 'edtPrinterNumber'", EditText.class);
    target.tvPrinterTemplate = Utils.findRequiredViewAsType(source, R.id.tv_printer_template, "field 'tvPrinterTemplate'", TextView.class);
    target.edtPrinterRemark = Utils.findRequiredViewAsType(source, R.id.edt_printer_remark, "field 'edtPrinterRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_save, "field 'btnToolbarSave' and method 'onClick'");
    target.btnToolbarSave = view;
    viewToolbarSave = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first has been
    // handled, so a quick double tap on save runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = view;
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupBottom = Utils.findRequiredView(source, R.id.group_bottom, "field 'groupBottom'");
    view = Utils.findRequiredView(source, R.id.group_printer_template, "method 'onClick'");
    viewPrinterTemplate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewSubmit = view;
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
    PrinterDetailFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPrinterName = null;
    target.edtPrinterNumber = null;
    target.tvPrinterTemplate = null;
    target.edtPrinterRemark = null;
    target.btnToolbarSave = null;
    target.btnDelete = null;
    target.groupBottom = null;

    // Each listener captures target, so it is removed before the view reference is dropped;
    // otherwise the views would keep reaching the fragment.
    viewToolbarSave.setOnClickListener(null);
    viewToolbarSave = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewPrinterTemplate.setOnClickListener(null);
    viewPrinterTemplate = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
