/*
 * Supplies the RecyclerView.LayoutManager from StoreFollowerModule.layoutManager(view) for a
 * FollowerContract.FollowerView. The constructor or create() stores a view provider, and get()
 * resolves the view on each call and passes it to the static provideLayoutManager, which rejects a
 * null result.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.FollowerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreLayoutManagerFactory3 implements Factory<RecyclerView.LayoutManager> {
    /**
     * Keeps the provider rather than the view, and nothing is cached between get() calls.
     */
    public final Provider<FollowerContract.FollowerView> viewProvider;

    public StoreLayoutManagerFactory3(Provider<FollowerContract.FollowerView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(viewProvider.get());
    }

    public static StoreLayoutManagerFactory3 create(
            Provider<FollowerContract.FollowerView> viewProvider) {
        return new StoreLayoutManagerFactory3(viewProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module returns null.
     */
    public static RecyclerView.LayoutManager provideLayoutManager(
            FollowerContract.FollowerView view) {
        return Preconditions.checkNotNull(
                StoreFollowerModule.layoutManager(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
