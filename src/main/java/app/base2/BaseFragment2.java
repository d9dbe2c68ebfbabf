/*
 * Base fragment that wires a presenter, ButterKnife binding, an optional EventBus registration and
 * an Rx lifecycle stream into the framework callbacks. Each callback pushes the matching
 * FragmentEvent into mLifecycleSubject. Attach, create, create-view, start and resume are pushed
 * after super; pause, stop, destroy-view, destroy and detach are pushed before it. The subclass's
 * initView supplies the content in onCreateView, where it is bound and optionally placed under a
 * status-bar spacer, and initData follows in onActivityCreated. onDestroy releases the binding and
 * destroys and drops the presenter, so neither is usable afterward.
 */
package app.base2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.syratix.merchant.R;
import com.trello.rxlifecycle2.android.FragmentEvent;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import app.constant.ParamKeys;
import host.BackHandleFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.base.delegate.IFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.simple.eventbus.EventBus;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

public abstract class BaseFragment2<P extends com.jess.arms.mvp.IPresenter> extends BackHandleFragment implements IFragment, FragmentLifecycleable, ParamKeys {

    public Context mContext;
    /**
     * Simple name of the runtime class, so each subclass gets its own tag.
     */
    public final String TAG = this.getClass().getSimpleName();
    public Cache<String, Object> cache;
    public Toolbar mToolbar;
    public Unbinder mUnbinder;
    //管理生命周期
    public final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();
    /**
     * Filled by PresenterMembersInjector; it stays null when no injection happens, and onDestroy
     * resets it to null after calling the presenter's onDestroy.
     */
    @Nullable
    @Inject
    public P mPresenter;
    /**
     * 上一次点击时间
     */
    public long mLastClickTime;
    /**
     * Minimum gap in milliseconds that isFastClick checks.
     */
    public final static int CLICK_INTERVAL_MS = 1000;

    /**
     * 距上一次调用是否已超过点击间隔
     *
     * @return true 已超过间隔，否则未超过
     */
    public boolean isFastClick() {
        // Returns true when at least CLICK_INTERVAL_MS has passed since the previous call, and
        // every call moves mLastClickTime forward, blocked or not. With calls at 5000, 5400 and
        // 6200 ms, the second and third both return false, because each is measured from the call
        // just before it. The first call compares against 0 and so returns true.
        long now = System.currentTimeMillis();
        boolean isFastClick = (now - mLastClickTime) >= CLICK_INTERVAL_MS;
        mLastClickTime = now;
        return isFastClick;
    }

    /**
     * 设置ToolBar
     *
     * @param toolBarId      ToolBar的id
     * @param navigationIcon 导航栏图标,可以为0
     */
    public void setToolbarWithIcon(int toolBarId, @DrawableRes int navigationIcon) {
        // Does nothing before the view exists, so call it from onViewCreated or later; an icon of
        // 0 keeps the toolbar's own icon, and the navigation button goes to mActivity's back
        // press.
        if (this.getView() != null) {
            mToolbar = this.getView().findViewById(toolBarId);
            if (navigationIcon != 0) {
                mToolbar.setNavigationIcon(navigationIcon);
            }
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.onBackPressed();
                }
            });
        }
    }

    /**
     * 设置ToolBar
     *
     * @param toolBarId ToolBar的id
     */
    public void setToolbar(int toolBarId) {
        setToolbarWithIcon(toolBarId, 0);
    }

    public void setGestureEnabled(boolean enabled) {
        // just no implementation.
    }

    @Override
    public boolean isSlideBackEnabled() {
        return false;
    }

    @Override
    public void onStart2() {
        super.onStart2();
        initImmersionBar();
    }

    @NonNull
    @Override
    public synchronized Cache<String, Object> getCache() {
        // Built lazily from the host activity's app component on first use; synchronized so that
        // concurrent first calls share one cache.
        if (cache == null) {
            cache = ArmsUtils.obtainAppComponentFromContext(this.getActivity()).cacheFactory().build(CacheType.DEFAULT);
        }
        return cache;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mLifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy use the same isEventBusEnabled check,
        // so it must give the same answer both times.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        mLifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView runs exactly once on either branch. Override hasTitleBar to return false to
        // skip the wrapper. The content view is bound with ButterKnife; initData runs later, in
        // onActivityCreated.
        View view = initView(inflater, container, savedInstanceState);
        // When the view is recreated after onDestroyView, the earlier binding is released before
        // the new view is bound; a null view leaves mUnbinder null.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = view != null ? ButterKnife.bind(this, view) : null;
        return hasTitleBar() ? wrapWithTitleBar(view) : view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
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
        mLifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Emitted before super, so subscriptions bound to this event end while the fragment is
        // still in its earlier state.
        mLifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        // Unbound here rather than in onDestroyView: subclasses still use their bound views in
        // onDestroyView after calling super.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        if (mPresenter != null) mPresenter.onDestroy();
        this.mPresenter = null;
    }

    @Override
    public void onDetach() {
        mLifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
        // Cleared so the fragment no longer holds its old context once detached.
        this.mContext = null;
    }

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        // BehaviorSubject hands each new subscriber the latest event, so late subscribers still
        // learn the current lifecycle stage.
        return mLifecycleSubject;
    }

    public boolean hasTitleBar() {
        return true;
    }

    public final View wrapWithTitleBar(View view) {
        // Builds a vertical LinearLayout holding a zero-height spacer and then the content view;
        // ImmersionBar gives the spacer a top margin, so the content starts below the status bar.
        LinearLayout rootLayout = new LinearLayout(mActivity);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(params);

        View titleBarView = new View(mActivity);
        LinearLayout.LayoutParams wrapTitleBarParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        titleBarView.setLayoutParams(wrapTitleBarParams);
        ImmersionBar.setTitleBarMarginTop(mActivity, titleBarView);
        rootLayout.addView(titleBarView);
        rootLayout.addView(view);
        return rootLayout;
    }

    public void initImmersionBar() {
        // Runs on each onStart2, so the dark status-bar font, dark navigation icons and primary
        // navigation-bar colour are applied again whenever the fragment starts.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).navigationBarColor(
                R.color.colorPrimary).init();
    }
}
