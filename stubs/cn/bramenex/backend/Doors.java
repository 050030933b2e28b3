/*
 * Part of the backend stand-in (see Backend): the door devices that the office installed (seeded
 * per building unit) and opening a door, where the stand-in does the door controller's part: it
 * checks that the user has a certified house behind that door, logs which door opened for whom and
 * answers. Also what opens the doors besides: the door cards a user's phone read (per custId, the
 * user's own or a family member's), the door password, the digital card's QR code (made from the
 * house, the user and the time) and the face photo with its review, whose state /app/me/info
 * answers on the user.
 */
package cn.bramenex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

class Doors {

    static void register(Backend backend) {
        List<JsonObject> cards = backend.cards;
        backend.closing.add(custId -> cards.removeIf(card -> card.get("custId").getAsLong() == custId));
        // Family members that are no user of their own: custId → their face state.
        Map<Long, JsonObject> others = backend.members;
        Map<Long, byte[]> portraits = new HashMap<>();

        backend.route("/app/custNfcInfo/list", call -> {
            long custId = custId(call);
            JsonArray mine = new JsonArray();
            for (JsonObject card : cards) {
                if (card.get("custId").getAsLong() == custId) mine.add(card);
            }
            return Backend.ok(mine);
        });
        backend.route("/app/custNfcInfo/set", call -> {
            String nfcId = call.param("nfcId");
            if (nfcId == null || nfcId.isEmpty()) return Backend.fail("未读到门卡");
            if (card(cards, "nfcId", nfcId) != null) return Backend.fail("该门卡已被录入");
            JsonObject card = new JsonObject();
            card.addProperty("id", backend.newId());
            card.addProperty("nfcId", nfcId);
            card.addProperty("nfcName", "");
            card.addProperty("nfcSubject", "1");
            card.addProperty("custId", custId(call));
            card.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            card.addProperty("entryMethod", "1");
            cards.add(card);
            return Backend.ok(null);
        });
        backend.route("/app/custNfcInfo/detail", call -> {
            JsonObject card = card(cards, "id", call.param("id"));
            return card == null ? Backend.fail("门卡不存在") : Backend.ok(card);
        });
        backend.route("/app/custNfcInfo/edit", call -> {
            JsonObject card = card(cards, "id", call.param("id"));
            if (card == null) return Backend.fail("门卡不存在");
            if (call.param("nfcName") != null) card.addProperty("nfcName", call.param("nfcName"));
            if (call.param("nfcSubject") != null) card.addProperty("nfcSubject", call.param("nfcSubject"));
            return Backend.ok(null);
        });
        backend.route("/app/custNfcInfo/remove", call -> {
            JsonObject card = card(cards, "id", call.param("id"));
            if (card == null) return Backend.fail("门卡不存在");
            cards.remove(card);
            return Backend.ok(null);
        });
        backend.route("/app/cust/setPwd", call -> {
            String password = call.param("password");
            if (password == null || !password.matches("\\d{6}")) return Backend.fail("请输入6位数字密码");
            call.user.addProperty("accessPassword", password);
            return Backend.ok(null);
        });
        backend.route("/app/device/opendoor", call -> {
            String neighborhood = call.param("neighborhoodId"), building = call.param("buildingNumber"), unit = call.param("unitNumber");
            if (!behind(backend, call, neighborhood, building, unit)) return Backend.fail("您没有该单元的开门权限");
            // The code the door reader takes: the unit, the user and the time it was made.
            return Backend.reply(200, "OPEN-" + neighborhood + "-" + building + "-" + unit + "-" + call.custId() + "-" + System.currentTimeMillis());
        });
        backend.route("/app/cust/uploadFaceImg", call -> {
            if (call.files.isEmpty()) return Backend.fail("请选择上传的文件");
            Map.Entry<String, byte[]> file = call.files.entrySet().iterator().next();
            JsonObject cust = cust(backend, others, call);
            portraits.put(cust.get("custId").getAsLong(), file.getValue());
            cust.addProperty("portraitUrl", backend.store(file.getValue(), file.getKey()));
            cust.remove("featureStatus");
            return Backend.ok(cust.get("portraitUrl").getAsString());
        });
        backend.route("/app/cust/setFeature", call -> {
            JsonObject cust = cust(backend, others, call);
            if (!cust.has("portraitUrl")) return Backend.fail("请先上传人像照片");
            cust.addProperty("featureStatus", "1");
            return Backend.ok(null);
        });
        backend.route("/app/cust/getFeatureStatus", call -> {
            JsonObject cust = cust(backend, others, call);
            if (!cust.has("featureStatus")) return Backend.fail("人像未提交审核");
            // The review: a photo that reads as a picture passes ("2"), anything else fails ("3").
            if (cust.get("featureStatus").getAsString().equals("1")) {
                cust.addProperty("featureStatus", picture(portraits.get(cust.get("custId").getAsLong())) ? "2" : "3");
            }
            return Backend.ok(cust.get("featureStatus").getAsString());
        });
        backend.route("/app/device/list", call -> {
            JsonArray found = new JsonArray();
            for (JsonElement device : backend.seed.getAsJsonArray("doorDevices")) {
                JsonObject door = device.getAsJsonObject();
                if (door.get("neighborhoodId").getAsString().equals(call.param("neighborhoodId"))
                        && door.get("buildingNumber").getAsString().equals(call.param("buildingNumber"))
                        && door.get("unitNumber").getAsString().equals(call.param("unitNumber"))) found.add(door);
            }
            return Backend.ok(found);
        });
        backend.route("/app/device/setOperation", call -> {
            if (call.param("transId") != null && !call.param("transId").equals("0")) return Visitors.answer(backend, call, "2");
            JsonObject door = device(backend, call.param("deviceId"));
            if (door == null) return Backend.fail("设备不存在");
            boolean behind = false;
            for (JsonElement house : backend.rooms.getOrDefault(call.custId(), new JsonArray())) {
                JsonObject room = house.getAsJsonObject();
                behind |= room.get("neighborhoodId").getAsString().equals(door.get("neighborhoodId").getAsString())
                        && room.get("buildingNumber").getAsString().equals(door.get("buildingNumber").getAsString())
                        && room.get("unitNumber").getAsString().equals(door.get("unitNumber").getAsString());
            }
            if (!behind) return Backend.fail("您没有该门禁的开门权限");
            System.out.println("[backend] door " + door.get("deviceName").getAsString() + " opened for " + call.user.get("phoneNo").getAsString());
            return Backend.ok("开门成功");
        });
    }

