package app.base2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

/**
 * Base of the app's dialogs. The framework's fragment callbacks hand it the app component on
 * attach ({@link #setupComponent}); the subclass then gives its content view from
 * {@link #initView}, which is bound with ButterKnife before {@link #initData} runs (after the
 * subclass's onViewCreated). Size, gravity and cancelling set with the setters (usually in
 * onCreate) are applied to the dialog window; size and gravity on every start.
 */
public abstract class BaseDialogFragment<P extends IPresenter> extends AppCompatDialogFragment
        implements IFragment, FragmentLifecycleable {

    public final String TAG = this.getClass().getSimpleName();
    public Context context;
    public Cache<String, Object> cache;
    public Unbinder unbinder;

    //管理生命周期
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Filled by BaseDialogFragmentMembersInjector and set to null again in onDestroy, so check
     * for null before use. Dialogs without a presenter leave it null.
     */
    @Inject
    @Nullable
    public P presenter;

    /** Window width, height and gravity; 0 leaves the window's own value. */
    public int dialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int dialogGravity = Gravity.CENTER;
    public boolean outsideCancelable = true;

    public void setDialogWidth(int width) {
        this.dialogWidth = width;
    }

    public void setDialogHeight(int height) {
        this.dialogHeight = height;
    }

    public void setDialogGravity(int gravity) {
        this.dialogGravity = gravity;
    }

    /**
     * Whether touching outside the window closes the dialog. The back key still closes it unless
     * setDialogCancelable(false) is called as well.
     */
    public void setOutsideCancelable(boolean cancelable) {
        this.outsideCancelable = cancelable;
        applyOutsideCancelable();
    }

    /** Whether back presses and outside touches may close the dialog. */
    public void setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        applyOutsideCancelable();
    }

    /**
     * Dialog.setCanceledOnTouchOutside(true) would make a non-cancelable dialog cancelable again,
     * so outside touches close the dialog only when it is cancelable at all.
     */
    public final void applyOutsideCancelable() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(outsideCancelable && isCancelable());
        }
    }

    /**
     * Shows the dialog with its class name as the fragment tag; does nothing while this dialog is
     * already added.
     */
    public void show(@NonNull FragmentManager manager) {
        if (isAdded()) {
            return;
        }
        show(manager, TAG);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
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
        applyOutsideCancelable();
        // Views are bound and the subclass's onViewCreated has run.
        initData(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (dialogWidth != 0) {
                params.width = dialogWidth;
            }
            if (dialogHeight != 0) {
                params.height = dialogHeight;
            }
            if (dialogGravity != 0) {
                params.gravity = dialogGravity;
            }
            window.setAttributes(params);
            // Removes the default inset background so MATCH_PARENT really fills the width.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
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
        // Unbound here rather than in onDestroyView, because subclasses still use their bound
        // views in onDestroyView after calling super. The bound fields are null afterwards.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
        if (presenter != null) {
            presenter.onDestroy();
        }
        this.presenter = null;
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
        this.context = null;
    }

    @Override
    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState);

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
        return lifecycleSubject;
    }
}
