/*
 * Part of the backend stand-in (see Backend): visitor invitations (each with its password, QR
 * instruction and end time from the validity in hours), withdrawing them, and visitor calls: the
 * `ring:<deviceId>:<roomNumber>` step is a visitor calling a room at a door panel, which the
 * stand-in records with the panel's snapshot and pushes to the devices of the house's residents; a
 * resident answers it once, by opening the door (the door route hands calls with a transId here) or
 * by refusing.
 */
package cn.bramenex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

class Visitors {

    static void register(Backend backend) {
        JsonArray invitations = new JsonArray();
        Map<Long, JsonObject> rings = backend.calls;
        Random random = new Random();
        backend.route("/app/visitor/add", call -> {
            JsonObject house = house(backend, call, call.param("roomId"));
            if (house == null) return Backend.fail("房屋不存在");
            long now = System.currentTimeMillis();
            JsonObject invitation = new JsonObject();
            for (String field : new String[]{"neighborhoodId", "buildingNumber", "unitNumber", "floorNumber", "roomNumber"}) {
                invitation.add(field, house.get(field));
            }
            invitation.addProperty("id", backend.newId());
            invitation.addProperty("custId", call.custId());
            invitation.addProperty("roomId", call.param("roomId"));
            invitation.addProperty("visitorPurpose", call.param("visitorPurpose"));
            invitation.addProperty("visitValidity", call.param("visitValidity"));
            invitation.addProperty("authStatus", "1");
            invitation.addProperty("vistorPassword", String.format("%06d", random.nextInt(1000000)));
            invitation.addProperty("instruct", "VISITOR:" + invitation.get("id").getAsLong() + ":" + invitation.get("vistorPassword").getAsString());
            invitation.addProperty("createTime", time(now));
            String end = time(now + Long.parseLong(call.param("visitValidity")) * 3600_000L);
            invitation.addProperty("expirationTime", end);
            invitation.addProperty("expTime", end);
            invitations.add(invitation);
            return Backend.ok(invitation.get("id").getAsLong());
        });
        backend.route("/app/visitor/list", call -> {
            if (house(backend, call, call.param("roomId")) == null) return Backend.fail("房屋不存在");
            JsonArray found = new JsonArray();
            for (int i = invitations.size() - 1; i >= 0; i--) {
                if (invitations.get(i).getAsJsonObject().get("roomId").getAsString().equals(call.param("roomId"))) found.add(invitations.get(i));
            }
            return Backend.ok(Backend.page(found, call));
        });
        backend.route("/app/visitor/detail", call -> {
            JsonObject invitation = invitation(backend, call, invitations);
            return invitation == null ? Backend.fail("邀请不存在") : Backend.ok(invitation);
        });
        backend.route("/app/visitor/undo", call -> {
            JsonObject invitation = invitation(backend, call, invitations);
            if (invitation == null) return Backend.fail("邀请不存在");
            if (invitation.get("authStatus").getAsString().equals("3")) return Backend.fail("该邀请已撤回");
            invitation.addProperty("authStatus", "3");
            return Backend.ok(null);
        });
        backend.step("ring", deviceRoom -> {
            String[] parts = deviceRoom == null ? new String[0] : deviceRoom.split(":");
            if (parts.length != 2) throw new IllegalArgumentException("ring:<door deviceId>:<room number>");
            JsonObject door = Doors.device(backend, parts[0]);
            if (door == null) throw new IllegalArgumentException("no door panel " + parts[0]);
            JsonObject house = null;
            for (JsonObject known : backend.houses.values()) {
                if (known.get("neighborhoodId").getAsString().equals(door.get("neighborhoodId").getAsString())
                        && known.get("buildingNumber").getAsString().equals(door.get("buildingNumber").getAsString())
                        && known.get("unitNumber").getAsString().equals(door.get("unitNumber").getAsString())
                        && known.get("roomNumber").getAsString().equals(parts[1])) house = known;
            }
            if (house == null) {
                System.out.println("[backend] " + door.get("deviceName").getAsString() + ": no resident registered in room " + parts[1]);
                return;
            }
            long transId = backend.newId();
            String url = backend.store(Files.png(Color.GRAY), "visitor_" + transId + ".png");
            JsonObject ring = new JsonObject();
            ring.addProperty("transId", transId);
            ring.add("deviceId", door.get("deviceId"));
            ring.addProperty("roomId", house.get("roomId").getAsString());
            ring.addProperty("attachmentId", backend.newId());
            ring.addProperty("visitorImg", url.substring(backend.url().length()));
            ring.addProperty("time", time(System.currentTimeMillis()));
            ring.add("transList", new JsonArray());
            rings.put(transId, ring);
            Map<String, String> extras = new LinkedHashMap<>();
            for (String field : new String[]{"deviceId", "transId", "attachmentId", "roomId"}) extras.put(field, ring.get(field).getAsString());
            extras.put("imagePath", ring.get("visitorImg").getAsString());
            for (Map.Entry<Long, JsonArray> resident : backend.rooms.entrySet()) {
                for (JsonElement room : resident.getValue()) {
                    if (room.getAsJsonObject().get("roomId").equals(house.get("roomId"))) {
                        backend.push(resident.getKey(), "访客呼叫", "有访客在" + door.get("deviceName").getAsString() + "呼叫您", extras);
                    }
                }
            }
        });
        backend.route("/app/visitorCall/refuseOpen", call -> answer(backend, call, "3"));
        backend.route("/app/visitorCall/list", call -> {
            if (house(backend, call, call.param("roomId")) == null) return Backend.fail("房屋不存在");
            JsonArray found = new JsonArray();
            for (JsonObject ring : rings.values()) {
                if (ring.get("roomId").getAsString().equals(call.param("roomId"))) found.add(ring);
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = found.size() - 1; i >= 0; i--) newestFirst.add(found.get(i));
            call.query.put("pageNum", call.param("currPage"));
            return Backend.ok(Backend.page(newestFirst, call));
        });
    }

