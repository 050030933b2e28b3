/*
 * Drives the shop screens reached from the home page with taps and checks the texts they show
 * against the backend's cart, stock, order and coupon state through direct calls. signIn() must
 * run first in every test: it signs the device in with a house and keeps a second token for the
 * same phone in the token field, which addToCart, cart and the direct calls use. addToCart fills
 * the cart without the UI, and checkout() walks from the bottom cart bar into the order screen.
 * neighbourBuysTheAppleBoxes takes stock away from a cart that is still waiting, using another
 * account.
 */
package cn.bramenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.dialog.shop.CommonDescDialog;
import cn.bramenex.app.dialog.shop.GoodsInfo2Dialog;
import cn.bramenex.app.dialog.shop.MyCartDialog;
import cn.bramenex.app.fragment.mine.MyCouponFragment;
import cn.bramenex.app.fragment.mine.MyPointsFragment;
import cn.bramenex.app.fragment.order.MyOrderInfoFragment;
import cn.bramenex.app.fragment.shop.booking.AddressAddFragment;
import cn.bramenex.app.fragment.shop.booking.BookingFragment;
import cn.bramenex.app.fragment.shop.booking.BookingPayFragment;
import cn.bramenex.app.fragment.shop.homeShop.ShopHomeGoodsInfoFragment;
import cn.bramenex.app.fragment.shop.homeShop.ShopHomeSearchFragment;
import cn.bramenex.app.fragment.shop.newborn.NewbornFragment;
import cn.bramenex.app.fragment.shop.newborn.NewbornGoodsInfoFragment;
import cn.bramenex.support.DeviceTest;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * The estate's shop as a user meets it from the home page's 到家: goods by category, search,
 * detail, the cart, checkout, WeChat pay, the newcomer zone, points and coupons.
 */
public class ShopTest extends DeviceTest {

    private static final String PHONE = "13800000022";

    /**
     * Set by signIn() and null until then, so every helper call that is given it must come after
     * signIn().
     */
    private String token;

    /** 张伟 signs in with his house; his phone's token for set-up calls. */
    private void signIn() {
        device.signInWithHouse(PHONE);
        token = device.backend.signIn(PHONE);
    }

    /** Puts a spec into the cart as the goods list's add button does. */
    private void addToCart(String token, int specsId, int times) {
        // Makes one addGoods call per unit, so a times of 0 makes no call; a non-200 reply fails
        // at once with the whole reply as the message.
        for (int i = 0; i < times; i++) {
            JsonObject reply = device.backend.call(token, "POST", "/app/cart/shop/addGoods", "{\"specId\":\"" + specsId + "\"}");
            assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        }
    }

    private JsonArray cart(String token) {
        // The cart's shops, each with a goodsList of lines that carry id, goodsName and num; the
        // tests expect size 0 once the last line has been deleted or ordered.
        return device.backend.call(token, "GET", "/app/cart/shop", null).getAsJsonObject("data").getAsJsonArray("shopList");
    }

    /** From the cart at the bottom of 到家 to checkout. */
    private void checkout() {
        // The bottom bar opens the cart dialog, and its booking button leads to checkout; the cart
        // must hold chosen goods, or booking is refused.
        device.tap("到家").tap("llBottom").tap("btnBooking");
        assertTrue(device.screen() instanceof BookingFragment);
    }

    @Test
    public void goodsByCategoryGoIntoTheCart() {
        signIn();
        device.tap("到家").tap("粮油副食");
        assertEquals("土鸡蛋", text("tvGoodsName#1"));
        assertEquals("东北大米", text("tvGoodsName#2"));
        // Two taps on the second goods' add button make one cart line with num 2, and the money
        // shows 2 × 45.90 = 91.80.
        device.tap("ivAdd#2").tap("ivAdd#2");
        assertEquals("2", text("tvTotalNum"));
        assertEquals("91.80", text("tvMoney"));
        JsonObject line = cart(token).get(0).getAsJsonObject().getAsJsonArray("goodsList").get(0).getAsJsonObject();
        assertEquals("东北大米", line.get("goodsName").getAsString());
        assertEquals(2, line.get("num").getAsInt());
    }

