/*
 * Builds a two-button confirmation dialog from view_my_dialog_delete, with a negative button and a
 * delete button. The constructor inflates the layout and creates the Dialog at once, so each
 * setter works right after construction and returns this for chaining, and show comes last. Button
 * clicks are passed to the caller's DialogInterface listener along with the underlying Dialog.
 * Nothing here dismisses the dialog on a click, so listeners must do that themselves. The dialog
 * starts non-cancelable unless setCancelable changes it.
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
public class DeleteDialog {

    public Context context;

    public Dialog dialog;
    public Display display;

    public ViewGroup container;
    public TextView titleView;
    public TextView messageView;
    public Button negativeButton;
    public Button deleteButton;

    public DeleteDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        initView();
    }

    public final DeleteDialog initView() {
        // Inflated with no parent, so the root's layout params from XML are dropped; the container
        // gets explicit WRAP_CONTENT params below instead.
        View view = LayoutInflater.from(context).inflate(R.layout.view_my_dialog_delete, null);

        container = view.findViewById(com.syratix.merchant.R.id.container);
        titleView = view.findViewById(R.id.txt_title);
        messageView = view.findViewById(R.id.txt_msg);
        negativeButton = view.findViewById(R.id.btn_neg);
        deleteButton = view.findViewById(R.id.btn_delete);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // Back presses and outside touches do not close the dialog until setCancelable(true) is
        // called.
        dialog.setCancelable(false);
        dialog.setContentView(view);

        // 调整dialog背景大小
        container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public DeleteDialog setTitle(@StringRes final int titleId) {
        titleView.setText(titleId);
        return this;
    }

    public DeleteDialog setTitle(@Nullable final CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public DeleteDialog setMessage(@StringRes final int messageId) {
        messageView.setText(messageId);
        return this;
    }

    public DeleteDialog setMessage(@Nullable final CharSequence message) {
        messageView.setText(message);
        return this;
    }

    /**
     * Resolves the string through the context and delegates, so both overloads install the same
     * click handling.
     */
    public DeleteDialog setNegativeButton(@StringRes final int textId, final DialogInterface.OnClickListener listener) {
        this.setNegativeButton(context.getText(textId), listener);
        return this;
    }

    public DeleteDialog setNegativeButton(final CharSequence text, final DialogInterface.OnClickListener listener) {
        negativeButton.setText(text);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the Dialog, not this wrapper, together with
                // BUTTON_NEGATIVE. A null listener only fails here, when the button is clicked,
                // not when it is set.
                listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
        });
        return this;
    }

    public DeleteDialog setDeleteButton(@StringRes final int textId, final DialogInterface.OnClickListener listener) {
        this.setDeleteButton(context.getText(textId), listener);
        return this;
    }

    public DeleteDialog setDeleteButton(final CharSequence text, final DialogInterface.OnClickListener listener) {
        deleteButton.setText(text);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete button reports BUTTON_POSITIVE, so a shared listener treats delete as
                // the positive choice.
                listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        });
        return this;
    }

    /**
     * Replaces the non-cancelable default set in initView; it can be called before or after show.
     */
    public DeleteDialog setCancelable(final boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
