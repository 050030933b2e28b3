/*
 * Checks the gateway screen under 管家. With no alarms it shows the empty tip and has the ringtone
 * switch on. The switch is turned off and the backend is stepped to raise an alarm. Reopening the
 * screen then shows the alarm and the switch still off, so the setting outlives the screen.
 */
package cn.bramenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import cn.bramenex.support.DeviceTest;

import org.junit.Test;

/**
 * The smart gateway that the office installed in the house: its ringtone switches and the alarms
 * it reports.
 */
public class GatewayTest extends DeviceTest {

    @Test
    public void theGatewaysAlarmsShowAndItsSwitchIsKept() {
        // Reads the toast left by the housekeeper tab, so the null check below concerns only the
        // gateway screen.
        device.signInWithHouse("13800000027").tap("btnHousekeeper").toast();
        device.tap("智能网关");
        assertNull(device.toast());
        assertEquals("暂无报警信息", text("tvTips"));
        assertTrue(((CheckBox) device.find("cbAlarmRingtone")).isChecked());
        device.tap("cbAlarmRingtone");

        // Stepping the backend raises an alarm, which the screen picks up when reopened.
        device.backend.step("alarm:GW1011101,1");
        device.back().tap("智能网关");
        assertEquals("红外幕帘", text("tvDeviceName"));
        assertEquals("红外幕帘触发了报警信息，请及时处理。", text("tvMsg"));
        assertFalse(((CheckBox) device.find("cbAlarmRingtone")).isChecked());
    }
}
