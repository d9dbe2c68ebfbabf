package com.syratix.commonres.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows a few lines collapsed and all of its text expanded; a tap switches
 * between the two. In a list, {@link #setText(CharSequence, SparseBooleanArray, int)} keeps each
 * row's state in a map owned by the adapter (true = expanded), so a recycled view shows the state
 * of the item it now holds.
 * <p>
 * The collapsed height is the {@code android:maxLines} of the layout, or
 * {@value #DEFAULT_COLLAPSED_LINES} lines without it.
 */
public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {

    public static final int DEFAULT_COLLAPSED_LINES = 4;

    private int collapsedLines = DEFAULT_COLLAPSED_LINES;
    private boolean expanded;
    @Nullable
    private SparseBooleanArray expandStates;
    private int position;

    public ExpandableTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int maxLines = getMaxLines();
        if (maxLines > 0 && maxLines < Integer.MAX_VALUE) {
            collapsedLines = maxLines;
        }
        setMaxLines(collapsedLines);
        setOnClickListener(this);
    }

    /**
     * Shows {@code text} expanded or collapsed as {@code expandStates} holds for
     * {@code position} (collapsed when absent); later taps record the new state there.
     */
    public void setText(CharSequence text, @NonNull SparseBooleanArray expandStates, int position) {
        this.expandStates = expandStates;
        this.position = position;
        setExpanded(expandStates.get(position, false));
        setText(text);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
        if (expandStates != null) {
            expandStates.put(position, expanded);
        }
    }

    @Override
    public void onClick(View v) {
        setExpanded(!expanded);
    }
}
