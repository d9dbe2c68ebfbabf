/*
 * Supplies a SupportQuickAdapter by calling ProductFilterModule.provideAttrListAdapter, failing
 * with NullPointerException on a null result.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsignListAdapterFactory implements Factory<SupportQuickAdapter> {
  /**
   * Having no fields, one shared instance serves every create() call.
   */
  public static final ConsignListAdapterFactory INSTANCE = new ConsignListAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    // Nothing is cached: each get() builds through the module again.
    return provideAdapter();
  }

  public static ConsignListAdapterFactory create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideAdapter() {
    return Preconditions.checkNotNull(ProductFilterModule.provideAttrListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
