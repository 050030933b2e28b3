package cn.bramenex.app.utils;

import android.os.CountDownTimer;

/**
 * A CountDownTimer whose tick does nothing unless overridden, so a caller need only write onFinish.
 */
public abstract class MyCountDownTimer extends CountDownTimer {

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
