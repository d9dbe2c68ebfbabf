/*
 * Shows a centred pop-up with an advertising image that the user can tap or close. newInstance
 * stores the image address and the target link in the arguments. initData loads the image into the
 * bound view through the image loader that onCreate fetches from the app component. A tap on the
 * image reports a page address built from the link to the optional ResultCallback and then closes
 * the pop-up, while the close icon only closes it.
 */
package com.syratix.merchant.mvp.ui.main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.http.imageloader.ImageLoader;

import com.syratix.commonres.widget.SupportImageView;
import com.syratix.merchant.R;

import app.base2.BaseDialogFragment;

import app.callback2.ResultCallback;

import app.di2.AppComponent;

import app.common.ImageLoaderUtils;
import app.common.AppMessages;

import com.jess.arms.utils.ArmsUtils;

/**
 * 广告弹窗
 */
public class PopupAdDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * The values stored under "image" and "url" are read back in initData.
     */
    public static PopupAdDialog newInstance(String coverImage, String appUrl) {
        Bundle args = new Bundle();
        args.putString("image", coverImage);
        args.putString("url", appUrl);

        PopupAdDialog protocolDialog = new PopupAdDialog();
        protocolDialog.setArguments(args);
        return protocolDialog;
    }

    @BindView(R.id.iv_dialog_image)
    public SupportImageView ivDialogImage;

    /**
     * Not injected, because setupComponent is empty; onCreate fetches it from the app
     * component instead.
     */
    public ImageLoader dataCache;

    public String appUrl;
    public String coverImage;

    public ResultCallback callback;
    /**
     * Returns this so the call can be chained after newInstance. The callback is held until
     * onDestroyView clears it.
     */
    public PopupAdDialog setCallback(ResultCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_popup_ad, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setDialogGravity(Gravity.CENTER);
        setOutsideCancelable(false);

        // initData loads the image with dataCache and ivDialogImage, so it relies on running
        // after this line and after the views are bound.
        dataCache = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Either value is null if its argument was never set. The link is not checked here; it is
        // only passed to AppMessages.createPageUrl on a tap.
        coverImage = getArguments().getString("image");
        appUrl = getArguments().getString("url");

        // Loads the cover address through the placeholder variant of the loader helper, using the
        // loader fetched in onCreate.
        ImageLoaderUtils.loadPlaceholderImage(context, dataCache, ivDialogImage, coverImage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing callback means a tap can no longer reach the caller once the view is gone.
        // dataCache is dropped as well, and onCreate fetches it again if the fragment is created
        // anew.
        callback = null;

        dataCache = null;
    }

    @Override
    @OnClick({R.id.iv_dialog_image, R.id.iv_dialog_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_close:
                dismiss();
                break;
            case R.id.iv_dialog_image:
                // The callback is optional. Without one, a tap on the image just closes the
                // pop-up.
                if (null != callback) {
                    // The raw link becomes a page address through AppMessages.createPageUrl before
                    // it reaches the caller through onResult2.
                    callback.onResult2(AppMessages.createPageUrl(appUrl));
                }
                dismiss();
                break;
            default:
                break;
        }
    }

}
