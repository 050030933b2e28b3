package cn.bramenex.support;

import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A test of the app as a user meets it: each test gets a new Device (the backend stand-in on
 * loopback, the app pointed at it), stopped after the test. The Application is deferred, so that
 * App reads the setting when it starts.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class DeviceTest {

    protected Device device;

    @Before
    public void startDevice() throws Exception {
        device = new Device();
    }

    @After
    public void stopDevice() {
        device.stop();
    }

    /** The roomId of the first certified house of the user whose token this is. */
    protected String roomId(String token) {
        return device.backend.call(token, "POST", "/app/room/certified", null).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("roomId").getAsString();
    }

    /** The text of the shown view with that id or text (`name#n`: the n-th). */
    protected String text(String idOrText) {
        return ((TextView) device.find(idOrText)).getText().toString();
    }
}
