/*
 * Supplies a StoreRoleMenuAdapter via StoreRoleModule.provideRoleMenuAdapter. That method builds a
 * new adapter with a null argument on each call, and this stateless factory caches nothing, so
 * every get() returns a fresh one.
 */
package app.di;

import com.syratix.merchant.mvp.ui.store.adapter.StoreRoleMenuAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoleMenuAdapterFactory implements Factory<StoreRoleMenuAdapter> {
  public static final RoleMenuAdapterFactory INSTANCE = new RoleMenuAdapterFactory();

  @Override
  public StoreRoleMenuAdapter get() {
    return proxyProvide();
  }

  public static RoleMenuAdapterFactory create() {
    return INSTANCE;
  }

  public static StoreRoleMenuAdapter proxyProvide() {
    // A null adapter throws NullPointerException with this message.
    return Preconditions.checkNotNull(StoreRoleModule.provideRoleMenuAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
