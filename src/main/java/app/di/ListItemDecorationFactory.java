/*
 * Supplies a RecyclerView.ItemDecoration from OrderPaymentModule.provideItemDecoration. The
 * factory holds only its shared INSTANCE, which create() returns, and get() calls the module each
 * time.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  public static final ListItemDecorationFactory INSTANCE = new ListItemDecorationFactory();

  @Override
  public RecyclerView.ItemDecoration get() {
    return proxyProvide();
  }

  public static ListItemDecorationFactory create() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration proxyProvide() {
    // A null from the module method fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(OrderPaymentModule.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
