/*
 * Part of the backend stand-in (see Backend): the user's orders after checkout (Shop makes them):
 * the list by type and status, cancel with a seeded reason (the stock returns, a paid order is
 * refunded), the delivery timeline, confirm receipt, evaluation with the seeded labels (once), and
 * after-sale requests with their seeded reasons. The shop's staff accept, dispatch and deliver an
 * order from their own app, through the /app/staff/... routes, which only the staff of the order's
 * shop may call (the tests call them as that app would).
 */
package cn.bramenex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Orders {

    /** The order statuses that each tab of my orders asks for (全部 asks for none). */
    private static final Map<String, List<String>> TABS = Map.of(
            "1", List.of("1"), "2", List.of("4", "5", "6", "7"), "3", List.of("8", "9", "10"), "4", List.of("11"));

    static void register(Backend backend, Shop shop) {
        Map<String, JsonObject> sales = new LinkedHashMap<>();

        backend.route("GET /app/me/order", call -> {
            JsonArray found = new JsonArray();
            List<JsonObject> mine = new ArrayList<>(shop.orders.values());
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject order = shop.order(call, mine.get(i).get("totalOrderCode").getAsString());
                if (order == null || !order.get("type").getAsString().equals(call.param("type") == null ? "1" : call.param("type"))) continue;
                String tab = call.param("status");
                if (tab != null && !tab.isEmpty() && !TABS.getOrDefault(tab, List.of()).contains(order.get("status").getAsString())) continue;
                JsonObject row = new JsonObject();
                for (String field : new String[]{"totalOrderCode", "status", "createTime", "payFee", "refundStatus", "refundAmount", "refundTime", "shopOrderList"}) {
                    row.add(field, order.get(field));
                }
                row.addProperty("hasAfterSale", afterSaleOpen(order));
                found.add(row);
            }
            return Backend.rows(found, call);
        });
        backend.route("GET /app/order/undo/reason", call -> Backend.ok(backend.seed.getAsJsonArray("orderUndoReasons")));
        backend.route("/app/me/order/undo", call -> {
            JsonObject order = shop.order(call, call.param("orderNo"));
            if (order == null) return Backend.fail("订单不存在");
            if (!seeded(backend.seed.getAsJsonArray("orderUndoReasons"), "reasonName", call.param("closeReason"))) return Backend.fail("请选择取消原因");
            String status = order.get("status").getAsString();
            if (status.equals("2")) return Backend.fail("订单已取消");
            if (!List.of("1", "4", "5").contains(status)) return Backend.fail("订单已在配送，不能取消");
            shop.cancel(order, call.param("closeReason"));
            if (!status.equals("1")) {
                order.addProperty("refundStatus", "2");
                order.add("refundAmount", order.get("payFee"));
                order.addProperty("refundTime", Shop.now());
            }
            return Backend.ok(null);
        });
        backend.route("GET /app/myShop/order/transtion/{orderId}", call -> {
            JsonObject order = shop.order(call, call.param("orderId"));
            if (order == null) return Backend.fail("订单不存在");
            JsonObject data = new JsonObject();
            data.add("deliveryInfo", order.get("courier"));
            JsonArray records = order.has("records") ? order.getAsJsonArray("records") : new JsonArray(), newestFirst = new JsonArray();
            for (int i = records.size() - 1; i >= 0; i--) newestFirst.add(records.get(i));
            data.add("recordList", newestFirst);
            return Backend.ok(data);
        });
        backend.route("/app/me/order/confirm", call -> {
            JsonObject order = shop.order(call, call.param("orderNo"));
            if (order == null) return Backend.fail("订单不存在");
            if (!List.of("8", "9", "10").contains(order.get("status").getAsString())) return Backend.fail("订单还未送达，不能确认收货");
            order.addProperty("status", "11");
            String now = Shop.now();
            for (JsonObject line : Shop.lines(order)) {
                boolean term = line.get("afterSaleStatus").getAsString().equals("1");
                line.addProperty("afterSaleStartTime", now);
                line.addProperty("afterSaleEndTime", term ? days(now, line.get("afterSaleTerm").getAsInt()) : now);
            }
            record(order, "5", "已确认收货");
            return Backend.ok(null);
        });
        backend.route("GET /app/order/evaluate/label", call -> {
            JsonObject labels = backend.seed.getAsJsonObject("evaluateLabels"), data = new JsonObject();
            String level = call.param("level"), deliveryLevel = call.param("deliveryLevel");
            if (level != null && level.matches("[1-5]")) {
                data.add("orderEvaluateLabel", labels.getAsJsonObject("goods").get(Integer.parseInt(level) >= 4 ? "good" : "bad"));
            }
            if (deliveryLevel != null && deliveryLevel.matches("[1-5]")) {
                data.add("deliveryEvaluateLabel", labels.getAsJsonObject("delivery").get(Integer.parseInt(deliveryLevel) >= 4 ? "good" : "bad"));
            }
            return Backend.ok(data);
        });
        backend.route("/app/order/evaluate", call -> {
            JsonObject order = shop.order(call, call.param("totalOrderCode"));
            if (order == null) return Backend.fail("订单不存在");
            if (order.has("evaluation")) return Backend.fail("该订单已评价");
            if (!order.get("status").getAsString().equals("11")) return Backend.fail("确认收货后才能评价");
            if (call.param("satisfyLevel") == null || !call.param("satisfyLevel").matches("[1-5]")) return Backend.fail("请选择您对此次商品品质的满意程度");
            JsonObject evaluation = call.body.deepCopy();
            evaluation.addProperty("createTime", Shop.now());
            order.add("evaluation", evaluation);
            order.addProperty("status", "12");
            return Backend.ok(null);
        });

        backend.route("GET /app/me/salesOrder/reason", call -> {
            JsonArray reasons = backend.seed.getAsJsonObject("saleReasons").getAsJsonArray(call.param("saleType"));
            return reasons == null ? Backend.fail("售后类型不存在") : Backend.ok(reasons);
        });
        backend.route("/app/me/salesOrder/apply", call -> {
            JsonObject order = shop.order(call, call.param("totalOrderCode"));
            if (order == null) return Backend.fail("订单不存在");
            if (!afterSaleOpen(order)) return Backend.fail("该订单不在售后期内");
            String saleType = "1".equals(call.param("operateFlag")) ? "2" : "1";
            JsonArray reasons = backend.seed.getAsJsonObject("saleReasons").getAsJsonArray(saleType);
            if (!seeded(reasons, "reasonId", call.param("reasonId"))) return Backend.fail("请选择申请售后原因");
            JsonArray goods = call.body.getAsJsonArray("returnExchangeGoodsList");
            if (goods == null || goods.isEmpty()) return Backend.fail("请先选择售后商品");
            JsonArray saleGoods = new JsonArray();
            int refund = 0;
            for (JsonElement element : goods) {
                JsonObject wanted = element.getAsJsonObject();
                JsonObject line = null;
                for (JsonObject l : Shop.lines(order)) {
                    if (l.get("specsId").getAsString().equals(wanted.get("specsId").getAsString())) line = l;
                }
                if (line == null) return Backend.fail("订单中没有该商品");
                int quantity = wanted.get("orderQuantity").getAsInt();
                int claimed = line.has("claimed") ? line.get("claimed").getAsInt() : 0;
                if (!line.get("afterSaleStatus").getAsString().equals("1") || Shop.time(line.get("afterSaleEndTime").getAsString()) <= System.currentTimeMillis()) {
                    return Backend.fail("【" + line.get("goodsName").getAsString() + "】不在售后期内");
                }
                if (quantity < 1 || claimed + quantity > line.get("orderQuantity").getAsInt()) return Backend.fail("【" + line.get("goodsName").getAsString() + "】超出可申请数量");
                JsonObject item = new JsonObject();
                for (String field : new String[]{"goodsName", "specsName", "specsDiscount", "imgList", "specsId"}) item.add(field, line.get(field));
                item.add("goodsImgUrl", line.getAsJsonArray("imgList").get(0).getAsJsonObject().get("url"));
                item.addProperty("orderQuantity", quantity);
                item.add("shopName", line.get("shopName"));
                saleGoods.add(item);
                refund += quantity * line.get("specsDiscount").getAsInt();
            }
            for (JsonElement item : saleGoods) {
                for (JsonObject line : Shop.lines(order)) {
                    if (!line.get("specsId").equals(item.getAsJsonObject().get("specsId"))) continue;
                    line.addProperty("claimed", (line.has("claimed") ? line.get("claimed").getAsInt() : 0) + item.getAsJsonObject().get("orderQuantity").getAsInt());
                }
            }
            JsonObject sale = new JsonObject();
            String now = Shop.now();
            sale.addProperty("totalSalesCode", "S" + now.replaceAll("\\D", "") + backend.newId());
            sale.addProperty("custId", call.custId());
            sale.add("totalOrderCode", order.get("totalOrderCode"));
            sale.addProperty("status", "10");
            sale.addProperty("operateFlag", call.param("operateFlag"));
            sale.addProperty("dueRefundAmount", "1".equals(call.param("operateFlag")) ? 0 : refund);
            sale.addProperty("refundStatus", "0");
            for (String field : new String[]{"reasonName", "pickUpAddr", "startTime", "endTime"}) sale.addProperty(field, call.param(field));
            sale.add("imgList", call.body.get("imgList"));
            sale.addProperty("createTime", now);
            sale.add("saleAfterGoodsList", saleGoods);
            sales.put(sale.get("totalSalesCode").getAsString(), sale);
            return Backend.ok(null);
        });
        backend.route("GET /app/me/salesOrder", call -> {
            JsonArray found = new JsonArray();
            List<JsonObject> all = new ArrayList<>(sales.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject sale = all.get(i);
                if (sale.get("custId").getAsLong() != call.custId()) continue;
                JsonObject row = new JsonObject();
                for (String field : new String[]{"totalSalesCode", "status", "operateFlag", "dueRefundAmount", "refundStatus"}) row.add(field, sale.get(field));
                Map<String, JsonObject> byShop = new LinkedHashMap<>();
                for (JsonElement item : sale.getAsJsonArray("saleAfterGoodsList")) {
                    byShop.computeIfAbsent(item.getAsJsonObject().get("shopName").getAsString(), name -> {
                        JsonObject shopOrder = new JsonObject();
                        shopOrder.addProperty("shopName", name);
                        shopOrder.add("returnExchangeGoodsList", new JsonArray());
                        return shopOrder;
                    }).getAsJsonArray("returnExchangeGoodsList").add(item);
                }
                JsonArray shopOrders = new JsonArray();
                byShop.values().forEach(shopOrders::add);
                row.add("shopOrderList", shopOrders);
                found.add(row);
            }
            return Backend.rows(found, call);
        });
        backend.route("GET /app/me/salesOrder/{orderId}", call -> {
            JsonObject sale = sales.get(call.param("orderId"));
            if (sale == null || sale.get("custId").getAsLong() != call.custId()) return Backend.fail("售后单不存在");
            JsonObject info = new JsonObject();
            for (String field : new String[]{"totalSalesCode", "status", "operateFlag", "reasonName", "pickUpAddr", "startTime", "endTime", "createTime"}) info.add(field, sale.get(field));
            info.addProperty("dueRefundAmount", sale.get("dueRefundAmount").getAsString());
            JsonObject data = new JsonObject();
            data.add("orderInfo", info);
            data.add("saleAfterGoodsList", sale.get("saleAfterGoodsList"));
            return Backend.ok(data);
        });
        backend.route("/app/me/salesOrder/undo", call -> {
            JsonObject sale = sales.get(call.param("orderId"));
            if (sale == null || sale.get("custId").getAsLong() != call.custId()) return Backend.fail("售后单不存在");
            if (sale.get("status").getAsString().equals("13")) return Backend.fail("售后单已取消");
            if (!sale.get("status").getAsString().equals("10")) return Backend.fail("售后单已处理，不能取消");
            sale.addProperty("status", "13");
            JsonObject order = shop.orders.get(sale.get("totalOrderCode").getAsString());
            for (JsonElement item : sale.getAsJsonArray("saleAfterGoodsList")) {
                for (JsonObject line : Shop.lines(order)) {
                    if (line.get("specsId").equals(item.getAsJsonObject().get("specsId"))) {
                        line.addProperty("claimed", line.get("claimed").getAsInt() - item.getAsJsonObject().get("orderQuantity").getAsInt());
                    }
                }
            }
            return Backend.ok(null);
        });

        // The shop's staff app: each step takes the order one status further, in order.
        staff(backend, shop, "accept", "4", "5", "1", "商家已接单，正在备货");
        staff(backend, shop, "dispatch", "5", "7", "2", "配送员%s正在为您配送");
        staff(backend, shop, "deliver", "7", "8", "4", "商品已送达，请确认收货");
    }

    /** POST /app/staff/order/{step}: the order (orderNo) goes from one status to the next, with a timeline record. */
    private static void staff(Backend backend, Shop shop, String step, String from, String to, String recordStatus, String remark) {
        backend.route("/app/staff/order/" + step, call -> {
            JsonObject order = shop.orders.get(call.param("orderNo"));
            if (order == null) return Backend.fail("订单不存在");
            JsonObject staff = null;
            for (JsonElement shopOrder : order.getAsJsonArray("shopOrderList")) {
                JsonObject seeded = null;
                for (JsonElement s : shop.shops) {
                    if (s.getAsJsonObject().get("shopCode").equals(shopOrder.getAsJsonObject().get("shopCode"))) seeded = s.getAsJsonObject();
                }
                for (JsonElement member : seeded.getAsJsonArray("staff")) {
                    if (member.getAsJsonObject().get("phonenumber").getAsString().equals(call.user.get("phoneNo").getAsString())) staff = member.getAsJsonObject();
                }
            }
            if (staff == null) return Backend.fail("您不是该订单店铺的店员");
            if (!order.get("status").getAsString().equals(from)) return Backend.fail("订单当前状态不能" + Map.of("accept", "接单", "dispatch", "配送", "deliver", "送达").get(step));
            order.addProperty("status", to);
            if (step.equals("dispatch")) order.add("courier", staff);
            record(order, recordStatus, String.format(remark, staff.get("fullName").getAsString()));
            System.out.println("[backend] staff " + staff.get("fullName").getAsString() + " " + step + " order " + order.get("totalOrderCode").getAsString());
            return Backend.ok(null);
        });
    }

    /** A timeline record: 1 待配送, 2 配送中, 3 送单异常, 4 待确认, 5 已完成. */
    static void record(JsonObject order, String status, String remark) {
        if (!order.has("records")) order.add("records", new JsonArray());
        JsonObject record = new JsonObject();
        record.addProperty("status", status);
        record.addProperty("remark", remark);
        record.addProperty("operatingTime", Shop.now());
        order.getAsJsonArray("records").add(record);
    }

    /** Whether a received order still has goods inside their after-sale period, not all claimed. */
    private static boolean afterSaleOpen(JsonObject order) {
        if (!List.of("11", "12", "13").contains(order.get("status").getAsString())) return false;
        for (JsonObject line : Shop.lines(order)) {
            int claimed = line.has("claimed") ? line.get("claimed").getAsInt() : 0;
            if (line.get("afterSaleStatus").getAsString().equals("1") && Shop.time(line.get("afterSaleEndTime").getAsString()) > System.currentTimeMillis()
                    && claimed < line.get("orderQuantity").getAsInt()) return true;
        }
        return false;
    }

    private static boolean seeded(JsonArray items, String field, String value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(field).getAsString().equals(value)) return true;
        }
        return false;
    }

    private static String days(String from, int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Shop.time(from) + days * 24L * 3600 * 1000));
    }
}
