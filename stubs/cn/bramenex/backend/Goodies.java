/*
 * Part of the backend stand-in (see Backend): the neighbours' goodies (邻里好物), posts that a shop
 * owner makes about a goods item, which the circle's feed mixes in. Posting one, the list (a
 * neighbourhood's, or one user's), the detail with the viewer's follow of the poster, the
 * poster's comment and private-letter switches (1 on, 0 off) and delete, and the comments on a
 * post. Registered by Circle, whose follows it reads.
 */
package cn.bramenex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Goodies {

    static void register(Backend backend, List<JsonObject> goodies, List<JsonObject> follows) {
        List<JsonObject> messages = new ArrayList<>();
        backend.route("POST /app/goodies", call -> {
            String content = call.param("content");
            if (content == null || content.trim().isEmpty()) return Backend.fail("请输入推荐内容");
            if (Houses.neighborhood(backend, call.param("neighborhoodId")) == null) return Backend.fail("小区不存在");
            JsonObject item = new JsonObject();
            item.addProperty("id", backend.newId() + "");
            item.addProperty("custId", call.custId());
            item.addProperty("neighborhoodId", call.param("neighborhoodId"));
            item.addProperty("goodsId", call.param("goodsId"));
            item.addProperty("content", content);
            item.add("attachmentList", call.body.has("attachmentList") ? call.body.get("attachmentList") : new JsonArray());
            item.addProperty("createTime", Circle.now());
            item.addProperty("commentFlag", 1);
            item.addProperty("privateFlag", 1);
            item.addProperty("commentNum", 0);
            goodies.add(item);
            return Backend.ok(null);
        });
        backend.route("GET /app/goodies/list", call -> {
            JsonArray rows = new JsonArray();
            for (int i = goodies.size() - 1; i >= 0; i--) {
                JsonObject item = goodies.get(i);
                if (!item.get("neighborhoodId").getAsString().equals(call.param("neighborhoodId"))) continue;
                if (call.param("custId") != null && !item.get("custId").getAsString().equals(call.param("custId"))) continue;
                JsonObject row = item.deepCopy();
                row.addProperty("createTime", item.get("createTime").getAsString().substring(0, 16));
                rows.add(row);
            }
            return Backend.rows(rows, call);
        });
        backend.route("GET /app/goodies/{id}", call -> {
            JsonObject item = Circle.find(goodies, call.param("id"));
            if (item == null) return Backend.fail("该好物已删除");
            JsonObject poster = Circle.user(backend, item.get("custId").getAsLong());
            JsonObject detail = new JsonObject();
            for (String field : new String[]{"custId", "goodsId", "content", "commentFlag", "privateFlag", "commentNum"}) {
                detail.add(field, item.get(field));
            }
            detail.add("nickName", poster.get("nickName"));
            detail.add("headUrl", poster.get("headUrl"));
            detail.addProperty("ifFocus", Circle.follow(follows, call.custId(), item.get("custId").getAsLong()) != null);
            JsonObject data = new JsonObject();
            data.add("detail", detail);
            data.add("attachmentList", item.get("attachmentList"));
            return Backend.ok(data);
        });
        backend.route("DELETE /app/goodies/{id}", call -> {
            JsonObject item = Circle.find(goodies, call.param("id"));
            if (item == null) return Backend.fail("该好物已删除");
            if (item.get("custId").getAsLong() != call.custId()) return Backend.fail("只能删除自己的好物");
            goodies.remove(item);
            messages.removeIf(message -> message.get("relateId").equals(item.get("id")));
            return Backend.ok(null);
        });
        backend.route("/app/goodies/updateStatus", call -> {
            JsonObject item = Circle.find(goodies, call.param("id"));
            if (item == null) return Backend.fail("该好物已删除");
            if (item.get("custId").getAsLong() != call.custId()) return Backend.fail("只能设置自己的好物");
            item.addProperty("commentFlag", Integer.parseInt(call.param("commentFlag")));
            item.addProperty("privateFlag", Integer.parseInt(call.param("privateFlag")));
            return Backend.ok(null);
        });

        // Comments: a top-level one has messageId 0; a reply names its top-level comment.
        backend.route("/app/goodies/message/add", call -> {
            JsonObject item = Circle.find(goodies, call.param("id"));
            if (item == null) return Backend.fail("该好物已删除");
            if (item.get("commentFlag").getAsInt() == 0) return Backend.fail("贴主关闭了留言功能");
            String content = call.param("content");
            if (content == null || content.trim().isEmpty()) return Backend.fail("请输入您想要留言的内容");
            JsonObject message = new JsonObject();
            message.addProperty("id", backend.newId());
            message.addProperty("custId", call.custId());
            message.add("relateId", item.get("id"));
            message.addProperty("messageId", call.param("messageId") == null ? "0" : call.param("messageId"));
            message.addProperty("content", content);
            message.addProperty("messageImage", call.param("messageImage"));
            message.addProperty("messageType", call.param("messageType") == null ? 0 : Integer.parseInt(call.param("messageType")));
            message.addProperty("createTime", Circle.now());
            messages.add(message);
            item.addProperty("commentNum", item.get("commentNum").getAsInt() + 1);
            return Backend.ok(null);
        });
        backend.route("GET /app/message/firstLevel", call -> {
            JsonArray rows = new JsonArray();
            for (int i = messages.size() - 1; i >= 0; i--) {
                JsonObject message = messages.get(i);
                if (!message.get("relateId").getAsString().equals(call.param("id")) || !message.get("messageId").getAsString().equals("0")) continue;
                JsonObject row = message(backend, message);
                JsonArray children = new JsonArray();
                for (JsonObject reply : messages) {
                    if (reply.get("messageId").getAsString().equals(message.get("id").getAsString())) children.add(message(backend, reply));
                }
                row.add("childList", children);
                rows.add(row);
            }
            return Backend.rows(rows, call);
        });
    }

    private static JsonObject message(Backend backend, JsonObject message) {
        JsonObject row = message.deepCopy();
        JsonObject author = Circle.user(backend, message.get("custId").getAsLong());
        row.add("nickName", author.get("nickName"));
        row.add("headUrl", author.get("headUrl"));
        return row;
    }
}
