/*
 * Supplies the customer-source SupportQuickAdapter from StoreCustomerModule2.provideSourceAdapter,
 * which builds a StoreCustomerSourceAdapter; having no dependencies, it uses a single shared
 * INSTANCE.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceAdapterFactory implements Factory<SupportQuickAdapter> {
  public static final SourceAdapterFactory INSTANCE = new SourceAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    return provideSourceAdapter();
  }

  public static SourceAdapterFactory create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideSourceAdapter() {
    // A null adapter throws with this message.
    return Preconditions.checkNotNull(StoreCustomerModule2.provideSourceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
