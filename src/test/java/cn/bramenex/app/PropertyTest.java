/*
 * Drives the signed-in app through the community tab's property screens with taps and reads the
 * texts they show, while checking the backend's side with direct authenticated calls. The helpers
 * owner, notice and pay each sign in through device.backend and send one request. That lets a test
 * set up bills, rooms and payments, or read counts, next to what the screens show. Each test
 * begins with its own sign-in, either on the device or straight through the backend.
 */
package cn.bramenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.bramenex.app.dialog.NoticeDialog;
import cn.bramenex.app.fragment.property.bill.BillPayFragment;
import cn.bramenex.app.fragment.property.bill.PaymentInfoFragment;
import cn.bramenex.app.fragment.property.cleaning.CleaningInfoFragment;
import cn.bramenex.app.fragment.property.notice.NoticeDetailFragment;
import cn.bramenex.support.DeviceTest;

import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The property's services in the 社区 tab as the owner of 阳光花园 1号楼1单元101室 meets them: the
 * bills that the office issued for the house, paying them, the payment records, the work orders,
 * the phone book, and the neighbourhood's notices with likes, collections, comments and the push
 * the office sends. The phone's screen is tall enough to show a whole detail.
 */
@Config(qualifiers = "h1000dp")
public class PropertyTest extends DeviceTest {

    /**
     * The owner's phone, whose house comes from signInWithHouse; notice() also signs in with it,
     * so the counts read there are seen from this account.
     */
    private static final String PHONE = "13800000020";
    /** The items of 101室's bill of 2026-11 (物业费 and 水费), as the app sends them. */
    private static final String NOVEMBER = "\"detailList\":[{\"id\":3001},{\"id\":3002}]";

    /** Another phone signs in and registers room 101 of 1号楼1单元 in the neighbourhood under the owner's name. */
    private String owner(String phone, String neighborhoodId, String name) {
        // Signs in afresh and registers room 101 of building 1, unit 1, floor 1 in the given
        // neighbourhood, then returns the token for further calls; the room/add reply itself is
        // not checked.
        String token = device.backend.signIn(phone);
        device.backend.call(token, "POST", "/app/room/add", "{\"neighborhoodId\":\"" + neighborhoodId + "\",\"buildingNumber\":\"1\","
                + "\"unitNumber\":\"1\",\"floorNumber\":\"1\",\"roomNumber\":\"101\",\"custName\":\"" + name + "\"}");
        return token;
    }

    /** The notice as the office keeps it, with its counts. */
    private JsonObject notice(int id) {
        // Signs in again on each call and returns the detail's data object, so counts such as
        // upvote and ifCollect come straight from the backend, not from the screen.
        String token = device.backend.signIn(PHONE);
        return device.backend.call(token, "POST", "/app/noticeInfo/detail", "{\"noticeId\":" + id + "}").getAsJsonObject("data");
    }

    /**
     * Puts the items fragment first and uses the same money for both payMoney and receivableMoney,
     * so the backend compares that one amount with the bills' total.
     */
    private JsonObject pay(String token, String items, String money, int payPlatType) {
        return device.backend.call(token, "POST", "/app/payBill/addTransactionRecord",
                "{" + items + ",\"payMoney\":" + money + ",\"receivableMoney\":" + money + ",\"payPlatType\":" + payPlatType + "}");
    }

    @Test
    public void theHousesBillsByMonthAndTheTotalFollowsTheChoice() {
        // Nothing is chosen when the list opens, so the total starts at 0.00元 while both months
        // are listed.
        device.signInWithHouse(PHONE).tap("btnCommunity").tap("tvBill");
        assertEquals("如有任何问题请向物业核实。", text("tvTip"));
        assertEquals("2026-11", text("tvDate#1"));
        assertEquals("216.50元", text("tvMoney#1"));
        assertEquals("2026-12", text("tvDate#2"));
        assertEquals("200.00元", text("tvMoney#2"));
        assertEquals("0.00元", text("tvSumMoney"));

        // Choosing the first bill gives its 216.50; choosing all adds the second bill's 200.00, so
        // 216.50 + 200.00 = 416.50.
        device.tap("tvDate#1");
        assertEquals("216.50元", text("tvSumMoney"));
        device.tap("tvChooseAll");
        assertEquals("416.50元", text("tvSumMoney"));
    }

