/*
 * Extends MyViewHolder with a public CountDownTimer slot, so an adapter can keep a row's timer
 * with its holder and reach it again later.
 */
package com.syratix.merchant.app.adapter;

import android.os.CountDownTimer;
import android.view.View;

public class CountDownViewHolder extends MyViewHolder {
    public CountDownViewHolder(View view) {
        super(view);
    }

    public CountDownTimer timer;

    public CountDownTimer getTimer() {
        return timer;
    }

    public void setTimer(CountDownTimer timer) {
        this.timer = timer;
    }
}
