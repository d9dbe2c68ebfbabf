/*
 * Base ViewPager adapter that inflates one layout per page, lets a subclass fill it from the
 * page's item, and can forward taps to a listener. instantiateItem inflates layoutResId, attaches
 * a click handler if a listener is set at that moment, and calls bindItem. It then adds the view
 * to the container and returns that same view as the page key. This is why isViewFromObject
 * compares by identity and destroyItem removes the key as a view. The item list is never null
 * after construction or setData.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class PageAdapter<T> extends androidx.viewpager.widget.PagerAdapter {
    public List<T> data;
    /**
     * Stays 0 when a constructor is given 0. instantiateItem inflates this id, so it must name a
     * real layout by the time pages are created.
     */
    public int layoutResId;
    public OnItemClickListener listener;

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity works because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    /**
     * Finds the image loader through the app component of the view's context and loads url into
     * imageView, passing the placeholder value as written.
     */
    public void loadImage(ImageView imageView, String url) {
        ArmsUtils.obtainAppComponentFromContext(imageView.getContext())
                .imageLoader()
                .loadImage(imageView.getContext(), ImageConfigImpl.builder()
                .url(url)
                        .placeholder(2)
                .imageView(imageView)
                .build());
    }

    public interface OnItemClickListener {
        void onItemClick(PageAdapter adapter, View view, int position);
    }

    public PageAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public PageAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    public PageAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        // A zero argument leaves the field at its default of 0.
        if (layoutResId != 0) {
            this.layoutResId = layoutResId;
        }
    }

    public abstract void bindItem(View view, T item);

    @NonNull
    public List<T> getData() {
        return data;
    }

    /**
     * 根据position返回对象object
     */
    @Nullable
    public T getItem(@IntRange(from = 0) int position) {
        // Returns null for any position outside 0..size-1 rather than throwing.
        if (position >= 0 && position < this.data.size()) {
            return data.get(position);
        } else {
            return null;
        }
    }

    /**
     * 移除 item
     *
     * @param container：容器 ViewGroup
     * @param position：item所在的位置
     * @param object：item对象
     */

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * 创建 item
     *
     * @param container：容器 ViewGroup
     * @param position：需要创建 item 的位置
     * @return 返回一个表示当前View的Object对象
     */

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        T item = this.data.get(position);
        // The view is inflated with no parent, so it is not attached here; addView below attaches
        // it.
        View view = LayoutInflater.from(container.getContext()).inflate(layoutResId, null);
        // The handler is attached only at creation. A listener set later does not reach pages that
        // already exist. One cleared later is skipped by the null check at click time.
        if (getOnItemClickListener() != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnItemClickListener clickListener = getOnItemClickListener();
                    if (clickListener != null) {
                        clickListener.onItemClick(PageAdapter.this,v,position);
                    }
                }
            });
        }
        bindItem(view, item);
        // The page is bound before it joins the container.
        container.addView(view);
        return view;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return listener;
    }

    public void setData(@Nullable List<T> data) {
        this.data = (data == null ? new ArrayList<>() : data);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.listener = listener;
    }
}
