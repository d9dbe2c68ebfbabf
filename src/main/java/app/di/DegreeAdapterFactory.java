/*
 * Supplies a DegreeAdapter through a stateless shared factory: get() and the static
 * provideDegreeAdapter() both delegate to ProductCreateModule2.provideDegreeAdapter().
 */
package app.di;

import com.syratix.merchant.mvp.ui.product.adapter.DegreeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DegreeAdapterFactory implements Factory<DegreeAdapter> {
    public static final DegreeAdapterFactory INSTANCE = new DegreeAdapterFactory();

    @Override
    public DegreeAdapter get() {
        return provideDegreeAdapter();
    }

    public static DegreeAdapterFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Throws NullPointerException with the given message if the module returns null; otherwise
     * returns the module's adapter as is.
     */
    public static DegreeAdapter provideDegreeAdapter() {
        return Preconditions.checkNotNull(
                ProductCreateModule2.provideDegreeAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
