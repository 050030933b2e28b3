package cn.bramenex.app;

import cn.bramenex.support.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The start command (see README): starts the app as the device does, then takes the steps of the
 * system property `steps`, separated by ';': `tap:<id or text>` (`#n` after it: the n-th, as in a
 * list), `type:<id>=<text>` (`{sms}` stands for the last SMS code the phone got), `back`,
 * `owner:<phone>` (signs in as the owner of a house that the office certified, see
 * Device.signInWithHouse), and what the phone and the estate do: `nfc:<card id in hex>` (the NFC
 * reader reads a card), `pick:<n>` (n pictures picked in the system's picker), `allow` (the
 * system's permission dialog is allowed), `notification` (the last push is tapped) and the backend
 * stand-in's steps (such as `ring`). It prints the screen after the start and after each step. Not
 * a test: surefire runs it only when named with -Dtest=DeviceRun.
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
            } else if (step.startsWith("owner:")) {
                device.signInWithHouse(step.substring(6));
            } else if (step.startsWith("nfc:")) {
                device.nfc(step.substring(4));
            } else if (step.startsWith("pick:")) {
                device.pick(Integer.parseInt(step.substring(5)));
            } else if (step.equals("notification")) {
                device.notification();
            } else if (step.equals("allow")) {
                device.allow();
            } else {
                device.backend.step(step);
                device.settle();
            }
            System.out.println(device.describe());
        }
        device.stop();
    }
}
