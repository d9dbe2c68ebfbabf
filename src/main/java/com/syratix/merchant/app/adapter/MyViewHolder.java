/*
 * Adds image loading and view-state helpers to a list-row holder. The constructor takes the app
 * component from the row's context and keeps its image loader. Each image request made through
 * displayImage or displayRatioImage records its target ImageView in images, so release can later
 * clear every one of those requests through the same loader. The helpers return this, so calls can
 * be chained while binding a row. release nulls the list, the component and the loader, so no
 * image helper may be called on the holder afterwards.
 */
package com.syratix.merchant.app.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syratix.commonres.widget.SupportImageView;

import app.di2.AppComponent;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import net.soulwolf.widget.ratiolayout.RatioDatumMode;

/**
 * 支持按节点中的id进行匹配
 */
public class MyViewHolder extends BaseViewHolder {

    public AppComponent loaderFactory;
    /**
     * Every ImageView handed to the loader, in call order. A view is added again on each load, so
     * the same view can appear many times.
     */
    public List<ImageView> images = new ArrayList<>();

    public MyViewHolder(View parent) {
        super(parent);
        // Throws ClassCastException if the component obtained from the context is not an
        // AppComponent.
        loaderFactory = (AppComponent) ArmsUtils.obtainAppComponentFromContext(parent.getContext());
        loader = loaderFactory.imageLoader();
    }

    public ImageLoader loader;

    public ImageLoader getLoader() {
        return loader;
    }

    public MyViewHolder loadImageById(@IdRes int id, String uri) {
        return loadImageWithPlaceholder(id, uri, 0);
    }

    public MyViewHolder loadImageWithPlaceholder(@IdRes int id, String uri, int placeholder) {
        // The placeholder doubles as the error image, with no corner radius, no center crop and no
        // blur.
        return loadImageWithOptions(id,uri,placeholder,placeholder,0,false,0);
    }

    public MyViewHolder loadImageWithOptions(@IdRes int id, String uri, int placeholder, int error, float radius, boolean centerCrop, int blur) {
        ImageView view = getView(id);
        return displayImage(view, uri,placeholder , error, radius,centerCrop, blur);
    }

    public MyViewHolder loadImageInto(ImageView view, String uri) {
        return loadImageIntoWithPlaceholder(view, uri, 0);
    }

    public MyViewHolder loadImageIntoWithPlaceholder(ImageView view, String uri, int placeholder) {
        return displayImage(view, uri,placeholder, 0, 0,false,0);
    }

    public final MyViewHolder displayImage(ImageView view, String uri, int placeholder, int error, float radius,boolean centerCrop, int blur) {
        // radius is given in dp and converted to pixels for the current screen, so on a density-2
        // display 8 dp becomes 16 px.
        loader.loadImage(itemView.getContext(),
                ImageConfigImpl.builder()
                        .url(uri)
                        .blurValue(blur)
                        .placeholder(placeholder)
                        .errorPic(error)
                        .imageRadius(ArmsUtils.dip2px(itemView.getContext(),radius))
                        .isCenterCrop(centerCrop)
                        .cacheStrategy(2)
                        .imageView(view)
                        .build());
        // Recording the view here is what lets release clear this request later.
        images.add(view);
        return this;
    }

    public MyViewHolder setStatus(@IdRes int id, int status) {
        // Only status 1 selects the view; 0, negative values and any other number deselect it.
        return setViewSelected(id, status == 1);
    }

    public MyViewHolder setViewSelected(@IdRes int id, boolean selected) {
        View view = getView(id);
        view.setSelected(selected);
        return this;
    }

    public MyViewHolder setViewVisibility(@IdRes int id, int visibility) {
        View view = getView(id);
        view.setVisibility(visibility);
        return this;
    }

    public MyViewHolder setViewBackground(@IdRes int id, Drawable background) {
        getView(id).setBackground(background);
        return this;
    }

    /**
     * Switches between the default bold and normal typefaces; the view behind id must be a
     * TextView or the cast throws.
     */
    public MyViewHolder setBold(@IdRes int id, boolean isbold) {
        ((TextView) getView(id)).setTypeface(Typeface.defaultFromStyle(isbold ? Typeface.BOLD : Typeface.NORMAL));
        return this;
    }

    public MyViewHolder displayRatioImage(@IdRes int id, String imgUrl, float x, float y) {
        SupportImageView supportImageView = getView(id);
        // When both x and y are positive, the view takes a height-based x:y ratio and the image is
        // resized to x by y pixels. Otherwise the view's ratio is left as it was and the image
        // loads at 300 by 300. For example, x=750 and y=0 takes the else branch and loads at
        // 300x300.
        if (x > 0 && y > 0)
            supportImageView.setRatio(RatioDatumMode.DATUM_HEIGHT, x, y);
        else
            x = y = 300;
        loader.loadImage(itemView.getContext(),
                ImageConfigImpl.builder()
                        .url(imgUrl)
                        .cacheStrategy(2)
                        .resize((int) x, (int) y)
                        .imageView(supportImageView)
                        .build());
        images.add(supportImageView);
        return this;
    }

    public MyViewHolder setRatio2(@IdRes int id, RatioDatumMode mode, float x, float y) {
        // A zero or negative x or y leaves the view's current ratio untouched.
        if (x > 0 && y > 0)
            ((SupportImageView) getView(id)).setRatio(mode, x, y);
        return this;
    }

    public MyViewHolder setRatioByWidth(@IdRes int id, float x, float y) {
        // Same rule as setRatio2, with the width fixed as the datum.
        if (x > 0 && y > 0)
            ((SupportImageView) getView(id)).setRatio(RatioDatumMode.DATUM_WIDTH, x, y);
        return this;
    }

    public void release() {
        // Clears each recorded request using the application context rather than the row's.
        // release must run at most once, because a second call iterates a list that is null by
        // then.
        for (ImageView image : images) {
            loader.clear(loaderFactory.application(),
                    ImageConfigImpl.builder()
                            .imageViews(image)
                            .build());
        }
        images = null;
        loaderFactory = null;
        loader = null;
    }
}
