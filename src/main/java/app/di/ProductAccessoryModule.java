/*
 * Dagger module for the product edit fragment: binds ProductEditContract.Model to
 * ProductCreateModel and provides fragment-scoped objects, including a wrapping row
 * FlexboxLayoutManager and an adapter both qualified as "accessory", RxPermissions, an
 * UploadHelper and a loading TipDialog. Every provider except the adapter and the UploadHelper
 * reads the injected ProductEditContract.View, so that view must be bound in the same component.
 */
package app.di;

import android.app.Application;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.R;
import app.contract.ProductEditContract;
import com.jess.arms.di.scope.FragmentScope;
import dialog.TipDialog;
import com.syratix.merchant.mvp.model.ProductCreateModel;
import com.syratix.merchant.mvp.ui.product.adapter.ProductAccessoryAdapter;
import upload.UploadHelper;

import javax.inject.Named;

@dagger.Module
public abstract class ProductAccessoryModule {
    @dagger.Binds
    public abstract ProductEditContract.Model bindProductCreateView(ProductCreateModel userInfoModel);

    @FragmentScope
    @Named("accessory")
    @dagger.Provides
    public static FlexboxLayoutManager provideAccessoryFlexboxLayoutManager(ProductEditContract.View view) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(view.getContext());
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

    @FragmentScope
    @Named("accessory")
    @dagger.Provides
    public static ProductAccessoryAdapter provideAccessoryAdapter() {
        return new ProductAccessoryAdapter(null);
    }

    @FragmentScope
    @dagger.Provides
    public static RxPermissions provideRxPermissions(ProductEditContract.View view) {
        // Built from the host FragmentActivity rather than the fragment, so permission requests go
        // through that activity.
        return new RxPermissions(view.getFragmentActivity());
    }

    @FragmentScope
    @dagger.Provides
    public static UploadHelper provideUploadConfig(Application application) {
        // Built from the Application, not the view, with a fixed string as its second argument.
        return new UploadHelper(application, "product_android");
    }

    @FragmentScope
    @dagger.Provides
    public static TipDialog provideLoadingDialog(ProductEditContract.View view) {
        // The builder context and the text resources both come from getFragmentActivity().
        return new TipDialog.TypeBuilder(view.getFragmentActivity())
                .setType(1)
                .setText(view.getFragmentActivity().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }
}
