/*
 * Shows the child entries of one dictionary code in a bottom dialog and reports the tapped entry
 * through a ResultCallback. newInstance stores the code in the arguments. initData reads the code
 * back, wires the injected adapter, layout manager and decoration into the RecyclerView, and asks
 * CommonDictPresenter to load the entries, which arrive through showKeyValues. A tap wraps the
 * chosen KeyValueBean in a message for the callback and closes the dialog. Teardown is split in
 * two: onDestroyView detaches everything from the RecyclerView, then onDestroy drops the injected
 * objects and the callback.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base2.BaseDialogFragment;
import app.callback2.ResultCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.app.util.ViewMetrics;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.presenter.CommonDictPresenter;
import app.common.AppMessages;
import app.di4.DaggerDictChildListComponent;
import app.contract.KeyValueContract;

import util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import app.di2.AppComponent;

public class DictChildListDialog extends BaseDialogFragment<CommonDictPresenter>
    implements KeyValueContract.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;

  @Inject
  public SupportQuickAdapter adapter;
  @Inject
  public RecyclerView.LayoutManager layoutManager;
  @Inject
  public RecyclerView.ItemDecoration itemDecoration;

  public String dictCode;
  public ResultCallback listener;

  public DictChildListDialog() {}

  /**
   * The code travels under the "id" key so it survives fragment re-creation; initData reads the
   * same key, so both must change together.
   */
  public static DictChildListDialog newInstance(String id) {
    Bundle args = new Bundle();
    args.putString("id", id);
    DictChildListDialog fragment = new DictChildListDialog();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * addItemDecoration adds a new entry on each call and onDestroyView removes it once, so this
   * should run only once for each created view.
   */
  public final void initRecyclerView() {
    adapter.openLoadAnimation();
    adapter.setOnItemClickListener(this);
    adapter.setOnItemChildClickListener(this);

    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(itemDecoration);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Relies on the dialog being built through newInstance, which always sets arguments; the
    // loaded code is then handed to the presenter.
    this.dictCode = getArguments().getString("id");
    initRecyclerView();

    presenter.loadDictionary(dictCode);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_dialog_common_dict_list, container, false);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Height is 65% of the screen, truncated to whole pixels: a 1920 px screen gives (int) 1248.0
    // = 1248 px.
    setDialogHeight((int) (ViewMetrics.getScreenHeight() * 0.65f));
    setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setDialogGravity(Gravity.BOTTOM);
  }

  @Override
  public void onClick(View v) {}

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    adapter = null;
    layoutManager = null;
    itemDecoration = null;
    listener = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Fragment calls onDestroyView before onDestroy, so the injected fields are still set here;
    // they are nulled only afterwards, in onDestroy.
    recyclerView.removeItemDecoration(itemDecoration);
    recyclerView.setLayoutManager(null);
    // Ends any pending load-more state before the adapter is released from this view.
    if (adapter.isLoading())
      adapter.loadMoreComplete();
    adapter.releaseHolders(recyclerView);
    adapter.setOnLoadMoreListener(null, null);
    // The adapter stays referenced until onDestroy, so clearing its listeners stops it from
    // calling back into this dialog after the view is gone.
    adapter.setOnItemClickListener(null);
    adapter.setOnItemChildClickListener(null);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Reads from the field, not from the adapter parameter of the same name; getItem yields null
    // for a position outside the data, which skips the callback.
    KeyValueBean keyValueBean = (KeyValueBean) this.adapter.getItem(position);
    if (keyValueBean != null) {
      if (listener != null) {
        listener.onResult2(AppMessages.createKeyValueMessage(keyValueBean));
      }
    }
    // The dialog closes on every tap, even when no item was found or no listener is set.
    dismissAllowingStateLoss();
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {}


  @Override
  public void setupComponent(@NonNull AppComponent appComponent) {
    DaggerDictChildListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }

  @Override
  public Context getContext() {
    return context;
  }

  @Override
  public void showMessage(@NonNull String message) {
    ToastUtils.show(context, message);
  }


  @Override
  public void showError(String message) {
    showMessage(message);
  }

  @Override
  public void showKeyValues(List<KeyValueBean> list) {
    // Replaces the whole list, so a second load shows only the newest entries.
    adapter.setNewData(list);
  }

  /**
   * Returns this so the call can be chained after newInstance.
   */
  public DictChildListDialog setCallback(ResultCallback listener) {
    this.listener = listener;
    return this;
  }
}