    @Test
    public void searchFindsGoodsByName() {
        signIn();
        device.tap("到家").tap("etSearch");
        assertTrue(device.screen() instanceof ShopHomeSearchFragment);
        // The search screen lists matches as the text is typed: 米 matches the rice, while 咖啡
        // matches nothing and the empty-result text shows.
        device.type("etSearch", "米");
        assertEquals("东北大米", text("tvGoodsName#1"));
        device.tap("东北大米");
        assertTrue(device.screen() instanceof ShopHomeGoodsInfoFragment);
        assertEquals("东北大米", text("tvGoodsName"));
        device.back().type("etSearch", "咖啡");
        device.find("没有找到您想要的商品");
    }

    @Test
    public void theDetailTakesSpecsInAndOutAndTellsTheAfterSaleTerms() throws InterruptedException {
        signIn();
        device.tap("到家").tap("红富士苹果");
        // Adding and then removing the one unit of the second spec brings its count back to 0 and
        // leaves the cart with no shop at all.
        device.tap("ivAdd#2");
        assertEquals("1", text("tvChartNum#2"));
        Thread.sleep(1000); // the spec buttons take one tap a second
        device.tap("ivMinus#2");
        assertEquals("0", text("tvChartNum#2"));
        assertEquals(0, cart(token).size());
        device.tap("llAfterSale");
        assertTrue(device.dialog() instanceof CommonDescDialog);
        assertEquals("支持7天退换货。", text("tvDesc"));
    }

    @Test
    public void theCartCountsWithinStockAndLimitAndDeletes() {
        signIn();
        // One unit each of two specs goes in first, so the cart dialog opens with two rows.
        addToCart(token, 2002, 1);
        addToCart(token, 2003, 1);
        device.tap("到家").tap("llBottom");
        assertTrue(device.dialog() instanceof MyCartDialog);
        device.tap("ivAdd#1");
        assertEquals("2", text("tvNum#1"));
        // A second add on row 1 hits the cap at 2 and is refused with the limit toast.
        device.tap("ivAdd#1");
        assertEquals("已经到上限啦", device.toast());
        // Minus on a row that holds 1 asks to delete it, and after 确定 the shop keeps a single
        // line.
        device.tap("ivMinus#2");
        assertTrue(device.dialog() instanceof SureDialog);
        device.tap("确定");
        assertEquals(1, cart(token).get(0).getAsJsonObject().getAsJsonArray("goodsList").size());
        // Tapping the remaining row's radio leaves nothing chosen, so booking is refused.
        device.tap("btnRadio#1").tap("btnBooking");
        assertEquals("请先选择您要购买的商品", device.toast());
    }

    @Test
    public void checkoutMakesTheOrderThatTakesTheStock() {
        signIn();
        addToCart(token, 2001, 2);
        checkout();
        // The delivery address defaults to the signed-in house.
        assertEquals("阳光花园1号楼1单元101室", text("tvAddress"));
        device.tap("btnRemark").type("etContent", "放门口").tap("btnCommit");
        assertEquals("放门口", text("btnRemark"));
        // Submitting and confirming makes the order: the pay screen shows 19.8 for the two units,
        // the ordered lines leave the cart, and the spec's actualInventory drops to 18.
        device.tap("btnCommit").tap("btnOk");
        assertTrue(device.screen() instanceof BookingPayFragment);
        assertEquals("19.8", text("tvMoney"));
        assertEquals(0, cart(token).size());
        JsonObject goods = device.backend.call(token, "GET", "/app/shop/goods/G0101", null).getAsJsonObject("data");
        assertEquals(18, goods.getAsJsonArray("goodsSpecsList").get(0).getAsJsonObject().get("actualInventory").getAsInt());

        // Paying needs WeChat on the device; without it, the pay button only shows a toast.
        device.tap("btnOk");
        assertEquals("您还没有安装微信哦，请先安装微信", device.toast());
    }

