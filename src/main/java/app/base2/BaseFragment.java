/*
 * Base fragment that ties an RxLifecycle subject, optional EventBus registration, ButterKnife view
 * binding and an injected presenter to the fragment lifecycle. Subclasses supply their view
 * through initView and load data in initData, which runs from onActivityCreated after binding.
 * Each lifecycle callback emits the matching FragmentEvent, after super on the way up and before
 * super on the way down. Unlike BaseActivity, EventBus registration is off unless
 * isEventBusEnabled is overridden to return true.
 */
package app.base2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.simple.eventbus.EventBus;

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

  /**
   * Set in onAttach and cleared in onDetach, so it is null outside that window.
   */
  public Context context;
  public Unbinder unbinder;

  /**
   * Replays the latest FragmentEvent to each new subscriber.
   */
  public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

  /**
   * Assigned by BaseFragmentMembersInjector; may be null.
   */
  @Inject
  @Nullable
  public P presenter;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
    lifecycleSubject.onNext(FragmentEvent.ATTACH);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The same check guards unregister in onDestroy, so an override must return a constant value.
    if (isEventBusEnabled()) {
      EventBus.getDefault().register(this);
    }
    lifecycleSubject.onNext(FragmentEvent.CREATE);
  }

  /**
   * The subclass's view from {@link #initView}, bound with ButterKnife; {@link #initData} runs
   * later, in {@link #onActivityCreated}.
   */
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = this.initView(inflater, container, savedInstanceState);
    // When the view is recreated, for example after returning from the back stack, the old binding
    // is still held and is released before the new view is bound.
    if (unbinder != null && unbinder != Unbinder.EMPTY) {
      unbinder.unbind();
    }
    // A null view from initView leaves unbinder null.
    unbinder = view != null ? ButterKnife.bind(this, view) : null;
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Views are bound and the subclass's onViewCreated has run.
    initData(savedInstanceState);
  }

  @Override
  public void onStart() {
    super.onStart();
    lifecycleSubject.onNext(FragmentEvent.START);
  }

  @Override
  public void onResume() {
    super.onResume();
    lifecycleSubject.onNext(FragmentEvent.RESUME);
  }

  @Override
  public void onPause() {
    lifecycleSubject.onNext(FragmentEvent.PAUSE);
    super.onPause();
  }

  @Override
  public void onStop() {
    lifecycleSubject.onNext(FragmentEvent.STOP);
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    lifecycleSubject.onNext(FragmentEvent.DESTROY);
    super.onDestroy();
    if (isEventBusEnabled()) {
      EventBus.getDefault().unregister(this);
    }
    // Unbound here rather than in onDestroyView: subclasses still use their bound views in
    // onDestroyView after calling super.
    if (unbinder != null && unbinder != Unbinder.EMPTY) {
      unbinder.unbind();
    }
    this.unbinder = null;
    if (presenter != null) {
      presenter.onDestroy();
    }
    this.presenter = null;
  }

  @Override
  public void onDetach() {
    lifecycleSubject.onNext(FragmentEvent.DETACH);
    super.onDetach();
    // Drops the context reference so the fragment does not hold the activity after detaching.
    this.context = null;
  }

  @NonNull
  @Override
  public synchronized Cache<String, Object> getCache() {
    // Uses getActivity, so the first call must come while the fragment is attached; later calls
    // return the same FRAGMENT_CACHE instance.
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

  /**
   * Does nothing until onCreateView has returned a view, and toolBarId must exist in that view.
   * Its navigation button calls onBackPressed on mActivity.
   */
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
