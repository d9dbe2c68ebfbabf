/*
 * Supplies the shop app store screen's dependencies at @FragmentScope. ShopAppStoreModel answers
 * requests for LoginContract2.LoginModel2, and the loading TipDialog and the LinearLayoutManager
 * are both built from the LoginView.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.ShopAppStoreModel;

import com.jess.arms.di.scope.FragmentScope;
import app.contract.LoginContract2;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dialog.TipDialog;

/**
 * LoginContract2.LoginModel2 is bound to ShopAppStoreModel. The dialog and the list both take
 * getViewContext().
 */
@Module
public abstract class ShopAppStoreModule2 {


  @Binds
  public abstract LoginContract2.LoginModel2 bindBuilder(ShopAppStoreModel model);

  @FragmentScope
  @Provides
  public static TipDialog loadingDialog(LoginContract2.LoginView view) {
    // Reads getViewContext() twice, so both calls must return a usable context or getResources()
    // fails.
    return new TipDialog
      .TypeBuilder(view.getViewContext())
      .setType(1)
      .setText(view.getViewContext().getResources().getString(R.string.dialog_loading))
      .buildCancelable(false);
  }

  @FragmentScope
  @Provides
  public static RecyclerView.LayoutManager layoutManager(LoginContract2.LoginView view) {
    // Keeps the default LinearLayoutManager orientation, so the list is vertical, unlike
    // UserPosterModule's horizontal manager.
    return new LinearLayoutManager(view.getViewContext());
  }
}