    @Test
    public void aPaidOrderReachesPaySuccess() {
        signIn();
        addToCart(token, 2003, 1);
        checkout();
        device.tap("btnCommit").tap("btnOk");
        device.installWeChat();
        // Has the backend treat every order number as paid and then reports result 0, the WeChat
        // SDK's success code, so the order opens in its detail as awaiting receipt.
        device.backend.wechatPays = orderNo -> true;
        device.tap("btnOk").weChatPayResult(0);
        assertEquals("支付成功", device.toast());
        assertTrue(device.screen() instanceof MyOrderInfoFragment);
        assertEquals("待收货", text("tvStatus"));
    }

    @Test
    public void addressesAreAddedEditedAndDeleted() {
        signIn();
        addToCart(token, 2001, 1);
        checkout();
        device.tap("tvAddress").tap("llAdd");
        assertTrue(device.screen() instanceof AddressAddFragment);
        // The checks run in order: the name first, then the room, once both name and phone are
        // typed.
        device.tap("btnOk");
        assertEquals("请输入收货人姓名", device.toast());
        device.type("etName", "张丽").type("etPhone", "13900000001").tap("btnOk");
        assertEquals("请选择房间位置", device.toast());
        // Picking building 2, unit 1, floor 1 and room 2 gives 2号楼1单元102室, the floor and the room
        // joined into the room number.
        device.tap("btnRoomLocation").tap("2号楼").tap("1单元").tap("1楼").tap("2室");
        device.tap("btnOk").tap("确定");
        assertEquals("添加成功", device.toast());
        assertTrue(device.screen() instanceof BookingFragment);

        // Choosing the new second address fills in the checkout's address and name.
        device.tap("tvAddress").tap("tvAddress#2");
        assertEquals("阳光花园2号楼1单元102室", text("tvAddress"));
        assertEquals("张丽", text("tvName"));
        // Deleting it through its edit screen leaves one address for neighbourhood 101, the
        // house's own.
        device.tap("tvAddress").tap("ivEdit#2").tap("btnDel").tap("确定");
        assertEquals("删除成功", device.toast());
        assertEquals(1, device.backend.call(token, "GET", "/app/shippingAddress/list?neighborhoodId=101", null).getAsJsonArray("data").size());
    }

    @Test
    public void theInvoiceIsKeptAndChanged() {
        signIn();
        addToCart(token, 2001, 1);
        checkout();
        // Checking the invoice box without a title type is refused, while a personal title with an
        // email adds the invoice.
        device.tap("btnInvoice").tap("btnChecked").tap("btnCommit");
        assertEquals("请选择发票抬头类型", device.toast());
        device.tap("cbPersonal").type("etEmail", "zw@example.com").tap("btnCommit");
        assertEquals("添加发票成功", device.toast());
        // Once an invoice exists, every further commit is reported as a change, and reopening it
        // shows the saved email.
        device.tap("btnCommit");
        assertEquals("修改发票成功", device.toast());
        device.tap("btnInvoice").tap("btnChecked");
        assertEquals("zw@example.com", text("etEmail"));
        device.type("etEmail", "zhangwei@example.com").tap("btnCommit");
        assertEquals("修改发票成功", device.toast());
        assertTrue(device.screen() instanceof BookingFragment);
        device.tap("btnCommit").tap("btnOk");
        // The order is found as the first row of the user's orders, and its detail is read by that
        // row's totalOrderCode.
        String orderNo = device.backend.call(token, "GET", "/app/me/order", null).getAsJsonArray("rows").get(0).getAsJsonObject().get("totalOrderCode").getAsString();
        assertEquals("1", device.backend.call(token, "GET", "/app/me/orderDetail/" + orderNo, null).getAsJsonObject("data").get("invoiceFlag").getAsString());
    }

