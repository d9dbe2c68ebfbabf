package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.util.QMUIResHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for QMUI's dialog builder (QMUI 2.0.1 can't be linked here). The dialog it creates
 * holds, from top to bottom, the title (when set), the content a subclass builds in
 * {@link #onCreateContent}, and a bar of action buttons, in a row at the right
 * ({@link #HORIZONTAL}) or stacked full width ({@link #VERTICAL}). Dividers of the given
 * thickness and colour attribute separate the actions from the content and from each other.
 */
public abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder> {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final Context context;
    private String title;
    private final List<Action> actions = new ArrayList<>();
    private int actionContainerOrientation = HORIZONTAL;
    private int actionDividerThickness;
    private int actionDividerColorAttr;
    private int actionDividerInsetStart;
    private int actionDividerInsetEnd;

    public QMUIDialogBuilder(Context context) {
        this.context = context;
    }

    public Context getBaseContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public T setTitle(String title) {
        this.title = title;
        return (T) this;
    }

    protected boolean hasTitle() {
        return title != null && title.length() > 0;
    }

    /** Adds an action button whose text is the string resource {@code strRes}. */
    @SuppressWarnings("unchecked")
    public T addAction(int strRes, QMUIDialogAction.ActionListener listener) {
        actions.add(new Action(context.getString(strRes), listener));
        return (T) this;
    }

    /** {@link #HORIZONTAL} (the default) or {@link #VERTICAL}. */
    @SuppressWarnings("unchecked")
    public T setActionContainerOrientation(int orientation) {
        this.actionContainerOrientation = orientation;
        return (T) this;
    }

    /**
     * Dividers of {@code thickness} px in the colour the theme attribute {@code colorAttr} gives,
     * inset by {@code startInset} and {@code endInset} px; a thickness of 0 draws none.
     */
    @SuppressWarnings("unchecked")
    public T setActionDivider(int thickness, int colorAttr, int startInset, int endInset) {
        this.actionDividerThickness = thickness;
        this.actionDividerColorAttr = colorAttr;
        this.actionDividerInsetStart = startInset;
        this.actionDividerInsetEnd = endInset;
        return (T) this;
    }

    public QMUIDialog create() {
        // With theme 0 the dialog uses the context's dialogTheme, unlike QMUI, whose create()
        // applies its own QMUI_Dialog style.
        return create(0);
    }

    /** Creates the dialog with the theme {@code style} (0: the context's dialog theme), unshown. */
    public QMUIDialog create(int style) {
        QMUIDialog dialog = new QMUIDialog(context, style);
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Context dialogContext = dialog.getContext();
        QMUIDialogView root = new QMUIDialogView(dialogContext);
        LinearLayout.LayoutParams fill = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View titleView = onCreateTitle(dialog, root, dialogContext);
        if (titleView != null) {
            root.addView(titleView, new LinearLayout.LayoutParams(fill));
        }
        View contentView = onCreateContent(dialog, root, dialogContext);
        if (contentView != null) {
            root.addView(contentView, new LinearLayout.LayoutParams(fill));
        }
        View actionsView = createActions(dialog, dialogContext);
        if (actionsView != null) {
            root.addView(actionsView, new LinearLayout.LayoutParams(fill));
        }
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
        }
        return dialog;
    }

    /** The title text styled by the theme's {@code qmui_dialog_title_style}; null without title. */
    @Nullable
    protected View onCreateTitle(QMUIDialog dialog, QMUIDialogView root, Context context) {
        if (!hasTitle()) {
            return null;
        }
        TextView titleView = new TextView(context);
        int horizontal = dp(context, 24);
        titleView.setPadding(horizontal, dp(context, 24), horizontal, dp(context, 8));
        titleView.setTextColor(0xFF000000);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        QMUIResHelper.assignTextViewWithAttr(titleView, R.attr.qmui_dialog_title_style);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setText(title);
        return titleView;
    }

    @Nullable
    protected abstract View onCreateContent(QMUIDialog dialog, QMUIDialogView root, Context context);

    /** Puts {@code view} in a vertical scroll view, so long content scrolls inside the dialog. */
    protected View wrapWithScroll(View view) {
        ScrollView scrollView = new ScrollView(view.getContext());
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.addView(view, new ScrollView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scrollView;
    }

    @Nullable
    private View createActions(final QMUIDialog dialog, Context context) {
        if (actions.isEmpty()) {
            return null;
        }
        boolean vertical = actionContainerOrientation == VERTICAL;
        int dividerColor = actionDividerThickness > 0
                ? QMUIResHelper.getAttrColor(context, actionDividerColorAttr) : 0;
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        container.setGravity(vertical ? Gravity.NO_GRAVITY : Gravity.END | Gravity.CENTER_VERTICAL);
        if (!vertical) {
            container.setPadding(dp(context, 12), dp(context, 4), dp(context, 12), dp(context, 8));
        }
        for (int i = 0; i < actions.size(); i++) {
            if (vertical && actionDividerThickness > 0) {
                container.addView(divider(context, dividerColor), dividerParams());
            }
            final Action action = actions.get(i);
            final int index = i;
            TextView button = new TextView(context);
            button.setText(action.text);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // Action text is a fixed blue here, and the title text above starts black and bold,
            // unlike QMUI, whose builder takes these colours from theme attributes.
            button.setTextColor(0xFF2196F3);
            button.setMinHeight(dp(context, vertical ? 48 : 40));
            button.setPadding(dp(context, 12), 0, dp(context, 12), 0);
            button.setClickable(true);
            button.setOnClickListener(v -> {
                if (action.listener != null) {
                    action.listener.onClick(dialog, index);
                }
            });
            container.addView(button, new LinearLayout.LayoutParams(
                    vertical ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (vertical || actionDividerThickness <= 0) {
            return container;
        }
        LinearLayout wrapper = new LinearLayout(context);
        wrapper.setOrientation(LinearLayout.VERTICAL);
        wrapper.addView(divider(context, dividerColor), dividerParams());
        wrapper.addView(container, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return wrapper;
    }

    private View divider(Context context, int color) {
        View divider = new View(context);
        divider.setBackgroundColor(color);
        return divider;
    }

    private LinearLayout.LayoutParams dividerParams() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, actionDividerThickness);
        lp.setMarginStart(actionDividerInsetStart);
        lp.setMarginEnd(actionDividerInsetEnd);
        return lp;
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static final class Action {
        final String text;
        final QMUIDialogAction.ActionListener listener;

        Action(String text, QMUIDialogAction.ActionListener listener) {
            this.text = text;
            this.listener = listener;
        }
    }
}
