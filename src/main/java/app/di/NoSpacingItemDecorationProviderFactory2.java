/*
 * Dagger factory supplying the ItemDecoration made by
 * ProductListModule2.provideSpacingItemDecoration; stateless, so one shared INSTANCE is enough.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.Factory;

public final class NoSpacingItemDecorationProviderFactory2 implements Factory<RecyclerView.ItemDecoration> {
	public static final NoSpacingItemDecorationProviderFactory2 INSTANCE =
			new NoSpacingItemDecorationProviderFactory2();

	@Override
	public RecyclerView.ItemDecoration get() {
		return proxyProvideItemDecoration();
	}

	public static NoSpacingItemDecorationProviderFactory2 create() {
		return INSTANCE;
	}

	public static RecyclerView.ItemDecoration proxyProvideItemDecoration() {
		// ProductListModule2 returns a new SpaceItemDecoration(16, 10, 16, 10) per call, so each
		// get() yields a separate decoration object; null would throw.
		final RecyclerView.ItemDecoration instance = ProductListModule2.provideSpacingItemDecoration();
		if (instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return instance;
	}
}
