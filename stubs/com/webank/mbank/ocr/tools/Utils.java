package com.webank.mbank.ocr.tools;

import android.content.Context;

/**
 * Stand-in for WeBank OCR SDK's Utils (not served by any registry). Only dp2px is called by the app.
 */
public class Utils {

    /**
     * Converts dp to whole pixels with the context's display density, rounding to nearest.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
