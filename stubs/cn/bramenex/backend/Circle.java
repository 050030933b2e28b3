/*
 * Part of the backend stand-in (see Backend): the neighbours' circle. Posts that users publish,
 * the feed of a neighbourhood (its posts, with the office's notices and the neighbours' goodies
 * mixed in, newest first), comments and replies, likes of comments, collections, pins, follows,
 * reports against a post (the reasons are the office's, seeded), and the poster's settings:
 * comments and private letters on or off, delete. Goodies are in Goodies, which shares the
 * follows kept here.
 */
package cn.bramenex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

class Circle {

    static void register(Backend backend) {
        List<JsonObject> posts = new ArrayList<>();
        List<JsonObject> comments = new ArrayList<>();
        // Who follows whom: custId follows beConcern.
        List<JsonObject> follows = new ArrayList<>();
        List<JsonObject> reports = new ArrayList<>();
        List<JsonObject> goodies = new ArrayList<>();

        // 议题 and 类型 are one list: the feed filters a post's tag by the type's id.
        backend.route("/app/getTagList", call -> Backend.ok(backend.seed.get("neighborTypes")));
        backend.route("/app/addNeighborCircle", call -> {
            String content = call.param("dynamicContent");
            if (content == null || content.trim().isEmpty()) return Backend.fail("请先输入邻居圈内容");
            JsonObject post = new JsonObject();
            post.addProperty("id", backend.newId());
            post.addProperty("dynamicPublishUser", call.custId());
            post.addProperty("neighborhoodId", call.param("subdistrict"));
            post.addProperty("roomId", call.param("roomId"));
            post.addProperty("dynamicTag", call.param("dynamicTag"));
            post.addProperty("tagName", call.param("tagName"));
            post.addProperty("dynamicContent", content);
            post.addProperty("publishTime", now());
            post.add("dynamicAttachList", call.body.has("attachmentInfos") ? call.body.get("attachmentInfos") : new JsonArray());
            post.addProperty("dynamicMessageNumber", 0);
            post.addProperty("messageStatus", 1);
            post.addProperty("privateLetter", 1);
            post.add("collectors", new JsonObject());
            post.add("pinners", new JsonObject());
            posts.add(post);
            return Backend.ok(null);
        });
        // The feed: type "1" is the whole circle (posts, notices and goodies); otherwise the posts
        // of the tag tagId.
        backend.route("/app/getNeighborCircleApplist", call -> {
            String neighborhood = call.param("neighborhoodId"), tag = call.param("tagId");
            boolean all = "1".equals(call.param("type"));
            long viewer = call.custId();
            List<JsonObject> feed = new ArrayList<>();
            for (int i = posts.size() - 1; i >= 0; i--) {
                JsonObject post = posts.get(i);
                if (!post.get("neighborhoodId").getAsString().equals(neighborhood)) continue;
                if (!all && !post.get("dynamicTag").getAsString().equals(tag)) continue;
                JsonObject entry = view(backend, post, viewer, follows);
                entry.addProperty("relateTypes", "1");
                entry.add("relateId", post.get("id"));
                feed.add(entry);
            }
            if (all) {
                for (int i = goodies.size() - 1; i >= 0; i--) {
                    JsonObject item = goodies.get(i);
                    if (!item.get("neighborhoodId").getAsString().equals(neighborhood)) continue;
                    JsonObject poster = user(backend, item.get("custId").getAsLong());
                    JsonObject entry = new JsonObject();
                    entry.addProperty("relateTypes", "4");
                    entry.add("id", item.get("id"));
                    entry.add("relateId", item.get("id"));
                    entry.add("dynamicPublishUser", item.get("custId"));
                    entry.add("dynamicPublishName", poster.get("nickName"));
                    entry.add("headUrl", poster.get("headUrl"));
                    entry.add("dynamicContent", item.get("content"));
                    entry.add("publishTime", item.get("createTime"));
                    entry.add("dynamicMessageNumber", item.get("commentNum"));
                    entry.add("dynamicAttachList", item.get("attachmentList"));
                    feed.add(entry);
                }
                for (JsonObject notice : backend.notices) {
                    if (!notice.get("neighborhoodId").getAsString().equals(neighborhood)) continue;
                    JsonArray upvoters = notice.has("upvoters") ? notice.getAsJsonArray("upvoters") : new JsonArray();
                    JsonObject entry = new JsonObject();
                    entry.addProperty("relateTypes", "3");
                    for (String field : new String[]{"id", "noticeTitle", "noticeContent", "noticeImg", "custName", "comment", "upvote"}) {
                        if (notice.has(field)) entry.add(field, notice.get(field));
                    }
                    entry.add("relateId", notice.get("id"));
                    entry.add("publishTime", notice.get("createTime"));
                    entry.addProperty("ifUpvote", has(upvoters, viewer));
                    feed.add(entry);
                }
                feed.sort(Comparator.comparing((JsonObject entry) -> entry.get("publishTime").getAsString()).reversed());
            }
            JsonArray rows = new JsonArray();
            feed.forEach(rows::add);
            // This request names the page pageNumber.
            call.query.put("pageNum", call.param("pageNumber"));
            return Backend.rows(rows, call);
        });
        backend.route("/app/getNeighborCircleAppDetail", call -> {
            JsonObject post = find(posts, call.param("relateId"));
            if (post == null) return Backend.fail("该动态已删除");
            return Backend.ok(view(backend, post, call.custId(), follows));
        });

        // Comments: a top-level comment has messageId 0; a reply names its top-level comment in
        // messageId and the comment it answers in parentId.
        backend.route("/app/addNeighborCircleMessageApp", call -> {
            JsonObject post = find(posts, call.param("relateId"));
            if (post == null) return Backend.fail("该动态已删除");
            if (post.get("messageStatus").getAsInt() == 2) return Backend.fail("贴主关闭了留言功能");
            String content = call.param("content");
            if (content == null || content.trim().isEmpty()) return Backend.fail("请输入您想要留言的内容");
            JsonObject parent = find(comments, call.param("parentId"));
            if (parent == null && !"0".equals(call.param("parentId"))) return Backend.fail("该留言已删除");
            JsonObject comment = new JsonObject();
            comment.addProperty("id", backend.newId());
            comment.addProperty("custId", call.custId());
            comment.add("relateId", post.get("id"));
            comment.addProperty("parentId", parent == null ? 0 : parent.get("id").getAsLong());
            comment.addProperty("messageId", parent == null ? 0 : Long.parseLong(call.param("messageId")));
            comment.addProperty("content", content);
            comment.addProperty("messageImage", call.param("messageImage"));
            comment.addProperty("messageType", call.param("messageType") == null ? 0 : Integer.parseInt(call.param("messageType")));
            comment.addProperty("createTime", now());
            comment.add("likers", new JsonArray());
            comments.add(comment);
            post.addProperty("dynamicMessageNumber", post.get("dynamicMessageNumber").getAsInt() + 1);
            JsonObject data = comment(backend, comment, call.custId(), comments);
            data.add("pNickName", data.get("nickName"));
            return Backend.ok(data);
        });
        backend.route("/app/getNeighborCircleMessageApplist", call -> {
            JsonArray rows = new JsonArray();
            for (int i = comments.size() - 1; i >= 0; i--) {
                JsonObject comment = comments.get(i);
                if (!comment.get("relateId").getAsString().equals(call.param("id")) || comment.get("messageId").getAsLong() != 0) continue;
                JsonObject row = comment(backend, comment, call.custId(), comments);
                JsonArray replies = replies(backend, comments, comment.get("id").getAsLong(), call.custId());
                JsonObject children = new JsonObject();
                children.addProperty("total", replies.size());
                JsonArray first = new JsonArray();
                for (int r = 0; r < replies.size() && r < 5; r++) first.add(replies.get(r));
                children.add("rows", first);
                row.add("children", children);
                rows.add(row);
            }
            return Backend.rows(rows, call);
        });
        backend.route("/app/getNeighborCircleMessageAppTwolist", call ->
                Backend.rows(replies(backend, comments, Long.parseLong(call.param("id")), call.custId()), call));
        backend.route("/app/addNeighborCircleLikeApp", call -> {
            JsonObject comment = find(comments, call.param("relateId"));
            if (comment == null) return Backend.fail("该留言已删除");
            toggle(comment.getAsJsonArray("likers"), call.custId());
            return Backend.ok(null);
        });

        // Collections and pins: each user once; a second tap takes it back.
        backend.route("/app/addNeighborCircleCollectApp", call -> mark(posts, call.param("dynamicId"), "collectors", call.custId()));
        backend.route("/app/addNeighborCircleTopApp", call -> mark(posts, call.param("relateId"), "pinners", call.custId()));
        backend.route("/app/getNeighborCircleCollectApplist", call -> marked(backend, posts, call, "collectors"));
        backend.route("/app/getNeighborCircleTopApplist", call -> marked(backend, posts, call, "pinners"));
        backend.route("/app/getNeighborCollectApplist", call -> {
            long custId = Long.parseLong(call.param("custId"));
            JsonArray rows = new JsonArray();
            for (int i = posts.size() - 1; i >= 0; i--) {
                if (!posts.get(i).getAsJsonObject("collectors").has(custId + "")) continue;
                JsonObject entry = view(backend, posts.get(i), call.custId(), follows);
                entry.addProperty("relateTypes", "1");
                entry.add("relateId", posts.get(i).get("id"));
                rows.add(entry);
            }
            return Backend.rows(rows, call);
        });

        // Follows.
        backend.route("/app/addNeighborCircleAttentionApp", call -> {
            long other = Long.parseLong(call.param("dynamicPublishUser"));
            if (other == call.custId()) return Backend.fail("不能关注自己");
            if (user(backend, other) == null) return Backend.fail("用户不存在");
            JsonObject follow = follow(follows, call.custId(), other);
            if (follow != null) {
                follows.remove(follow);
            } else {
                follow = new JsonObject();
                follow.addProperty("custId", call.custId());
                follow.addProperty("beConcern", other);
                follow.addProperty("createTime", now());
                follows.add(follow);
            }
            return Backend.ok(null);
        });
        backend.route("/app/getNeighborCircleOtherAttentionApp", call -> {
            long other = Long.parseLong(call.param("dynamicPublishUser")), me = call.custId();
            JsonObject person = user(backend, other);
            if (person == null) return Backend.fail("用户不存在");
            JsonObject data = new JsonObject();
            data.add("nickName", person.get("nickName"));
            data.add("headUrl", person.get("headUrl"));
            data.addProperty("ifConcern", follow(follows, me, other) != null);
            data.addProperty("ifFriend", follow(follows, me, other) != null && follow(follows, other, me) != null);
            data.addProperty("attentionNumber", following(follows, other, "custId").size());
            data.addProperty("attentionByNumber", following(follows, other, "beConcern").size());
            return Backend.ok(data);
        });
        // A user's own posts: custId's, as otherId sees them.
        backend.route("/app/getNeighborCircleOtherApplist", call -> {
            long custId = Long.parseLong(call.param("custId"));
            JsonArray rows = new JsonArray();
            for (int i = posts.size() - 1; i >= 0; i--) {
                if (posts.get(i).get("dynamicPublishUser").getAsLong() != custId) continue;
                JsonObject row = view(backend, posts.get(i), Long.parseLong(call.param("otherId")), follows);
                row.addProperty("dynamicPublishTime", row.get("publishTime").getAsString().substring(0, 16));
                row.add("imageUrlList", row.get("dynamicAttachList"));
                rows.add(row);
            }
            return Backend.rows(rows, call);
        });
        backend.route("/app/getNeighborCircleConcernApplist", call ->
                people(backend, follows, Long.parseLong(call.param("custId")), "custId", "beConcern", call));
        backend.route("/app/getNeighborCircleBeConcernApplist", call ->
                people(backend, follows, Long.parseLong(call.param("custId")), "beConcern", "custId", call));
        backend.route("/app/getNeighborCircleApp", call -> {
            long custId = Long.parseLong(call.param("custId"));
            int friends = 0, collected = 0;
            for (JsonObject follow : following(follows, custId, "custId")) {
                if (follow(follows, follow.get("beConcern").getAsLong(), custId) != null) friends++;
            }
            for (JsonObject post : posts) {
                if (post.getAsJsonObject("collectors").has(custId + "")) collected++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("friendNumber", friends + "");
            data.addProperty("attentionNumber", following(follows, custId, "custId").size() + "");
            data.addProperty("attentionByNumber", following(follows, custId, "beConcern").size() + "");
            data.addProperty("collectNumber", collected + "");
            return Backend.ok(data);
        });

        // The poster's settings sheet: 1 open, 2 closed.
        backend.route("/app/openOrOffMessage", call -> setting(posts, call, "messageStatus"));
        backend.route("/app/openOrOffPrivateLetter", call -> setting(posts, call, "privateLetter"));
        backend.route("/app/deletedNeighborCircleApplist", call -> {
            JsonObject post = find(posts, call.param("id"));
            if (post == null) return Backend.fail("该动态已删除");
            if (post.get("dynamicPublishUser").getAsLong() != call.custId()) return Backend.fail("只能删除自己的动态");
            posts.remove(post);
            comments.removeIf(comment -> comment.get("relateId").equals(post.get("id")));
            return Backend.ok(null);
        });

        // Reports: the office's reasons per kind of content (1 邻居圈, 2 星梦空间), a report on a
        // post, and my reports with the office's reply once it gives one.
        backend.route("/app/getReportList", call -> {
            JsonArray reasons = new JsonArray();
            for (JsonElement reason : backend.seed.getAsJsonArray("reportReasons")) {
                if (reason.getAsJsonObject().get("type").getAsString().equals(call.param("type"))) reasons.add(reason);
            }
            return Backend.ok(reasons);
        });
        backend.route("/app/addReport", call -> {
            JsonObject post = find(posts, call.param("reportRelevanceContentreport"));
            if (post == null) return Backend.fail("该动态已删除");
            if (post.get("dynamicPublishUser").getAsLong() == call.custId()) return Backend.fail("自己不能举报自己");
            String description = call.param("reportDescription");
            if (description == null || description.trim().isEmpty()) return Backend.fail("请先输入举报内容");
            JsonObject report = new JsonObject();
            report.addProperty("informer", call.custId());
            report.add("beInformer", post.get("dynamicPublishUser"));
            report.add("reportRelevanceContentreport", post.get("id"));
            report.addProperty("reportName", call.param("reportName"));
            report.addProperty("reportDescription", description);
            report.addProperty("createTime", now());
            report.addProperty("reportRecover", "");
            report.add("imageUrlList", call.body.has("yyAttachmentInfos") ? call.body.get("yyAttachmentInfos") : new JsonArray());
            reports.add(report);
            return Backend.ok(null);
        });
        backend.route("/app/getNeighborCircleReportApplist", call -> {
            JsonArray rows = new JsonArray();
            for (int i = reports.size() - 1; i >= 0; i--) {
                if (reports.get(i).get("informer").getAsString().equals(call.param("custId"))) rows.add(reports.get(i));
            }
            return Backend.rows(rows, call);
        });

        Goodies.register(backend, goodies, follows);

        // A neighbour's phone (李娜, owner of 阳光花园 1号楼1单元102室) posts to the circle or,
        // as the shop's recommend page would, a goodies post: start steps `neighbourPost:<text>`
        // and `neighbourGoodies:<text>`.
        String[] neighbour = new String[1];
        java.util.function.Supplier<String> token = () -> {
            if (neighbour[0] == null) {
                neighbour[0] = backend.signIn(NEIGHBOUR_PHONE);
                backend.call(neighbour[0], "POST", "/app/room/add", "{\"neighborhoodId\":\"101\",\"buildingNumber\":\"1\","
                        + "\"unitNumber\":\"1\",\"floorNumber\":\"1\",\"roomNumber\":\"102\",\"custName\":\"李娜\"}");
            }
            return neighbour[0];
        };
        backend.step("neighbourPost", text -> {
            JsonObject post = new JsonObject();
            post.addProperty("dynamicTag", 1);
            post.addProperty("tagName", "闲聊");
            post.addProperty("dynamicContent", text);
            post.addProperty("subdistrict", 101);
            System.out.println("[backend] " + NEIGHBOUR_PHONE + " posts: " + backend.call(token.get(), "POST", "/app/addNeighborCircle", post.toString()).get("msg").getAsString());
        });
        backend.step("neighbourGoodies", text -> {
            JsonObject item = new JsonObject();
            item.addProperty("content", text);
            item.addProperty("neighborhoodId", "101");
            System.out.println("[backend] " + NEIGHBOUR_PHONE + " posts goodies: " + backend.call(token.get(), "POST", "/app/goodies", item.toString()).get("msg").getAsString());
        });
    }

    static final String NEIGHBOUR_PHONE = "13900000001";

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The user with that custId, as the sign-in made them. */
    static JsonObject user(Backend backend, long custId) {
        for (JsonObject user : backend.users.values()) {
            if (user.get("custId").getAsLong() == custId) return user;
        }
        return null;
    }

    static JsonObject find(List<JsonObject> items, String id) {
        for (JsonObject item : items) {
            if (item.get("id").getAsString().equals(id)) return item;
        }
        return null;
    }

    static JsonObject follow(List<JsonObject> follows, long custId, long beConcern) {
        for (JsonObject follow : follows) {
            if (follow.get("custId").getAsLong() == custId && follow.get("beConcern").getAsLong() == beConcern) return follow;
        }
        return null;
    }

    /** The follows where `side` is the user: "custId" those they follow, "beConcern" their followers. */
    private static List<JsonObject> following(List<JsonObject> follows, long custId, String side) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject follow : follows) {
            if (follow.get(side).getAsLong() == custId) found.add(follow);
        }
        return found;
    }

    /** My follows or my followers, newest first, each with the other's name and whether it goes both ways. */
    private static JsonObject people(Backend backend, List<JsonObject> follows, long custId, String me, String other, Backend.Call call) {
        List<JsonObject> mine = following(follows, custId, me);
        JsonArray rows = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject row = mine.get(i).deepCopy();
            JsonObject person = user(backend, row.get(other).getAsLong());
            row.add("nickName", person.get("nickName"));
            row.add("headUrl", person.get("headUrl"));
            row.addProperty("ifConcern", follow(follows, row.get("beConcern").getAsLong(), row.get("custId").getAsLong()) != null);
            rows.add(row);
        }
        return Backend.rows(rows, call);
    }

    /** A post as the viewer sees it: the poster's name and picture, the counts and the viewer's marks. */
    private static JsonObject view(Backend backend, JsonObject post, long viewer, List<JsonObject> follows) {
        JsonObject view = post.deepCopy();
        JsonObject collectors = (JsonObject) view.remove("collectors"), pinners = (JsonObject) view.remove("pinners");
        long poster = post.get("dynamicPublishUser").getAsLong();
        view.add("dynamicPublishName", user(backend, poster).get("nickName"));
        view.add("headUrl", user(backend, poster).get("headUrl"));
        view.addProperty("dynamicCollectNumber", collectors.size());
        view.addProperty("dynamicPinnedNumber", pinners.size());
        view.addProperty("ifCollect", collectors.has(viewer + ""));
        view.addProperty("ifTop", pinners.has(viewer + ""));
        view.addProperty("ifInvolved", follow(follows, viewer, poster) != null);
        return view;
    }

    /** A comment as the viewer sees it. */
    private static JsonObject comment(Backend backend, JsonObject comment, long viewer, List<JsonObject> comments) {
        JsonObject row = comment.deepCopy();
        JsonArray likers = (JsonArray) row.remove("likers");
        JsonObject author = user(backend, comment.get("custId").getAsLong());
        row.add("nickName", author.get("nickName"));
        row.add("headUrl", author.get("headUrl"));
        row.addProperty("upvote", likers.size());
        row.addProperty("ifUpvote", has(likers, viewer));
        // A reply to a reply names whom it answers.
        if (comment.get("parentId").getAsLong() != comment.get("messageId").getAsLong()) {
            JsonObject parent = find(comments, comment.get("parentId").getAsString());
            if (parent != null) row.add("messageNickName", user(backend, parent.get("custId").getAsLong()).get("nickName"));
        }
        return row;
    }

    /** The replies under a top-level comment, newest first. */
    private static JsonArray replies(Backend backend, List<JsonObject> comments, long messageId, long viewer) {
        JsonArray replies = new JsonArray();
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (comments.get(i).get("messageId").getAsLong() == messageId) replies.add(comment(backend, comments.get(i), viewer, comments));
        }
        return replies;
    }

    static boolean has(JsonArray custIds, long custId) {
        for (JsonElement id : custIds) {
            if (id.getAsString().equals(custId + "")) return true;
        }
        return false;
    }

    private static void toggle(JsonArray custIds, long custId) {
        if (!custIds.remove(new JsonPrimitive(custId))) custIds.add(custId);
    }

    /** Collects or pins the post for the user, or takes it back. */
    private static JsonObject mark(List<JsonObject> posts, String id, String marks, long custId) {
        JsonObject post = find(posts, id);
        if (post == null) return Backend.fail("该动态已删除");
        JsonObject by = post.getAsJsonObject(marks);
        if (by.remove(custId + "") == null) by.addProperty(custId + "", now());
        return Backend.ok(null);
    }

    /** Who collected or pinned the post, newest first. */
    private static JsonObject marked(Backend backend, List<JsonObject> posts, Backend.Call call, String marks) {
        JsonObject post = find(posts, call.param("id"));
        if (post == null) return Backend.fail("该动态已删除");
        List<String> by = new ArrayList<>(post.getAsJsonObject(marks).keySet());
        JsonArray rows = new JsonArray();
        for (int i = by.size() - 1; i >= 0; i--) {
            JsonObject person = user(backend, Long.parseLong(by.get(i)));
            JsonObject row = new JsonObject();
            row.add("nickName", person.get("nickName"));
            row.add("headUrl", person.get("headUrl"));
            row.add("createTime", post.getAsJsonObject(marks).get(by.get(i)));
            rows.add(row);
        }
        return Backend.rows(rows, call);
    }

    /** Turns a setting of the user's own post to the other state and answers the new one. */
    private static JsonObject setting(List<JsonObject> posts, Backend.Call call, String field) {
        JsonObject post = find(posts, call.param("id"));
        if (post == null) return Backend.fail("该动态已删除");
        if (post.get("dynamicPublishUser").getAsLong() != call.custId()) return Backend.fail("只能设置自己的动态");
        post.addProperty(field, post.get(field).getAsInt() == 1 ? 2 : 1);
        return Backend.ok(post.get(field).getAsInt());
    }
}
