/*
 * A labelled button with a trailing arrow that shows one of two looks, checked or unchecked. The
 * constructor inflates its own layout, reads the label, colours and icons from XML attributes,
 * falls back to built-in defaults where they are missing, and starts in the unchecked look.
 * setChecked switches the text colour and the right-hand icon together, and getChecked reports the
 * last value set.
 */
package com.syratix.merchant.widget.dropdownmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syratix.merchant.R;

public class DropdownButton extends RelativeLayout {

  public TextView textView;

  public String text;

  public int checkedTextColor;
  public Drawable checkedDrawable;

  public int uncheckedTextColor;
  public Drawable uncheckedDrawable;

  public boolean checked = false;

  public DropdownButton(Context context) {
    this(context, null);
  }

  public DropdownButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DropdownButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.view_dropdown_button, this, true);

    textView = findViewById(R.id.textView);

    // Attributes are read by index, so the order of entries in the DropdownButton styleable must
    // match the indices used below.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropdownButton);
    if (typedArray != null) {
      text = typedArray.getString(0);

      // An unset checked colour falls back to the accent colour, and an unset unchecked colour
      // falls back to black.
      checkedTextColor = typedArray.getColor(5, getResources().getColor(R.color.colorAccent));
      checkedDrawable = typedArray.getDrawable(4);
      if (checkedDrawable == null) {
        // Both icons always end up non-null, so setChecked can swap them without checks.
        checkedDrawable = getResources().getDrawable(R.drawable.ic_dropdown_button_up);
      }

      uncheckedTextColor = typedArray.getColor(2, getResources().getColor(android.R.color.black));
      uncheckedDrawable = typedArray.getDrawable(3);
      if (uncheckedDrawable == null) {
        uncheckedDrawable = getResources().getDrawable(R.drawable.ic_dropdown_button_down);
      }
      typedArray.recycle();
    }

    // The initial look is always unchecked, which matches the default of the checked field.
    textView.setText(text);
    textView.setTextColor(uncheckedTextColor);
    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, uncheckedDrawable, null);
  }

  /**
   * Changes only the shown label, and leaves the text field read from XML untouched.
   */
  public void setText(CharSequence text) {
    textView.setText(text);
  }

  public boolean getChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
    Drawable cd = null;
    if (this.checked) {
      cd = checkedDrawable;
      textView.setTextColor(checkedTextColor);
    } else {
      cd = uncheckedDrawable;
      textView.setTextColor(uncheckedTextColor);
    }
    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, cd, null);
  }
}
