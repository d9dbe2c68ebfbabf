/*
 * Countdown button that, once started, disables itself and shows the remaining seconds each
 * second, then restores its idle text and re-enables. A Timer thread produces ticks and posts them
 * through handler, which updates the text on the thread that created the view; running blocks a
 * second start and keeps setEnabled(true) from taking effect mid-countdown.
 */
package com.syratix.merchant.widget.text;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.ruffian.library.widget.RTextView;

import java.util.Timer;
import java.util.TimerTask;

public class TimeButton extends RTextView {

    public static int finishMessage;

    public String idleText = "\u91cd\u65b0\u83b7\u53d6";
    public int countdownSeconds = 60;
    public String countdownSuffix = "";

    public Timer timer;
    public TimerTask timerTask;

    public boolean running;

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeButton(Context context) {
        super(context);
    }

    public void setSecond(int second) {
        countdownSeconds = second;
    }

    public final void initTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            // Each task starts from countdownSeconds as it was when initTimer ran; with 60, the
            // ticks show 59 down to 1, and the 60th tick sends finishMessage, which is 0 unless
            // assigned.
            int second = countdownSeconds;

            @Override
            public void run() {
                Message message = new Message();
                second--;
                if (second != 0) {
                    message.what = second;
                } else if (second <= 0) {
                    message.what = finishMessage;
                }
                handler.sendMessage(message);
            }
        };
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != finishMessage) {
                TimeButton.this.setText(msg.what + countdownSuffix);
            }

            if (msg.what == finishMessage) {
                reset();
            }
        }
    };

    public void reset() {
        // running is cleared before setEnabled(true); in the other order the override would ignore
        // the re-enable.
        running = false;
        setText(idleText);
        setEnabled(true);
        // If no countdown was started, timer is null and the cancel call throws; the exception is
        // caught and printed, and the fields are still cleared.
        try {
            timer.cancel();
            timerTask.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (timer != null) {
            timer = null;
        }

        if (timerTask != null) {
            timerTask = null;
        }
    }

    public void startCountdown() {
        if (running) {
            return;
        }

        running = true;

        initTimer();
        // The first tick arrives one second after the start, then one per second.
        timer.schedule(timerTask, 1000L, 1000L);
        setEnabled(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // stays disabled while the countdown is running
        if (enabled && running) {
            return;
        }

        super.setEnabled(enabled);
    }
}
