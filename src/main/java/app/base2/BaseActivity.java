/*
 * Base activity that drives an RxLifecycle subject, EventBus registration, ButterKnife binding and
 * an injected presenter from the Android lifecycle. onCreate emits CREATE, registers with
 * EventBus, inflates the layout given by getLayoutId and binds views, then calls initData.
 * onDestroy undoes these steps and destroys the presenter. Setup events are emitted after the
 * super call and teardown events before it, so subscribers hear of PAUSE, STOP and DESTROY while
 * the activity is still intact. A per-activity cache is built lazily on the first getCache call.
 */
package app.base2;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import host.BackHandleActivity;

import com.jess.arms.mvp.IPresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.syratix.commonres.widget.MyToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;

import com.jess.arms.base.delegate.IActivity;

import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;

public abstract class BaseActivity<P extends IPresenter> extends BackHandleActivity implements ActivityLifecycleable, IActivity {

  /**
   * Simple name of the runtime subclass, not of BaseActivity.
   */
  public final String tag = this.getClass().getSimpleName();

  public MyToolbar toolbar;

  public Unbinder unbinder;
  /**
   * 用于给本页面提供缓存的 {@link Cache}
   */
  public Cache<String, Object> cache;

  /**
   * A BehaviorSubject replays the latest event to new subscribers, so a late subscriber still
   * learns the current lifecycle state.
   */
  public final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

  /**
   * Call after setContentView so findViewById can find the toolbar; the action bar title is
   * hidden, leaving the toolbar layout to show its own.
   */
  public void setupToolbar(int toolBarId, boolean displayHomeAsUpEnabled) {
    this.toolbar = findViewById(toolBarId);
    this.setSupportActionBar(toolbar);
    this.getSupportActionBar().setDisplayShowTitleEnabled(false);
    this.getSupportActionBar().setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled);
  }

  public void setupToolbar(int toolBarId) {
    this.setupToolbar(toolBarId, true);
  }

  /**
   * Set by BaseActivityMembersInjector; it may stay null, which is why onDestroy checks it.
   */
  @Inject
  @Nullable
  public P presenter;

  /**
   * 布局 id 为 {@code 0} 时不调用 {@link android.app.Activity#setContentView(int)}
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleSubject.onNext(ActivityEvent.CREATE);
    if (isEventBusEnabled()) {
      EventBus.getDefault().register(this);
    }
    int layoutResId = 0;
    try {
      // With 0, ButterKnife is not bound either and unbinder stays null.
      layoutResId = getLayoutId(savedInstanceState);
      if (layoutResId != 0) {
        setContentView(layoutResId);
        //绑定到butterknife
        unbinder = ButterKnife.bind(this);
      }
    } catch (Exception e) {
      // Both branches rethrow, so a failing getLayoutId or inflation aborts onCreate before
      // initData runs; only non-InflateException errors are printed first.
      if (e instanceof InflateException) {
        throw e;
      } else {
        e.printStackTrace();
        throw e;
      }
    }
    initData(savedInstanceState);
  }

  @Override
  public void onStart() {
    super.onStart();
    lifecycleSubject.onNext(ActivityEvent.START);
  }

  @Override
  public void onResume() {
    super.onResume();
    lifecycleSubject.onNext(ActivityEvent.RESUME);
  }

  @Override
  public void onPause() {
    lifecycleSubject.onNext(ActivityEvent.PAUSE);
    super.onPause();
  }

  @Override
  public void onStop() {
    lifecycleSubject.onNext(ActivityEvent.STOP);
    super.onStop();
  }

  @Override
  public void onDestroy() {
    lifecycleSubject.onNext(ActivityEvent.DESTROY);
    super.onDestroy();
    // Uses the same check as onCreate, so an override of isEventBusEnabled must return a constant
    // value to keep register and unregister paired.
    if (isEventBusEnabled()) {
      EventBus.getDefault().unregister(this);
    }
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
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();  // 实现 back 逻辑
        break;
      default:
        break;
    }
    // The home item still falls through to the super result after going back.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean isBackEnabled() {
    return true;
  }

  @NonNull
  @Override
  public synchronized Cache<String, Object> getCache() {
    // Synchronized so that concurrent first calls build a single ACTIVITY_CACHE instance.
    if (cache == null) {
      cache =
              ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY_CACHE);
    }
    return cache;
  }

  @NonNull
  @Override
  public final Subject<ActivityEvent> provideLifecycleSubject() {
    return this.lifecycleSubject;
  }

  @Override
  public boolean isEventBusEnabled() {
    return true;
  }

  @Override
  public View onCreateView(String name, Context context, AttributeSet attrs) {
    return super.onCreateView(name, context, attrs);
  }
}
