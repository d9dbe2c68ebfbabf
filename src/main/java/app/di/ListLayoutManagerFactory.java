/*
 * Bridges OrderProductManageModule.layoutManager(view) to Dagger's Factory. The constructor or
 * create() stores a provider of StoreOrderContract.View, get() pulls the view and hands it to the
 * static provideLayoutManager, and that method null-checks the module's result. The static method
 * can also be called directly with a view already in hand.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.StoreOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LayoutManager for StoreOrderContract.View. There is no caching here: each get()
 * reads the view again and builds a new manager.
 */
public final class ListLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    public final Provider<StoreOrderContract.View> viewProvider;

    public ListLayoutManagerFactory(Provider<StoreOrderContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(viewProvider.get());
    }

    public static ListLayoutManagerFactory create(
            Provider<StoreOrderContract.View> viewProvider) {
        return new ListLayoutManagerFactory(viewProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module returns null.
     */
    public static RecyclerView.LayoutManager provideLayoutManager(StoreOrderContract.View view) {
        return Preconditions.checkNotNull(
                OrderProductManageModule.layoutManager(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