    /** 5 kg of rice: the delivery fee of its weight's bracket, which the first usable coupon waives once. */
    @Test
    public void thePriceFollowsTheFeeRulesAndTheCouponsAreUsedUp() {
        signIn();
        addToCart(token, 2004, 1);
        checkout();
        // Checkout shows the weight bracket's 5元 fee and a coupon tip counting one use in all,
        // with one left.
        assertEquals("5元", text("tvDeliveryFee"));
        assertEquals("50.9", text("tvMoney"));
        assertEquals("总次数1，还可用1次", text("tvDeliveryTip"));
        device.tap("tvDeliveryFee");
        assertTrue(device.screen() instanceof MyCouponFragment);
        assertEquals("新人免配送费券", text("tvName#1"));
        // The third coupon is expired and refused; the first, the newcomer's free-delivery coupon,
        // is taken and leads back to checkout.
        device.tap("btnUse#3");
        assertEquals("配送券已过期", device.toast());
        device.tap("btnUse#1");
        assertTrue(device.screen() instanceof BookingFragment);
        device.tap("btnCommit").tap("btnOk");
        // After ordering, the delivery coupon's lastCount is 0, so it is used up.
        JsonObject orders = device.backend.call(token, "GET", "/app/me/coupon?couponType=1", null);
        assertEquals(0, orders.getAsJsonArray("data").get(0).getAsJsonObject().get("lastCount").getAsInt());

        // Eggs to the third floor: their packing and the climbing fee from the second floor up.
        JsonObject fees = device.backend.call(token, "POST", "/app/order/calculate",
                "{\"floorNumber\":\"3\",\"goodsList\":[{\"specsId\":\"2007\",\"orderQuantity\":2}]}").getAsJsonObject("data");
        // The calculation endpoint is asked directly, without making an order, and it returns each
        // fee as an integer.
        assertEquals(0, fees.get("deliveryFee").getAsInt());
        assertEquals(200, fees.get("packingFee").getAsInt());
        assertEquals(400, fees.get("climbingFee").getAsInt());
    }

    /** A neighbour bought two of the three boxes since they went into the cart. */
    @Test
    public void moreThanTheStockIsRefused() {
        signIn();
        // Two apple boxes go into the cart before the neighbour takes two of the three, which
        // leaves one box for a line that wants two.
        addToCart(token, 2002, 2);
        neighbourBuysTheAppleBoxes();

        checkout();
        device.tap("btnCommit").tap("btnOk");
        // The order is refused with a dialog that names the spec that was taken.
        assertTrue(device.dialog() instanceof SureDialog);
        assertEquals("您的手速满了【红富士苹果的2.5kg箱装】已被抢走，给您带来不变敬请谅解。", text("tvMsg"));
        // Continuing leaves nothing to order, and raising the cart line's count is refused for
        // lack of stock.
        device.tap("继续下单");
        assertEquals("没有可继续下单的商品了", device.toast());
        assertEquals("库存不足", device.backend.call(token, "POST", "/app/cart/shop/addNum",
                "{\"id\":\"" + cart(token).get(0).getAsJsonObject().getAsJsonArray("goodsList").get(0).getAsJsonObject().get("id").getAsString() + "\"}").get("msg").getAsString());
    }

    /** What is left after the boxes are gone is paid with its delivery fee. */
    @Test
    public void theOrderGoesOnWithoutWhatWasTakenAndKeepsItsFees() {
        signIn();
        // The rice goes into the cart next to the boxes, so continuing orders the rice alone.
        addToCart(token, 2002, 2);
        addToCart(token, 2004, 1);
        neighbourBuysTheAppleBoxes();
        checkout();
        device.tap("btnCommit").tap("btnOk").tap("继续下单");
        assertTrue(device.screen() instanceof BookingPayFragment);
        // 50.9 is also what the same rice came to with its 5元 delivery fee in the fee test, so the
        // fee stays when the boxes drop out.
        assertEquals("50.9", text("tvMoney"));
    }

