/*
 * Adds chainable helpers that find a child view by id inside a given item view and, when found,
 * set its click handler, image, text, text colour or visibility; an id that resolves to nothing is
 * silently skipped. Every helper returns the adapter itself so several calls can be chained. The
 * two listener helpers route clicks to the onItemClick and onItemLongClick hooks inherited from
 * BaseRecyclerAdapter, passing the child view and a position fixed when the listener is set.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public abstract class BaseBindingAdapter<T> extends BaseRecyclerAdapter<T> {

    public BaseBindingAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * The position is captured when the listener is installed, so a later click reports that
     * stored value even if the item has since moved; the child, not the whole item view, is passed
     * to onItemClick.
     */
    public BaseRecyclerAdapter setChildClickListener(View view, int viewId, final int position) {
        final View child = view.findViewById(viewId);
        if (child != null) {
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(child, position);
                }
            });
        }
        return this;
    }

    /**
     * Returns whatever onItemLongClick returns; the base version returns true, which marks the
     * long click as consumed.
     */
    public BaseRecyclerAdapter setChildLongClickListener(View view, int viewId, final int position) {
        final View child = view.findViewById(viewId);
        if (child != null) {
            child.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return onItemLongClick(child, position);
                }
            });
        }
        return this;
    }

    public BaseBindingAdapter setImageResource(View view, int viewId, int resId) {
        // The cast assumes the id belongs to an ImageView; a view of another type throws
        // ClassCastException instead of being skipped like a missing one.
        ImageView imageView = (ImageView) view.findViewById(viewId);
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
        return this;
    }

    public BaseBindingAdapter setImageBitmap(View view, int viewId, Bitmap bitmap) {
        ImageView imageView = (ImageView) view.findViewById(viewId);
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
        return this;
    }

    public BaseBindingAdapter setTextResource(View view, int viewId, int textResId) {
        // Takes a string resource id, not a raw number, since it calls the resource overload of
        // setText.
        TextView textView = (TextView) view.findViewById(viewId);
        if (textView != null) {
            textView.setText(textResId);
        }
        return this;
    }

    public BaseBindingAdapter setText(View view, int viewId, String text) {
        TextView textView = (TextView) view.findViewById(viewId);
        if (textView != null) {
            textView.setText(text);
        }
        return this;
    }

    public BaseBindingAdapter setTextColor(View view, int viewId, int color) {
        TextView textView = (TextView) view.findViewById(viewId);
        if (textView != null) {
            textView.setTextColor(color);
        }
        return this;
    }

    public BaseBindingAdapter setVisibility(View view, int viewId, int visibility) {
        // The value is passed through unchanged and should be one of View.VISIBLE, View.INVISIBLE
        // or View.GONE.
        View ivView = view.findViewById(viewId);
        if (ivView != null) {
            ivView.setVisibility(visibility);
        }
        return this;
    }

    public BaseBindingAdapter setVisible(View view, int viewId, boolean visible) {
        View ivView = view.findViewById(viewId);
        if (ivView != null) {
            // False maps to GONE rather than INVISIBLE, so the hidden view also gives up its
            // layout space.
            ivView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

}
