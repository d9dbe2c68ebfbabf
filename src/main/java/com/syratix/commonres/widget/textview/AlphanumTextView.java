/*
 * A BaseTextView that maps each font weight to a bundled Alphanum font resource and applies it as
 * the typeface. The base constructor reads the weight attribute and calls initAttributeSet, which
 * applies the weight through setFontWeight. Later calls to setFontWeight store the weight in the
 * base class and swap the typeface.
 */
package com.syratix.commonres.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.syratix.commonres.R;

import androidx.core.content.res.ResourcesCompat;

/**
 * Alphanum字体样式
 */
public class AlphanumTextView extends BaseTextView {

    public AlphanumTextView(Context context) {
        super( context );
    }

    public AlphanumTextView(Context context, AttributeSet attrs) {
        super( context, attrs );
    }

    public AlphanumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super( context, attrs, defStyleAttr );
    }

    @Override
    public void initAttributeSet(Context context, TypedArray typedArray) {
        // Runs from the base constructor after mFontWeight has been read from XML, so the
        // attribute's weight is applied at inflation.
        setFontWeight( mFontWeight );
    }

    @Override
    public void setFontWeight(@BaseTextView.FontWeight int fontWeight) {
        // The base call stores the weight first, so mFontWeight matches the typeface chosen below.
        super.setFontWeight( fontWeight );
        Typeface typeface;
        switch (fontWeight){
            case LIGHT:
                typeface = ResourcesCompat.getFont( getContext(),R.font.alphanum_loght );
                break;
            case MEDIUM:
                typeface = ResourcesCompat.getFont( getContext(),R.font.alphanum_medium );
                break;
            case BOLD:
                typeface = ResourcesCompat.getFont( getContext(),R.font.alphanum_bold );
                break;
            case HEAVY:
                typeface = ResourcesCompat.getFont( getContext(),R.font.alphanum_heavy );
                break;
            case NORMAL:
                typeface = ResourcesCompat.getFont( getContext(),R.font.alphanum_normal );
            break;
            // Any value outside the five constants falls back to the normal font.
            default:
                typeface = ResourcesCompat.getFont( getContext(),R.font.alphanum_normal );
        }
        try {
            // A failure inside setTypeface is printed instead of thrown, so construction
            // continues.
            setTypeface( typeface );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
