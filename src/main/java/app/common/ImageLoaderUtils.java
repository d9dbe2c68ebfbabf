/*
 * Static shortcuts that build an ImageConfigImpl for a common case and hand it to the caller's
 * ImageLoader, which does the loading or clearing. The variants differ only in the options they
 * set. These are: no cache; a blur value with the shared placeholder for loading, error and
 * fallback; a circular crop with the default avatar; or a bare URL.
 */
package app.common;

import android.content.Context;
import android.widget.ImageView;

import com.syratix.merchant.R;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class ImageLoaderUtils {

	public static void loadImageNoCache(Context context, ImageLoader imageLoader, ImageView imageView, String url) {
		imageLoader.loadImage(context, ImageConfigImpl.builder().url(url).noCache(true)
				.imageView(imageView)
				.build());
	}

	/**
	 * 加载模糊效果占位图
	 */
	public static void loadBlurredImage(Context context, ImageLoader imageLoader, ImageView imageView, String url, int blurRadius) {
		imageLoader.loadImage(context, ImageConfigImpl.builder().url(url)
				.blurValue(blurRadius)
				.placeholder(R.drawable.img_placeholder).errorPic(R.drawable.img_placeholder).fallback(R.drawable.img_placeholder)
				.imageView(imageView)
				.build());
	}
	
	/**
	 * 加载无占位图
	 */
	public static void loadImageWithoutPlaceholder(Context context, ImageLoader imageLoader, ImageView imageView, String url) {
		imageLoader.loadImage(context, ImageConfigImpl.builder().url(url)
				.imageView(imageView)
				.build());
	}

	/**
	 * 加载用户头像
	 */
	public static void loadAvatar(Context context, ImageLoader imageLoader, ImageView imageView, String url) {
		imageLoader.loadImage(context, ImageConfigImpl.builder().url(url)
				.isCircle(true)
				.placeholder(R.drawable.ic_default_user_avatar)
				.errorPic(R.drawable.ic_default_user_avatar)
				.fallback(R.drawable.ic_default_user_avatar)
				.imageView(imageView)
				.build());
	}

	/**
	 * 清除imageView引用加载缓存
	 */
	public static void clearImage(Context context, ImageLoader imageLoader, ImageView imageView) {
		// Only the view is set on this config; no URL is given for clearing.
		imageLoader.clear(context,  ImageConfigImpl.builder()
				.imageViews(imageView)
				.build());
	}

	public static void loadPlaceholderImage(Context context, ImageLoader imageLoader, ImageView imageView, String url) {
		// Passes a blur value of 0 so callers reuse the placeholder, error and fallback drawables
		// of loadBlurredImage.
		loadBlurredImage(context, imageLoader, imageView, url, 0);
	}
}
