/*
 * An abstract AppCompatTextView that reads a font weight from the font_weight styleable attribute
 * and hands it to subclasses. Each constructor calls initAttribute, which stores the weight in
 * mFontWeight and then calls the subclass hook initAttributeSet while the TypedArray is still
 * open. The array is recycled right afterward, so subclasses must not keep it.
 */
package com.syratix.commonres.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.syratix.commonres.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 静态字体样式的TextView
 */
public  abstract class BaseTextView extends AppCompatTextView {

    /**
     * Weight codes stored in mFontWeight and switched on by subclasses; they run from lightest
     * (-1) to heaviest (3).
     */
    public static final int LIGHT = -1;
    public static final int NORMAL = 0;
    public static final int MEDIUM = 1;
    public static final int BOLD = 2;
    public static final int HEAVY = 3;


    /**
     * Source-retained marker for weight parameters and the field, dropped at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FontWeight {
    }


    @FontWeight
    public int mFontWeight = NORMAL;

    public BaseTextView(Context context) {
        super(context);
        // A null AttributeSet is accepted here; font_weight then resolves to NORMAL unless the
        // theme supplies it.
        initAttribute(context, null);
    }


    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttribute(context, attrs);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttribute(context, attrs);
    }

    private void initAttribute(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseTextView);
        mFontWeight = typedArray.getInt(R.styleable.BaseTextView_font_weight, NORMAL);
        // The hook runs inside the superclass constructor chain, before subclass field
        // initializers, so it should rely only on state set by this point.
        initAttributeSet(context, typedArray);
        typedArray.recycle();
    }


    public abstract void initAttributeSet(Context context, TypedArray typedArray);

    public void setFontWeight(@FontWeight int fontWeight) {
        // Only records the weight; subclasses override this to change the typeface as well.
        mFontWeight = fontWeight;
    }
}
