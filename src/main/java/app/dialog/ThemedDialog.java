package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.d_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// 弹窗组件
public class ThemedDialog extends d_2 {

    public ThemedDialog(@NonNull Context context) {
        super(context);
    }

    public ThemedDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ThemedDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
