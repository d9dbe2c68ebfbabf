/*
 * Small tip dialog that is not dismissed by touching outside it, with two builders. TypeBuilder
 * composes the content in code: an optional loading spinner or a success, error or info icon above
 * optional text, all inside a QMUITipDialogView. It registers skin attributes on each view so a
 * skin change can restyle them. CustomBuilder instead inflates a caller-supplied layout into a
 * QMUITipDialogView. Both builders hand their skin manager to the dialog before setting the
 * content view.
 */
package dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialogView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.QMUISkinHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.qmuiteam.qmui.util.QMUIResHelper;

public class TipDialog extends QMUIBaseDialog {

    public TipDialog(Context context) {
        this(context, R.style.QMUI_TipDialog);
    }

    public TipDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Set for every instance, including those made by both builders.
        setCanceledOnTouchOutside(false);
    }

    public static class TypeBuilder {

        /**
         * A type value outside these five shows no icon. Unlike TYPE_NOTHING, it still gives the
         * text the top margin in createTextParams.
         */
        public static final int TYPE_NOTHING = 0;   // 只显示文本
        public static final int TYPE_LOADING = 1;   // 显示 Loading 图标
        public static final int TYPE_SUCCESS = 2;   // 显示“√”icon，表示“成功”
        public static final int TYPE_ERROR = 3;     // 显示“×”icon，表示“失败”
        public static final int TYPE_INFO = 4;      // 显示“！”icon，表示“警告”
        public Context context;
        public int type = TYPE_NOTHING;
        public CharSequence text;
        /**
         * Handed to the dialog through setSkinManager; may be null.
         */
        public QMUISkinManager skinListener;

        public TypeBuilder(Context context) {
            this.context = context;
        }

        /**
         * 指定要显示提示 icon。
         * 如果不想显示 icon，传入 TYPE_NOTHING 即可。
         *
         * @param type {@link #TYPE_ERROR}, {@link #TYPE_INFO}, {@link #TYPE_SUCCESS}, {@link #TYPE_LOADING}.
         */
        public TypeBuilder setType(@TipType int type) {
            this.type = type;
            return this;
        }

        public TypeBuilder setSkinListener(@Nullable QMUISkinManager skinListener) {
            this.skinListener = skinListener;
            return this;
        }

        /**
         * 指定 Dialog 上显示的文字。
         * 如果不想显示文字，传 null 即可。
         */
        public TypeBuilder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public LinearLayout.LayoutParams createIconParams(Context context) {
            return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        public LinearLayout.LayoutParams createTextParams(Context context, int type) {
            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Any type other than TYPE_NOTHING adds the theme's top margin to separate the text
            // from the icon above it.
            if (type != TYPE_NOTHING) {
                tvParams.topMargin = QMUIResHelper.getAttrDimen(context, R.attr.qmui_tip_dialog_text_margin_top);
            }
            return tvParams;
        }

        public TipDialog build() {
            // Cancelable and built with the default QMUI_TipDialog style.
            return buildCancelable(true);
        }

        public TipDialog buildCancelable(boolean cancelable) {
            return buildDialog(cancelable, R.style.QMUI_TipDialog);
        }

        public TipDialog buildDialog(boolean cancelable, int themeResId) {
            // The local context below shadows the field with the dialog's themed context, so every
            // attribute lookup resolves against themeResId.
            final TipDialog dialog = new TipDialog(context, themeResId);
            dialog.setCancelable(cancelable);
            dialog.setSkinManager(skinListener);
            final Context context = dialog.getContext();
            LinearLayout layout = new QMUITipDialogView(context);
            // One QMUISkinValueBuilder is shared by all views here. clear() before each new binding keeps
            // one view's skin attributes off the next.
            QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
            // The colour is read once for immediate display. tintColor registers the same
            // attribute so a skin switch recolours the spinner. The builder is fresh from acquire
            // here, so no clear is needed.
            if (type == TYPE_LOADING) {
                QMUILoadingView loadingView = new QMUILoadingView(context);
                int color = QMUIResHelper.getAttrColor(context, R.attr.qmui_skin_support_tip_dialog_loading_color);
                loadingView.setColor(color);
                loadingView.setSize(QMUIResHelper.getAttrDimen(context, R.attr.qmui_tip_dialog_loading_size));
                builder.tintColor(R.attr.qmui_skin_support_tip_dialog_loading_color);
                QMUISkinHelper.setSkinValue(loadingView, builder);
                layout.addView(loadingView, createIconParams(context));
            } else if (type == TYPE_SUCCESS || type == TYPE_ERROR || type == TYPE_INFO) {
                AppCompatImageView iconView = new AppCompatImageView(context);
                builder.clear();
                Drawable icon;
                // Each branch picks the drawable and the skin src attribute as a pair, so a skin
                // refresh uses the same attribute as the initial image.
                if (this.type == TYPE_SUCCESS) {
                    icon = QMUIResHelper.getAttrDrawable(context, R.attr.qmui_skin_support_tip_dialog_icon_success_src);
                    builder.src(R.attr.qmui_skin_support_tip_dialog_icon_success_src);
                } else if (this.type == TYPE_ERROR) {
                    icon = QMUIResHelper.getAttrDrawable(context, R.attr.qmui_skin_support_tip_dialog_icon_error_src);
                    builder.src(R.attr.qmui_skin_support_tip_dialog_icon_error_src);
                } else {
                    icon = QMUIResHelper.getAttrDrawable(context, R.attr.qmui_skin_support_tip_dialog_icon_info_src);
                    builder.src(R.attr.qmui_skin_support_tip_dialog_icon_info_src);
                }
                iconView.setImageDrawable(icon);
                QMUISkinHelper.setSkinValue(iconView, builder);
                layout.addView(iconView, createIconParams(context));
            }
            // Null or empty text adds no text view. With TYPE_NOTHING as well, the layout ends up
            // empty.
            if (text != null && text.length() > 0) {
                QMUISpanTouchFixTextView textView = new QMUISpanTouchFixTextView(context);
                // Text too long for the view is cut at the end.
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setGravity(Gravity.CENTER);
                // Pixel units, because getAttrDimen returns the dimension already converted to
                // pixels.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, QMUIResHelper.getAttrDimen(context, R.attr.qmui_tip_dialog_text_size));
                textView.setTextColor(QMUIResHelper.getAttrColor(context, R.attr.qmui_skin_support_tip_dialog_text_color));
                textView.setText(text);
                builder.clear();
                builder.textColor(R.attr.qmui_skin_support_tip_dialog_text_color);
                QMUISkinHelper.setSkinValue(textView, builder);
                layout.addView(textView, createTextParams(context, type));
            }
            // Returns the builder to its pool after its last use; no view is bound after this.
            builder.release();
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Source-retention marker with no listed values, so it tags setType's parameter without
         * the compiler restricting the accepted ints.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface TipType {

        }
    }

    public static class CustomBuilder {
        public Context context;
        public int layoutResId;
        public QMUISkinManager skinListener;

        public CustomBuilder(Context context) {
            this.context = context;
        }

        public CustomBuilder setSkinListener(@Nullable QMUISkinManager skinListener) {
            this.skinListener = skinListener;
            return this;
        }

        public CustomBuilder setLayoutResId(@LayoutRes int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public TipDialog build() {
            // Uses the default tip style and leaves cancelability at the dialog's default;
            // touching outside still does not dismiss it.
            final TipDialog dialog = new TipDialog(context);
            dialog.setSkinManager(skinListener);
            Context context = dialog.getContext();
            QMUITipDialogView contentView = new QMUITipDialogView(context);
            // Attached to contentView, so the layout's root becomes its child. layoutResId must be
            // set before build, since the default 0 is not a layout.
            LayoutInflater.from(context).inflate(layoutResId, contentView, true);
            dialog.setContentView(contentView);
            return dialog;
        }
    }
}
