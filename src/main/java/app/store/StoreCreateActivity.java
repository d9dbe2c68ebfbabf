package app.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import navigation.NavigationTarget;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.ui.login.fragment.LoginFragment;
import com.syratix.merchant.mvp.ui.store.fragment.create.StoreDetailFragment;
import com.syratix.merchant.mvp.ui.store.fragment.create.StoreIntroFragment;
import com.syratix.merchant.mvp.ui.store.fragment.create.StoreTypeFragment;

import app.base2.BaseFragment2;

@Route(path = "/store/create")
public class StoreCreateActivity extends BaseFragment2 {

    public static StoreCreateActivity newInstance() {
        return new StoreCreateActivity();
    }

    @Override
    public void setupComponent(@androidx.annotation.NonNull app.di2.AppComponent appComponent) {

    }

    @Override
    public View initView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_create, container, false);
    }

    @Override
    public void onLazyInitView(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The intro fragment is added to fl_container only when findChildFragment finds no StoreIntroFragment, and
        // only after super.onLazyInitView has run.
        if (findChildFragment(StoreIntroFragment.class) == null) {
            loadRootFragment(R.id.fl_container, StoreIntroFragment.newInstance());
        }
    }

    @Override
    public void initData(@androidx.annotation.Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@androidx.annotation.Nullable Object data) {

    }

    /**
     * The store creation flow is over, skipped or with the store created: the page closes.
     */
    public void onStepFinished() {
        pop();
    }

    @Override
    public boolean onBackPressed() {
        // The cast below requires StoreTypeFragment and StoreDetailFragment to be host.BackHandleFragment, so any
        // type added to this check must be one too or it throws ClassCastException. Returning true
        // keeps super.onBackPressed() from running for these two.
        NavigationTarget topTarget = getTopChildFragment();
        if(topTarget != null &&
                (topTarget instanceof StoreTypeFragment || topTarget instanceof StoreDetailFragment)){
            ((host.BackHandleFragment) topTarget).pop();
            return true;
        }
        return super.onBackPressed();
    }
}
