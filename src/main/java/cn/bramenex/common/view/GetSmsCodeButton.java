/*
 * Turns a TextView into a resend button: startTimer disables it and shows the seconds left on each
 * tick, and onFinish puts back the label captured in the constructor and enables it again.
 */
package cn.bramenex.common.view;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * 获取验证码按钮：startTimer 后倒计时 60 秒，期间不可点击
 */
public class GetSmsCodeButton {

    private static final int SECONDS = 60;

    private final TextView button;
    private final CharSequence text;
    private CountDownTimer timer;

    public GetSmsCodeButton(TextView button) {
        this.button = button;
        this.text = button.getText();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    public void startTimer() {
        // Cancelling a running timer first keeps two countdowns from writing the label at once.
        if (timer != null) timer.cancel();
        button.setEnabled(false);
        timer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 59400 ms left shows 60s rather than 59s.
                button.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setText(text);
                button.setEnabled(true);
            }
        }.start();
    }
}
