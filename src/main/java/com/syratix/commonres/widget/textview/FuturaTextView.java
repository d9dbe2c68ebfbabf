/*
 * A BaseTextView that applies a bundled Futura font based on the font weight. Construction goes
 * through the base class, whose initAttributeSet hook applies the XML weight through
 * setFontWeight. BOLD selects the bold font, and every other weight, including unknown values,
 * selects the medium font.
 */
package com.syratix.commonres.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.syratix.commonres.R;

import androidx.core.content.res.ResourcesCompat;

/**
 * 设置Futura字体样式的TextView
 */
public class FuturaTextView extends BaseTextView {

    public FuturaTextView(Context context) {
        super( context );
    }

    public FuturaTextView(Context context, AttributeSet attrs) {
        super( context, attrs );
    }

    public FuturaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super( context, attrs, defStyleAttr );
    }

    @Override
    public void initAttributeSet(Context context, TypedArray typedArray) {
        // Runs from the base constructor after mFontWeight has been read, so the XML weight takes
        // effect at inflation.
        setFontWeight( mFontWeight );
    }

    @Override
    public void setFontWeight(@FontWeight int fontWeight) {
        // Stores the weight in the base field before the typeface is chosen.
        super.setFontWeight( fontWeight );
        Typeface typeface;
        switch (fontWeight){
            case LIGHT:
                typeface = ResourcesCompat.getFont(getContext(), R.font.futura_medium);
                break;
            case MEDIUM:
                typeface = ResourcesCompat.getFont(getContext(), R.font.futura_medium);
                break;
            case BOLD:
                typeface = ResourcesCompat.getFont(getContext(), R.font.futura_bold);
                break;
            case NORMAL:
                typeface = ResourcesCompat.getFont(getContext(), R.font.futura_medium);
                break;
            // HEAVY falls through to the default branch.
            case HEAVY:
            default:
                typeface = ResourcesCompat.getFont(getContext(), R.font.futura_medium);
        }
        try {
            // A failure inside setTypeface is printed, not thrown, so inflation is not
            // interrupted.
            setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
