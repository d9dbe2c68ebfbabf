/*
 * Supplies the RecyclerView.LayoutManager from ShopAppStoreModule2.layoutManager(view) for a
 * LoginContract2.LoginView. An instance keeps the view provider, and get() resolves the view on
 * each call and passes it to the static provideLayoutManager, which rejects a null result.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.LoginContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewLayoutManagerFactory2 implements Factory<RecyclerView.LayoutManager> {
    /**
     * The provider is kept instead of the view, so no view or manager is held between calls.
     */
    public final Provider<LoginContract2.LoginView> viewProvider;

    public ViewLayoutManagerFactory2(Provider<LoginContract2.LoginView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(viewProvider.get());
    }

    public static ViewLayoutManagerFactory2 create(Provider<LoginContract2.LoginView> viewProvider) {
        return new ViewLayoutManagerFactory2(viewProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module returns null.
     */
    public static RecyclerView.LayoutManager provideLayoutManager(LoginContract2.LoginView view) {
        return Preconditions.checkNotNull(
                ShopAppStoreModule2.layoutManager(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
