/*
 * Runs a countdown on a Handler. start, restart and resume set stopTimeMillis from the
 * elapsed-realtime clock and post MSG_TICK. On each tick, handleMessage recomputes the remaining
 * time, calls the listener's onTick or onFinish and schedules the next message. pauseTimeMillis
 * keeps the remaining time seen at the last tick, so resume can rebuild the end time from it.
 * cancel and pause remove queued MSG_TICK messages and set the cancelled and paused flags that the
 * handler and resume check. The handler body, cancel, pause and restart synchronize on the timer
 * instance.
 */
package app.factory;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 【系统管理】自定义倒计时器
 * 支持暂停、恢复与重新开始。
 **
 */
public class CountDownTimer2 {

    // 业务前台回调监听器
    public CountDownListener listener;
    // 每次回调之间的间隔
    public long countdownInterval;
    // 倒计时总时长
    public long millisInFuture;
    // 倒计时结束时的系统时钟时刻
    public long stopTimeMillis;
    // 最近一次回调时的剩余时间，暂停后据此恢复
    public long pauseTimeMillis;
    // 标识本计时器是否已取消
    public boolean cancelled = false;
    // 标识当前是否处于暂停状态
    public boolean paused = false;

    /**
     * 驱动倒计时的消息处理器。
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 与外部对计时器状态的修改互斥
            synchronized (CountDownTimer2.this) {

                // A cancelled timer ignores any tick that still reaches the handler.
                if (cancelled) {
                    return;
                }

                // 距离结束还剩多少毫秒
                final long millisLeft = stopTimeMillis - SystemClock.elapsedRealtime();

                // At or past the end time, onFinish fires and no further message is posted, so the
                // chain stops. With a positive interval, setting pauseTimeMillis to 0 makes later
                // pause and resume calls return early.
                if (millisLeft <= 0) {
                    pauseTimeMillis = 0;
                    if (listener != null) {
                        // 倒计时结束
                        listener.onFinish();
                    }
                } else if (millisLeft < countdownInterval) {
                    // 剩余时间不足一个间隔：不再回调 onTick，
                    // 等剩余时间过去后再处理结束
                    pauseTimeMillis = 0;
                    // Example: interval 1000 and 400 ms left. One more tick is posted after 400
                    // ms, and that tick reaches the finish branch.
                    sendMessageDelayed(obtainMessage(MSG_TICK), millisLeft);
                } else {
                    // 回调剩余时间并安排下一次
                    final long lastTickStart = SystemClock.elapsedRealtime();
                    if (listener != null) {
                        listener.onTick(millisLeft);
                    }
                    // Saved so resume can restart from this remaining time.
                    pauseTimeMillis = millisLeft;

                    // 以本次回调开始的时刻为基准计算下一次延迟，扣除回调本身的耗时
                    long delay = lastTickStart + countdownInterval - SystemClock.elapsedRealtime();

                    // 回调耗时超过一个间隔时跳过错过的节拍
                    while (delay < 0 && countdownInterval > 0) delay += countdownInterval;

                    // Example: interval 1000 and onTick took 2300 ms. The delay starts at -1300,
                    // becomes -300 and then 700, so the next tick lands back on the interval grid.
                    sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                }
            }
        }
    };

    /**
     * 停止计时，移除待处理的消息。
     */
    public final synchronized void cancel() {
        if (handler != null) {
            cancelled = true;
            paused = false;
            // 1 is the value of MSG_TICK, so this drops every queued tick.
            handler.removeMessages(1);
        }
    }

    /**
     * 暂停滴答接收。
     */
    public final synchronized void pause() {
        // With less than one interval left, or no tick yet, there is nothing to suspend.
        if (handler == null || cancelled || pauseTimeMillis < countdownInterval) {
            // 已取消或剩余时间不足一个间隔时不做处理
            return;
        }

        // 清除待发消息
        if (!paused) {
            handler.removeMessages(1);
            paused = true;
        }
    }

    public static final int MSG_TICK = 1;


    /**
     * 根据设定的参数开始计时。
     * 总时长与间隔都不大于 0 时抛出异常。
     */
    public void start() {
        // Only rejects when both values are non-positive. Example: millisInFuture 0 with interval
        // 1000 still starts, and the first tick finishes at once.
        if (millisInFuture <= 0 && countdownInterval <= 0) {
            throw new RuntimeException("you must set the millisInFuture > 0 or countdownInterval >0");
        }

        handler.removeMessages(MSG_TICK);
        cancelled = false;
        paused = false;
        // 计算结束时刻
        stopTimeMillis = SystemClock.elapsedRealtime() + millisInFuture;
        // 立即发送第一条消息
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
    }

    /**
     * 从暂停时的剩余时间继续计时。
     */
    public void resume() {
        if (millisInFuture <= 0 && countdownInterval <= 0) {
            throw new RuntimeException("you must set the millisInFuture > 0 or countdownInterval >0");
        }

        // Only a paused, uncancelled timer with at least one interval left resumes. The end time
        // is rebuilt from pauseTimeMillis, so time spent paused is not counted.
        if (cancelled || pauseTimeMillis < countdownInterval || !paused) {
            return;
        }

        stopTimeMillis = SystemClock.elapsedRealtime() + pauseTimeMillis;
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        paused = false;
    }

    /**
     * 以设定的总时长重新开始计时。
     *
     */
    public final synchronized void restart() {
        if (millisInFuture <= 0 && countdownInterval <= 0) {
            throw new RuntimeException("you must set the millisInFuture > 0 or countdownInterval >0");
        }

        // Unlike resume, restart ignores the paused state and runs the full millisInFuture again.
        handler.removeMessages(MSG_TICK);
        cancelled = false;
        stopTimeMillis = SystemClock.elapsedRealtime() + millisInFuture;
        paused = false;
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
    }


    public CountDownTimer2() {
    }

    /**
     *
     * @param millisInFuture
     *            倒计时总时长
     * @param countDownInterval
     *            每次回调之间的间隔
     */
    public CountDownTimer2(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
    }

    public CountDownTimer2(long millisInFuture, long countDownInterval,
                           CountDownListener listener) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
        this.listener = listener;
    }

    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public void setCountdownInterval(long countdownInterval) {
        this.countdownInterval = countdownInterval;
    }

    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }

    public interface CountDownListener {
        void onStart();
        void onTick(long millisUntilFinished);
        void onFinish();

    }
}
