/*
 * Numeric text field that limits input by a count of digits before and after the decimal point,
 * taken from XML or from setDigits. Both paths end in updateInputFilter, which picks the keyboard
 * type and installs DecimalDigitsInputFilter. getValue and setValue convert between the text and
 * BigDecimal, and showing the soft keyboard on focus can be switched off.
 */
package com.syratix.merchant.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.syratix.merchant.R;

import java.math.BigDecimal;

import app.input.DecimalDigitsInputFilter;

public class NumberEditText extends EditText {

    public static final int DEFAULT_DIGITS_BEFORE_DOT = 10;
    public static final int DEFAULT_DIGITS_AFTER_DOT = 2;

    public int digitsBeforeDot = DEFAULT_DIGITS_BEFORE_DOT;
    public int digitsAfterDot = DEFAULT_DIGITS_AFTER_DOT;
    public boolean showSoftInput = true;

    public NumberEditText(Context context) {
        super(context);
        initAttrs(context, null, 0);
    }

    public NumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    public NumberEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs, defStyle);
    }

    public final void initAttrs(Context context, AttributeSet attributeSet, int defStyle) {
        // Reads through the theme so defStyle can supply defaults; the finally block recycles the
        // array even if a read throws.
        TypedArray array = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.NumberEditText, defStyle, 0);

        try {
            digitsBeforeDot = array.getInt(1, DEFAULT_DIGITS_BEFORE_DOT);
            digitsAfterDot = array.getInt(0, DEFAULT_DIGITS_AFTER_DOT);
            showSoftInput = array.getBoolean(2, showSoftInput);
        } finally {
            array.recycle();
        }

        // The call is needed, not just the field, since only setShowSoftInputOnFocus changes how
        // the view behaves on focus.
        setShowSoftInput(showSoftInput);

        updateInputFilter();
    }

    public final void updateInputFilter() {
        // With zero digits after the dot the keyboard offers no decimal point; for example
        // setDigits(6, 0) gives integer input only.
        setInputType(digitsAfterDot > 0 ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces the whole filter array, so any filter set earlier, such as a length
        // limit from XML, is dropped.
        setFilters(new InputFilter[]{ new DecimalDigitsInputFilter(digitsBeforeDot, digitsAfterDot) });
    }

    public void setDigits(int digitsBeforeDot, int digitsAfterDot) {
        this.digitsBeforeDot = digitsBeforeDot;
        this.digitsAfterDot = digitsAfterDot;

        updateInputFilter();
    }

    /**
     * set if it should show the soft input when this edit text is on focused state.
     */
    public void setShowSoftInput(boolean showSoftInput) {
        this.showSoftInput = showSoftInput;
        setShowSoftInputOnFocus(showSoftInput);
    }

    public boolean getShowSoftInput() {
        return showSoftInput;
    }

    public boolean isValidNumber(String numberText) {
        // Empty or null text counts as valid; anything else must parse as BigDecimal, so "1.5" and
        // "1e3" pass while "1.2.3" fails, and the text is not trimmed first.
        if (!TextUtils.isEmpty(numberText)) {
            try {
                new BigDecimal(numberText);
            } catch (NumberFormatException ignored) {
                return false;
            }
        }

        return true;
    }

    public void setValue(BigDecimal numberValue) {
        // toPlainString avoids exponent form, so a value of 1E+3 is shown as 1000.
        setText(numberValue.toPlainString());
    }

    public BigDecimal getValue() {
        // Trimmed text that does not parse, including empty text, yields BigDecimal.ZERO, so "
        // 12.50 " gives 12.50 and "" gives 0.
        String numStr = getText().toString().trim();
        BigDecimal dec = BigDecimal.ZERO;

        try {
            dec = new BigDecimal(numStr);
        } catch (Exception e) {
        }

        return dec;
    }
}
