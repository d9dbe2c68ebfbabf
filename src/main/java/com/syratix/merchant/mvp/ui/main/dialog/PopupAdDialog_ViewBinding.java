/*
 * Binds PopupAdDialog's image view to its ivDialogImage field and routes taps on the image and on
 * the close icon to onClick. unbind clears that field and both listeners and may run only once.
 */
package com.syratix.merchant.mvp.ui.main.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.SupportImageView;
import com.syratix.merchant.R;

public class PopupAdDialog_ViewBinding implements Unbinder {
  public PopupAdDialog target;

  public View viewDialogImage;

  public View viewDialogClose;

  @UiThread
  public PopupAdDialog_ViewBinding(final PopupAdDialog target, View source) {
    this.target = target;

    View view;
    // The image view is both a field and a click target. castView checks that it is a
    // SupportImageView and throws otherwise, naming the field.
    view = Utils.findRequiredView(source, R.id.iv_dialog_image, "field 'ivDialogImage' and method 'onClick'");
    target.ivDialogImage = Utils.castView(view, R.id.iv_dialog_image, "field 'ivDialogImage'", SupportImageView.class);
    viewDialogImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close icon has no field, only a debounced click that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'onClick'");
    viewDialogClose = view;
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
    // The local copy keeps the fragment reachable, so its ivDialogImage field can still be cleared
    // after this.target is nulled. A second unbind throws.
    PopupAdDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDialogImage = null;

    // Listeners are removed so neither view calls onClick after unbinding.
    viewDialogImage.setOnClickListener(null);
    viewDialogImage = null;
    viewDialogClose.setOnClickListener(null);
    viewDialogClose = null;
  }
}
