/*
 * Builds a one-button notice dialog from view_my_dialog_tips, with a title, a message and a
 * positive button. The constructor creates the views and the Dialog, the chained setters fill
 * them, and show displays the result. The button forwards its click to the caller's listener with
 * BUTTON_POSITIVE and does not dismiss the dialog itself.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syratix.merchant.R;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

// 弹窗组件
public class TipsDialog {

    public Context context;

    public Dialog dialog;
    public Display display;

    public ViewGroup container;
    public TextView titleView;
    public TextView messageView;
    public Button positiveButton;

    public TipsDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        initView();
    }

    public final TipsDialog initView() {
        // Inflated without a parent; the container's WRAP_CONTENT params are applied explicitly
        // below.
        View view = LayoutInflater.from(context).inflate(R.layout.view_my_dialog_tips, null);

        container = view.findViewById(com.syratix.merchant.R.id.container);
        titleView = view.findViewById(R.id.txt_title);
        messageView = view.findViewById(R.id.txt_msg);
        positiveButton = view.findViewById(R.id.btn_pos);

        // Unlike the two-button dialogs, this one never calls setCancelable(false), so it keeps
        // the Dialog default and can be cancelled with back unless setCancelable(false) is called.
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public TipsDialog setTitle(@StringRes final int titleId) {
        titleView.setText(titleId);
        return this;
    }

    public TipsDialog setTitle(@Nullable final CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TipsDialog setMessage(@StringRes final int messageId) {
        messageView.setText(messageId);
        return this;
    }

    public TipsDialog setMessage(@Nullable final CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public TipsDialog setPositiveButton(@StringRes final int textId, final DialogInterface.OnClickListener listener) {
        // Resolves the resource text through the context, then delegates so both overloads behave
        // the same.
        this.setPositiveButton(context.getText(textId), listener);
        return this;
    }

    public TipsDialog setPositiveButton(final CharSequence text, final DialogInterface.OnClickListener listener) {
        positiveButton.setText(text);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the underlying Dialog and BUTTON_POSITIVE; a null listener
                // fails only when clicked.
                listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        });
        return this;
    }

    public TipsDialog setCancelable(final boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
