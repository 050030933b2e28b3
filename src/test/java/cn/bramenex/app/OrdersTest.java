/*
 * Checks the order lifecycle as seen in 我的订单, and drives the backend directly for the steps the
 * user's screens don't take. signIn signs in on the device and keeps a backend token for the same
 * phone in the token field. order, paid and the direct calls all use that token, so each test
 * calls signIn first. Orders are created as checkout would create them, and paid by letting WeChat
 * payments succeed. A separately signed-in staff account moves them through accept, dispatch and
 * deliver, and confirm and evaluate open the later states. The screens then show the status tabs,
 * detail, cancel, the delivery trail, receipt, evaluation and after-sale.
 */
package cn.bramenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.dialog.shop.GoodsInfoDialog;
import cn.bramenex.app.fragment.order.MyOrderCirculationFragment;
import cn.bramenex.app.fragment.order.MyOrderInfoFragment;
import cn.bramenex.app.fragment.order.MyOrderNewFragment;
import cn.bramenex.app.fragment.order.MySaleOrderInfoFragment;
import cn.bramenex.app.fragment.order.afterSale.MyOrderAfterSaleStep2Fragment;
import cn.bramenex.app.fragment.order.cancel.MyOrderCancelFragment;
import cn.bramenex.app.fragment.order.evaluate.MyOrderEvaluateFragment;
import cn.bramenex.app.fragment.shop.booking.BookingPayFragment;
import cn.bramenex.support.DeviceTest;

import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * My orders as a user meets them under 我的 → 我的订单: the list by status, an order's detail and
 * pay, cancel, the delivery the shop's staff do from their app, confirm receipt, evaluate and
 * after-sale.
 */
public class OrdersTest extends DeviceTest {

    private static final String PHONE = "13800000023";
    /** 阳光生鲜's staff (seed.json). */
    private static final String STAFF = "13700000001";

    /**
     * Backend token for PHONE, set by signIn and used by the helpers and direct calls.
     */
    private String token;

    private void signIn() {
        device.signInWithHouse(PHONE);
        token = device.backend.signIn(PHONE);
    }

    /** 张伟 orders the specs for his house, as checkout does; gives the order's number. */
    private String order(String goodsList) {
        // roomId goes into the body unquoted, as a JSON number; the address and delivery window
        // are fixed text.
        JsonObject reply = device.backend.call(token, "POST", "/app/order/create", "{\"roomId\":" + roomId(token)
                + ",\"deliveryAddr\":\"阳光花园1号楼1单元101室\",\"deliveryStartTime\":\"2030-01-01 10:00:00\",\"deliveryEndTime\":\"2030-01-01 10:30:00\",\"goodsList\":" + goodsList + "}");
        // The reply's data is the new order's number.
        return reply.get("data").getAsString();
    }

    /** The order is paid: WeChat's payment goes through when the app asks the relay. */
    private void paid(String orderNo) {
        // Sets the payment hook for the rest of the test, so every later payment also succeeds.
        device.backend.wechatPays = no -> true;
        device.backend.call(token, "POST", "/wechat/pay/createOrder", "{\"orderNo\":\"" + orderNo + "\"}");
    }

    /** The shop's staff app takes its steps with the order. */
    private JsonObject staff(String orderNo, String... steps) {
        // Signs the staff in on each call, so each call gets a fresh token.
        String staff = device.backend.signIn(STAFF);
        JsonObject reply = null;
        // Only the last step's reply is returned; with no steps the result is null.
        for (String step : steps) reply = device.backend.call(staff, "POST", "/app/staff/order/" + step, "{\"orderNo\":\"" + orderNo + "\"}");
        return reply;
    }

    private void myOrders() {
        device.tap("btnMine").tap("我的订单");
        assertTrue(device.screen() instanceof MyOrderNewFragment);
    }

    @Test
    public void theStatusTabsFilterMyOrders() {
        signIn();
        // One unpaid order and one paid order give a row under each of the first two statuses; the
        // paid one, made last, is listed first.
        order("[{\"specsId\":\"2001\",\"orderQuantity\":1}]");
        paid(order("[{\"specsId\":\"2003\",\"orderQuantity\":2}]"));
        myOrders();
        assertEquals("待收货", text("tvStatus#1"));
        assertEquals("待付款", text("tvStatus#2"));
        device.tap("待付款");
        // 9.9 is one of 2001, while 11.8 is two of 2003 at 5.9 each.
        assertEquals("支付金额：¥9.9", text("tvPaySum#1"));
        // status=1 counts unpaid orders and status=4 counts those awaiting evaluation, of which
        // there are none yet.
        assertEquals(1, device.backend.call(token, "GET", "/app/me/order?status=1&type=1", null).get("total").getAsInt());
        device.tap("待收货");
        assertEquals("支付金额：¥11.8", text("tvPaySum#1"));
        device.tap("待评价");
        assertEquals(0, device.backend.call(token, "GET", "/app/me/order?status=4&type=1", null).get("total").getAsInt());
    }

