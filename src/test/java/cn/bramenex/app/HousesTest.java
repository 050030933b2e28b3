/*
 * Checks how the app handles houses. Entries such as 访客记录 first ask for a registered house.
 * Registration runs through the area, neighbourhood and room pickers. The backend certifies a
 * house only when the name matches the office's owner. register fills the whole form, so callers
 * must already be on the registration screen. The last test registers two houses over the API
 * before launch. It then moves the default to the second house from the home screen and reads the
 * flag back from the backend.
 */
package cn.bramenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import cn.bramenex.app.fragment.HomeFragment;
import cn.bramenex.app.fragment.room.RoomAddFragment;
import cn.bramenex.app.fragment.room.RoomRecordFragment;
import cn.bramenex.app.fragment.visitor.VisitorRecordFragment;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.support.DeviceTest;

import org.junit.Test;

/**
 * Houses as a user meets them: the gate of the entries that need a house, registering a house
 * against the office's roll, the registration records, my houses and the default house.
 */
public class HousesTest extends DeviceTest {

    private static final String PHONE = "13800000017";

    /** From the registration form: 阳光花园 1号楼1单元101室 under the given name, confirmed. */
    private void register(String name) {
        // Each picker opens a chain of lists tapped by label, so the taps must keep this order.
        device.tap("btnSelectArea").tap("广东省").tap("深圳市").tap("南山区");
        device.tap("btnSelectNeighborhood").tap("阳光花园");
        device.tap("btnRoomLocation").tap("1号楼").tap("1单元").tap("1楼").tap("1室");
        device.type("etName", name).tap("btnOk").tap("确定");
    }

    @Test
    public void theGateLeadsToRegistrationAndTheOwnersNameCertifiesTheHouse() {
        device.launch().signIn(PHONE);
        device.tap("btnHousekeeper").tap("访客记录");
        assertTrue(device.dialog() instanceof SureDialog);
        device.tap("去登记");
        assertTrue(device.screen() instanceof RoomAddFragment);

        // The name is checked before the neighbourhood, so an empty form complains about the name
        // first.
        device.tap("btnOk");
        assertEquals("请输入姓名", device.toast());
        device.type("etName", "张伟").tap("btnOk");
        assertEquals("请先选择小区", device.toast());

        // With the owner's name the house is certified at once, so 访客记录 now opens straight away
        // instead of the dialog.
        register("张伟");
        assertEquals("房屋登记成功", device.toast());
        device.tap("访客记录");
        assertTrue(device.screen() instanceof VisitorRecordFragment);
    }

    @Test
    public void aNameNotOnTheRollIsRefusedAndTheRecordsTellWhy() {
        device.launch().signIn(PHONE);
        device.tap("btnHousekeeper").tap("房屋登记");
        // A name that is not the owner's still submits, but the record shows it refused with the
        // reason, and the gate stays shut.
        register("李四");
        device.tap("房屋登记").tap("btnRecord");
        assertTrue(device.screen() instanceof RoomRecordFragment);
        assertEquals("未通过", text("tvStatus"));
        assertEquals("未通过理由：姓名与物业登记的业主不符", text("tvReason"));

        device.back().back().tap("访客记录");
        assertTrue(device.dialog() instanceof SureDialog);
    }

    @Test
    public void theFirstHouseBecomesDefaultAndTheDefaultMovesToAnother() {
        String token = device.backend.signIn(PHONE);
        // Two houses are registered before launch; the first one added becomes the default, as the
        // address on the home screen shows.
        device.backend.call(token, "POST", "/app/room/add", "{\"neighborhoodId\":\"101\",\"buildingNumber\":\"1\",\"unitNumber\":\"1\","
                + "\"floorNumber\":\"1\",\"roomNumber\":\"101\",\"custName\":\"张伟\"}");
        device.backend.call(token, "POST", "/app/room/add", "{\"neighborhoodId\":\"102\",\"buildingNumber\":\"1\",\"unitNumber\":\"1\","
                + "\"floorNumber\":\"1\",\"roomNumber\":\"101\",\"custName\":\"赵敏\"}");
        device.launch().signIn(PHONE);
        assertEquals("阳光花园", text("tvAddress"));

        // btnRadio#2 is the second house's default switch; choosing it returns to the home screen
        // with that address.
        device.tap("tvAddress").tap("btnRadio#2");
        assertEquals("设置默认房屋成功！", device.toast());
        assertTrue(device.screen() instanceof HomeFragment);
        assertEquals("翠湖苑", text("tvAddress"));
        // In the certified list, the second house (index 1) now carries defaultRoom 1.
        assertEquals(1, device.backend.call(token, "POST", "/app/room/certified", null)
                .getAsJsonArray("data").get(1).getAsJsonObject().get("defaultRoom").getAsInt());
    }
}
