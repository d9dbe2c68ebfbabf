/*
 * Toolbar that inflates its own child layout holding a title TextView and a logo image, and shows
 * either the title or the logo in one slot. Each constructor runs initView, so both child
 * references exist before any public method uses them. The theme methods tint the back arrow, the
 * title and an optional right-hand button with one of two toolbar colors. The logo comes either
 * from a drawable resource or from a URL loaded through the app's shared image loader, which is
 * fetched on first use.
 */
package com.syratix.commonres.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jess.arms.http.imageloader.ImageLoader;

import com.syratix.commonres.R;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.jess.arms.utils.ArmsUtils;

import net.soulwolf.widget.ratiolayout.RatioDatumMode;

import androidx.core.content.ContextCompat;

/**
 * 自定义Toolbar
 */

public class MyToolbar extends Toolbar {
    /**
     * Title and logo are exclusive: each title or logo setter makes one VISIBLE and the other
     * GONE.
     */
    private TextView tvTitle;
    private SupportImageView ivLogo;
    /**
     * Null until the first loadToolbarLogo call, which takes it from the application component and
     * keeps it for later loads.
     */
    private ImageLoader mImageLoader;

    /**
     * Passes no size hint, so the logo keeps whatever ratio it already has.
     */
    public void loadToolbarLogo(String url) {
        loadToolbarLogo(url, 0, 0);
    }

    public MyToolbar(Context context) {
        super(context);
        initView(context);
    }

    public MyToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Passes false, which selects color_toolbar_light for the arrow, title and right button.
     */
    public void setDarkMode() {
        setThemeMode(false);
    }

    public void setLightMode() {
        setThemeMode(true);
    }

    /**
     * Fetches the back-arrow drawable and tints it with SRC_ATOP, so the icon keeps its shape and
     * alpha while its pixels take the given color.
     */
    public void setNavigationColor(int color) {
        Drawable navigationIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_toolbar_back);
        navigationIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        setNavigationIcon(navigationIcon);
    }

    /**
     * Clicks go only to the title and logo children, not to the toolbar itself, so the navigation
     * icon and empty space do not fire this listener.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        tvTitle.setOnClickListener(listener);
        ivLogo.setOnClickListener(listener);
    }

    public void setThemeMode(boolean isTitleWhite) {
        if (isTitleWhite) {
            setNavigationColor(ContextCompat.getColor(getContext(), R.color.color_toolbar_dark));
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_toolbar_dark));
        } else {
            setNavigationColor(ContextCompat.getColor(getContext(), R.color.color_toolbar_light));
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_toolbar_light));
        }
        // The right button is optional: it is looked up among this toolbar's descendants and
        // recolored only when present, as text color for a TextView or as a color filter for an
        // ImageView.
        View view = findViewById(R.id.btn_toolbar_right);
        if (view != null) {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), isTitleWhite ? R.color.color_toolbar_dark : R.color.color_toolbar_light));
            } else if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(isTitleWhite ? ContextCompat.getColor(getContext(), R.color.color_toolbar_dark) :  ContextCompat.getColor(getContext(), isTitleWhite ? R.color.color_toolbar_dark : R.color.color_toolbar_light));
            }
        }
    }

    public void setToolbarLogo(@DrawableRes int iconId) {
        tvTitle.setVisibility(View.GONE);
        ivLogo.setVisibility(View.VISIBLE);
        ivLogo.setImageResource(iconId);
    }

    public void setToolbarTitle(String title) {
        ivLogo.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }

    /**
     * Inflates with this toolbar as parent, so the ids below resolve to its own children; tvTitle
     * and ivLogo stay null until this runs.
     */
    private void initView(Context context) {
        View.inflate(context, R.layout.view_my_toolbar, this);
        tvTitle = (TextView) findViewById(R.id.tv_toolbar_title);
        ivLogo = (SupportImageView) findViewById(R.id.iv_toolbar_logo);
    }

    public void loadToolbarLogo(String url, int width, int height) {
        if (mImageLoader == null) {
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
        }
        tvTitle.setVisibility(View.GONE);
        ivLogo.setVisibility(View.VISIBLE);
        // Both sizes must be positive: 300 and 100 are passed to setRatio with height as the
        // datum, while a 0 from the one-argument overload leaves the ratio unchanged.
        if (width > 0 && height > 0) {
            ivLogo.setRatio(RatioDatumMode.DATUM_HEIGHT, width, height);
        }
        // The request cross-fades the image and targets ivLogo directly.
        mImageLoader.loadImage(getContext(), ImageConfigImpl.builder().url(url).isCrossFade(true).imageView(ivLogo).build());
    }
}
