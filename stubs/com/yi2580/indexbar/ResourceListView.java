package com.yi2580.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the letter index bar library's list view (not served): a list with a column of the
 * items' index letters at its right edge; touching a letter scrolls the list to the first item
 * filed under it. The items are those given to {@link #setDataSource}, in the adapter's order.
 */
public class ResourceListView extends FrameLayout {
    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final List<String> letters = new ArrayList<>();
    private final List<Integer> firstPositions = new ArrayList<>();

    public ResourceListView(Context context) {
        this(context, null);
    }

    public ResourceListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResourceListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        int barWidth = (int) (24 * context.getResources().getDisplayMetrics().density + 0.5f);
        addView(indexBar, new LayoutParams(barWidth, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setup(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        recyclerView.setAdapter(adapter);
    }

    /** The items shown, whose index letters make the bar. */
    public void setDataSource(List<? extends BaseIndexable> items) {
        letters.clear();
        firstPositions.clear();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                BaseIndexable item = items.get(i);
                String tag = item == null ? null : item.getBaseIndexTag();
                if (tag == null || tag.isEmpty() || letters.contains(tag)) {
                    continue;
                }
                letters.add(tag);
                firstPositions.add(i);
            }
        }
        indexBar.invalidate();
    }

    private void scrollToLetter(int index) {
        if (index < 0 || index >= firstPositions.size()) {
            return;
        }
        int position = firstPositions.get(index);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    /** The column of letters. */
    private final class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        IndexBar(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(0xFF666666);
            paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        }

        private float rowHeight() {
            float max = paint.getTextSize() * 1.6f;
            return letters.isEmpty() ? max : Math.min(max, (float) getHeight() / letters.size());
        }

        private float top() {
            return (getHeight() - rowHeight() * letters.size()) / 2f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float row = rowHeight();
            float y = top();
            for (String letter : letters) {
                canvas.drawText(letter, getWidth() / 2f, y + row / 2f - (paint.ascent() + paint.descent()) / 2f, paint);
                y += row;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (letters.isEmpty()) {
                return false;
            }
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                scrollToLetter((int) ((event.getY() - top()) / rowHeight()));
                return true;
            }
            return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        }
    }
}