    @Test
    public void theDetailShowsTheGoodsCopiesTheNumberAndPays() {
        signIn();
        String orderNo = order("[{\"specsId\":\"2001\",\"orderQuantity\":2},{\"specsId\":\"2003\",\"orderQuantity\":1}]");
        myOrders();
        device.tap("btnInfo");
        assertTrue(device.screen() instanceof MyOrderInfoFragment);
        assertEquals("待付款", text("tvStatus"));
        // Three items: two of 2001 plus one of 2003.
        assertEquals("共3件", text("tvNum"));
        device.tap("tvCopy");
        assertEquals("复制成功", device.toast());
        ClipboardManager clipboard = (ClipboardManager) device.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the order number returned at creation.
        assertEquals(orderNo, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        device.tap("tvNum");
        assertTrue(device.dialog() instanceof GoodsInfoDialog);
        assertEquals("x2", text("tvNum"));
        device.tap("ivCancel");

        device.tap("btnPay");
        assertTrue(device.screen() instanceof BookingPayFragment);
        // With WeChat installed and the hook succeeding, weChatPayResult(0) hands a success result
        // back to the app.
        device.installWeChat();
        device.backend.wechatPays = no -> true;
        device.tap("btnOk").weChatPayResult(0);
        assertEquals("支付成功", device.toast());
        assertEquals("待收货", text("tvStatus"));
    }

    @Test
    public void anUnpaidOrderIsCancelledOnceAndItsStockReturns() {
        signIn();
        // Two of spec 2002 are ordered; after cancelling, that spec (index 1 of G0101) reads 3 in
        // stock.
        String orderNo = order("[{\"specsId\":\"2002\",\"orderQuantity\":2}]");
        myOrders();
        device.tap("btnCancel");
        assertTrue(device.screen() instanceof MyOrderCancelFragment);
        device.tap("btnOk");
        assertEquals("请选择取消原因", device.toast());
        // A reason must be chosen first; cBox#2 picks the second one.
        device.tap("cBox#2").tap("btnOk").tap("确定");
        assertEquals("取消成功", device.toast());
        assertEquals("已取消", text("tvStatus"));
        JsonObject goods = device.backend.call(token, "GET", "/app/shop/goods/G0101", null).getAsJsonObject("data");
        assertEquals(3, goods.getAsJsonArray("goodsSpecsList").get(1).getAsJsonObject().get("actualInventory").getAsInt());
        // Cancelling again is refused because the order is already cancelled.
        assertEquals("订单已取消", device.backend.call(token, "POST", "/app/me/order/undo",
                "{\"orderNo\":\"" + orderNo + "\",\"closeReason\":\"不想要了\"}").get("msg").getAsString());
    }

    /** Only the staff of the order's shop take it, one step after the other. */
    @Test
    public void theDeliveryShowsWhatTheShopsStaffDid() {
        signIn();
        String orderNo = order("[{\"specsId\":\"2001\",\"orderQuantity\":1}]");
        paid(orderNo);
        // The buyer's token is refused on staff endpoints, and staff cannot deliver before
        // accepting and dispatching.
        assertEquals("您不是该订单店铺的店员", device.backend.call(token, "POST", "/app/staff/order/accept", "{\"orderNo\":\"" + orderNo + "\"}").get("msg").getAsString());
        assertEquals("订单当前状态不能送达", staff(orderNo, "deliver").get("msg").getAsString());
        assertEquals(200, staff(orderNo, "accept", "dispatch").get("code").getAsInt());
        myOrders();
        device.tap("btnInfo").tap("ivArrow");
        assertTrue(device.screen() instanceof MyOrderCirculationFragment);
        assertEquals("配送员：王师傅", text("tvName"));
        assertEquals("配送中", text("tvStatus#1"));
        assertEquals("配送员王师傅正在为您配送", text("tvRemark#1"));
        device.tap("tvPhone");
        // Tapping the courier's phone starts a dial intent with the staff number.
        Intent dial = device.started.get(device.started.size() - 1).intent;
        assertEquals("tel:13700000001", dial.getDataString());
    }

    @Test
    public void aDeliveredOrderIsConfirmedAndAnUnpaidOneIsNot() {
        signIn();
        String orderNo = order("[{\"specsId\":\"2001\",\"orderQuantity\":1}]");
        paid(orderNo);
        staff(orderNo, "accept", "dispatch", "deliver");
        myOrders();
        device.tap("btnInfo").tap("btnSure").tap("确定");
        assertEquals("确定收货成功", device.toast());
        assertEquals("待评价", text("tvStatus"));

        // A new unpaid order can be neither confirmed nor evaluated.
        String unpaid = order("[{\"specsId\":\"2003\",\"orderQuantity\":1}]");
        assertEquals("订单还未送达，不能确认收货", device.backend.call(token, "POST", "/app/me/order/confirm", "{\"orderNo\":\"" + unpaid + "\"}").get("msg").getAsString());
        assertEquals("确认收货后才能评价", device.backend.call(token, "POST", "/app/order/evaluate",
                "{\"totalOrderCode\":\"" + unpaid + "\",\"satisfyLevel\":\"5\"}").get("msg").getAsString());
    }

    @Test
    public void aReceivedOrderIsEvaluatedOnce() throws Exception {
        signIn();
        String orderNo = order("[{\"specsId\":\"2001\",\"orderQuantity\":1}]");
        paid(orderNo);
        staff(orderNo, "accept", "dispatch", "deliver");
        device.backend.call(token, "POST", "/app/me/order/confirm", "{\"orderNo\":\"" + orderNo + "\"}");
        myOrders();
        device.tap("btnEvaluate");
        assertTrue(device.screen() instanceof MyOrderEvaluateFragment);
        device.tap("btnOk");
        assertEquals("请选择您对此次商品品质的满意程度", device.toast());
        // The level, tags, stars and like are chosen before the text and one picture are added.
        device.tap("非常满意").tap("新鲜").tap("iv5").tap("准时送达").tap("llZan");
        device.type("etGoodsContent", "苹果很甜");
        device.tap("btnAdd").pick(1);
        device.tap("btnOk").tap("确定");
        assertEquals("评价成功", device.toast());
        assertEquals("已完成", text("tvStatus"));

        // A second evaluation, even at another level, is refused.
        JsonObject evaluation = device.backend.call(token, "POST", "/app/order/evaluate", "{\"totalOrderCode\":\"" + orderNo + "\",\"satisfyLevel\":\"1\"}");
        assertEquals("该订单已评价", evaluation.get("msg").getAsString());
    }

    @Test
    public void anAfterSaleRequestIsMadeReadAndWithdrawn() {
        // Leaves the 售后 list showing one request for one of the two items bought; 9.90 is one of
        // 2001.
        requestAfterSale();
        assertEquals("处理中", text("tvStatus#1"));
        assertEquals("预计退款金额：¥9.90", text("tvMoney#1"));
        device.tap("btnInfo");
        assertTrue(device.screen() instanceof MySaleOrderInfoFragment);
        assertEquals("不想要了", text("tvRemark"));
        device.tap("btnCancel");
        assertEquals("取消成功", device.toast());
        assertEquals("已取消", text("tvStatus"));
    }

    @Test
    public void anAfterSaleRequestIsWithdrawnFromTheList() {
        requestAfterSale();
        // Cancelling from the list asks for confirmation, while the detail's cancel does not.
        device.tap("btnCancel#1").tap("确定");
        assertEquals("取消成功", device.toast());
        assertEquals("已取消", text("tvStatus#1"));
    }

    /** A received order's apples sent back for 不想要了; ends on the 售后 list. */
    private void requestAfterSale() {
        signIn();
        String orderNo = order("[{\"specsId\":\"2001\",\"orderQuantity\":2}]");
        paid(orderNo);
        staff(orderNo, "accept", "dispatch", "deliver");
        device.backend.call(token, "POST", "/app/me/order/confirm", "{\"orderNo\":\"" + orderNo + "\"}");
        myOrders();
        device.tap("btnSale").tap("llReturn");
        assertTrue(device.screen() instanceof MyOrderAfterSaleStep2Fragment);
        device.tap("btnOk");
        assertEquals("请先选择退货退款商品", device.toast());
        // ivAdd raises the quantity to return from none to one of the two bought.
        device.tap("tvNum").tap("ivAdd").tap("btnOk");
        assertEquals("共1件", text("tvNum"));
        device.tap("tvReason").tap("不想要了");
        // A time must be chosen; the first offered one is taken.
        device.tap("tvTime").tap("tvTime#1");
        device.tap("btnOk").tap("确定");
        assertEquals("申请成功", device.toast());

        // Switches to the 售后 tab, where the callers read the request.
        device.tap("售后");
    }
}
