/*
 * Edits one store contact text value. newInstance packs the store id, type, contentType, title and
 * current value into the arguments, and initData reads them back to fill the toolbar, the heading
 * and the edit box. On submit, non-empty text goes to the presenter, and the type decides whether
 * updateStoreExtra or updateStoreContent is called. When showLoadingText is called, it shows a
 * toast, returns the edited text as a fragment result under KEY_CONTENT and pops this fragment.
 * getContent reads that text back out of such a result bundle.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.base2.BaseFragment2;
import app.contract.StoreContract;
import app.di4.StoreContactsSettingComponent3;
import app.common.ClipboardHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;

import dialog.TipDialog;

import util.ToastUtils;

import javax.inject.Inject;

import app.di2.AppComponent;

public class StoreContactsSettingFragment extends BaseFragment2<StoreManagePresenter> implements StoreContract.StoreView, View.OnClickListener {
    /**
     * These keys are shared by the argument bundle and the result bundle, and KEY_CONTENT is used
     * in both directions. The id and the type are stored under the literal keys "id" and "type"
     * instead.
     */
    public static final String KEY_CONTENT_TITLE = "contentTitle";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_CONTENT_TYPE = "contentType";

    @BindView(R.id.edt_content)
    public EditText edtContent;
    @Inject
    public TipDialog loadingDialog;
    @BindView(R.id.tv_content_title)
    public TextView tvContentTitle;

    /**
     * These are filled from the arguments in initData. In onClick, type selects which presenter
     * update runs, and storeId and contentType are passed through to it.
     */
    public String storeId;
    public String type;
    public String contentType;

    /**
     * The values are stored exactly as given. The literal keys "id" and "type" must match the ones
     * initData reads.
     */
    public static StoreContactsSettingFragment newInstance(String id, String type, String contentType, String contentTitle, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", type);
        bundle.putString(KEY_CONTENT, content);
        bundle.putString(KEY_CONTENT_TYPE, contentType);
        bundle.putString(KEY_CONTENT_TITLE, contentTitle);
        StoreContactsSettingFragment fragment = new StoreContactsSettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the KEY_CONTENT entry of a result bundle. A null bundle gives an empty string, but a
     * bundle without the key gives null from getString.
     */
    public static String getContent(Bundle bundle) {
        String content = new String();
        if (bundle != null) {
            content = bundle.getString(KEY_CONTENT);
        }
        return content;
    }

    /**
     * Besides showing s, this call ends the screen. It passes result code -1, the same value as
     * Activity.RESULT_OK, with the current text, then pops the fragment.
     */
    @Override
    public void showLoadingText(String s) {
        TipToast.create(mContext, 2, s).show();
        String content = null;
        // Once the views are unbound, edtContent is null and the result carries a null content.
        if (edtContent != null) {
            content = edtContent.getText().toString();
        }
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CONTENT, content);
        setFragmentResult(-1, bundle);
        pop();
    }

    /**
     * The fragment must be created through newInstance, because getArguments is used without a
     * null check. The view at R.id.toolbar must be a MyToolbar for the casts to succeed, and the
     * same prefixed title is used for both the toolbar and the heading.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        storeId = bundle.getString("id");
        type = bundle.getString("type");
        contentType = bundle.getString(KEY_CONTENT_TYPE);
        String content = bundle.getString(KEY_CONTENT);
        String contentTitle = bundle.getString(KEY_CONTENT_TITLE);
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("修改" + contentTitle);
        // The edit box starts with the current value, so the user edits it rather than retyping
        // it.
        edtContent.setText(content);
        tvContentTitle.setText("修改" + contentTitle);
    }

    @OnClick(R.id.btn_submit)
    @Override
    public void onClick(View v) {
        // Only btn_submit is wired to this method, but the id check makes any other view routed
        // here do nothing.
        int id = v.getId();
        if (id != R.id.btn_submit) {
            return;
        }
        String content = edtContent.getText().toString();
        // Empty input is ignored: no request is sent and no message is shown.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // types "0" and "1" go through the extra update, type "2" through the content update
        if (StringUtils.equals(type, "0")
                || StringUtils.equals(type, "1")) {
            // Only the extra update receives type itself. For example, type "1" calls
            // updateStoreExtra(storeId, "1", contentType, content). Any type other than "0", "1"
            // or "2", including null, sends nothing.
            mPresenter.updateStoreExtra(storeId, type, contentType, content);
        } else if (StringUtils.equals(type, "2")) {
            mPresenter.updateStoreContent(storeId, contentType, content);
        }
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setGestureEnabled(false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * A dialog still showing is dismissed before the reference is dropped. After this point
     * showLoading and hideLoading must not be called, because they use loadingDialog without a
     * null check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        StoreContactsSettingComponent3
                .builder()
                .appComponent(ClipboardHelper.getAppComponent(getActivity()))
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the caller attaches the returned view to container.
        return inflater.inflate(R.layout.fragment_store_contacts_setting, container, false);
    }

    @Override
    public void showError(String e) {
        TipToast.create(mContext, 3, e).show();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public FragmentActivity getHostActivity() {
        return mActivity;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(mContext, message);
    }
}
