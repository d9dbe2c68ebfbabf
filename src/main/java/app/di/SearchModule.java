/*
 * Dagger module for the fragment-scoped search history screen. It supplies layout managers and
 * adapters for several lists, using the @Named qualifiers History, HotSearch and HotClassify to
 * tell same-typed bindings apart, adds a spacing decoration, and binds SearchModel as the
 * SearchHistoryContract Model.
 */
package app.di;

import com.jess.arms.di.scope.FragmentScope;
import adapter.SpaceItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.contract.SearchHistoryContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.SearchModel;
import com.syratix.merchant.mvp.ui.search.adapter.HistoryAdapter;
import com.syratix.merchant.mvp.ui.search.adapter.HotClassifyAdapter;
import com.syratix.merchant.mvp.ui.search.adapter.HotSearchAdapter;

import javax.inject.Named;

@Module
public abstract class SearchModule {

	@FragmentScope
	@Provides
	@Named("History")
	public static FlexboxLayoutManager provideHistoryLayoutManager(SearchHistoryContract.View view) {
		// These settings make items flow in rows along the layout direction, wrapping to a new
		// line when a row is full, packed at the start and stretched to the line's height.
		FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(view.getContext());
		layoutManager.setFlexWrap(FlexWrap.WRAP);
		layoutManager.setFlexDirection(FlexDirection.ROW);
		layoutManager.setJustifyContent(JustifyContent.FLEX_START);
		layoutManager.setAlignItems(AlignItems.STRETCH);
		return layoutManager;
	}

	/**
	 * Same configuration as the History manager but a separate binding, so each RecyclerView gets
	 * its own LayoutManager; one instance cannot be attached to two RecyclerViews.
	 */
	@FragmentScope
	@Provides
	@Named("HotSearch")
	public static FlexboxLayoutManager provideHotSearchLayoutManager(SearchHistoryContract.View view) {
		FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(view.getContext());
		layoutManager.setFlexWrap(FlexWrap.WRAP);
		layoutManager.setFlexDirection(FlexDirection.ROW);
		layoutManager.setJustifyContent(JustifyContent.FLEX_START);
		layoutManager.setAlignItems(AlignItems.STRETCH);
		return layoutManager;
	}

	@FragmentScope
	@Provides
	public static RecyclerView.LayoutManager provideLinearLayoutManager(SearchHistoryContract.View view) {
		return new LinearLayoutManager(view.getContext());
	}

	@FragmentScope
	@Provides
	@Named("History")
	public static SupportQuickAdapter provideHistoryAdapter() {
		return new HistoryAdapter(null);
	}

	@FragmentScope
	@Provides
	@Named("HotSearch")
	public static SupportQuickAdapter provideHotSearchAdapter() {
		return new HotSearchAdapter(null);
	}

	@FragmentScope
	@Provides
	@Named("HotClassify")
	public static SupportQuickAdapter provideHotClassifyAdapter() {
		return new HotClassifyAdapter(null);
	}

	@FragmentScope
	@Provides
	public static RecyclerView.ItemDecoration provideSpacingItemDecoration() {
		return new SpaceItemDecoration(8, 0, 8, 0);
	}

	@Binds
	public abstract SearchHistoryContract.Model bindSearchSubcomponent(SearchModel model);
}
