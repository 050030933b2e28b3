/*
 * Part of the backend stand-in (see Backend): the estate's shop. What the shop entered is seeded
 * (categories, the shops with their goods, specs, prices, stock and limits, the newcomer zone,
 * the delivery and fee rules, the coupon campaign); each user's cart, delivery addresses, invoice,
 * coupons, points and orders are kept as the user acts. An order takes its goods' stock and
 * leaves the cart; an unpaid order is cancelled after five minutes and its stock returns. The
 * WeChat pay relay (`backend.payUrl`, /wechat/pay/...) answers prepay data for an order; whether
 * WeChat's payment then goes through is Backend.wechatPays, which says no unless a test says yes.
 */
package cn.bramenex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Shop {

    private static final long PAY_WINDOW = 5 * 60 * 1000;

    final Backend backend;
    /** The shops as the shop entered them; the specs' inventory changes with orders. */
    final JsonArray shops;
    /** specsId → spec, goodsCode → goods, goodsCode → its shop. */
    final Map<String, JsonObject> specs = new HashMap<>(), goods = new HashMap<>(), shopOf = new HashMap<>();
    /** Orders by totalOrderCode, oldest first, as MyOrderInfoResponse.DataBean reads them. */
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Long, List<JsonObject>> carts = new HashMap<>();
    private final Map<Long, JsonArray> addresses = new HashMap<>(), coupons = new HashMap<>(), points = new HashMap<>();
    private final Map<Long, JsonObject> invoices = new HashMap<>();

    private Shop(Backend backend) {
        this.backend = backend;
        shops = backend.seed.getAsJsonArray("shops").deepCopy();
        int n = 0;
        for (JsonElement s : shops) {
            JsonObject shop = s.getAsJsonObject();
            for (JsonElement g : shop.getAsJsonArray("goods")) {
                JsonObject item = g.getAsJsonObject();
                item.add("shopCode", shop.get("shopCode"));
                item.add("shopName", shop.get("shopName"));
                JsonArray imgList = new JsonArray();
                imgList.add(img(backend.store(Files.png(Color.getHSBColor(n++ * 0.15f, 0.5f, 0.9f)), item.get("goodsCode").getAsString() + ".png")));
                item.add("imgList", imgList);
                goods.put(item.get("goodsCode").getAsString(), item);
                shopOf.put(item.get("goodsCode").getAsString(), shop);
                for (JsonElement spec : item.getAsJsonArray("specs")) {
                    spec.getAsJsonObject().add("goodsCode", item.get("goodsCode"));
                    specs.put(spec.getAsJsonObject().get("specsId").getAsString(), spec.getAsJsonObject());
                }
            }
        }
    }

    static Shop register(Backend backend) {
        Shop shop = new Shop(backend);
        shop.goods();
        shop.cart();
        shop.checkout();
        shop.pay();
        shop.mine();
        return shop;
    }

    // ---------------------------------------------------------------- goods

    private void goods() {
        backend.route("/app/goodsConfList", call -> Backend.ok(backend.seed.getAsJsonArray("goodsConfs")));
        backend.route("/app/neighborInfo/{neighborId}", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("isJipinDeliveryEnabled", sells(call.param("neighborId")) ? "Y" : "N");
            return Backend.ok(data);
        });
        backend.route("/app/shop/goods/list", call -> {
            String shopCode = call.param("shopCode"), conf = call.param("goodsConfId");
            JsonArray rows = new JsonArray();
            for (JsonObject item : goodsFor(neighborhoodId(call))) {
                if (shopCode != null && !shopCode.isEmpty() && !shopCode.equals(item.get("shopCode").getAsString())) continue;
                if (conf != null && !conf.equals(item.get("goodsConfId").getAsString())) continue;
                rows.add(row(item));
            }
            return Backend.rows(rows, call);
        });
        backend.route("/app/shop/goods/{goodsCode}", call -> {
            JsonObject item = goods.get(call.param("goodsCode"));
            if (item == null) return Backend.fail("商品不存在");
            JsonObject data = row(item);
            data.add("detailImgList", new JsonArray());
            data.add("goodsContentList", item.get("goodsContentList"));
            return Backend.ok(data);
        });
        // 我的店铺: the shops whose staff the user is (the home page asks; the shop pages aren't reached).
        backend.route("GET /app/myShop/shopList", call -> {
            JsonArray mine = new JsonArray();
            for (JsonElement s : shops) {
                for (JsonElement member : s.getAsJsonObject().getAsJsonArray("staff")) {
                    if (!member.getAsJsonObject().get("phonenumber").getAsString().equals(call.user.get("phoneNo").getAsString())) continue;
                    JsonObject shop = new JsonObject();
                    shop.add("shopId", s.getAsJsonObject().get("shopCode"));
                    shop.add("shopName", s.getAsJsonObject().get("shopName"));
                    mine.add(shop);
                }
            }
            JsonObject data = new JsonObject();
            data.add("shopList", mine);
            return Backend.ok(data);
        });
        // The search sends the typed text as shopName: goods whose name (or whose shop's name)
        // holds it, paged over the goods and grouped by shop.
        backend.route("/app/shop/list", call -> {
            String text = call.param("shopName") == null ? "" : call.param("shopName");
            JsonArray found = new JsonArray();
            for (JsonObject item : goodsFor(neighborhoodId(call))) {
                if (item.get("goodsName").getAsString().contains(text) || item.get("shopName").getAsString().contains(text)) found.add(row(item));
            }
            Map<String, JsonObject> byShop = new LinkedHashMap<>();
            for (JsonElement element : Backend.page(found, call)) {
                JsonObject item = element.getAsJsonObject();
                JsonObject row = byShop.computeIfAbsent(item.get("shopCode").getAsString(), code -> {
                    JsonObject shop = new JsonObject();
                    shop.add("shopCode", item.get("shopCode"));
                    shop.add("shopName", shopOf.get(item.get("goodsCode").getAsString()).get("shopName"));
                    shop.add("goodsList", new JsonArray());
                    return shop;
                });
                row.getAsJsonArray("goodsList").add(item);
            }
            JsonObject reply = Backend.reply(200, "查询成功");
            reply.add("rows", array(byShop.values()));
            reply.addProperty("total", found.size());
            return reply;
        });
        // The newcomer zone: goods of the stage's shops at the newcomer price, one each.
        backend.route("/app/newbornZoneGoodsList", call -> {
            String neighborhoodId = neighborhoodId(call);
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (JsonElement element : backend.seed.getAsJsonArray("newbornZone")) {
                JsonObject offer = element.getAsJsonObject();
                JsonObject spec = specs.get(offer.get("specsId").getAsString());
                JsonObject item = goods.get(spec.get("goodsCode").getAsString());
                if (!serves(shopOf.get(item.get("goodsCode").getAsString()), neighborhoodId)) continue;
                JsonObject row = rows.computeIfAbsent(item.get("goodsCode").getAsString(), code -> {
                    JsonObject r = new JsonObject();
                    r.add("goodsCode", item.get("goodsCode"));
                    r.add("goodsName", item.get("goodsName"));
                    r.addProperty("imgUrl", item.getAsJsonArray("imgList").get(0).getAsJsonObject().get("url").getAsString());
                    r.add("deliveryFeePayer", offer.get("deliveryFeePayer"));
                    r.addProperty("inventoryFlag", "0");
                    r.add("specsList", new JsonArray());
                    return r;
                });
                JsonObject view = specView(spec);
                view.add("goodsName", item.get("goodsName"));
                view.add("newbornPrice", offer.get("newbornPrice"));
                view.add("inventory", spec.get("inventory"));
                view.addProperty("limitNumber", 1);
                view.addProperty("stageId", call.param("stageId"));
                row.getAsJsonArray("specsList").add(view);
                if (spec.get("inventory").getAsInt() > 0) row.addProperty("inventoryFlag", "1");
            }
            return Backend.rows(array(rows.values()), call);
        });
    }

    /** The neighbourhood a request names, by neighborhoodId or by its stageId. */
    private String neighborhoodId(Backend.Call call) {
        String id = call.param("neighborhoodId");
        if (id != null && !id.isEmpty()) return id;
        for (JsonElement neighborhood : backend.seed.getAsJsonArray("neighborhoods")) {
            JsonElement stage = neighborhood.getAsJsonObject().get("stageId");
            if (stage != null && stage.getAsString().equals(call.param("stageId"))) return neighborhood.getAsJsonObject().get("neighborhoodId").getAsString();
        }
        return null;
    }

    private static boolean serves(JsonObject shop, String neighborhoodId) {
        for (JsonElement id : shop.getAsJsonArray("neighborhoodIds")) {
            if (id.getAsString().equals(neighborhoodId)) return true;
        }
        return false;
    }

    boolean sells(String neighborhoodId) {
        for (JsonElement shop : shops) {
            if (serves(shop.getAsJsonObject(), neighborhoodId)) return true;
        }
        return false;
    }

    private List<JsonObject> goodsFor(String neighborhoodId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : goods.values()) {
            if (serves(shopOf.get(item.get("goodsCode").getAsString()), neighborhoodId)) found.add(item);
        }
        found.sort((a, b) -> a.get("goodsCode").getAsString().compareTo(b.get("goodsCode").getAsString()));
        return found;
    }

    /** A goods row as the lists and the detail read it, with what it sold. */
    private JsonObject row(JsonObject item) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"goodsCode", "goodsName", "goodsConfId", "shopCode", "afterSaleFlag", "afterSaleTerm", "noAfterSaleReason", "imgList"}) {
            row.add(field, item.get(field));
        }
        int sold = 0;
        for (JsonObject order : orders.values()) {
            if (order.get("status").getAsString().equals("2")) continue;
            for (JsonObject line : lines(order)) {
                if (line.get("goodsCode").getAsString().equals(item.get("goodsCode").getAsString())) sold += line.get("orderQuantity").getAsInt();
            }
        }
        row.addProperty("monthlySales", sold);
        JsonArray specList = new JsonArray();
        for (JsonElement spec : item.getAsJsonArray("specs")) specList.add(specView(spec.getAsJsonObject()));
        row.add("goodsSpecsList", specList);
        return row;
    }

    private JsonObject specView(JsonObject spec) {
        JsonObject item = goods.get(spec.get("goodsCode").getAsString());
        JsonObject view = new JsonObject();
        for (String field : new String[]{"specsId", "goodsCode", "specsName", "specsUnit", "specsDiscount", "originalPrice", "limitNumber", "specsWeight", "packFee"}) {
            view.add(field, spec.get(field));
        }
        view.add("actualInventory", spec.get("inventory"));
        view.add("shopCode", item.get("shopCode"));
        view.add("shopName", item.get("shopName"));
        return view;
    }

    // ---------------------------------------------------------------- cart

    private void cart() {
        backend.route("/app/cart/shop", call -> {
            String shopId = call.param("shopId");
            Map<String, JsonObject> byShop = new LinkedHashMap<>();
            for (JsonObject entry : cart(call)) {
                if (shopId != null && !shopId.isEmpty() && !shopId.equals(entry.get("shopId").getAsString())) continue;
                JsonObject shop = byShop.computeIfAbsent(entry.get("shopId").getAsString(), id -> {
                    JsonObject s = new JsonObject();
                    s.add("shopId", entry.get("shopId"));
                    s.add("shopName", entry.get("shopName"));
                    s.add("goodsList", new JsonArray());
                    return s;
                });
                JsonObject spec = specs.get(entry.get("specId").getAsString());
                JsonObject item = goods.get(entry.get("goodsId").getAsString());
                JsonObject view = entry.deepCopy();
                for (String field : new String[]{"specsDiscount", "originalPrice", "limitNumber", "specsWeight"}) view.add(field, spec.get(field));
                view.add("actualInventory", spec.get("inventory"));
                view.add("afterSaleStatus", item.get("afterSaleFlag"));
                view.add("afterSaleTerm", item.get("afterSaleTerm"));
                shop.getAsJsonArray("goodsList").add(view);
            }
            JsonObject data = new JsonObject();
            data.add("shopList", array(byShop.values()));
            data.add("invalidGoodsList", new JsonArray());
            return Backend.ok(data);
        });
        backend.route("/app/cart/shop/addGoods", call -> {
            JsonObject spec = specs.get(call.param("specId"));
            if (spec == null) return Backend.fail("商品不存在");
            for (JsonObject entry : cart(call)) {
                if (entry.get("specId").getAsString().equals(call.param("specId"))) return more(entry);
            }
            if (spec.get("inventory").getAsInt() < 1) return Backend.fail("库存不足");
            JsonObject item = goods.get(spec.get("goodsCode").getAsString());
            JsonObject entry = new JsonObject();
            entry.addProperty("id", String.valueOf(backend.newId()));
            entry.add("shopId", item.get("shopCode"));
            entry.add("shopName", item.get("shopName"));
            entry.add("goodsId", item.get("goodsCode"));
            entry.add("goodsName", item.get("goodsName"));
            entry.add("goodsImg", item.getAsJsonArray("imgList").get(0).getAsJsonObject().get("url"));
            entry.addProperty("specId", spec.get("specsId").getAsString());
            entry.add("specName", spec.get("specsName"));
            entry.addProperty("stageId", call.param("stageId"));
            entry.addProperty("num", 1);
            cart(call).add(entry);
            return Backend.ok(null);
        });
        backend.route("/app/cart/shop/addNum", call -> {
            JsonObject entry = entry(call, call.param("id"));
            return entry == null ? Backend.fail("购物车中没有该商品") : more(entry);
        });
        backend.route("/app/cart/shop/minusNum", call -> {
            JsonObject entry = entry(call, call.param("id"));
            if (entry == null) return Backend.fail("购物车中没有该商品");
            entry.addProperty("num", entry.get("num").getAsInt() - 1);
            if (entry.get("num").getAsInt() <= 0) cart(call).remove(entry);
            return Backend.ok(null);
        });
        backend.route("/app/cart/shop/delGoods", call -> {
            JsonArray ids = call.body.getAsJsonArray("idList");
            if (ids == null || ids.isEmpty()) return Backend.fail("请选择要删除的商品");
            for (JsonElement id : ids) {
                if (entry(call, id.getAsString()) == null) return Backend.fail("购物车中没有该商品");
            }
            for (JsonElement id : ids) cart(call).remove(entry(call, id.getAsString()));
            return Backend.ok(null);
        });
    }

    private List<JsonObject> cart(Backend.Call call) {
        return carts.computeIfAbsent(call.custId(), id -> new ArrayList<>());
    }

    private JsonObject entry(Backend.Call call, String id) {
        for (JsonObject entry : cart(call)) {
            if (entry.get("id").getAsString().equals(id)) return entry;
        }
        return null;
    }

    /** One more of a cart entry, within the stock and the limit. */
    private JsonObject more(JsonObject entry) {
        JsonObject spec = specs.get(entry.get("specId").getAsString());
        int num = entry.get("num").getAsInt() + 1;
        if (num > spec.get("inventory").getAsInt()) return Backend.fail("库存不足");
        if (num > spec.get("limitNumber").getAsInt()) return Backend.fail("超出限购数量");
        entry.addProperty("num", num);
        return Backend.ok(null);
    }

    // ---------------------------------------------------------------- checkout

    private void checkout() {
        backend.route("GET /app/shippingAddress/list", call -> {
            JsonArray found = new JsonArray();
            for (JsonElement address : addresses(call)) {
                if (address.getAsJsonObject().get("neighborhoodId").getAsString().equals(call.param("neighborhoodId"))) found.add(address);
            }
            return Backend.ok(found);
        });
        backend.route("POST /app/shippingAddress", call -> {
            if (call.param("building") == null || call.param("room") == null) return Backend.fail("请选择楼栋房号");
            JsonObject neighborhood = Houses.neighborhood(backend, call.param("neighborhoodId"));
            if (neighborhood == null) return Backend.fail("小区不存在");
            JsonObject address = new JsonObject();
            address.addProperty("id", backend.newId());
            address.addProperty("userId", call.custId());
            address.add("neighborhoodId", neighborhood.get("neighborhoodId"));
            address.add("neighborhoodName", neighborhood.get("neighborhoodName"));
            address.addProperty("isDefault", "0");
            fill(address, call);
            addresses(call).add(address);
            return Backend.ok(null);
        });
        backend.route("PUT /app/shippingAddress", call -> {
            JsonObject address = address(call);
            if (address == null) return Backend.fail("地址不存在");
            fill(address, call);
            if ("1".equals(call.param("isDefault"))) {
                for (JsonElement other : addresses(call)) other.getAsJsonObject().addProperty("isDefault", other == address ? "1" : "0");
            }
            return Backend.ok(null);
        });
        backend.route("DELETE /app/shippingAddress/{id}", call -> {
            JsonObject address = address(call);
            if (address == null) return Backend.fail("地址不存在");
            addresses(call).remove(address);
            return Backend.ok(null);
        });
        backend.route("/app/order/otherConfig", call -> Backend.ok(backend.seed.getAsJsonObject("orderConfig")));
        backend.route("/app/order/calculate", call -> {
            JsonObject fees = fees(call.body.getAsJsonArray("goodsList"), call.param("floorNumber"), false);
            if (fees.has("msg")) return Backend.fail(fees.get("msg").getAsString());
            return Backend.ok(fees);
        });
        backend.route("/app/order/selectInventoryBySpecsIds", call -> {
            JsonArray found = new JsonArray();
            for (JsonElement element : call.body.getAsJsonArray("goodsList")) {
                JsonObject line = element.getAsJsonObject();
                JsonObject spec = specs.get(line.get("specsId").getAsString());
                if (spec == null) return Backend.fail("商品不存在");
                JsonObject stock = specView(spec);
                stock.add("goodsName", goods.get(spec.get("goodsCode").getAsString()).get("goodsName"));
                stock.add("orderQuantity", line.get("orderQuantity"));
                stock.add("stageId", line.get("stageId"));
                stock.addProperty("enough", spec.get("inventory").getAsInt() >= line.get("orderQuantity").getAsInt());
                found.add(stock);
            }
            return Backend.ok(found);
        });
        backend.route("GET /app/invoice/{userId}", call -> Backend.ok(invoices.get(call.custId())));
        backend.route("/app/invoice/add", call -> {
            if (invoices.containsKey(call.custId())) return Backend.fail("已有发票信息，请修改");
            JsonObject invoice = new JsonObject();
            invoice.addProperty("id", String.valueOf(backend.newId()));
            invoices.put(call.custId(), invoice(invoice, call));
            return Backend.ok(null);
        });
        backend.route("/app/invoice/edit", call -> {
            JsonObject invoice = invoices.get(call.custId());
            if (invoice == null || !invoice.get("id").getAsString().equals(call.param("id"))) return Backend.fail("发票信息不存在");
            invoice(invoice, call);
            return Backend.ok(null);
        });
        backend.route("/app/order/create", call -> create(call, false));
        backend.route("/app/order/createNewcomerOrder", call -> create(call, true));
        backend.route("/app/validPlaceOrder", call -> {
            JsonObject house = myHouse(call, call.param("roomId"));
            if (house == null) return Backend.fail("房屋不存在");
            if (!sells(house.get("neighborhoodId").getAsString())) return Backend.fail("当前小区暂不支持下单");
            JsonObject data = new JsonObject();
            data.addProperty("flag", newcomerOrdered(house) ? "0" : "1");
            return Backend.ok(data);
        });
        backend.route("GET /app/me/orderDetail/{orderId}", call -> {
            JsonObject order = order(call, call.param("orderId"));
            return order == null ? Backend.fail("订单不存在") : Backend.ok(order);
        });
    }

    /** The user's delivery addresses; at first the user's certified houses, the default house the default address. */
    private JsonArray addresses(Backend.Call call) {
        return addresses.computeIfAbsent(call.custId(), id -> {
            JsonArray made = new JsonArray();
            for (JsonElement element : backend.rooms.getOrDefault(id, new JsonArray())) {
                JsonObject house = element.getAsJsonObject();
                JsonObject address = new JsonObject();
                address.addProperty("id", backend.newId());
                address.addProperty("userId", id);
                address.add("neighborhoodId", house.get("neighborhoodId"));
                address.add("neighborhoodName", house.get("neighborhoodName"));
                address.add("building", house.get("buildingNumber"));
                address.add("unit", house.get("unitNumber"));
                address.add("floor", house.get("floorNumber"));
                address.add("room", house.get("roomNumber"));
                address.addProperty("roomId", house.get("roomId").getAsString());
                address.add("name", house.get("custName"));
                address.add("phone", call.user.get("phoneNo"));
                address.addProperty("detailedAddress", house.get("neighborhoodName").getAsString() + house.get("buildingNumber").getAsString() + "号楼"
                        + house.get("unitNumber").getAsString() + "单元" + house.get("roomNumber").getAsString() + "室");
                address.addProperty("isDefault", house.has("defaultRoom") && house.get("defaultRoom").getAsInt() == 1 ? "1" : "0");
                made.add(address);
            }
            return made;
        });
    }

    private JsonObject address(Backend.Call call) {
        for (JsonElement address : addresses(call)) {
            if (address.getAsJsonObject().get("id").getAsString().equals(call.param("id"))) return address.getAsJsonObject();
        }
        return null;
    }

    private static void fill(JsonObject address, Backend.Call call) {
        for (String field : new String[]{"name", "phone", "building", "unit", "floor", "room", "roomId", "detailedAddress"}) {
            if (call.param(field) != null) address.addProperty(field, call.param(field));
        }
    }

    private static JsonObject invoice(JsonObject invoice, Backend.Call call) {
        for (String field : new String[]{"companyType", "invoiceTitle", "taxNumber", "receiverName", "receiverPhone", "receiverEmail"}) {
            invoice.addProperty(field, call.param(field) == null ? "" : call.param(field));
        }
        return invoice;
    }

    /** The user's certified house of that room. */
    private JsonObject myHouse(Backend.Call call, String roomId) {
        for (JsonElement house : backend.rooms.getOrDefault(call.custId(), new JsonArray())) {
            if (house.getAsJsonObject().get("roomId").getAsString().equals(roomId)) return house.getAsJsonObject();
        }
        return null;
    }

    /** Whether someone of the house already placed a newcomer order that stands. */
    private boolean newcomerOrdered(JsonObject house) {
        for (JsonObject order : orders.values()) {
            if (order.get("newcomer").getAsBoolean() && order.get("roomId").getAsString().equals(house.get("roomId").getAsString())
                    && !order.get("status").getAsString().equals("2")) return true;
        }
        return false;
    }

    /**
     * The fees the rules give for the goods (their specs' weights and packing) delivered to the
     * floor: the delivery fee of the weight's bracket, the packing fees, and the climbing fee from
     * the starting floor up. In fen; `msg` if a goods is unknown.
     */
    private JsonObject fees(JsonArray lines, String floorNumber, boolean free) {
        JsonObject rules = backend.seed.getAsJsonObject("orderConfig");
        JsonObject common = rules.getAsJsonObject("yyCommonConfig");
        double weight = 0;
        int packing = 0, delivery = 0, climbing = 0;
        for (JsonElement element : lines == null ? new JsonArray() : lines) {
            JsonObject line = element.getAsJsonObject();
            JsonObject spec = specs.get(line.get("specsId").getAsString());
            JsonObject fees = new JsonObject();
            if (spec == null) {
                fees.addProperty("msg", "商品不存在");
                return fees;
            }
            int quantity = line.get("orderQuantity").getAsInt();
            weight += spec.get("specsWeight").getAsDouble() * quantity;
            packing += spec.get("packFee").getAsInt() * quantity;
        }
        for (JsonElement bracket : rules.getAsJsonArray("yyDeliveryWeightItems")) {
            JsonObject b = bracket.getAsJsonObject();
            if (weight >= b.get("minWeight").getAsDouble() && weight < b.get("maxWeight").getAsDouble()) delivery = b.get("deliveryFee").getAsInt();
        }
        int floor = floorNumber == null || !floorNumber.matches("\\d+") ? 0 : Integer.parseInt(floorNumber);
        int startFloor = common.get("climbingFeeStartFloor").getAsInt();
        if (floor >= startFloor) climbing = common.get("climbingFeeStart").getAsInt() + (floor - startFloor) * common.get("climbingFeeStartSpace").getAsInt();
        JsonObject fees = new JsonObject();
        fees.addProperty("deliveryFee", free ? 0 : delivery);
        fees.addProperty("packingFee", free ? 0 : packing);
        fees.addProperty("climbingFee", free ? 0 : climbing);
        return fees;
    }

    /**
     * An order for the goods of the request, priced from the stand-in's own specs (a newcomer's at
     * the zone's price, one of a kind and once a house): the stock goes down, the goods leave the
     * cart, and a usable delivery coupon waives the delivery fee.
     */
    private JsonObject create(Backend.Call call, boolean newcomer) {
        JsonArray lines = call.body.getAsJsonArray("goodsList");
        if (lines == null || lines.isEmpty()) return Backend.fail("请选择商品");
        if (call.param("deliveryAddr") == null || call.param("deliveryStartTime") == null) return Backend.fail("请选择送货地址和时间");
        JsonObject house = myHouse(call, call.param("roomId"));
        if (house == null) return Backend.fail("房屋不存在");
        if (!sells(house.get("neighborhoodId").getAsString())) return Backend.fail("当前小区暂不支持下单");
        JsonObject offer = null;
        if (newcomer) {
            if (newcomerOrdered(house)) return Backend.fail("您的家人已经在新人专区下过单了，不能再次参与新人专区活动");
            String specsId = lines.get(0).getAsJsonObject().get("specsId").getAsString();
            for (JsonElement element : backend.seed.getAsJsonArray("newbornZone")) {
                if (element.getAsJsonObject().get("specsId").getAsString().equals(specsId)) offer = element.getAsJsonObject();
            }
            if (offer == null || lines.size() > 1 || lines.get(0).getAsJsonObject().get("orderQuantity").getAsInt() != 1) return Backend.fail("新人专区每户限购一件");
        }
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            JsonObject spec = specs.get(line.get("specsId").getAsString());
            if (spec == null) return Backend.fail("商品不存在");
            if (spec.get("inventory").getAsInt() < line.get("orderQuantity").getAsInt()) {
                return Backend.fail("【" + goods.get(spec.get("goodsCode").getAsString()).get("goodsName").getAsString() + "】库存不足");
            }
        }
        JsonObject coupon = null;
        if (call.param("couponId") != null && !call.param("couponId").equals("0")) {
            for (JsonElement element : coupons(call)) {
                if (element.getAsJsonObject().get("couponId").getAsString().equals(call.param("couponId"))) coupon = element.getAsJsonObject();
            }
            if (coupon == null) return Backend.fail("配送券不存在");
            if (status(coupon) == 2) return Backend.fail("配送券已用完");
            if (status(coupon) == 3) return Backend.fail("配送券已过期");
        }
        JsonObject fees = fees(lines, house.get("floorNumber").getAsString(), offer != null && !offer.get("deliveryFeePayer").getAsString().equals("1"));
        String now = now();
        JsonObject order = new JsonObject();
        order.addProperty("totalOrderCode", now.replaceAll("\\D", "") + backend.newId());
        order.addProperty("status", "1");
        order.addProperty("type", "1");
        order.addProperty("newcomer", newcomer);
        order.addProperty("custId", call.custId());
        order.add("roomId", house.get("roomId"));
        for (String field : new String[]{"neighborhoodId", "neighborhoodName", "province", "city", "stageId", "stageName"}) order.add(field, house.get(field));
        for (String field : new String[]{"custName", "custPhone", "deliveryAddr", "deliveryStartTime", "deliveryEndTime", "remark", "invoiceFlag"}) order.addProperty(field, call.param(field));
        order.addProperty("createTime", now);
        Map<String, JsonObject> byShop = new LinkedHashMap<>();
        int goodsFee = 0, goodsPaid = 0;
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            JsonObject spec = specs.get(line.get("specsId").getAsString());
            JsonObject item = goods.get(spec.get("goodsCode").getAsString());
            int quantity = line.get("orderQuantity").getAsInt();
            int price = offer != null ? offer.get("newbornPrice").getAsInt() : spec.get("specsDiscount").getAsInt();
            int original = offer != null ? spec.get("specsDiscount").getAsInt() : spec.get("originalPrice").getAsInt();
            spec.addProperty("inventory", spec.get("inventory").getAsInt() - quantity);
            cart(call).removeIf(entry -> entry.get("specId").getAsString().equals(spec.get("specsId").getAsString()));
            JsonObject snapshot = specView(spec);
            snapshot.remove("actualInventory");
            snapshot.remove("specsWeight");
            snapshot.add("goodsName", item.get("goodsName"));
            snapshot.add("imgList", item.get("imgList"));
            snapshot.addProperty("orderQuantity", quantity);
            snapshot.addProperty("specsDiscount", price);
            snapshot.addProperty("originalPrice", original);
            snapshot.add("afterSaleStatus", item.get("afterSaleFlag"));
            snapshot.add("afterSaleTerm", item.get("afterSaleTerm"));
            snapshot.add("stageId", house.get("stageId"));
            snapshot.add("totalOrderCode", order.get("totalOrderCode"));
            byShop.computeIfAbsent(item.get("shopCode").getAsString(), code -> {
                JsonObject shop = new JsonObject();
                shop.add("shopCode", item.get("shopCode"));
                shop.add("shopName", item.get("shopName"));
                shop.add("goodsSpecsSnapshotList", new JsonArray());
                return shop;
            }).getAsJsonArray("goodsSpecsSnapshotList").add(snapshot);
            goodsFee += original * quantity;
            goodsPaid += price * quantity;
        }
        int delivery = fees.get("deliveryFee").getAsInt();
        if (coupon != null && delivery > 0) {
            coupon.addProperty("lastCount", coupon.get("lastCount").getAsInt() - 1);
            delivery = 0;
        }
        int paid = goodsPaid + delivery + fees.get("packingFee").getAsInt() + fees.get("climbingFee").getAsInt();
        order.addProperty("goodsFee", String.valueOf(goodsFee));
        order.addProperty("discountFee", String.valueOf(goodsFee - goodsPaid));
        order.addProperty("deliveryFee", String.valueOf(delivery));
        order.addProperty("packFee", fees.get("packingFee").getAsString());
        order.addProperty("climbingFee", fees.get("climbingFee").getAsString());
        order.addProperty("payFee", String.valueOf(paid));
        order.add("shopOrderList", array(byShop.values()));
        orders.put(order.get("totalOrderCode").getAsString(), order);
        return Backend.ok(order.get("totalOrderCode").getAsString());
    }

    /** The goods lines of an order, across its shops. */
    static List<JsonObject> lines(JsonObject order) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement shop : order.getAsJsonArray("shopOrderList")) {
            for (JsonElement line : shop.getAsJsonObject().getAsJsonArray("goodsSpecsSnapshotList")) lines.add(line.getAsJsonObject());
        }
        return lines;
    }

    /** The user's order, cancelled first if its pay window has passed unpaid. */
    JsonObject order(Backend.Call call, String orderId) {
        JsonObject order = orders.get(orderId);
        if (order == null || order.get("custId").getAsLong() != call.custId()) return null;
        if (order.get("status").getAsString().equals("1") && System.currentTimeMillis() - time(order.get("createTime").getAsString()) > PAY_WINDOW) {
            cancel(order, "支付超时");
        }
        return order;
    }

    /** Cancels the order and gives its goods' stock back. */
    void cancel(JsonObject order, String reason) {
        order.addProperty("status", "2");
        order.addProperty("cancelReason", reason);
        for (JsonObject line : lines(order)) {
            JsonObject spec = specs.get(line.get("specsId").getAsString());
            spec.addProperty("inventory", spec.get("inventory").getAsInt() + line.get("orderQuantity").getAsInt());
        }
    }

    // ---------------------------------------------------------------- pay relay

    private void pay() {
        backend.route("/wechat/pay/createOrder", call -> {
            JsonObject order = order(call, call.param("orderNo"));
            if (order == null) return Backend.fail("订单不存在");
            if (order.get("status").getAsString().equals("2")) return Backend.fail("订单已取消");
            if (!order.get("status").getAsString().equals("1")) return Backend.fail("订单已支付");
            JsonObject merchant = backend.seed.getAsJsonObject("wechatPay");
            JsonObject prepay = new JsonObject();
            prepay.add("appId", merchant.get("appId"));
            prepay.add("partnerId", merchant.get("partnerId"));
            // The prepay id is made here from the order code. WeChat Pay issues a prepay id only
            // through its own unified-order call, so WeChat does not know this one.
            prepay.addProperty("prepayId", "wx" + order.get("totalOrderCode").getAsString());
            prepay.addProperty("packageValue", "Sign=WXPay");
            prepay.addProperty("nonceStr", Long.toHexString(backend.newId() * 2654435761L));
            prepay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is an uppercase MD5 of this object's JSON text, with no merchant key.
            // WeChat Pay's APP payment sign is instead an MD5 over the parameters appid, noncestr,
            // package, partnerid, prepayid and timestamp, written as key=value pairs sorted by
            // key, joined by &, with &key= and the merchant's API key appended. WeChat would not
            // accept the sign made here.
            prepay.addProperty("sign", md5(prepay.toString()));
            System.out.println("[backend] WeChat prepay " + prepay.get("prepayId").getAsString() + " for ¥" + order.get("payFee").getAsInt() / 100.0);
            if (backend.wechatPays.test(order.get("totalOrderCode").getAsString())) {
                order.addProperty("status", "4");
                order.addProperty("payTime", now());
                Orders.record(order, "1", "订单已支付，等待商家接单");
            }
            return Backend.ok(prepay);
        });
    }

    // ---------------------------------------------------------------- coupons and points

    private void mine() {
        backend.route("/app/me/coupon", call -> {
            JsonArray found = new JsonArray();
            for (JsonElement element : coupons(call)) {
                JsonObject coupon = element.getAsJsonObject();
                if (call.param("couponType") != null && !call.param("couponType").equals(coupon.get("couponType").getAsString())) continue;
                JsonObject view = coupon.deepCopy();
                view.addProperty("status", status(coupon));
                found.add(view);
            }
            return Backend.ok(found);
        });
        backend.route("/app/user/addIntegral", call -> {
            JsonObject shop = null;
            for (JsonElement s : shops) {
                if (s.getAsJsonObject().get("shopCode").getAsString().equals(call.param("shopId"))) shop = s.getAsJsonObject();
            }
            if (shop == null) return Backend.fail("店铺不存在");
            String today = now().substring(0, 10);
            JsonArray mine = points.computeIfAbsent(call.custId(), id -> new JsonArray());
            for (JsonElement record : mine) {
                JsonObject r = record.getAsJsonObject();
                if (r.get("type").getAsInt() == 0 && r.get("shopId").getAsString().equals(call.param("shopId")) && r.get("createTime").getAsString().startsWith(today)) {
                    return Backend.fail("今天已获得过该店铺的浏览积分");
                }
            }
            JsonObject record = new JsonObject();
            record.addProperty("type", 0);
            record.addProperty("addorsub", 1);
            record.add("integral", shop.get("visitPoints"));
            record.add("shopId", shop.get("shopCode"));
            record.addProperty("createTime", now());
            mine.add(record);
            return Backend.ok(null);
        });
        backend.route("/app/me/integral", call -> {
            int sum = 0;
            for (JsonElement record : points.getOrDefault(call.custId(), new JsonArray())) {
                JsonObject r = record.getAsJsonObject();
                sum += (r.get("addorsub").getAsInt() == 0 ? -1 : 1) * r.get("integral").getAsInt();
            }
            JsonObject data = new JsonObject();
            data.addProperty("integral", sum);
            return Backend.ok(data);
        });
        backend.route("/app/me/integral/record", call -> {
            JsonArray mine = points.getOrDefault(call.custId(), new JsonArray()), newestFirst = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) newestFirst.add(mine.get(i));
            return Backend.rows(newestFirst, call);
        });
    }

    /** The coupons that the shop's campaign gave the user. */
    private JsonArray coupons(Backend.Call call) {
        return coupons.computeIfAbsent(call.custId(), id -> {
            JsonArray given = new JsonArray();
            for (JsonElement element : backend.seed.getAsJsonArray("couponCampaign")) {
                JsonObject campaign = element.getAsJsonObject();
                JsonObject coupon = new JsonObject();
                coupon.addProperty("couponId", backend.newId());
                coupon.add("couponName", campaign.get("couponName"));
                coupon.add("couponType", campaign.get("couponType"));
                coupon.add("couponValidityTime", campaign.get("validTo"));
                coupon.add("useCount", campaign.get("useCount"));
                coupon.add("lastCount", campaign.get("useCount"));
                given.add(coupon);
            }
            return given;
        });
    }

    /** 1 usable, 2 used up, 3 expired. */
    private static int status(JsonObject coupon) {
        if (now().substring(0, 10).compareTo(coupon.get("couponValidityTime").getAsString()) > 0) return 3;
        return coupon.get("lastCount").getAsInt() > 0 ? 1 : 2;
    }

    // ---------------------------------------------------------------- helpers

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static long time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(text, e);
        }
    }

    private static JsonArray array(Iterable<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) array.add(item);
        return array;
    }

    private static JsonObject img(String url) {
        JsonObject img = new JsonObject();
        img.addProperty("url", url);
        return img;
    }

    private static String md5(String text) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
