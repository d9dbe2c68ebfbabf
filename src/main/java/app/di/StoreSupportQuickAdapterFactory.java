/*
 * Hands Dagger the SupportQuickAdapter made by ProductFilterModule.provideCustomerResaleAdapter.
 * The call takes no inputs, so create() always returns the shared INSTANCE, and a null adapter
 * ends in a NullPointerException with the message below.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreSupportQuickAdapterFactory implements Factory<SupportQuickAdapter> {
  public static final StoreSupportQuickAdapterFactory INSTANCE =
      new StoreSupportQuickAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    return provideStoreSupportQuickAdapter();
  }

  public static StoreSupportQuickAdapterFactory create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideStoreSupportQuickAdapter() {
    return Preconditions.checkNotNull(
        ProductFilterModule.provideCustomerResaleAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
