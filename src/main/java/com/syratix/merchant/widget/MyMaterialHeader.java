/*
 * Material pull-to-refresh header whose spinner takes the app accent colour, whichever constructor
 * creates it.
 */
package com.syratix.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.syratix.merchant.R;

public class MyMaterialHeader extends MaterialHeader {
  public MyMaterialHeader(Context context) {
    super(context);
    setColorSchemeResources(R.color.colorAccent);
  }

  public MyMaterialHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
    setColorSchemeResources(R.color.colorAccent);
  }
}
