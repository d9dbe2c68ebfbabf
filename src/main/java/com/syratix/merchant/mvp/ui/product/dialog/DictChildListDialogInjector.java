/*
 * Fills a DictChildListDialog with a CommonDictPresenter, a list adapter, a layout manager and an
 * item decoration, each taken from a javax.inject Provider and written in as a Dagger
 * MembersInjector. The providers are fixed at construction, and each injectMembers call asks every
 * one of them once, presenter first. The static setters each write one dialog field and can be
 * called without an injector instance.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.CommonDictPresenter;

import javax.inject.Provider;

public final class DictChildListDialogInjector
    implements dagger.MembersInjector<DictChildListDialog> {
  /**
   * Final, so every dialog this injector fills draws its presenter from this same provider.
   */
  public final Provider<CommonDictPresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public DictChildListDialogInjector(Provider<CommonDictPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
  }

  @Override
  public void injectMembers(DictChildListDialog instance) {
    // presenter is injected into the base dialog
    app.base2.BaseDialogFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
      // The three setters from here are plain field writes with no link between them.
      injectAdapter(instance, adapterProvider.get());
      injectLayoutManager(instance, layoutManagerProvider.get());
      injectItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Takes the same four providers in the same order as the constructor and only wraps it.
   */
  public static dagger.MembersInjector<DictChildListDialog> create(
      Provider<CommonDictPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    return new DictChildListDialogInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  /**
   * No null check: a null instance throws NullPointerException on the write, and a null adapter is
   * stored as is.
   */
  public static void injectAdapter(DictChildListDialog instance, SupportQuickAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

    public static void injectItemDecoration(DictChildListDialog instance, RecyclerView.ItemDecoration mItemDecoration) {
    instance.itemDecoration = mItemDecoration;
  }

    public static void injectLayoutManager(DictChildListDialog instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.layoutManager = mLayoutManager;
  }
}
