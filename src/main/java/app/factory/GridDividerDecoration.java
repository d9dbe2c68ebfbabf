/*
 * Spaces and paints a RecyclerView grid. getItemOffsets splits the column gap across each row and
 * reserves the row gap below items. onDrawOver fills those gaps with one ColorDrawable: first the
 * strip under each child, then the strip to its right. getSpanCount and isLastItem read the layout
 * manager to find the column count and whether an item sits at the end, and showLastLine decides
 * whether that end keeps its bottom gap. The Builder gathers spacing, colour and that flag,
 * defaulting to zero spacing, white and true.
 */
package app.factory;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.ColorRes;
import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

/**
 * 【网格分割线】
 * 为网格列表绘制行、列分割线，列间距在各列之间均分，
 * 可选择是否绘制最后一行的底部分割线。
 *
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    /** 绘制分割线用的 Drawable */
    public Drawable divider;

    /** 行与行之间的间距（底部分割线高度） */
    public int horizontalSpacing;

    /** 列与列之间的间距 */
    public int verticalSpacing;

    /**
     * 判断位置是否在最后一行
     * @param pos 条目位置
     * @param spanCount 列数
     * @param childCount 条目总数
     * @return 是否在最后一行
     */
    public final boolean isInLastRow(int pos, int spanCount, int childCount) {
        // Example: 10 items in 3 columns give lastRowCount 1, so only position 9 is in the last
        // row. 9 items give 0, so positions 6 to 8 are. spanCount must not be 0, or the remainder
        // throws.
        int lastRowCount = childCount % spanCount;
        if (lastRowCount == 0)
            return pos >= childCount - spanCount;
        else
            return pos >= childCount - lastRowCount;
    }

    /**
     * horizonSpan is the row gap and verticalSpan the column gap. One drawable of the given colour
     * paints both.
     */
    public GridDividerDecoration(int horizonSpan, int verticalSpan, int color, boolean showLastLine) {
        this.horizontalSpacing = horizonSpan;
        this.showLastLine = showLastLine;
        this.verticalSpacing = verticalSpan;
        this.divider = new ColorDrawable(color);
    }

    /** 是否绘制最后一行的底部分割线 */
    public boolean showLastLine=true;

    /**
     * 绘制每个条目底部的分割线
     */
    public final void drawHorizontal(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final int itemPosition = ((RecyclerView.LayoutParams) child.getLayoutParams())
                    .getViewLayoutPosition();
            // Uses the adapter's total count rather than the visible child count, because the
            // last-row test works on absolute positions.
            final int itemCount = parent.getAdapter().getItemCount();
            if (isLastItem(parent, itemPosition, getSpanCount(parent), itemCount) && !showLastLine)//最后一行且不显示末行分割线时，不绘制底部
            {
                continue;
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            // The strip extends one column gap past the child so it also fills the corner where a
            // row gap and a column gap meet.
            final int right = child.getRight() + params.rightMargin + verticalSpacing;
            // Starts below the bottom margin, inside the band that getItemOffsets reserved.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + horizontalSpacing;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }



    /**
     * 绘制每个条目右侧的分割线
     */
    public final void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int childPosition = parent.getChildViewHolder(child)
                    .getAdapterPosition();
            // Example with 3 columns: positions 2, 5 and 8 give (pos + 1) divisible by 3. They are
            // in the right-most column and get no right strip.
            if ((childPosition + 1) % getSpanCount(parent) == 0)//如果是最后一列，则不需要绘制右边
            {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int top = child.getTop();
            // Reaches down through the row gap so each vertical strip joins the horizontal strip
            // beneath it.
            final int bottom = child.getBottom() + horizontalSpacing;
            final int left = child.getRight() + params.rightMargin;
            final int right = left + verticalSpacing;
            if (childPosition == parent.getAdapter().getItemCount() - 1)//最后一个item，右侧分割线宽度为0
            {
                // Here the right edge equals left, a zero-width rectangle, so nothing visible is
                // drawn.
                divider.setBounds(left, top, right - verticalSpacing, bottom);
            } else {
                divider.setBounds(left, top, right, bottom);
            }
            divider.draw(c);
        }
    }

    /**
     * 获取列数，不是网格布局时返回 -1
     */
    public final int getSpanCount(RecyclerView parent) {
        // Stays -1 when the layout manager is neither grid kind, including when none is set.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

    /**
     * 判断条目是否处于末尾，末尾条目按 showLastLine 决定是否绘制底部
     * @param parent 列表
     * @param pos 条目位置
     * @param spanCount 列数
     * @param childCount 条目总数
     * @return 是否处于末尾
     */
    public final boolean isLastItem(RecyclerView parent, int pos, int spanCount,
                               int childCount) {
        // A GridLayoutManager is tested by row whatever its orientation. Any other manager returns
        // false.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if (isInLastRow(pos, spanCount, childCount))//如果是最后一行，则不需要绘制底部
            {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (isInLastRow(pos, spanCount, childCount))//如果是最后一行，则不需要绘制底部
                {
                    return true;
                }
            } else {
                // Example with spanCount 2: positions 1, 3 and 5 return true.
                if ((pos + 1) % spanCount == 0)//横向排列时，每组的最后一个
                    return true;
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {

        int spanCount = getSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams())
                .getViewLayoutPosition();
        // The item's column is taken as its position modulo the span count.
        int column = itemPosition % spanCount;
        // A negative layout position, such as RecyclerView.NO_POSITION, leaves outRect unchanged.
        if (itemPosition < 0) {
            return;
        }
        // Only the bottom offset depends on this test; the left and right offsets are the same in
        // every branch.
        if (isLastItem(parent, itemPosition, spanCount, childCount))//如果是最后一行，则不需要绘制底部
        {
            if (showLastLine){
                // Example with a gap of 30 and 3 columns: column 0 gets left 0 and right 20,
                // column 1 gets 10 and 10, column 2 gets 20 and 0. Each gap between columns totals
                // 30 and the outer edges get none. Integer division keeps this true: with a gap of
                // 10 the pairs are 0/7, 3/4 and 6/0.
                outRect.set(column*verticalSpacing/spanCount, 0, verticalSpacing-(column+1)*verticalSpacing/spanCount, horizontalSpacing);
            }else {
                outRect.set(column*verticalSpacing/spanCount, 0, verticalSpacing-(column+1)*verticalSpacing/spanCount, 0);
            }
        } else {
            //RecyclerView的条目索引值,条目按顺序递增 从0开始
            outRect.set(column*verticalSpacing/spanCount, 0, verticalSpacing-(column+1)*verticalSpacing/spanCount, horizontalSpacing);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Bottom strips are drawn before right strips, both over the children, because onDrawOver
        // runs after the items are drawn.
        drawHorizontal(c, parent);
        drawVertical(c, parent);

    }


    /**
     * 分割线构建器
     */
    public static class Builder {
        public Context context;
        public Resources resources;
        public int horizontalSpacing;
        public int verticalSpacing;
        public int dividerColor;
        public boolean showLastLine;

        public Builder(Context context) {
            this.context = context;
            resources = context.getResources();
            showLastLine = true;
            horizontalSpacing = 0;
            verticalSpacing = 0;
            dividerColor = Color.WHITE;
        }

        /**
         * The decoration receives the field values at build time; later builder changes do not
         * reach it.
         */
        public GridDividerDecoration build() {
            return new GridDividerDecoration(horizontalSpacing, verticalSpacing, dividerColor, showLastLine);
        }

        public Builder setDividerColor(@ColorInt int v) {
            dividerColor = v;
            return this;
        }

        /**
         * 通过颜色资源设置分割线颜色
         * @param v 颜色资源 id
         * @return 构建器本身
         */
        public Builder setDividerRes(@ColorRes int v) {
            // Resolves the colour resource now, through the builder's context.
            setDividerColor(ContextCompat.getColor(context, v));
            return this;
        }

        /**
         * 设置行间距，单位为像素
         * @param v 间距
         * @return 构建器本身
         */
        public Builder setHorizontalSpacing(float v) {
            // COMPLEX_UNIT_PX returns v unchanged, so this only truncates to int. Example: 2.7
            // becomes 2.
            horizontalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, v, resources.getDisplayMetrics());
            return this;
        }

        /**
         * 通过尺寸资源设置行间距
         * @param v 尺寸资源 id
         * @return 构建器本身
         */
        public Builder setHorizontalSpacingRes(@DimenRes int v) {
            // getDimensionPixelSize rounds the resource to whole pixels.
            horizontalSpacing = resources.getDimensionPixelSize(v);
            return this;
        }

        /**
         * 设置是否绘制最后一行的底部分割线
         * @param v 是否绘制
         * @return 构建器本身
         */
        public Builder setShowLastLine(boolean v) {
            showLastLine = v;
            return this;
        }

        /**
         * 设置列间距，单位为像素
         * @param v 间距
         * @return 构建器本身
         */
        public Builder setVerticalSpacing(float v) {
            // Same pixel truncation as setHorizontalSpacing.
            verticalSpacing =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, v, resources.getDisplayMetrics());
            return this;
        }

        /**
         * 通过尺寸资源设置列间距
         * @param v 尺寸资源 id
         * @return 构建器本身
         */
        public Builder setVerticalSpacingRes(@DimenRes int v) {
            // Column gap from a dimension resource, in whole pixels.
            verticalSpacing = resources.getDimensionPixelSize(v);
            return this;
        }
    }

}
