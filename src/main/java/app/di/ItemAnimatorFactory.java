/*
 * Supplies the SnapHelper produced by UserPosterModule.itemAnimator() through a stateless shared
 * factory; get() delegates to the static method, which throws NullPointerException if the module
 * returns null.
 */
package app.di;

import androidx.recyclerview.widget.SnapHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemAnimatorFactory implements Factory<SnapHelper> {
    public static final ItemAnimatorFactory INSTANCE = new ItemAnimatorFactory();

    @Override
    public SnapHelper get() {
        return provideItemAnimator();
    }

    public static ItemAnimatorFactory getInstance() {
        return INSTANCE;
    }

    public static SnapHelper provideItemAnimator() {
        return Preconditions.checkNotNull(
                UserPosterModule.itemAnimator(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
