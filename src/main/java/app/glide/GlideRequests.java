/*
 * Makes Glide's request manager hand out GlideRequest builders instead of plain ones, and keeps
 * the options it stores as GlideOptions. The as method constructs GlideRequest directly, while the
 * as*, download and load overrides delegate to the superclass and cast its result. Those casts
 * hold as long as the superclass builds its requests through as. The default option and listener
 * methods return this manager typed as GlideRequests, so their calls can be chained.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.net.URL;

/** {@link RequestManager} whose requests are built as {@link GlideRequest}s. */
public class GlideRequests extends RequestManager {
    // Options that are not already GlideOptions are wrapped in GlideOptions first.
    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
      // Options that are already GlideOptions are stored as they are, so passing back options that
      // were stored earlier does not wrap them a second time; any other options are copied onto a
      // new GlideOptions by apply.
      if (toSet instanceof GlideOptions) {
        super.setRequestOptions(toSet);
      } else {
        super.setRequestOptions(new GlideOptions().apply(toSet));
      }
    }

    /**
     * Takes the same arguments as RequestManager and stores nothing extra, so lifecycle and tree
     * node handling stay in the superclass.
     */
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                  @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(
            RequestListener<Object> requestListener) {
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    /**
     * synchronized is repeated because an overriding method does not inherit the modifier; without
     * it, this override would run outside this manager's lock.
     */
    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    /**
     * Requests for every resource class are built here; for example, the superclass's asBitmap
     * relies on as(Bitmap.class). That is why the casts in the methods below resolve to
     * GlideRequest.
     */
    @NonNull
    @Override
    @CheckResult
    public <ResourceType> GlideRequest<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        return new GlideRequest<ResourceType>(glide, this, resourceClass, context);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    /**
     * Builds a File request for the given model; downloadOnly below builds the same kind of
     * request without a model.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> download(@Nullable Object model) {
        return (GlideRequest<File>) super.download(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    /**
     * Every load overload here yields a Drawable request, so load(uri) gives the same kind of
     * request as asDrawable().load(uri).
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable @RawRes @DrawableRes Integer id) {
        return (GlideRequest<Drawable>) super.load(id);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    /**
     * Unlike applyDefaultRequestOptions, which merges into the existing defaults, this replaces
     * them outright; it is synchronized for the same reason.
     */
    @NonNull
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }
}
