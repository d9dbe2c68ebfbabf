/*
 * A container for a dropdown panel. The calls are meant to be chained: setContentLayout inflates
 * the panel, bindButton makes a DropdownButton toggle it through DropdownMenuController, and
 * attachContent places the panel inside this view. An optional listener is told each time the
 * panel is attached. Visibility of this view decides whether a button click shows or dismisses the
 * panel.
 */
package com.syratix.merchant.widget.dropdownmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import widget.dropdown.DropdownMenuController;

public class DropdownContentView extends FrameLayout {

  public Context context;

  public View contentView;
  public OnContentViewAddedListener contentListener;
  public DropdownButton anchorButton;

  public DropdownContentView(Context context) {
    this(context, null);

    this.context = context;
  }

  public DropdownContentView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);

    this.context = context;
  }

  public DropdownContentView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    this.context = context;
  }

  /**
   * Inflating with no parent drops any layout params from the XML root, which are replaced here
   * with full width and wrapped height. This must run before attachContent, which adds
   * contentView.
   */
  public DropdownContentView setContentLayout(int layoutId) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    contentView = inflater.inflate(layoutId, null);
    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    contentView.setLayoutParams(layoutParams);
    return this;
  }

  public DropdownContentView setContentListener(OnContentViewAddedListener contentListener) {
    this.contentListener = contentListener;
    return this;
  }

  public DropdownContentView bindButton(final DropdownButton button) {
    anchorButton = button;
    button.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // This view's own visibility is taken as the open state, so show and dismiss alternate on
        // repeated clicks.
        if (DropdownContentView.this.getVisibility() == VISIBLE) {
          DropdownMenuController.dismiss();
        } else {
          DropdownMenuController.show(DropdownContentView.this);
        }
      }
    });
    return this;
  }

  public DropdownContentView attachContent() {
    // Clearing first keeps repeated calls from stacking copies of the panel.
    removeAllViews();
    addView(contentView);
    if(contentListener != null){
      // The listener runs after the panel is added, so it receives a view that already has a
      // parent.
      contentListener.onContentViewAdded(contentView);
    }
    return this;
  }

  public interface OnContentViewAddedListener {
    void onContentViewAdded(View contentView);
  }
}
