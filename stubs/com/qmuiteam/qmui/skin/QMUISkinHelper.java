package com.qmuiteam.qmui.skin;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for QMUI's skin helper (QMUI 2.0.1 can't be linked here): remembers each view's skin
 * values. Skins are never switched in this build, so nothing re-applies them.
 */
public final class QMUISkinHelper {
    private static final Map<View, String> SKIN_VALUES = new WeakHashMap<>();

    private QMUISkinHelper() {
    }

    public static void setSkinValue(View view, QMUISkinValueBuilder builder) {
        synchronized (SKIN_VALUES) {
            SKIN_VALUES.put(view, builder.build());
        }
    }

    public static String getSkinValue(View view) {
        synchronized (SKIN_VALUES) {
            return SKIN_VALUES.get(view);
        }
    }
}
