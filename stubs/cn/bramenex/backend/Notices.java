/*
 * Part of the backend stand-in (see Backend): the notices that the property office published per
 * neighbourhood (seeded, kept in Backend.notices), as each user sees them; likes and collections,
 * each counted once a user (a notice keeps its counts `upvote`, `collect`, `comment` and the
 * custIds, as numbers, of who liked and collected it in `upvoters` and `collectors`); comments and
 * replies with an optional picture or video, and likes on them; and the office sending a notice's
 * push to the residents of its neighbourhood (the start step `notice:<id>`).
 */
package cn.bramenex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

class Notices {

    static void register(Backend backend) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject notice : backend.notices) {
            for (String count : new String[]{"upvote", "collect", "comment"}) {
                if (!notice.has(count)) notice.addProperty(count, 0);
            }
            for (String who : new String[]{"upvoters", "collectors"}) {
                if (!notice.has(who)) notice.add(who, new JsonArray());
            }
        }
        backend.route("/app/noticeInfo/myNoticeList", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject notice : backend.notices) {
                if (notice.get("neighborhoodId").getAsString().equals(call.param("neighborhoodId"))) found.add(notice);
            }
            found.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
            int page = call.param("currPage") == null ? 1 : Integer.parseInt(call.param("currPage"));
            int size = call.param("pageSize") == null ? found.size() : Integer.parseInt(call.param("pageSize"));
            JsonArray data = new JsonArray();
            for (int i = Math.max(page - 1, 0) * size; i < found.size() && i < page * size; i++) data.add(view(found.get(i), call.custId()));
            JsonObject reply = Backend.ok(data);
            reply.addProperty("total", found.size());
            return reply;
        });
        backend.route("/app/noticeInfo/detail", call -> {
            JsonObject notice = notice(backend, call.param("noticeId"));
            return notice == null ? Backend.fail("公告不存在") : Backend.ok(view(notice, call.custId()));
        });
        backend.route("/app/noticeInfo/upvote", call -> upvote(backend, messages, call, true));
        backend.route("/app/noticeInfo/unlike", call -> upvote(backend, messages, call, false));
        backend.route("/app/noticeInfo/collect", call -> {
            JsonObject notice = notice(backend, call.param("noticeId"));
            if (notice == null) return Backend.fail("公告不存在");
            return toggle(notice, "collectors", "collect", call.custId(), true) ? Backend.ok(null) : Backend.fail("您已收藏过该公告");
        });
        backend.route("/app/noticeInfo/collect/remove", call -> {
            JsonObject notice = notice(backend, call.param("noticeId"));
            if (notice == null) return Backend.fail("公告不存在");
            return toggle(notice, "collectors", "collect", call.custId(), false) ? Backend.ok(null) : Backend.fail("您还没有收藏该公告");
        });
        backend.route("/app/noticeInfo/message", call -> {
            JsonObject notice = notice(backend, call.param("relateId"));
            if (notice == null) return Backend.fail("公告不存在");
            String content = call.param("content");
            if (content == null || content.trim().isEmpty()) return Backend.fail("请输入您想要留言的内容");
            JsonObject message = new JsonObject();
            message.addProperty("id", backend.newId());
            message.addProperty("messageId", message.get("id").getAsLong());
            if (call.param("parentId") != null) {
                JsonObject parent = message(messages, call.param("parentId"));
                if (parent == null || !parent.get("relateId").equals(notice.get("id"))) return Backend.fail("留言不存在");
                message.add("messageId", parent.get("messageId"));
                // A reply to a reply names whom it answers; a reply to a comment sits under it.
                if (!parent.get("id").equals(parent.get("messageId"))) message.add("pNickName", parent.get("nickName"));
            }
            message.add("relateId", notice.get("id"));
            message.addProperty("relateType", call.param("relateType"));
            message.add("custId", call.user.get("custId"));
            message.add("nickName", call.user.get("nickName"));
            message.add("headUrl", call.user.get("headUrl"));
            message.addProperty("content", content);
            message.addProperty("messageImage", call.param("messageImage"));
            message.addProperty("messageType", call.param("messageType"));
            message.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            message.addProperty("upvote", 0);
            message.add("upvoters", new JsonArray());
            messages.add(0, message);
            notice.addProperty("comment", notice.get("comment").getAsInt() + 1);
            return Backend.ok(view(message, call.custId()));
        });
        backend.route("/app/noticeInfo/message/list", call -> {
            JsonArray rows = new JsonArray();
            for (JsonObject message : messages) {
                if (!message.get("relateId").getAsString().equals(call.param("relateId")) || !message.get("id").equals(message.get("messageId"))) continue;
                JsonObject row = view(message, call.custId());
                JsonArray children = children(messages, message.get("id").getAsString(), call.custId());
                JsonArray first = new JsonArray();
                for (int i = 0; i < children.size() && i < 5; i++) first.add(children.get(i));
                row.add("childMsg", first);
                row.addProperty("totalCount", children.size());
                rows.add(row);
            }
            return Backend.rows(rows, call);
        });
        backend.route("/app/noticeInfo/message/childList", call -> Backend.rows(children(messages, call.param("messageId"), call.custId()), call));
        backend.step("notice", id -> {
            JsonObject notice = notice(backend, id);
            if (notice == null) throw new IllegalArgumentException("no notice " + id);
            for (Map.Entry<Long, JsonArray> resident : backend.rooms.entrySet()) {
                boolean lives = false;
                for (JsonElement house : resident.getValue()) {
                    lives |= house.getAsJsonObject().get("neighborhoodId").getAsString().equals(notice.get("neighborhoodId").getAsString());
                }
                if (lives) backend.push(resident.getKey(), notice.get("noticeTitle").getAsString(), notice.get("noticeContent").getAsString(), Map.of("noticeId", id));
            }
        });
    }

    /** A notice or a comment as the user sees it: whether they liked (and collected) it, without who else did. */
    static JsonObject view(JsonObject of, long custId) {
        JsonObject view = of.deepCopy();
        view.remove("upvoters");
        boolean liked = of.getAsJsonArray("upvoters").contains(new JsonPrimitive(custId));
        if (of.has("collectors")) {
            view.remove("collectors");
            view.addProperty("ifUpvote", liked);
            view.addProperty("ifCollect", of.getAsJsonArray("collectors").contains(new JsonPrimitive(custId)));
        } else {
            view.addProperty("ifUpvote", liked ? 1 : 0);
        }
        return view;
    }

    static JsonObject notice(Backend backend, String id) {
        for (JsonObject notice : backend.notices) {
            if (notice.get("id").getAsString().equals(id)) return notice;
        }
        return null;
    }

    private static JsonObject message(List<JsonObject> messages, String id) {
        for (JsonObject message : messages) {
            if (message.get("id").getAsString().equals(id)) return message;
        }
        return null;
    }

    /** The replies under a comment, newest first. */
    private static JsonArray children(List<JsonObject> messages, String messageId, long custId) {
        JsonArray children = new JsonArray();
        for (JsonObject message : messages) {
            if (message.get("messageId").getAsString().equals(messageId) && !message.get("id").equals(message.get("messageId"))) {
                children.add(view(message, custId));
            }
        }
        return children;
    }

    /** A like (on) or its undoing on a notice (upvoteType 3) or a comment (2), once a user. */
    private static JsonObject upvote(Backend backend, List<JsonObject> messages, Backend.Call call, boolean on) {
        String type = call.param("upvoteType");
        JsonObject of = "3".equals(type) ? notice(backend, call.param("relateId")) : "2".equals(type) ? message(messages, call.param("relateId")) : null;
        if (of == null) return Backend.fail("3".equals(type) ? "公告不存在" : "留言不存在");
        if (toggle(of, "upvoters", "upvote", call.custId(), on)) return Backend.ok(null);
        return Backend.fail(on ? "您已经点过赞了" : "您还没有点赞");
    }

    /** Adds the user to (or takes them from) the list `who` and counts it in `count`; false if they already were (or weren't) there. */
    private static boolean toggle(JsonObject of, String who, String count, long custId, boolean on) {
        JsonArray ids = of.getAsJsonArray(who);
        JsonPrimitive id = new JsonPrimitive(custId);
        if (ids.contains(id) == on) return false;
        if (on) ids.add(id);
        else ids.remove(id);
        of.addProperty(count, of.get(count).getAsInt() + (on ? 1 : -1));
        return true;
    }
}
