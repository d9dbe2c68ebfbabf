package com.qmuiteam.qmui.skin;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for QMUI's skin value builder (QMUI 2.0.1 can't be linked here): collects which theme
 * attribute gives each skinnable property of a view.
 */
public final class QMUISkinValueBuilder {
    private final Map<String, Integer> values = new LinkedHashMap<>();

    private QMUISkinValueBuilder() {
    }

    public static QMUISkinValueBuilder acquire() {
        return new QMUISkinValueBuilder();
    }

    public QMUISkinValueBuilder tintColor(int attr) {
        values.put("tintColor", attr);
        return this;
    }

    public QMUISkinValueBuilder src(int attr) {
        values.put("src", attr);
        return this;
    }

    public QMUISkinValueBuilder textColor(int attr) {
        values.put("textColor", attr);
        return this;
    }

    public QMUISkinValueBuilder clear() {
        values.clear();
        return this;
    }

    /** The values as one text, "name:attr" pairs joined by '|'. */
    public String build() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Integer> e : values.entrySet()) {
            if (sb.length() > 0) {
                sb.append('|');
            }
            sb.append(e.getKey()).append(':').append(e.getValue());
        }
        return sb.toString();
    }

    public void release() {
        values.clear();
    }
}