    @Test
    public void payingTheChosenBillsRecordsATransactionThatThePaymentRecordsShow() {
        device.signInWithHouse(PHONE).tap("btnCommunity").tap("tvBill").tap("tvChooseAll").tap("tvPay");
        assertTrue(device.screen() instanceof BillPayFragment);
        assertEquals("416.50元", text("tvMoney"));

        // Confirming the payment and going back leaves a transaction, which the records list
        // opened by ivList shows with the full 416.50.
        device.tap("btnOk").back().tap("ivList");
        assertEquals("416.50元", text("tvMoney"));
        // The pay platform has not reported it paid.
        assertEquals("支付失败", text("tvStatus"));
    }

    @Test
    public void aPaymentRecordShowsItsItemsByFeeType() {
        device.signInWithHouse(PHONE);
        // The record is made straight through the backend with the matching amount, so this test
        // does not pass through the pay screen.
        pay(device.backend.signIn(PHONE), NOVEMBER, "216.50", 1);
        device.tap("btnCommunity").tap("tvBill").tap("ivList").tap("tvDetail");
        assertTrue(device.screen() instanceof PaymentInfoFragment);
        // Only the JY prefix of the serial number is fixed, so only the start is checked.
        assertTrue(text("tvSerialNumber").startsWith("交易流水号:JY"));
        assertEquals("216.50元", text("tvAmountReceivable"));
        assertEquals("物业费", text("tvType#1"));
        // The items are listed per fee type, and 180.0 + 36.5 = 216.5, the receivable amount
        // above.
        assertEquals("180.0", text("tvAmount#1"));
        assertEquals("2026-11-01至2026-11-30", text("tvDate#2"));
        assertEquals("水费", text("tvType#2"));
        assertEquals("36.5", text("tvAmount#2"));
    }

    @Test
    public void workOrdersOfTheHouseNewestFirstAndAnOrdersTimeline() {
        device.signInWithHouse(PHONE).tap("btnCommunity").tap("tvCleaner");
        // The first row is the order still pending, and the statuses run 待处理, 处理中, 已完成 down the
        // list.
        assertEquals("维修内容：客厅灯不亮", text("tvContent#1"));
        assertEquals("待处理", text("tvStatus#1"));
        assertEquals("处理中", text("tvStatus#2"));
        assertEquals("已完成", text("tvStatus#3"));

        // The third, completed order's detail shows its timeline row by row: the dispatch step at
        // row 2 carries the worker's contact, and completion is at row 4.
        device.tap("btnDetail#3");
        assertTrue(device.screen() instanceof CleaningInfoFragment);
        assertEquals("工单编号：GD202612010001", text("tvOrderNo"));
        assertEquals("已派单", text("tvStatus#2"));
        assertEquals("联系人:李师傅   13711112222", text("tvContacts#2"));
        assertEquals("已完成", text("tvStatus#4"));
    }

    @Test
    public void thePhoneBookOfTheNeighbourhoodDialsANumber() {
        device.signInWithHouse(PHONE).tap("btnCommunity").tap("tvPhone");
        assertEquals("物业服务中心", text("tvDepartment#1"));
        assertEquals("联系方式：0755-26001002", text("tvPhone#2"));

        // Tapping the first department's phone icon starts the last intent in device.started;
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        device.tap("ivPhone#1");
        Intent dial = device.started.get(device.started.size() - 1).intent;
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-26001001", dial.getDataString());
    }

    @Test
    public void billsOfAnotherHouseNeitherShowNorPay() {
        // Registers the same phone to room 101 and then asks for room 102's bills, a room this
        // account is not certified for.
        String token = owner(PHONE, "101", "张伟");
        JsonObject neighbours = device.backend.call(token, "GET", "/app/payBill/listDetailByDate?neighbourhoodId=101&buildingNumber=1"
                + "&unitNumber=1&floorNumber=1&roomNumber=102", null);
        assertEquals("您还没有认证该房屋", neighbours.get("msg").getAsString());
        // Bill 3005 is refused as not existing for this account, and paying NOVEMBER's items with
        // 180.00 instead of their 216.50 is refused as a mismatch.
        assertEquals("账单不存在", pay(token, "\"detailList\":[{\"id\":3005}]", "175.00", 1).get("msg").getAsString());
        assertEquals("缴费金额与账单不符", pay(token, NOVEMBER, "180.00", 1).get("msg").getAsString());
    }

