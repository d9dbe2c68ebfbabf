/*
 * Bridges PrinterAdapterModule.layoutManager(view) to Dagger's Factory for a PrinterContract.View.
 * The constructor or create() stores the view provider, get() resolves the view and passes it to
 * the static provideLayoutManager, and that method rejects a null result. The static form serves
 * callers already holding a view.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.PrinterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LayoutManager for PrinterContract.View. There is no caching, so each get() reads
 * the view and builds a new manager.
 */
public final class UserLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    public final Provider<PrinterContract.View> viewProvider;

    public UserLayoutManagerFactory(Provider<PrinterContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(viewProvider.get());
    }

    public static UserLayoutManagerFactory create(Provider<PrinterContract.View> viewProvider) {
        return new UserLayoutManagerFactory(viewProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module returns null.
     */
    public static RecyclerView.LayoutManager provideLayoutManager(PrinterContract.View view) {
        return Preconditions.checkNotNull(
                PrinterAdapterModule.layoutManager(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
