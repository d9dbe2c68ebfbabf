/*
 * Dagger factory for the ItemDecoration from ProductListModule.provideItemDecoration; it has no
 * inputs, so create() returns the one shared INSTANCE.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.Factory;

public final class SpacingItemDecorationProviderFactory implements Factory<RecyclerView.ItemDecoration> {
	public static final SpacingItemDecorationProviderFactory INSTANCE =
			new SpacingItemDecorationProviderFactory();

	@Override
	public RecyclerView.ItemDecoration get() {
		return proxyProvideItemDecoration();
	}

	public static SpacingItemDecorationProviderFactory create() {
		return INSTANCE;
	}

	public static RecyclerView.ItemDecoration proxyProvideItemDecoration() {
		// Each get() reaches the module again; a null decoration throws NullPointerException
		// instead of being injected.
		final RecyclerView.ItemDecoration instance = ProductListModule.provideItemDecoration();
		if (instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return instance;
	}
}
