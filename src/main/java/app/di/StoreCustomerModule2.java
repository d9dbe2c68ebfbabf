/*
 * Dagger module for the store customer fragment: binds CustomerContract.CustomerModel to
 * StoreCustomerModel and provides fragment-scoped pieces built from the injected CustomerView's
 * getViewContext(): a wrapping row FlexboxLayoutManager and a StoreCustomerSourceAdapter, both
 * qualified as "Source", plus a loading TipDialog.
 */
package app.di;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import app.contract.CustomerContract;
import com.jess.arms.di.scope.FragmentScope;
import dialog.TipDialog;
import com.syratix.merchant.mvp.model.StoreCustomerModel;
import com.syratix.merchant.mvp.ui.store.adapter.StoreCustomerSourceAdapter;

import javax.inject.Named;

@dagger.Module
public abstract class StoreCustomerModule2 {
    @dagger.Binds
    public abstract CustomerContract.CustomerModel bindStoreCustomerView(StoreCustomerModel storeCustomerModel);

    @FragmentScope
    @Named("Source")
    @dagger.Provides
    public static FlexboxLayoutManager provideSourceFlexboxLayoutManager(CustomerContract.CustomerView view) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(view.getViewContext());
        //设置是否换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        //设置主轴排列方式
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //设置子变在水平方向的摆放位置
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        //设置子元素垂直布局对齐方式
        layoutManager.setAlignItems(AlignItems.STRETCH);
        return layoutManager;
    }

    /**
     * Carries the same "Source" qualifier, so an unqualified SupportQuickAdapter request is not
     * satisfied by this method.
     */
    @FragmentScope
    @Named("Source")
    @dagger.Provides
    public static SupportQuickAdapter provideSourceAdapter() {
        return new StoreCustomerSourceAdapter(null);
    }

    @FragmentScope
    @dagger.Provides
    public static TipDialog provideLoadingDialog(CustomerContract.CustomerView view) {
        // The builder and the text both use getViewContext(); the type is 1 and buildCancelable
        // receives false.
        return new TipDialog.TypeBuilder(view.getViewContext())
                .setType(1)
                .setText(view.getViewContext().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }
}
