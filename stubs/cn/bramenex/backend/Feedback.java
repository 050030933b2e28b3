/*
 * Part of the backend stand-in (see Backend): feedback — the types the office set up (parents with
 * pId 0 and their children), a user's feedback with its pictures and phone, and the user's own
 * feedback, newest first.
 */
package cn.bramenex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

class Feedback {

    static void register(Backend backend) {
        Map<Long, JsonArray> records = new HashMap<>();
        backend.closing.add(records::remove);
        backend.route("/app/feedback/type", call -> Backend.ok(backend.seed.get("feedbackTypes")));
        backend.route("/app/feedback/add", call -> {
            String description = call.param("description");
            if (description == null || description.trim().isEmpty()) return Backend.fail("请填写反馈内容");
            JsonObject type = null;
            for (JsonElement element : backend.seed.getAsJsonArray("feedbackTypes")) {
                JsonObject each = element.getAsJsonObject();
                if (each.get("pId").getAsInt() != 0 && each.get("id").getAsString().equals(call.param("feedbackType"))) type = each;
            }
            if (type == null) return Backend.fail("请选择反馈类型");
            JsonObject record = new JsonObject();
            record.addProperty("description", description);
            record.add("feedbackTypeName", type.get("name"));
            record.addProperty("phoneNo", call.param("phoneNo"));
            for (String annex : new String[]{"annex1", "annex2", "annex3", "annex4"}) record.addProperty(annex, call.param(annex));
            record.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            records.computeIfAbsent(call.custId(), id -> new JsonArray()).add(record);
            return Backend.ok(null);
        });
        backend.route("/app/feedback/list", call -> {
            JsonArray mine = records.getOrDefault(call.custId(), new JsonArray());
            JsonArray newestFirst = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) newestFirst.add(mine.get(i));
            return Backend.ok(newestFirst);
        });
    }
}