    @Test
    public void twoSpecsOfOneGoodsAreListedAtCheckout() {
        signIn();
        addToCart(token, 2001, 1);
        addToCart(token, 2002, 1);
        checkout();
        // Tapping the goods count opens the dialog that lists the order's lines.
        device.tap("tvGoodsNum");
        assertTrue(device.dialog() instanceof GoodsInfo2Dialog);
    }

    /** A neighbour orders the last two apple boxes. */
    private void neighbourBuysTheAppleBoxes() {
        // The neighbour registers room 102, takes the first certified room's id and orders two of
        // spec 2002; a non-200 reply stops the test here.
        String neighbour = device.backend.signIn("13800000023");
        device.backend.call(neighbour, "POST", "/app/room/add", "{\"neighborhoodId\":\"101\",\"buildingNumber\":\"1\",\"unitNumber\":\"1\","
                + "\"floorNumber\":\"1\",\"roomNumber\":\"102\",\"custName\":\"李娜\"}");
        JsonArray rooms = device.backend.call(neighbour, "POST", "/app/room/certified", null).getAsJsonArray("data");
        JsonObject order = device.backend.call(neighbour, "POST", "/app/order/create", "{\"roomId\":" + rooms.get(0).getAsJsonObject().get("roomId")
                + ",\"deliveryAddr\":\"阳光花园1号楼1单元102室\",\"deliveryStartTime\":\"2030-01-01 10:00:00\",\"goodsList\":[{\"specsId\":\"2002\",\"orderQuantity\":2}]}");
        assertEquals(200, order.get("code").getAsInt());
    }

    /** From the banner above the home feed's first post; a house takes part once. */
    @Test
    public void theNewcomerZoneSellsOnceAHouse() {
        signIn();
        // 去看看 opens the newcomer zone, where the listed goods sell at 1.00.
        device.tap("去看看");
        assertTrue(device.screen() instanceof NewbornFragment);
        assertEquals("¥1.00", text("tvPrice#1"));
        device.tap("红富士苹果");
        assertTrue(device.screen() instanceof NewbornGoodsInfoFragment);
        // Buying and submitting reaches the pay screen, and this makes the house's one newcomer
        // order.
        device.tap("btnBuy#1");
        assertEquals("1.00", text("tvMoney"));
        device.tap("btnCommit");
        assertTrue(device.screen() instanceof BookingPayFragment);

        // A second purchase from the same house is refused with a dialog.
        device.back().tap("btnBuy#1").tap("btnCommit");
        assertTrue(device.dialog() instanceof SureDialog);
        assertEquals("您的家人已经在新人专区下过单了，您不能再次参与新人专区活动，给您带来的不便敬请谅解", text("tvMsg"));
    }

    /** Points come from visiting shops (the shop page asks for them), once a shop a day. */
    @Test
    public void myPointsShowWhatVisitsEarned() {
        signIn();
        // Two shops give 5 and 3 points; visiting the first shop again on the same day is refused
        // and adds nothing.
        device.backend.call(token, "POST", "/app/user/addIntegral", "{\"shopId\":\"S01\",\"integral\":5}");
        device.backend.call(token, "POST", "/app/user/addIntegral", "{\"shopId\":\"S02\",\"integral\":3}");
        assertEquals("今天已获得过该店铺的浏览积分", device.backend.call(token, "POST", "/app/user/addIntegral", "{\"shopId\":\"S01\",\"integral\":5}").get("msg").getAsString());
        device.tap("btnMine").tap("我的积分");
        assertTrue(device.screen() instanceof MyPointsFragment);
        // The first row's 8 is 5 + 3, and the entries follow below it, with +3 above +5, the later
        // visit first.
        assertEquals("8", text("tvNum#1"));
        assertEquals("浏览店铺", text("tvTypeName#1"));
        assertEquals("+3", text("tvNum#2"));
        assertEquals("+5", text("tvNum#3"));
    }
}
