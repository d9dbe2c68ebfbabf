/*
 * Wires the poster screen at @FragmentScope. UserSettingModel backs SocialBindContract.Model, and
 * the view yields a horizontal layout manager, a loading TipDialog, a configured UMShareAPI and
 * RxPermissions, while the adapter and the PagerSnapHelper need no inputs. The layout manager uses
 * getContext(), and the dialog, share API and permissions use getHostActivity().
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.UserSettingModel;
import com.syratix.merchant.mvp.ui.user.adapter.UserPosterAdapter;

import com.jess.arms.di.scope.FragmentScope;
import app.contract.SocialBindContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dialog.TipDialog;

/**
 * Fragment-level providers for the poster screen. Every view-dependent object is built from the
 * SocialBindContract.View passed in.
 */
@Module
public abstract class UserPosterModule {


  @Binds
  public abstract SocialBindContract.Model bindBuilder(UserSettingModel model);

  @FragmentScope
  @Provides
  public static LinearLayoutManager horizontalLayoutManager(SocialBindContract.View view) {
    LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
    // Replaces the default vertical orientation, so items are laid out side by side.
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    return manager;
  }


  @FragmentScope
  @Provides
  public static TipDialog loadingDialog(SocialBindContract.View view) {
    return new TipDialog
      .TypeBuilder(view.getHostActivity())
      .setType(1)
      .setText(view.getHostActivity().getResources().getString(R.string.dialog_loading))
      .buildCancelable(false);
  }


  @FragmentScope
  @Provides
  public static UMShareAPI shareApi(SocialBindContract.View view) {
    UMShareAPI api = UMShareAPI.get(view.getHostActivity());
    UMShareConfig config = new UMShareConfig();
    config.isNeedAuthOnGetUserInfo(true);
    // The share config is applied before the API is returned, so injected users get
    // isNeedAuthOnGetUserInfo(true) already in effect.
    api.setShareConfig(config);
    return api;
  }


  @FragmentScope
  @Provides
  public static SupportQuickAdapter posterAdapter() {
    return new UserPosterAdapter(null);
  }

  @FragmentScope
  @Provides
  public static RxPermissions rxPermissions(SocialBindContract.View view) {
    return new RxPermissions(view.getHostActivity());
  }

  @FragmentScope
  @Provides
  public static androidx.recyclerview.widget.SnapHelper itemAnimator() {
    // Provided under the SnapHelper type; a PagerSnapHelper settles a scrolling list on a single
    // item, which pairs with the horizontal manager above.
    return new androidx.recyclerview.widget.PagerSnapHelper();
  }

}
