/*
 * Dagger factory supplying the ItemDecoration from PrinterTemplateModule.provideItemDecoration;
 * stateless, so the single INSTANCE is reused by create().
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.Factory;

public final class SpacingItemDecorationProviderFactory2 implements Factory<RecyclerView.ItemDecoration> {
	public static final SpacingItemDecorationProviderFactory2 INSTANCE =
			new SpacingItemDecorationProviderFactory2();

	@Override
	public RecyclerView.ItemDecoration get() {
		return proxyProvideItemDecoration();
	}

	public static SpacingItemDecorationProviderFactory2 create() {
		return INSTANCE;
	}

	public static RecyclerView.ItemDecoration proxyProvideItemDecoration() {
		// The factory keeps nothing between calls, and a null result fails fast with
		// NullPointerException.
		final RecyclerView.ItemDecoration instance = PrinterTemplateModule.provideItemDecoration();
		if (instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return instance;
	}
}
