/*
 * Butter Knife binding that fills the three view fields of a ScanCodeFragment from an inflated
 * layout and clears them again. unbind works only once: it nulls the target before clearing the
 * fields, so a second call throws IllegalStateException.
 */
package com.syratix.merchant.mvp.ui.main.fragment;

import android.view.View;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.king.zxing.ViewfinderView;
import com.syratix.merchant.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ScanCodeFragment_ViewBinding implements Unbinder {
  public ScanCodeFragment target;

  @UiThread
  public ScanCodeFragment_ViewBinding(ScanCodeFragment target, View source) {
    this.target = target;

    // initCamera draws into previewView, so these fields must be set before the scanner is built.
    target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
    target.ivFlashlight = Utils.findRequiredView(source, R.id.ivFlashlight, "field 'ivFlashlight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewView = null;
    target.viewfinderView = null;
    target.ivFlashlight = null;
  }
}
