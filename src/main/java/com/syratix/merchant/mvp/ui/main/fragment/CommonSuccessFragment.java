/*
 * Shows a result page whose title, given to newInstance, appears both in the toolbar and in the
 * body text; its OK button pops the fragment. It injects nothing, since setupComponent is empty.
 */
package com.syratix.merchant.mvp.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base2.BaseFragment2;
import app.di2.AppComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.syratix.commonres.widget.MyToolbar;
import com.syratix.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonSuccessFragment extends BaseFragment2 implements View.OnClickListener {

    public static CommonSuccessFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        CommonSuccessFragment fragment = new CommonSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String title;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_page_success, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs the arguments Bundle from newInstance; a fragment built without it fails here on
        // the null getArguments().
        title = getArguments().getString("title");
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode(); // 设置字体背景颜色
        ((MyToolbar) mToolbar).setToolbarTitle(title); //设置toolbar的标题的显示
        tvTitle.setText(title);
    }

    /**
     * Only the OK button is bound to this handler, and it closes the page with pop().
     */
    @OnClick({R.id.btn_ok})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                pop();
                break;
        }
    }
}