    /**
     * A resident answers a visitor call: status "2" opens the door, "3" refuses. A call that was
     * answered already gets code 501 with the reason, which the call screen shows.
     */
    static JsonObject answer(Backend backend, Backend.Call call, String status) {
        JsonObject ring = backend.calls.get(Long.parseLong(call.param("transId")));
        if (ring == null) return Backend.fail("呼叫不存在");
        if (house(backend, call, ring.get("roomId").getAsString()) == null) return Backend.fail("您没有该门禁的开门权限");
        JsonArray transList = ring.getAsJsonArray("transList");
        if (transList.size() > 0) return Backend.reply(501, "该呼叫已被其他家人处理");
        JsonObject trans = new JsonObject();
        trans.addProperty("status", status);
        String name = call.user.get("custName").getAsString();
        trans.addProperty("custName", name.isEmpty() ? call.user.get("nickName").getAsString() : name);
        trans.addProperty("createTime", time(System.currentTimeMillis()));
        trans.add("time", trans.get("createTime"));
        transList.add(trans);
        if (status.equals("3")) return Backend.ok(null);
        System.out.println("[backend] door " + Doors.device(backend, ring.get("deviceId").getAsString()).get("deviceName").getAsString()
                + " opened for the visitor of " + call.user.get("phoneNo").getAsString());
        return Backend.ok("开门成功");
    }

    /** The caller's certified house with that roomId, or null. */
    private static JsonObject house(Backend backend, Backend.Call call, String roomId) {
        for (JsonElement house : backend.rooms.getOrDefault(call.custId(), new JsonArray())) {
            if (house.getAsJsonObject().get("roomId").getAsString().equals(roomId)) return house.getAsJsonObject();
        }
        return null;
    }

    /** The invitation of the request's id, if it is of one of the caller's houses. */
    private static JsonObject invitation(Backend backend, Backend.Call call, JsonArray invitations) {
        for (JsonElement element : invitations) {
            JsonObject invitation = element.getAsJsonObject();
            if (invitation.get("id").getAsString().equals(call.param("id"))
                    && house(backend, call, invitation.get("roomId").getAsString()) != null) return invitation;
        }
        return null;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
