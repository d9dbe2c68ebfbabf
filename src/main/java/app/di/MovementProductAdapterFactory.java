/*
 * Supplies MovementProductModule's adapter, which is a new MovementProductListAdapter on each
 * provideAdapter call. The factory needs no inputs, so one shared instance exists. The null check
 * cannot trip here because the module method returns a freshly constructed object.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovementProductAdapterFactory implements Factory<SupportQuickAdapter> {
  public static final MovementProductAdapterFactory instance = new MovementProductAdapterFactory();

  public static MovementProductAdapterFactory getInstance() {
    return instance
        ;
  }
  
  @Override
  public SupportQuickAdapter get() {
    return provideAdapter();
  }

  public static SupportQuickAdapter provideAdapter() {
    return Preconditions.checkNotNull(MovementProductModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
