/*
 * Bridges StoreUserSelectModule.layoutManager(view) to Dagger's Factory for a
 * StoreUserContract.View. The constructor or create() stores the view provider, get() resolves the
 * view and calls the static provideLayoutManager, and that method rejects a null result from the
 * module. The static form serves callers that already hold the view.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.StoreUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LayoutManager for StoreUserContract.View. Every get() reads the view afresh and
 * keeps nothing between calls.
 */
public final class OrderLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    public final Provider<StoreUserContract.View> viewProvider;

    public OrderLayoutManagerFactory(Provider<StoreUserContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(viewProvider.get());
    }

    public static OrderLayoutManagerFactory create(
            Provider<StoreUserContract.View> viewProvider) {
        return new OrderLayoutManagerFactory(viewProvider);
    }

    /**
     * Throws NullPointerException with the given message when the module returns null.
     */
    public static RecyclerView.LayoutManager provideLayoutManager(StoreUserContract.View view) {
        return Preconditions.checkNotNull(
                StoreUserSelectModule.layoutManager(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