    static JsonObject device(Backend backend, String deviceId) {
        for (JsonElement device : backend.seed.getAsJsonArray("doorDevices")) {
            if (device.getAsJsonObject().get("deviceId").getAsString().equals(deviceId)) return device.getAsJsonObject();
        }
        return null;
    }

    /** Whether the user has a certified house in that unit. */
    static boolean behind(Backend backend, Backend.Call call, String neighborhood, String building, String unit) {
        for (JsonElement house : backend.rooms.getOrDefault(call.custId(), new JsonArray())) {
            JsonObject room = house.getAsJsonObject();
            if (room.get("neighborhoodId").getAsString().equals(neighborhood) && room.get("buildingNumber").getAsString().equals(building)
                    && room.get("unitNumber").getAsString().equals(unit)) return true;
        }
        return false;
    }

    /** The customer the request names by custId (the user's own or a family member's), else the user. */
    static long custId(Backend.Call call) {
        String custId = call.param("custId");
        return custId == null || custId.isEmpty() ? call.custId() : Long.parseLong(custId);
    }

    /** Where a customer's face state is kept: on the user with that custId, else with the family members'. */
    static JsonObject cust(Backend backend, Map<Long, JsonObject> others, Backend.Call call) {
        long custId = custId(call);
        for (JsonObject user : backend.users.values()) {
            if (user.get("custId").getAsLong() == custId) return user;
        }
        return others.computeIfAbsent(custId, id -> {
            JsonObject cust = new JsonObject();
            cust.addProperty("custId", id);
            return cust;
        });
    }

    static JsonObject card(List<JsonObject> cards, String field, String value) {
        for (JsonObject card : cards) {
            if (card.get(field).getAsString().equals(value)) return card;
        }
        return null;
    }

    static boolean picture(byte[] bytes) {
        try {
            return bytes != null && ImageIO.read(new ByteArrayInputStream(bytes)) != null;
        } catch (IOException e) {
            return false;
        }
    }
}
