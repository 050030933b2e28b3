package cn.bramenex.support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

/**
 * Lets the network threads and the main looper run until a LiveData has a value (at most 5 s).
 */
public final class Wait {

    private Wait() {
    }

    public static void forValue(LiveData<?> watched) throws InterruptedException {
        for (int i = 0; i < 500 && watched.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
