package app.di;

import androidx.recyclerview.widget.d0_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemAnimatorFactory implements Factory<d0_2> {
    /**
     * Has no dependencies, so one shared instance serves every caller.
     */
    public static final ItemAnimatorFactory INSTANCE = new ItemAnimatorFactory();

    @Override
    public d0_2 get() {
        return provideItemAnimator();
    }

    public static ItemAnimatorFactory getInstance() {
        return INSTANCE;
    }

    /**
     * A null from UserPosterModule.itemAnimator() throws NullPointerException.
     */
    public static d0_2 provideItemAnimator() {
        return Preconditions.checkNotNull(
                UserPosterModule.itemAnimator(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
