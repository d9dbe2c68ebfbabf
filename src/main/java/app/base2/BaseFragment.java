package app.base2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import host.BackHandleFragment;

import com.jess.arms.mvp.IPresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;

import com.jess.arms.base.delegate.IFragment;

import com.jess.arms.utils.ArmsUtils;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import app.constant.ParamKeys;

import com.jess.arms.integration.lifecycle.FragmentLifecycleable;

public abstract class BaseFragment<P extends IPresenter> extends BackHandleFragment
        implements FragmentLifecycleable, IFragment, ParamKeys {

  public final String tag = this.getClass().getSimpleName();
  public Toolbar toolbar;
  public Cache<String, Object> cache;

  public Context context;

  public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

  @Inject
  @Nullable
  public P presenter;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    return this.initView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.onDestroy();
    }
    this.presenter = null;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    this.context = null;
  }

  @NonNull
  @Override
  public synchronized Cache<String, Object> getCache() {
    if (cache == null) {

      cache = ArmsUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(CacheType.FRAGMENT_CACHE);
    }
    return cache;
  }

  @NonNull
  @Override
  public final Subject<FragmentEvent> provideLifecycleSubject() {
    return this.lifecycleSubject;
  }

  @Override
  public boolean isEventBusEnabled() {
    return false;
  }

  public void setupToolbar(int toolBarId, boolean displayHomeAsUpEnabled) {
    if (getView() != null) {
      this.toolbar = getView().findViewById(toolBarId);
      this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          BaseFragment.this.mActivity.onBackPressed();
        }
      });
    }
  }

  public void setupToolbar(int toolBarId) {
    this.setupToolbar(toolBarId, true);
  }
}
