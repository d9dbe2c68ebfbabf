package com.syratix.merchant.mvp.ui.main.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syratix.merchant.R;

import app.base2.BaseDialogFragment;
import app.callback2.ResultCallback;
import app.common.AppMessages;
import app.di2.AppComponent;

/**
 * User agreement shown on first launch. The text links to the User Agreement and the Privacy
 * Policy; tapping a link sends {@link AppMessages#createShareUrl} (what 6) with the page's
 * address, Accept sends what 101 and Decline what 102 through the {@link ResultCallback}. The
 * dialog cannot be cancelled: the user has to choose.
 */
public class UserAgreementDialog extends BaseDialogFragment implements View.OnClickListener {

    public static final String USER_AGREEMENT_URL = "https://m.shop.example/register-agreement-merchant.html";
    public static final String PRIVACY_POLICY_URL = "https://m.shop.example/privacy-agreement-merchant.html";

    private static final String USER_AGREEMENT_TITLE = "《用户协议》";
    private static final String PRIVACY_POLICY_TITLE = "《隐私政策》";
    private static final int LINK_COLOR = Color.parseColor("#1E88E5");

    /**
     * The callback is not kept in the arguments; a recreated dialog falls back to its activity
     * when that is a ResultCallback.
     */
    public ResultCallback callback;

    public TextView tvAgreementContent;
    public TextView btnAgree;
    public TextView btnDisagree;

    public static UserAgreementDialog newInstance() {
        UserAgreementDialog dialog = new UserAgreementDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    public UserAgreementDialog setCallback(ResultCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setDialogGravity(Gravity.CENTER);
        // Neither back nor a touch outside closes it.
        setOutsideCancelable(false);
        setDialogCancelable(false);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_agreement, container, false);
        // The dialog window is transparent; give the card a plain background when the layout has none.
        if (view.getBackground() == null) {
            view.setBackgroundColor(Color.WHITE);
        }
        tvAgreementContent = view.findViewById(R.id.tv_agreement_content);
        btnAgree = view.findViewById(R.id.btn_agree);
        btnDisagree = view.findViewById(R.id.btn_disagree);
        btnAgree.setOnClickListener(this);
        btnDisagree.setOnClickListener(this);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append("欢迎使用本应用！我们非常重视您的个人信息和隐私保护。为了更好地保障您的权益，请您在使用前仔细阅读并充分理解");
        appendLink(text, USER_AGREEMENT_TITLE, USER_AGREEMENT_URL);
        text.append("和");
        appendLink(text, PRIVACY_POLICY_TITLE, PRIVACY_POLICY_URL);
        text.append("。我们会按照上述协议收集、使用和保护您的个人信息。点击“同意”即表示您已阅读并同意全部条款；点击“不同意”将退出应用。");
        tvAgreementContent.setText(text);
        tvAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreementContent.setHighlightColor(Color.TRANSPARENT);
    }

    /** Appends {@code title} as a link that sends {@code url} as what 6. */
    private void appendLink(SpannableStringBuilder text, String title, final String url) {
        int start = text.length();
        text.append(title);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                send(AppMessages.createShareUrl(url));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(LINK_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_agree) {
            send(AppMessages.createMessage(AppMessages.AGREEMENT_ACCEPTED));
            dismissAllowingStateLoss();
        } else if (id == R.id.btn_disagree) {
            send(AppMessages.createMessage(AppMessages.AGREEMENT_REFUSED));
            dismissAllowingStateLoss();
        }
    }

    private void send(Object message) {
        ResultCallback target = callback;
        if (target == null && getActivity() instanceof ResultCallback) {
            target = (ResultCallback) getActivity();
        }
        if (target != null) {
            target.onResult2(message);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (btnAgree != null) {
            btnAgree.setOnClickListener(null);
        }
        if (btnDisagree != null) {
            btnDisagree.setOnClickListener(null);
        }
    }
}
