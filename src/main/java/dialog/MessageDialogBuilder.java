/*
 * Builds a QMUI dialog whose body is a message text. The constructor sets an action divider of
 * thickness 1 coloured by a skin attribute. create forces action container orientation 1 before
 * the parent builds the dialog. onCreateContent and onCreateTitle coordinate on whether a message
 * exists: the message view gets a theme-defined top padding when there is no title, and the title
 * gets a theme-defined bottom padding when there is no message.
 */
package dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import androidx.annotation.Nullable;

import com.qmuiteam.qmui.util.QMUIResHelper;

public class MessageDialogBuilder extends com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder<MessageDialogBuilder> {
    public CharSequence message;

    public MessageDialogBuilder(Context context) {
        super(context);
        setActionDivider(1, R.attr.qmui_skin_support_dialog_action_divider_color, 0, 0);
    }

    @Override
    public com.qmuiteam.qmui.widget.dialog.QMUIDialog create(int btnDrawableRes) {
        setActionContainerOrientation(1);
        return super.create(btnDrawableRes);
    }

    public MessageDialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public MessageDialogBuilder setMessageRes(int idRes) {
        // Stores the resolved string, so afterwards it behaves the same as setMessage with that
        // text.
        message = getBaseContext().getResources().getString(idRes);
        return this;
    }

    @Override
    @Nullable
    public View onCreateContent(com.qmuiteam.qmui.widget.dialog.QMUIDialog dialog, QMUIDialogView root, Context context) {
        // A null or empty message yields no content view, and null is returned.
        if (message != null && message.length() > 0) {
            QMUISpanTouchFixTextView messageTv = new QMUISpanTouchFixTextView(context);
            QMUIResHelper.assignTextViewWithAttr(messageTv, R.attr.qmui_dialog_message_content_style);
            if (!hasTitle()) {
                // No AttributeSet is passed, so the values come only from the message content
                // style attribute and the theme.
                TypedArray ta = context.obtainStyledAttributes(null, R.styleable.QMUIDialogMessageTvCustomDef, R.attr.qmui_dialog_message_content_style, 0);
                // Loops over the indices actually present, so padding changes only when the theme
                // defines paddingTopWhenNotTitle; otherwise the styled padding stays.
                int n = ta.getIndexCount();
                for (int i = 0; i < n; i++) {
                    int index = ta.getIndex(i);
                    if (index == R.styleable.QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle) {
                        // Only the top padding changes, with the current top padding as the
                        // fallback.
                        messageTv.setPadding(messageTv.getPaddingLeft(), ta.getDimensionPixelSize(index, messageTv.getPaddingTop()),
                                messageTv.getPaddingRight(), messageTv.getPaddingBottom());
                    }
                }
                ta.recycle();
            }
            messageTv.setText(message);
            // The dialog receives the wrapper from wrapWithScroll, not the bare text view.
            return wrapWithScroll(messageTv);
        }

        return null;
    }

    @Override
    @Nullable
    public View onCreateTitle(com.qmuiteam.qmui.widget.dialog.QMUIDialog dialog, QMUIDialogView root, Context context) {
        // The parent builds the title view; null means there is no title to adjust.
        View titleView = super.onCreateTitle(dialog, root, context);
        if (titleView != null) {
            // This is the same emptiness test as in onCreateContent(), so the extra bottom padding applies
            // exactly when no message view is built.
            if (message == null || message.length() == 0) {
                // Mirrors the message branch: only the bottom padding changes, and only when the
                // theme defines paddingBottomWhenNotContent.
                TypedArray ta = context.obtainStyledAttributes(null, R.styleable.QMUIDialogTitleTvCustomDef, R.attr.qmui_dialog_title_style, 0);
                int n = ta.getIndexCount();
                for (int i = 0; i < n; i++) {
                    int index = ta.getIndex(i);
                    if (index == R.styleable.QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent) {
                        titleView.setPadding(titleView.getPaddingLeft(), titleView.getPaddingTop(),
                                titleView.getPaddingRight(), ta.getDimensionPixelSize(index, titleView.getPaddingBottom()));
                    }
                }
                ta.recycle();
            }
        }

        return titleView;
    }
}
