/*
 * Builds a general two-button dialog from view_my_dialog, with a negative and a positive button.
 * All views and the Dialog are created in the constructor, so the chained setters can run in any
 * order before show. Each button forwards its click to the given DialogInterface listener with the
 * underlying Dialog and the matching BUTTON_ constant. Nothing here dismisses the dialog on a
 * click, and it starts non-cancelable.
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
public class MyDialog {

    public Context context;

    public Dialog dialog;
    public Display display;

    public ViewGroup container;
    public TextView titleView;
    public TextView messageView;
    public Button negativeButton;
    public Button positiveButton;

    public MyDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        initView();
    }

    public final MyDialog initView() {
        // No parent is passed, so the container's size comes from the WRAP_CONTENT params set
        // below rather than from the XML.
        View view = LayoutInflater.from(context).inflate(R.layout.view_my_dialog, null);

        container = view.findViewById(com.syratix.merchant.R.id.container);
        titleView = view.findViewById(R.id.txt_title);
        messageView = view.findViewById(R.id.txt_msg);
        negativeButton = view.findViewById(R.id.btn_neg);
        positiveButton = view.findViewById(R.id.btn_pos);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // Starts non-cancelable, so the back key and outside touches leave it open; setCancelable
        // can reverse this.
        dialog.setCancelable(false);
        dialog.setContentView(view);

        // 调整dialog背景大小
        container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public MyDialog setTitle(@StringRes final int titleId) {
        titleView.setText(titleId);
        return this;
    }

    public MyDialog setTitle(@Nullable final CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public MyDialog setMessage(@StringRes final int messageId) {
        messageView.setText(messageId);
        return this;
    }

    public MyDialog setMessage(@Nullable final CharSequence message) {
        messageView.setText(message);
        return this;
    }

    /**
     * Looks up the text resource through the context and then uses the CharSequence overload.
     */
    public MyDialog setNegativeButton(@StringRes final int textId, final DialogInterface.OnClickListener listener) {
        this.setNegativeButton(context.getText(textId), listener);
        return this;
    }

    public MyDialog setNegativeButton(final CharSequence text, final DialogInterface.OnClickListener listener) {
        negativeButton.setText(text);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read only at click time, so passing null fails on the click
                // rather than here; it receives the Dialog and BUTTON_NEGATIVE.
                listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
        });
        return this;
    }

    public MyDialog setPositiveButton(@StringRes final int textId, final DialogInterface.OnClickListener listener) {
        this.setPositiveButton(context.getText(textId), listener);
        return this;
    }

    public MyDialog setPositiveButton(final CharSequence text, final DialogInterface.OnClickListener listener) {
        positiveButton.setText(text);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports BUTTON_POSITIVE, so one listener can tell the two buttons apart by the
                // which argument.
                listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        });
        return this;
    }

    /**
     * Overrides the false set in initView.
     */
    public MyDialog setCancelable(final boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
