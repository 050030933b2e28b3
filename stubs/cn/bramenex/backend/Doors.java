/*
 * Part of the backend stand-in (see Backend): the door devices that the office installed (seeded
 * per building unit) and opening a door, where the stand-in does the door controller's part: it
 * checks that the user has a certified house behind that door, logs which door opened for whom and
 * answers.
 */
package cn.bramenex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Doors {

    static void register(Backend backend) {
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
}
