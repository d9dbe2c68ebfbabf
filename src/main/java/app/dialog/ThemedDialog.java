/*
 * A thin AppCompatDialog subclass whose three constructors pass their arguments unchanged to the
 * matching super constructors, adding no behavior of its own.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// 弹窗组件
public class ThemedDialog extends AppCompatDialog {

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
