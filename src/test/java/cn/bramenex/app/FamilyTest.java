/*
 * Drives the app on a simulated device through its family-member screens, then checks the results
 * in the backend that device.backend talks to. Each test signs the owner in with a house. It then
 * taps through the screens, or calls the backend directly with a token from device.backend.signIn.
 * It compares screen text and toasts with the JSON the backend returns. addMembers and members
 * both work on the owner's room, found through roomId, so members added over the API show in the
 * same list as the screens. lastSentCode is read right after each code is sent, so that order of
 * calls must be kept.
 */
package cn.bramenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import cn.bramenex.app.dialog.EnterDialog;
import cn.bramenex.app.fragment.NFCFragment;
import cn.bramenex.app.fragment.family.FamilyBindPhoneFragment;
import cn.bramenex.app.fragment.family.FamilyDetailFragment;
import cn.bramenex.app.fragment.family.FamilyRecordFragment;
import cn.bramenex.app.fragment.mine.MyHouseFragment;
import cn.bramenex.support.DeviceTest;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;

/**
 * Family members as the owner meets them: adding one to the default house and choosing how they
 * enter, the member list and detail (rename, bind a phone, delete), and a member signing in with
 * the bound phone.
 */
public class FamilyTest extends DeviceTest {

    /**
     * The owner's number, signed in both on the device and straight against the backend; both
     * sign-ins reach the same account, which is why roomId(owner) finds the house the device
     * created.
     */
    private static final String PHONE = "13800000018";
    /**
     * The member's number; signing in with it afterwards must land in the owner's room.
     */
    private static final String MEMBER_PHONE = "13900000018";

    /** The owner adds members without a phone from another phone of theirs; gives its token. */
    private String addMembers(String... names) {
        // A separate backend sign-in gives a token without touching the device's session.
        String owner = device.backend.signIn(PHONE);
        for (String name : names) {
            // The phone and code are empty, so no SMS step is needed; names go into the JSON as
            // they are, so they must contain no quote or backslash.
            device.backend.call(owner, "POST", "/app/member/add", "{\"phone\":\"\",\"smsCode\":\"\",\"name\":\"" + name + "\",\"roomId\":\"" + roomId(owner) + "\"}");
        }
        return owner;
    }

    /**
     * The owner's own row comes first in this array, so the tests read index 1 as the first member
     * added.
     */
    private JsonArray members(String owner) {
        return device.backend.call(owner, "POST", "/app/member/list", "{\"roomId\":\"" + roomId(owner) + "\"}").getAsJsonArray("data");
    }


    @Test
    public void aMemberAddedWithPhoneAndCodeGetsACardThatThePhoneReads() {
        // A code is requested and the one the backend last sent is typed back; confirming then
        // opens the dialog that asks how the member enters.
        device.signInWithHouse(PHONE);
        device.tap("btnHousekeeper").tap("家人管理");
        device.type("etName", "李娜").type("etPhone", MEMBER_PHONE).tap("btnGetSmsCode");
        assertEquals("发送成功！", device.toast());
        device.type("etSmsCode", device.backend.lastSentCode()).tap("btnOk").tap("确定");
        assertTrue(device.dialog() instanceof EnterDialog);
        assertEquals("李娜", text("tvName"));

        // Choosing NFC and presenting a card id records one card for the member.
        device.tap("btnNfc");
        assertTrue(device.screen() instanceof NFCFragment);
        device.nfc("04A1B2C3");
        assertEquals("NFC录入成功！", device.toast());
        // Signing in with the member's phone shows the phone was bound, because both tokens
        // resolve to the same room.
        String member = device.backend.signIn(MEMBER_PHONE);
        String owner = device.backend.signIn(PHONE);
        assertEquals(roomId(member), roomId(owner));
        // Starts at -1 so that a missing row fails the final check; when several rows match, the
        // last one's nfcCard count wins.
        int cards = -1;
        for (JsonElement row : members(owner)) {
            if (row.getAsJsonObject().get("custName").getAsString().equals("李娜")) cards = row.getAsJsonObject().get("nfcCard").getAsInt();
        }
        assertEquals(1, cards);
    }

