/*
 * Counts down whole seconds on a TextView by posting itself to a Handler. start saves the current
 * text and queues the first run. Each run disables the view, writes the formatted count, notifies
 * the listener and reposts itself one second later. The run after the count reaches zero calls
 * finish. finish and reset both re-enable the view and restore the saved text, but only finish
 * calls onFinish. The Activity is held weakly and checked on every tick, so the countdown ends
 * once it is gone.
 */
package app.factory;

import android.app.Activity;
import android.os.Handler;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * 【系统管理】基于 TextView 的秒级倒计时
 * 倒计时期间禁用 TextView 并显示剩余秒数，结束后恢复原文字。
 *
 */
public class TextViewCountdown implements Runnable {

    /** 以弱引用持有的 Activity */
    public WeakReference<Activity> activityRef;
    /** 显示倒计时的 TextView */
    public TextView textView;
    /** 倒计时文字格式（如 "%d后重试"） */
    public String formatText;
    /** 调度用的 Handler */
    public Handler handler;
    /** 倒计时总秒数 */
    public int totalSeconds = 60;
    /** 当前剩余秒数 */
    public int remainingSeconds;
    /** 倒计时开始前 TextView 上的文字，结束后恢复 */
    public String originalText;
    /** 启停回调监听器 */
    public TickListener listener;
    /** 当前是否正在倒计时 */
    public boolean running;

    /**
     * 创建倒计时，Activity 以弱引用持有。
     * 
     * @param activity 所属 Activity
     * @param textView 显示倒计时的 TextView
     * @param format   倒计时文字格式
     * @param count    倒计时总秒数
     */
    public TextViewCountdown(Activity activity,TextView textView, String format,int count) {
        activityRef = new WeakReference<>(activity);
        this.textView = textView;
        formatText = format;
        totalSeconds = count;
        // The Handler binds to the constructing thread's looper, so the object must be created on
        // the main thread to update the view.
        handler = new Handler();
    }

    public TextViewCountdown(Activity activity,TextView textView, String format) {
        // Defaults to 60 seconds.
        this(activity, textView, format, 60);
    }

    public final boolean isActivityAlive() {
        if (activityRef == null) {
            return false;
        }

        return activityRef.get() != null;
    }

    public final TextView getTextView() {
        if (textView != null) {
            return textView;
        }

        return null;
    }

    /**
     * 停止倒计时，恢复 TextView 的可用状态与原文字。
     */
    public void reset() {
        // reset never calls the listener. If start has not yet saved originalText, it is null and
        // the view ends up empty.
        getTextView().setEnabled(true);
        getTextView().setText(originalText);
        handler.removeCallbacks(this);
        running = false;
    }

    /**
     * 开始倒计时。
     */
    public void start() {
        if (!isActivityAlive()) {
            // Activity 已不存在，直接恢复
            reset();
            return;
        }

        // Saved before the first run overwrites the text, so finish and reset can restore it.
        originalText = getTextView().getText().toString();
        // 重置剩余秒数
        remainingSeconds = totalSeconds;

        // Removing earlier posts first keeps a second start from running two chains of ticks at
        // once.
        handler.removeCallbacks(this);
        handler.post(this);

        if (listener != null) {
            listener.onStart();
        }

        // running becomes true only after onStart returns, so isRunning reads false inside
        // onStart.
        running = true;
    }

    /**
     * 停止倒计时并恢复 TextView，随后回调 onFinish。
     */
    public final void finish() {
        getTextView().setEnabled(true);
        getTextView().setText(originalText);
        handler.removeCallbacks(this);

        if (listener != null) {
            listener.onFinish();
        }

        running = false;
    }

    @Override
    public void run() {
        // With totalSeconds 60 the view shows 60 down to 1, one value per second. The 61st run
        // sees 0 and calls finish(), which calls onFinish.
        if (remainingSeconds > 0) {

            // Checked on each tick, so the countdown ends within a second of the Activity being
            // collected.
            if (!isActivityAlive()) {
                // Activity 已不存在，结束倒计时
                finish();
                return;
            }

            getTextView().setEnabled(false);
            getTextView().setText(String.format(formatText, remainingSeconds));

            if (listener != null) {
                listener.onTick(remainingSeconds);
            }

            // Decremented after display, so totalSeconds is shown first. A setRemainingSeconds
            // call during a run changes the next value shown.
            remainingSeconds--;
            // 一秒后再次执行
            handler.postDelayed(this, 1000);
        } else {
            finish();
        }
    }

    public String getFormat() {
        return formatText;
    }

    public void setFormat(String formatString) {
        formatText = formatString;
    }

    public int getRemainingSeconds() {
        return remainingSeconds;
    }

    public void setRemainingSeconds(int remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
    }

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    public boolean isRunning() {
        return running;
    }

    public interface TickListener {

        void onStart();


        void onTick(int seconds);


        void onFinish();
    }
}
