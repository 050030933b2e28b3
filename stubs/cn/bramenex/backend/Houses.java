/*
 * Part of the backend stand-in (see Backend): the areas, neighbourhoods and their facilities
 * (buildings, units, floors, rooms) that the office entered, house registration with the office's
 * review against its roll of owners, the registration records, and each user's certified houses
 * with the default one.
 */
package cn.bramenex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

class Houses {

    static void register(Backend backend) {
        Map<Long, JsonArray> records = new HashMap<>();
        backend.route("/app/city", call -> {
            String parent = call.param("areaCode") == null ? "" : call.param("areaCode");
            JsonArray areas = new JsonArray();
            for (JsonElement area : backend.seed.getAsJsonArray("areas")) {
                if (area.getAsJsonObject().get("parent").getAsString().equals(parent)) areas.add(area);
            }
            return Backend.ok(areas);
        });
        backend.route("/app/neighborhood/list", call -> {
            String areaCode = call.param("areaCode"), name = call.param("name");
            JsonArray found = new JsonArray();
            for (JsonElement element : backend.seed.getAsJsonArray("neighborhoods")) {
                JsonObject neighborhood = element.getAsJsonObject();
                if (areaCode != null && !areaCode.isEmpty() && !areaCode.equals(neighborhood.get("areaCode").getAsString())) continue;
                if (name != null && !neighborhood.get("neighborhoodName").getAsString().contains(name)) continue;
                JsonObject item = new JsonObject();
                item.add("neighborhoodId", neighborhood.get("neighborhoodId"));
                item.add("name", neighborhood.get("neighborhoodName"));
                found.add(item);
            }
            return Backend.ok(Backend.page(found, call));
        });
        // A facility's id is the path of names from its building down: "1", "1-1", "1-1-2", "1-1-2-1".
        backend.route("/app/facilities/list", call -> {
            JsonObject neighborhood = neighborhood(backend, call.param("neighborhoodId"));
            if (neighborhood == null) return Backend.fail("小区不存在");
            String parent = call.param("parentId") == null ? "" : call.param("parentId");
            JsonObject level = neighborhood.getAsJsonObject("buildings");
            for (String name : parent.isEmpty() ? new String[0] : parent.split("-")) {
                level = level.has(name) ? level.getAsJsonObject(name) : new JsonObject();
            }
            JsonArray facilities = new JsonArray();
            for (String name : level.keySet()) {
                JsonObject facility = new JsonObject();
                facility.addProperty("id", parent.isEmpty() ? name : parent + "-" + name);
                facility.addProperty("level", parent.isEmpty() ? 1 : parent.split("-").length + 1);
                facility.addProperty("name", name);
                facility.addProperty("neighborhoodId", call.param("neighborhoodId"));
                facilities.add(facility);
            }
            return Backend.ok(facilities);
        });
        backend.route("/app/room/add", call -> {
            JsonObject neighborhood = neighborhood(backend, call.param("neighborhoodId"));
            if (neighborhood == null) return Backend.fail("小区不存在");
            String building = call.param("buildingNumber"), unit = call.param("unitNumber");
            String floor = call.param("floorNumber"), room = call.param("roomNumber"), name = call.param("custName");
            String owner = owner(neighborhood, building, unit, floor, room);
            JsonObject record = new JsonObject();
            record.add("neighborhoodName", neighborhood.get("neighborhoodName"));
            record.addProperty("buildingNumber", building);
            record.addProperty("unitNumber", unit);
            record.addProperty("roomNumber", room);
            record.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            if (owner != null && owner.equals(name)) {
                record.addProperty("authStatus", "2");
                JsonObject house = backend.house(neighborhood, building, unit, floor, room);
                house.addProperty("custName", name);
                backend.certify(call.custId(), house);
            } else {
                record.addProperty("authStatus", "3");
                record.addProperty("remark", owner == null ? "物业登记中没有该房屋" : "姓名与物业登记的业主不符");
            }
            records.computeIfAbsent(call.custId(), id -> new JsonArray()).add(record);
            return Backend.ok(null);
        });
        backend.route("/app/room/list", call -> {
            JsonArray mine = records.getOrDefault(call.custId(), new JsonArray());
            JsonArray newestFirst = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) newestFirst.add(mine.get(i));
            return Backend.ok(newestFirst);
        });
        backend.route("/app/room/certified", call -> Backend.ok(backend.rooms.getOrDefault(call.custId(), new JsonArray())));
        backend.route("/app/room/setDefaultRoom", call -> {
            JsonArray mine = backend.rooms.getOrDefault(call.custId(), new JsonArray());
            JsonObject chosen = null;
            for (JsonElement house : mine) {
                if (house.getAsJsonObject().get("roomId").getAsString().equals(call.param("roomId"))) chosen = house.getAsJsonObject();
            }
            if (chosen == null) return Backend.fail("房屋不存在");
            for (JsonElement house : mine) house.getAsJsonObject().addProperty("defaultRoom", house == chosen ? 1 : 0);
            return Backend.ok(null);
        });
    }

    static JsonObject neighborhood(Backend backend, String id) {
        for (JsonElement neighborhood : backend.seed.getAsJsonArray("neighborhoods")) {
            if (neighborhood.getAsJsonObject().get("neighborhoodId").getAsString().equals(id)) return neighborhood.getAsJsonObject();
        }
        return null;
    }

    /** The owner on the office's roll; a room number is the floor and the room's two digits. */
    private static String owner(JsonObject neighborhood, String building, String unit, String floor, String room) {
        try {
            JsonObject rooms = neighborhood.getAsJsonObject("buildings").getAsJsonObject(building).getAsJsonObject(unit).getAsJsonObject(floor);
            for (String name : rooms.keySet()) {
                if ((floor + (name.length() == 1 ? "0" : "") + name).equals(room)) return rooms.get(name).getAsString();
            }
        } catch (RuntimeException e) {
            // a building, unit or floor that the roll lacks
        }
        return null;
    }
}