    @Test
    public void aMemberWithoutPhoneIsListedAndLeadsToDeleteRenameAndBindAPhone() {
        device.signInWithHouse(PHONE);
        // One member is added over the API before the form adds a second, so the list holds the
        // owner, the API member, then the form member; deleting the second row moves the form
        // member up into it.
        String owner = addMembers("刘洋");
        device.tap("btnHousekeeper").tap("家人管理");
        // llCancel closes the entry dialog and leaves the member list showing.
        device.type("etName", "王芳").tap("btnOk").tap("确定").tap("llCancel");
        assertTrue(device.screen() instanceof FamilyRecordFragment);
        assertEquals("本人", text("tvSelf"));
        assertEquals("刘洋", text("tvName#2"));
        device.tap("btnDel").tap("确定");
        assertEquals("删除成功", device.toast());
        assertEquals("王芳", text("tvName#2"));
        // Two remain: the owner and the member added through the form.
        assertEquals(2, members(owner).size());

        device.tap("btnDetail#2");
        assertTrue(device.screen() instanceof FamilyDetailFragment);
        device.tap("btnEditName").type("etName", "王小芳").tap("btnSave");
        assertEquals("成员姓名：王小芳", text("tvName"));

        // The phone is bound to the renamed member with a fresh code, in the same send-then-read
        // order as above.
        device.tap("btnPhone").type("etPhone", MEMBER_PHONE).tap("btnGetSmsCode");
        device.type("etSmsCode", device.backend.lastSentCode()).tap("btnOk").tap("确定");
        assertEquals("成员手机号：" + MEMBER_PHONE, text("tvPhone"));
    }

    @Test
    public void aWrongSmsCodeDoesntBindThePhone() {
        device.signInWithHouse(PHONE);
        String owner = addMembers("王芳");
        device.tap("btnHousekeeper").tap("家人管理").tap("btnRecord").tap("btnDetail#2").tap("btnPhone");
        device.type("etPhone", MEMBER_PHONE).tap("btnGetSmsCode");
        // Builds a code that surely differs from the sent one by adding one and wrapping within
        // four digits with leading zeros, assuming a numeric code: 9999 becomes 0000 and 0041
        // becomes 0042.
        String wrong = String.format("%04d", (Integer.parseInt(device.backend.lastSentCode()) + 1) % 10000);
        device.type("etSmsCode", wrong).tap("btnOk").tap("确定");
        assertEquals("验证码错误", device.toast());
        // The screen stays on the bind form, and the backend keeps the member's phone empty.
        assertTrue(device.screen() instanceof FamilyBindPhoneFragment);
        assertEquals("", members(owner).get(1).getAsJsonObject().get("phoneNo").getAsString());
    }

    @Test
    public void aMemberSignsInWithTheBoundPhoneAndFindsTheHouse() {
        device.signInWithHouse(PHONE);
        String owner = addMembers("王芳");
        // The custId of the member added over the API, at index 1 after the owner.
        String custId = members(owner).get(1).getAsJsonObject().get("custId").getAsString();
        // The code is requested without a token, as at sign-in, and the phone is bound over the
        // API, so only the member's sign-in goes through the screens.
        device.backend.call(null, "POST", "/app/getSMSCode", "{\"phoneNo\":\"" + MEMBER_PHONE + "\"}");
        device.backend.call(owner, "POST", "/app/member/setPhone", "{\"phone\":\"" + MEMBER_PHONE + "\",\"smsCode\":\""
                + device.backend.lastSentCode() + "\",\"custId\":\"" + custId + "\"}");

        // The owner logs out through settings before the member's phone signs in on the same
        // device.
        device.tap("btnMine").tap("ivSetting").tap("btnLogOut").tap("确定").signIn(MEMBER_PHONE);
        assertEquals("阳光花园", text("tvAddress"));
        device.tap("tvAddress");
        assertTrue(device.screen() instanceof MyHouseFragment);
        assertEquals("1号楼", text("buildingNumber"));
        // The member sees the owner's house with one member counted.
        assertEquals("现有家庭成员1人", text("tvMemberCount"));
    }
}