    @Test
    public void withoutTheirMerchantTheBillsCantBePaidOnline() {
        String phone = "13800000021";
        // A second owner in neighbourhood 102, whose office has no online payment, so both the
        // screen's tip and the backend refuse to take payment.
        String token = owner(phone, "102", "赵敏");
        device.launch().signIn(phone).tap("btnCommunity").tap("tvBill");
        assertEquals("当前小区所在物业暂未开通线上缴费功能。", text("tvTip"));
        // Choosing all and tapping pay only raises a NoticeDialog; the pay screen never opens.
        device.tap("tvChooseAll").tap("tvPay");
        assertTrue(device.dialog() instanceof NoticeDialog);
        assertFalse(device.screen() instanceof BillPayFragment);
        // The backend gives the same message when a bill of this house is paid directly.
        assertEquals("当前小区所在物业暂未开通线上缴费功能。", pay(token, "\"detailList\":[{\"id\":3006}]", "200.00", 1).get("msg").getAsString());
    }

    @Test
    public void theNeighbourhoodsNoticesNewestFirstAndALikeUndone() {
        device.signInWithHouse(PHONE).tap("btnCommunity").tap("tvNotice");
        assertEquals("【消防演练】12月22日下午3点在中心广场举行消防演练，欢迎业主参加。", text("tvContent#1"));
        assertTrue(text("tvContent#2").startsWith("【停水通知】"));
        // The list holds only this neighbourhood's notices; the assertion message names the other
        // neighbourhood, whose notice text must not appear.
        assertFalse("翠湖苑's notice", device.describe().contains("电梯维保"));

        // The first tap likes notice 502 and the second undoes it; the count read from the backend
        // after each tap goes to 1 and then back to 0.
        device.tap("tvHeart#1");
        assertEquals("点赞成功", device.toast());
        assertEquals(1, notice(502).get("upvote").getAsInt());
        device.tap("tvHeart#1");
        assertEquals("取消点赞", device.toast());
        assertEquals(0, notice(502).get("upvote").getAsInt());
    }

    @Test
    public void aNoticesDetailCollectedAndCommentedWithAPictureAndAReply() throws IOException {
        device.signInWithHouse(PHONE).tap("btnCommunity").tap("tvNotice").tap("tvContent#1");
        assertTrue(device.screen() instanceof NoticeDetailFragment);
        assertEquals("消防演练", text("tvTitle"));

        device.tap("tvCollect");
        assertEquals("收藏成功", device.toast());
        assertTrue(notice(502).get("ifCollect").getAsBoolean());

        // Writes a comment, attaches one picked picture and submits it; the comment then shows at
        // the second content row, and its picture frame can be found.
        device.tap("tvReply").type("etComment", "演练几点结束？").tap("ivChoose").pick(1).tap("tvCommit");
        assertEquals("演练几点结束？", text("tvContent#2"));
        device.find("flImg");
        // Replying through that comment's count button adds the reply as the third content row.
        device.tap("tvCommentNum#2").type("etComment", "大约四点").tap("tvCommit");
        assertEquals("大约四点", text("tvContent#3"));

        // Going back and reopening the notice reloads its counts: the comment and its reply make
        // 留言(2), and the collection makes 收藏(1).
        device.back().tap("tvContent#1");
        assertEquals("留言(2)", text("tvCommentNum"));
        assertEquals("收藏(1)", text("tvCollectNum"));
    }

    @Test
    public void aSecondLikeDoesNotCountTwice() {
        String token = device.backend.signIn(PHONE);
        String like = "{\"relateId\":\"501\",\"upvoteType\":\"3\"}";
        // The first like succeeds and the same account's second like is refused; a like from
        // another phone still counts, so notice 501 ends at 2, not 3.
        assertEquals(200, device.backend.call(token, "POST", "/app/noticeInfo/upvote", like).get("code").getAsInt());
        assertEquals("您已经点过赞了", device.backend.call(token, "POST", "/app/noticeInfo/upvote", like).get("msg").getAsString());
        device.backend.call(device.backend.signIn("13800000023"), "POST", "/app/noticeInfo/upvote", like);
        assertEquals(2, notice(501).get("upvote").getAsInt());
    }

    @Test
    public void theOfficesPushOfANoticeOpensItsDetail() {
        device.signInWithHouse(PHONE);
        // Has the backend push notice 501, and opening the notification lands on that notice's
        // detail.
        device.backend.step("notice:501");
        device.notification();
        assertTrue(device.screen() instanceof NoticeDetailFragment);
        assertEquals("停水通知", text("tvTitle"));
    }
}
