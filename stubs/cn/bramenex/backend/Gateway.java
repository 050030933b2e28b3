/*
 * Part of the backend stand-in (see Backend): the smart gateways that the office installed in the
 * houses (seeded per room) with their alarm and call ringtone switches, and the alarms each gateway
 * reported. Its step `alarm:<deviceId>,<warnType>` is a gateway reporting an alarm (warnType 0:
 * the emergency button, 1: the infrared curtain), as it would to the backend.
 */
package cn.bramenex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

class Gateway {

    private static final String[] PLACE = {"neighborhoodId", "buildingNumber", "unitNumber", "roomNumber"};

    static void register(Backend backend) {
        JsonArray devices = backend.seed.getAsJsonArray("smartDevices").deepCopy();
        Map<String, JsonArray> alarms = new HashMap<>();
        backend.route("/app/community/custDeviceInfoList", call -> {
            JsonObject house = null;
            for (JsonElement room : backend.rooms.getOrDefault(call.custId(), new JsonArray())) {
                if (room.getAsJsonObject().get("roomId").getAsString().equals(call.param("roomId"))) house = room.getAsJsonObject();
            }
            if (house == null) return Backend.fail("房屋不存在");
            JsonArray found = new JsonArray();
            for (JsonElement device : devices) {
                if (in(device.getAsJsonObject(), house)) found.add(device);
            }
            return Backend.ok(found);
        });
        backend.route("/app/community/setGateway", call -> {
            JsonObject device = mine(backend, devices, call);
            if (device == null) return Backend.fail("您没有该设备的权限");
            for (String field : new String[]{"alarmRingtoneStatus", "callRingtoneStatus"}) {
                String status = call.param(field);
                if (status != null && !status.equals("1") && !status.equals("2")) return Backend.fail("设置状态不正确");
                if (status != null) device.addProperty(field, status);
            }
            return Backend.ok(null);
        });
        backend.route("/app/community/warnList", call -> {
            JsonObject device = mine(backend, devices, call);
            if (device == null) return Backend.fail("您没有该设备的权限");
            JsonArray all = alarms.getOrDefault(device.get("deviceId").getAsString(), new JsonArray());
            int size = Integer.parseInt(call.param("pageSize")), from = (Integer.parseInt(call.param("currPage")) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = all.size() - 1 - from; i >= 0 && i > all.size() - 1 - from - size; i--) page.add(all.get(i));
            return Backend.ok(page);
        });
        backend.step("alarm", arg -> {
            String[] idType = arg == null ? new String[0] : arg.split(",");
            if (idType.length != 2 || find(devices, idType[0]) == null) throw new IllegalArgumentException("alarm:<deviceId>,<warnType>");
            JsonObject alarm = new JsonObject();
            alarm.addProperty("warnType", idType[1]);
            alarm.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            alarms.computeIfAbsent(idType[0], id -> new JsonArray()).add(alarm);
            System.out.println("[backend] gateway " + idType[0] + " alarm " + idType[1]);
        });
    }

    /** The device the call names, if it is in one of the user's certified houses. */
    private static JsonObject mine(Backend backend, JsonArray devices, Backend.Call call) {
        JsonObject device = find(devices, call.param("deviceId"));
        for (JsonElement room : backend.rooms.getOrDefault(call.custId(), new JsonArray())) {
            if (device != null && in(device, room.getAsJsonObject())) return device;
        }
        return null;
    }

    private static JsonObject find(JsonArray devices, String deviceId) {
        for (JsonElement device : devices) {
            if (device.getAsJsonObject().get("deviceId").getAsString().equals(deviceId)) return device.getAsJsonObject();
        }
        return null;
    }

    private static boolean in(JsonObject device, JsonObject house) {
        for (String field : PLACE) {
            if (!device.get(field).getAsString().equals(house.get(field).getAsString())) return false;
        }
        return true;
    }
}
