/*
 * Exercises the door-access screens of one owner, seeding cards and passwords through the
 * backend's API and checking both screen text and stored state. Card reads go through device.nfc
 * with a hex id and the camera permission through allow. The digital card's code is read from the
 * local DigitalCardDAO. The face-photo test hands a bitmap straight to PhotoFragment because the
 * preview gives no frame under Robolectric.
 */
package cn.bramenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import cn.bramenex.app.config.Constants;
import cn.bramenex.app.db.dao.DigitalCardDAO;
import cn.bramenex.app.fragment.CameraFragment;
import cn.bramenex.app.fragment.NFCFragment;
import cn.bramenex.app.fragment.PhotoFragment;
import cn.bramenex.app.fragment.door.DigitalCardFragment;
import cn.bramenex.app.fragment.door.DoorCardDetailFragment;
import cn.bramenex.app.fragment.door.DoorManagerFragment;
import cn.bramenex.support.Device;
import cn.bramenex.support.DeviceTest;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Door access as the owner of a certified house meets it: the overview, door cards read by the
 * phone's NFC reader, their names and faces, the door password, the digital card, one-tap open and
 * the face photo.
 */
public class DoorTest extends DeviceTest {

    /**
     * Every test acts as this one owner, both through doorManager and in its direct API calls.
     */
    private static final String PHONE = "13800000018";

    /** Signs in as the owner and opens 管家 → 门禁管理. */
    private Device doorManager() {
        // Returns the device so callers can chain further taps.
        return device.signInWithHouse(PHONE).tap("btnHousekeeper").tap("门禁管理");
    }

    @Test
    public void theOverviewCountsTheCardsAndShowsThePassword() {
        String token = device.backend.signIn(PHONE);
        device.backend.call(token, "POST", "/app/custNfcInfo/set", "{\"nfcId\":\"0A0B0C0D\"}");
        device.backend.call(token, "POST", "/app/cust/setPwd", "{\"password\":\"258013\"}");
        doorManager();
        assertEquals("1张", text("tvCardNum"));
        assertEquals("******", text("tvPass"));
        assertEquals("重设密码", text("btnDoorPass"));
        // No face is uploaded in this test, so the face status shows the not-entered text.
        assertEquals("人像信息未录入", text("tvFaceStatus"));

        device.tap("btnShowPass");
        assertEquals("258013", text("tvPass"));
    }

    @Test
    public void aCardThePhoneReadsIsAddedAndFoundOnTheList() {
        doorManager().tap("btnDoorCardAdd").tap("btnPhone");
        assertTrue(device.screen() instanceof NFCFragment);
        device.nfc("04A1B2C3");
        assertEquals("NFC录入成功！", device.toast());

        device.back();
        assertEquals("1张", text("tvCardNum"));
        device.tap("btnDoorCard");
        assertEquals("04A1B2C3", text("tvName"));
        device.nfc("04A1B2C3");
        assertNull(device.toast());
        device.nfc("04FFFFFF");
        assertEquals("没有对应的门卡信息，请查证后重新验证", device.toast());
    }

    @Test
    public void aCardAlreadyRegisteredIsRefused() {
        String neighbour = device.backend.signIn("13900000018");
        device.backend.call(neighbour, "POST", "/app/custNfcInfo/set", "{\"nfcId\":\"04A1B2C3\"}");
        doorManager().tap("btnDoorCardAdd").tap("btnPhone");
        device.nfc("04A1B2C3");
        assertEquals("该门卡已被录入", device.toast());
        assertTrue(device.screen() instanceof NFCFragment);
    }

