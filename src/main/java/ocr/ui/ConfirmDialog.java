/*
 * Two-button confirmation dialog. Callers set the title, tip and button texts with chained setters
 * and set a ConfirmListener, then show the dialog. onCreate reads those fields once to fill the
 * layout, so later setter calls do not change a dialog that is already created. A tap on either
 * button reports to the listener and then dismisses the dialog.
 */
package ocr.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.webank.mbank.ocr.R;
import com.webank.mbank.ocr.tools.Utils;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    public String tip;
    public String title;
    public String yesText;
    public String noText;

    public ConfirmListener listener;

    public ConfirmDialog(Context context) {
        super(context);
    }

    /**
     * Returns this so the setters can be chained, for example setDialogTitle(t).setTip(s).
     * setListener returns void and so ends a chain.
     */
    public ConfirmDialog setDialogTitle(String title) {
        this.title = title;
        return this;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public ConfirmDialog setTip(String tip) {
        this.tip = tip;
        return this;
    }

    public ConfirmDialog setYesText(String text) {
        this.yesText = text;
        return this;
    }

    public ConfirmDialog setNoText(String text){
        this.noText = text;
        return this;
    }

    //接口，用于设置监听
    public interface ConfirmListener {
        /**
         * 对话框确定
         */
        void onConfirm();

        /**
         * 对话框取消
         */
        void onCancel();
    }

    /**
     * The listener is called without a null check, so it must be set before a button can be
     * tapped. Both buttons dismiss the dialog after the callback runs.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.wbocr_button_yes) {
            listener.onConfirm();
        } else if (viewId == R.id.wbocr_button_no) {
            listener.onCancel();
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.wb_cloud_ocr_dialog_layout);
        LinearLayout rootView = findViewById(R.id.wbocr_root_view);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        // If there is no window manager or display, onCreate returns here. The title, tip, button
        // texts and click listeners are then never applied.
        if(getWindow().getWindowManager() == null ||
                getWindow().getWindowManager().getDefaultDisplay() == null){
                return;
        }
        // The dialog width is the screen width minus 30dp on each side. For example, a 1080 px
        // screen where 30dp is 90 px gives 1080 − 180 = 900 px.
        int screenWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        // set the dialog layout inner have 30dp padding in the horizontal direction
        params.width = screenWidth - Utils.dp2px(getContext(), 30F) * 2;
        rootView.setLayoutParams(params);
        ((TextView)findViewById(R.id.wbocr_dialog_title)).setText(title);
        ((TextView)findViewById(R.id.wbocr_dialog_tip)).setText(tip);
        TextView yesBtn = findViewById(R.id.wbocr_button_yes);
        yesBtn.setText(yesText);
        TextPaint paint = yesBtn.getPaint();
        if(yesText != null)
            paint.measureText(yesText);
        TextView noBtn = findViewById(R.id.wbocr_button_no);
        noBtn.setText(noText);
        if(noText != null)
            paint.measureText(noText);
        Utils.dp2px(getContext(), 30F);
        LinearLayout.LayoutParams yesParams = (LinearLayout.LayoutParams) yesBtn.getLayoutParams();
        yesBtn.setLayoutParams(yesParams);
        LinearLayout.LayoutParams noParams = (LinearLayout.LayoutParams) noBtn.getLayoutParams();
        noBtn.setLayoutParams(noParams);
        noBtn.setOnClickListener(this);
        yesBtn.setOnClickListener(this);
        // Each button is hidden first and shown only if its text is non-null. Leaving setNoText
        // uncalled therefore gives a dialog with a single button.
        yesBtn.setVisibility(View.GONE);
        noBtn.setVisibility(View.GONE);
        if(yesText != null)
            yesBtn.setVisibility(View.VISIBLE);
        if(noText != null)
            noBtn.setVisibility(View.VISIBLE);
        // Touches outside the dialog do not close it. It closes only through a button or the back
        // key.
        setCanceledOnTouchOutside(false);
    }
}
