/*
 * Narrows the return type of Glide's request builder so that option calls chained after a load or
 * an as call keep returning this subclass. Each override except getDownloadOnlyRequest delegates
 * to the matching RequestBuilder method and casts the result back to GlideRequest. Because of
 * this, a chain such as load(uri).centerCrop().placeholder(id) stays typed as GlideRequest from
 * start to end. The class declares no fields, so the model, options and listeners all stay in the
 * superclass. GlideRequests creates instances through the four-argument constructor, and
 * getDownloadOnlyRequest uses the copy constructor to switch the result type to File.
 */
package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.net.URL;

/** {@link RequestBuilder} whose chained options return a {@link GlideRequest}. */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Builds a new request whose result type is transcodeClass from the settings of another
     * builder; getDownloadOnlyRequest uses it to derive a File request from this one.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Builds a fresh request bound to the given Glide instance and request manager;
     * GlideRequests.as calls this for every resource class it is asked for.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Every cast in this class assumes the superclass returns this object or another object of the
     * same runtime class; if it returned a plain RequestBuilder, the cast would throw
     * ClassCastException here rather than at the caller.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    /**
     * Takes a raw or drawable resource id as a boxed Integer, so a null id can be passed just as a
     * null model can be passed to the other load overloads.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer AppCompatReplaceRes) {
        return (GlideRequest<TranscodeType>) super.load(AppCompatReplaceRes);
    }

    /**
     * Catch-all overload: Java picks it only when no more specific load matches the argument's
     * static type, so a String held in a variable typed Object lands here, not in load(String).
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass,
                                                             @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * A single value serves as both width and height, so override(200) asks for the same size as
     * override(200, 200).
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int width) {
        return (GlideRequest<TranscodeType>) super.override(width);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    /**
     * The placeholder is shown while the load is in progress; the resource id and Drawable
     * overloads set the same option in two forms.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    /**
     * The shared type parameter Y ties the value to its option, so set(option, value) compiles
     * only when value matches the type the option was declared with.
     */
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
        return (GlideRequest<TranscodeType>) super.set(option, y);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    /**
     * The FloatRange annotation records the 0 to 1 range for lint only, and this method does no
     * check of its own; for example, 0.5f asks for half the target width and height.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0f, to = 1f) float v) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(v);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    /**
     * Loads the same model a second time, scaled by sizeMultiplier, and shows it until the full
     * request finishes; for example, 0.1f loads at a tenth of the target size.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * The thumbnail request must produce the same TranscodeType, so its result can stand in the
     * same target as the main result.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilder);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    @SuppressWarnings("unchecked")
    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>...
                                                               requestBuilders) {
        return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilders);
    }

    /**
     * Merges the given options into this request; whatever the concrete type of other, the result
     * keeps this request's GlideRequest type.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> other) {
        return (GlideRequest<TranscodeType>) super.apply(other);
    }

    /**
     * The IntRange annotation marks negative timeouts as invalid for lint only; the value is
     * passed on unchecked.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> timeout(@IntRange(from = 0) int timeout) {
        return (GlideRequest<TranscodeType>) super.timeout(timeout);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> resourceClass,
                                                     @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    /**
     * The transformations are combined and applied in the order given; for example, transform(a,
     * b) runs a and then feeds its output to b.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    /**
     * Narrows the copy's type so a configured request can serve as a template: the clone can be
     * given a different model or extra options and still chain as a GlideRequest.
     */
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> decodeClass) {
        return (GlideRequest<TranscodeType>) super.decode(decodeClass);
    }

    /**
     * The ? super TranscodeType bound lets a transition written for a supertype of the result be
     * used here, so one written for Drawable fits a request whose result is a subclass of
     * Drawable.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean useAnimationPool) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(useAnimationPool);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    /**
     * Quality runs from 0 to 100 and applies when the format chosen with encodeFormat is
     * compressed; the bound is checked by lint, not by this method.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    /**
     * Names a whole request to start if this one fails; it must produce the same TranscodeType, so
     * its result can go to the same target.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        return (GlideRequest<TranscodeType>) super.error(requestBuilder);
    }

    /**
     * The fallback is shown when the model itself is null, while error covers a load that was
     * attempted and failed.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    /**
     * Time in microseconds of the video frame to decode; negative values are flagged by lint only.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }

    /**
     * No cast is needed here: the copy constructor already yields a GlideRequest<File>, and the
     * apply override returns that same type. The download-only options are therefore laid over a
     * copy of this request's settings, and this request itself is left as it was.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> getDownloadOnlyRequest() {
        return new GlideRequest<File>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Unlike addListener, which adds to the listeners already set, this replaces them with the one
     * given.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    /**
     * Loading an in-memory Bitmap or Drawable goes through the same cast pattern as the other load
     * overloads and keeps the builder's TranscodeType.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }
}
