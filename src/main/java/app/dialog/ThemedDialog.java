package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.d_2;

import d.l0_2;
import d.n0_2;

// 弹窗组件
public class ThemedDialog extends d_2 {

    public ThemedDialog(@l0_2 Context context) {
        super(context);
    }

    public ThemedDialog(@l0_2 Context context, int themeResId) {
        super(context, themeResId);
    }

    public ThemedDialog(@l0_2 Context context, boolean cancelable, @n0_2 DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