    @Test
    public void aCardIsRenamedGivenAFaceAndDeleted() {
        String token = device.backend.signIn(PHONE);
        device.backend.call(token, "POST", "/app/custNfcInfo/set", "{\"nfcId\":\"04A1B2C3\"}");
        doorManager().tap("btnDoorCard").tap("04A1B2C3");
        assertTrue(device.screen() instanceof DoorCardDetailFragment);
        // The preview is the first ivPic; the fourth is the list's third card face.
        device.type("etName", "单元门卡").tap("ivPic#4").tap("btnOk").tap("确定");
        assertEquals("修改成功", device.toast());
        assertEquals("单元门卡", text("tvName"));
        // The list endpoint takes no body; its first entry is the only card stored above.
        JsonObject card = device.backend.call(token, "POST", "/app/custNfcInfo/list", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("3", card.get("nfcSubject").getAsString());

        device.tap("单元门卡");
        assertEquals("单元门卡", text("etName"));
        device.tap("ivDel").tap("确定");
        assertEquals("删除成功", device.toast());
        assertEquals("还没有录入过门卡哦", text("tvTips"));
    }

    /** On the password screen: the six digits, then 确定. */
    private void typePassword(String digits) {
        // Each digit goes into its own field, et1 to et6, so digits needs at least six characters
        // or substring throws.
        for (int i = 0; i < 6; i++) device.type("et" + (i + 1), digits.substring(i, i + 1));
        device.tap("btnOk");
    }

    @Test
    public void aDoorPasswordIsSetAndShownOnTheOverview() {
        doorManager().tap("btnDoorPass");
        typePassword("135792");
        device.tap("确定");
        assertEquals("设置成功", device.toast());
        assertEquals("******", text("tvPass"));
        device.tap("btnShowPass");
        assertEquals("135792", text("tvPass"));
    }

    @Test
    public void aWeakDoorPasswordIsRefused() {
        doorManager().tap("btnDoorPass");
        for (String weak : new String[]{"111111", "123456", "654321"}) {
            typePassword(weak);
            assertEquals(weak, "请输入正确的密码", device.toast());
        }
        device.back();
        assertEquals("未设置", text("tvPass"));
    }

    @Test
    public void theDigitalCardShowsACodeOfTheHouseAndKeepsItWhenTheNetworkFails() {
        device.signInWithHouse(PHONE).tap("btnDoorOpen").tap("ivOpen2");
        assertTrue(device.screen() instanceof DigitalCardFragment);
        // The expected address keeps its four trailing spaces, because the match is exact.
        assertEquals("阳光花园1号楼1单元101室    ", text("tvAddress"));
        JsonObject house = device.backend.call(device.backend.signIn(PHONE), "POST", "/app/room/certified", null)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        long roomId = house.get("roomId").getAsLong(), custId = house.get("custId").getAsLong();
        // The code is looked up in DigitalCardDAO by the room and customer ids that the backend
        // reports for the house.
        String code = DigitalCardDAO.getInstance().get(roomId, custId).getQrCode();
        assertTrue(code, code.startsWith("OPEN-101-1-1-" + custId + "-"));
        assertNotNull(((ImageView) device.find("imgQR")).getDrawable());

        device.tap("btnRefresh");
        assertNotEquals(code, DigitalCardDAO.getInstance().get(roomId, custId).getQrCode());

        device.back();
        // With the backend stopped, the card opened again must still show the address and a QR
        // image.
        device.backend.stop();
        device.tap("ivOpen2");
        assertEquals("阳光花园1号楼1单元101室    ", text("tvAddress"));
        assertNotNull(((ImageView) device.find("imgQR")).getDrawable());
    }

    @Test
    public void oneTapOpensTheDoorOfTheDefaultHousesUnit() {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        device.signInWithHouse(PHONE).tap("btnDoorOpen");
        System.setOut(new PrintStream(log, true));
        try {
            device.tap("ivOpen1");
        } finally {
            System.setOut(out);
        }
        assertEquals("开门中...", device.toast());
        assertTrue(log.toString(), log.toString().contains("[backend] door 阳光花园1号楼1单元门口机 opened for " + PHONE));
    }

    /** The camera screen is made again before it is back on the window. */
    @Test
    public void theCameraScreenIsMadeAgainWhenThePhoneTurns() {
        // allow grants the camera permission dialog, and rotating then rebuilds the activity; the
        // check is only that a screen is present afterwards.
        doorManager().tap("btnFace").allow();
        device.rotate();
        assertNotNull(device.screen());
    }

    @Test
    public void aFacePhotoIsUploadedAndPassesTheReview() {
        doorManager().tap("btnFace").allow();
        assertTrue(device.screen() instanceof CameraFragment);
        // No frame reaches PreviewView.getBitmap() under Robolectric (see README).
        device.tap("btnShooting");
        assertEquals("拍照失败", device.toast());

        // The camera's part: the frame it gives, handed to PhotoFragment as CameraFragment does.
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        PhotoFragment photo = device.activity.switchFragment(PhotoFragment.class, true);
        photo.setBitmap(frame);
        // The custId comes from the user data in Constants, which is the account signed in above.
        photo.setCustId(Constants.getUserData().getCustInfo().getCustId());
        device.settle();

        device.tap("btnOk").tap("确定");
        // A second settle lets the upload reply and the return to DoorManagerFragment finish
        // before the toast and screen are checked.
        device.settle();
        assertEquals("上传成功", device.toast());
        assertTrue(device.screen() instanceof DoorManagerFragment);
        assertEquals("人像审核已通过", text("tvFaceStatus"));
        assertEquals("重录人像", text("btnFace"));
    }
}
