package cn.bramenex.app;

import cn.bramenex.support.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The start command (see README): starts the app as the device does, then takes the steps of the
 * system property `steps`, separated by ';': `tap:<id or text>`, `type:<id>=<text>` (`{sms}` stands
 * for the last SMS code the phone got), `back`. It prints the screen after the start and after each
 * step. Not a test: surefire runs it only when named with -Dtest=DeviceRun.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DeviceRun {

    @Test
    public void run() throws Exception {
        Device device = new Device().launch();
        System.out.println(device.describe());
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            if (step.equals("back")) {
                device.back();
            } else if (step.startsWith("tap:")) {
                device.tap(step.substring(4));
            } else if (step.startsWith("type:")) {
                String[] idText = step.substring(5).split("=", 2);
                device.type(idText[0], idText[1].replace("{sms}", String.valueOf(device.backend.lastSentCode())));
            } else {
                throw new IllegalArgumentException("unknown step: " + step);
            }
            System.out.println(device.describe());
        }
        device.stop();
    }
}
