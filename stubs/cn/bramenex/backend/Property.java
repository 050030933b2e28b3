/*
 * Part of the backend stand-in (see Backend): the property office's side. The unpaid bills that it
 * issued per room (seeded), grouped by month; the property's merchant per neighbourhood (seeded),
 * which says that bills are paid online and through which pay platform; the transactions that
 * users make for chosen bill items, which the pay platform never reports paid (so each stays
 * unpaid, payStatus 0, and the bills stay due), and the payment records with their items; the work
 * orders that its staff opened per room (seeded) with their timeline; the phone book per
 * neighbourhood (seeded). A user sees only the houses the office certified for them.
 */
package cn.bramenex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Property {

    private static final String[] HOUSE = {"buildingNumber", "unitNumber", "floorNumber", "roomNumber"};

    static void register(Backend backend) {
        List<JsonObject> records = new ArrayList<>();
        backend.route("/app/payBill/listDetailByDate", call -> {
            if (mine(backend, call) == null) return Backend.fail("您还没有认证该房屋");
            Map<String, JsonObject> byMonth = new LinkedHashMap<>();
            for (JsonElement element : backend.seed.getAsJsonArray("bills")) {
                JsonObject item = element.getAsJsonObject();
                if (!sameHouse(item, call)) continue;
                String month = item.get("startDate").getAsString().substring(0, 7);
                JsonObject bill = byMonth.computeIfAbsent(month, m -> {
                    JsonObject b = new JsonObject();
                    b.addProperty("date", m);
                    b.addProperty("amount", BigDecimal.ZERO.setScale(2));
                    b.add("detailList", new JsonArray());
                    return b;
                });
                bill.addProperty("amount", bill.get("amount").getAsBigDecimal().add(item.get("receivable").getAsBigDecimal()));
                bill.getAsJsonArray("detailList").add(item);
            }
            JsonArray bills = new JsonArray();
            byMonth.keySet().stream().sorted().forEach(month -> bills.add(byMonth.get(month)));
            return Backend.ok(bills);
        });
        backend.route("/app/merchant/list", call -> Backend.rows(merchants(backend, call.param("neighbourhoodId")), call));
        backend.route("/app/payBill/addTransactionRecord", call -> {
            JsonArray chosen = call.body.has("detailList") && call.body.get("detailList").isJsonArray() ? call.body.getAsJsonArray("detailList") : new JsonArray();
            if (chosen.size() == 0) return Backend.fail("请先选择待缴费的账单");
            JsonArray items = new JsonArray();
            BigDecimal receivable = BigDecimal.ZERO;
            for (JsonElement id : chosen) {
                JsonObject item = bill(backend, id.getAsJsonObject().get("id").getAsString());
                if (item == null || !holds(backend, call.custId(), item) || (items.size() > 0 && !sameHouse(item, items.get(0).getAsJsonObject()))) {
                    return Backend.fail("账单不存在");
                }
                items.add(item);
                receivable = receivable.add(item.get("receivable").getAsBigDecimal());
            }
            JsonObject first = items.get(0).getAsJsonObject();
            JsonArray merchants = merchants(backend, first.get("neighborhoodId").getAsString());
            if (merchants.size() == 0) return Backend.fail("当前小区所在物业暂未开通线上缴费功能。");
            if (!merchants.get(0).getAsJsonObject().get("payPlatType").getAsString().equals(call.param("payPlatType"))) return Backend.fail("物业不支持该支付方式");
            for (String money : new String[]{"receivableMoney", "payMoney"}) {
                if (call.param(money) == null || receivable.compareTo(new BigDecimal(call.param(money))) != 0) return Backend.fail("缴费金额与账单不符");
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", backend.newId());
            record.addProperty("transactionNo", "JY" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + record.get("id").getAsLong());
            record.add("neighborhoodId", first.get("neighborhoodId"));
            for (String field : HOUSE) record.add(field, first.get(field));
            record.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            record.addProperty("receivableMoney", receivable);
            record.addProperty("payMoney", receivable);
            record.addProperty("payPlatType", call.param("payPlatType"));
            // The pay platform has not reported it paid: the transaction stays unpaid.
            record.addProperty("payStatus", 0);
            record.add("items", items);
            records.add(0, record);
            System.out.println("[backend] transaction " + record.get("transactionNo").getAsString() + " " + receivable + "元 for " + items.size() + " bill items");
            return Backend.ok(null);
        });
        backend.route("/app/payRecord/list", call -> {
            if (mine(backend, call) == null) return Backend.fail("您还没有认证该房屋");
            JsonArray found = new JsonArray();
            for (JsonObject record : records) {
                if (!sameHouse(record, call)) continue;
                JsonObject row = new JsonObject();
                for (String field : new String[]{"id", "createTime", "payMoney", "payStatus"}) row.add(field, record.get(field));
                found.add(row);
            }
            return Backend.rows(found, call);
        });
        backend.route("/app/payRecord/{id}", call -> {
            for (JsonObject record : records) {
                if (!record.get("id").getAsString().equals(call.param("id")) || !holds(backend, call.custId(), record)) continue;
                JsonObject data = new JsonObject();
                for (String field : new String[]{"transactionNo", "receivableMoney", "payMoney", "payStatus"}) data.add(field, record.get(field));
                data.add("payTime", record.get("createTime"));
                JsonObject detailMap = new JsonObject();
                for (JsonElement element : record.getAsJsonArray("items")) {
                    JsonObject item = element.getAsJsonObject(), period = new JsonObject();
                    for (String field : new String[]{"startDate", "endDate", "receivable"}) period.add(field, item.get(field));
                    String type = item.get("feeItemName").getAsString();
                    if (!detailMap.has(type)) detailMap.add(type, new JsonArray());
                    detailMap.getAsJsonArray(type).add(period);
                }
                data.add("detailMap", detailMap);
                return Backend.ok(data);
            }
            return Backend.fail("缴费记录不存在");
        });
        backend.route("/app/workOrder/list", call -> {
            if (mine(backend, call) == null) return Backend.fail("您还没有认证该房屋");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : backend.seed.getAsJsonArray("workOrders")) {
                if (sameHouse(element.getAsJsonObject(), call)) found.add(element.getAsJsonObject());
            }
            found.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
            JsonArray rows = new JsonArray();
            for (JsonObject order : found) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"id", "orderDesc", "createTime", "orderStatus"}) row.add(field, order.get(field));
                JsonArray urls = new JsonArray();
                for (JsonElement attachment : order.getAsJsonArray("attachmentList")) urls.add(attachment.getAsJsonObject().get("attachmentUrl"));
                row.add("attachmentList", urls);
                rows.add(row);
            }
            return Backend.rows(rows, call);
        });
        backend.route("/app/workOrder/{workOrderId}", call -> {
            for (JsonElement element : backend.seed.getAsJsonArray("workOrders")) {
                JsonObject order = element.getAsJsonObject();
                if (order.get("id").getAsString().equals(call.param("workOrderId")) && holds(backend, call.custId(), order)) return Backend.ok(order);
            }
            return Backend.fail("工单不存在");
        });
        backend.route("/app/servicePhone/list", call -> {
            JsonArray found = new JsonArray();
            for (JsonElement phone : backend.seed.getAsJsonArray("servicePhones")) {
                if (phone.getAsJsonObject().get("neighborhoodId").getAsString().equals(call.param("neighbourhoodId"))) found.add(phone);
            }
            return Backend.rows(found, call);
        });
    }

    private static JsonArray merchants(Backend backend, String neighborhoodId) {
        JsonArray found = new JsonArray();
        for (JsonElement merchant : backend.seed.getAsJsonArray("merchants")) {
            if (merchant.getAsJsonObject().get("neighborhoodId").getAsString().equals(neighborhoodId)) found.add(merchant);
        }
        return found;
    }

    private static JsonObject bill(Backend backend, String id) {
        for (JsonElement item : backend.seed.getAsJsonArray("bills")) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) return item.getAsJsonObject();
        }
        return null;
    }

    /** The user's certified house that the call's neighbourhoodId and numbers name, or null. */
    private static JsonObject mine(Backend backend, Backend.Call call) {
        for (JsonElement house : backend.rooms.getOrDefault(call.custId(), new JsonArray())) {
            if (sameHouse(house.getAsJsonObject(), call)) return house.getAsJsonObject();
        }
        return null;
    }

    /** Whether the user holds the certified house that a bill, record or order belongs to. */
    private static boolean holds(Backend backend, long custId, JsonObject of) {
        for (JsonElement house : backend.rooms.getOrDefault(custId, new JsonArray())) {
            if (sameHouse(house.getAsJsonObject(), of)) return true;
        }
        return false;
    }

    private static boolean sameHouse(JsonObject of, Backend.Call call) {
        JsonObject asked = new JsonObject();
        asked.addProperty("neighborhoodId", call.param("neighbourhoodId"));
        for (String field : HOUSE) asked.addProperty(field, call.param(field));
        return sameHouse(of, asked);
    }

    private static boolean sameHouse(JsonObject a, JsonObject b) {
        if (!a.has("neighborhoodId") || !b.has("neighborhoodId") || b.get("neighborhoodId").isJsonNull()
                || !a.get("neighborhoodId").getAsString().equals(b.get("neighborhoodId").getAsString())) return false;
        for (String field : HOUSE) {
            if (!b.has(field) || b.get(field).isJsonNull() || !a.get(field).getAsString().equals(b.get(field).getAsString())) return false;
        }
        return true;
    }
}
