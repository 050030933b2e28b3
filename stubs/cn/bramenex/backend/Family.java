/*
 * Part of the backend stand-in (see Backend): the family members of a house. A member is a user:
 * the one who signs in with the member's phone (checked by its SMS code), or one without a phone
 * until a phone is bound; each member gets the house among their certified houses, so that they
 * find it when they sign in. The residents of a house (its owner too) are listed by relation, with
 * the face fields that the member's user carries.
 */
package cn.bramenex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

class Family {

    static void register(Backend backend) {
        List<JsonObject> relations = new ArrayList<>();
        // Members without a phone, by custId (those with one are among backend.users).
        Map<Long, JsonObject> phoneless = backend.members;
        backend.route("/app/member/add", call -> {
            JsonObject house = house(backend, call.custId(), call.param("roomId"));
            if (house == null) return Backend.fail("房屋不存在");
            String phone = call.param("phone"), name = call.param("name");
            JsonObject member;
            if (phone == null || phone.isEmpty()) {
                member = new JsonObject();
                member.addProperty("custId", backend.newId());
                member.addProperty("phoneNo", "");
                member.addProperty("custName", name);
                member.addProperty("nickName", name);
                phoneless.put(member.get("custId").getAsLong(), member);
            } else {
                String code = backend.smsCodes.get(phone);
                if (code == null || !code.equals(call.param("smsCode"))) return Backend.fail("验证码错误");
                backend.smsCodes.remove(phone);
                member = backend.users.get(phone);
                if (member == null) {
                    member = new JsonObject();
                    member.addProperty("custId", backend.newId());
                    member.addProperty("phoneNo", phone);
                    member.addProperty("custName", name);
                    member.addProperty("nickName", "用户" + phone.substring(7));
                    backend.users.put(phone, member);
                }
            }
            long custId = member.get("custId").getAsLong();
            if (house(backend, custId, call.param("roomId")) != null) return Backend.fail("该成员已是本房屋的家人");
            relation(backend, relations, house, call.custId(), call.user);
            relation(backend, relations, house, custId, member).addProperty("custName", name);
            backend.certify(custId, backend.houses.get(house.get("roomId").getAsLong()));
            count(backend, house.get("roomId"));
            return Backend.ok(custId);
        });
        backend.route("/app/member/list", call -> {
            JsonObject house = house(backend, call.custId(), call.param("roomId"));
            if (house == null) return Backend.fail("房屋不存在");
            for (Map.Entry<Long, JsonArray> resident : backend.rooms.entrySet()) {
                if (house(backend, resident.getKey(), call.param("roomId")) != null) {
                    relation(backend, relations, house, resident.getKey(), user(backend, phoneless, resident.getKey()));
                }
            }
            JsonArray found = new JsonArray();
            for (JsonObject relation : relations) {
                if (relation.get("roomId").equals(house.get("roomId"))) found.add(member(backend, phoneless, relation));
            }
            return Backend.ok(Backend.page(found, call));
        });
        backend.route("/app/member/detail", call -> {
            JsonObject relation = relation(backend, call, relations);
            return relation == null ? Backend.fail("家庭成员不存在") : Backend.ok(member(backend, phoneless, relation));
        });
        backend.route("/app/member/edit", call -> {
            JsonObject relation = relation(backend, call, relations);
            if (relation == null) return Backend.fail("家庭成员不存在");
            if (call.param("custName") == null || call.param("custName").isEmpty()) return Backend.fail("请输入姓名");
            relation.addProperty("custName", call.param("custName"));
            user(backend, phoneless, relation.get("custId").getAsLong()).addProperty("custName", call.param("custName"));
            return Backend.ok(null);
        });
        backend.route("/app/member/remove", call -> {
            JsonObject relation = relation(backend, call, relations);
            if (relation == null) return Backend.fail("家庭成员不存在");
            relations.remove(relation);
            JsonArray houses = backend.rooms.get(relation.get("custId").getAsLong());
            for (int i = houses.size() - 1; i >= 0; i--) {
                if (houses.get(i).getAsJsonObject().get("roomId").equals(relation.get("roomId"))) houses.remove(i);
            }
            count(backend, relation.get("roomId"));
            return Backend.ok(null);
        });
        backend.route("/app/member/setPhone", call -> {
            JsonObject member = null;
            for (JsonObject relation : relations) {
                if (relation.get("custId").getAsString().equals(call.param("custId"))
                        && house(backend, call.custId(), relation.get("roomId").getAsString()) != null) member = phoneless.get(relation.get("custId").getAsLong());
            }
            if (member == null) return Backend.fail("家庭成员不存在或已绑定手机号");
            String phone = call.param("phone");
            String code = backend.smsCodes.get(phone);
            if (code == null || !code.equals(call.param("smsCode"))) return Backend.fail("验证码错误");
            if (backend.users.containsKey(phone)) return Backend.fail("该手机号已注册");
            backend.smsCodes.remove(phone);
            member.addProperty("phoneNo", phone);
            backend.users.put(phone, member);
            phoneless.remove(member.get("custId").getAsLong());
            return Backend.ok(null);
        });
    }

    /** The user's certified house with that roomId, or null. */
    private static JsonObject house(Backend backend, long custId, String roomId) {
        for (JsonElement house : backend.rooms.getOrDefault(custId, new JsonArray())) {
            if (house.getAsJsonObject().get("roomId").getAsString().equals(roomId)) return house.getAsJsonObject();
        }
        return null;
    }

    /** Sets the house's count of family members (its residents but one) on each resident's copy. */
    private static void count(Backend backend, JsonElement roomId) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonArray houses : backend.rooms.values()) {
            for (JsonElement house : houses) {
                if (house.getAsJsonObject().get("roomId").equals(roomId)) copies.add(house.getAsJsonObject());
            }
        }
        for (JsonObject copy : copies) copy.addProperty("memberCount", copies.size() - 1);
    }

    /** The user of a custId: a signed-up one, or a member without a phone. */
    private static JsonObject user(Backend backend, Map<Long, JsonObject> phoneless, long custId) {
        for (JsonObject user : backend.users.values()) {
            if (user.get("custId").getAsLong() == custId) return user;
        }
        return phoneless.get(custId);
    }

    /** The relation of a user to a house, made when first asked for under the user's name (or the house's). */
    private static JsonObject relation(Backend backend, List<JsonObject> relations, JsonObject house, long custId, JsonObject user) {
        for (JsonObject relation : relations) {
            if (relation.get("roomId").equals(house.get("roomId")) && relation.get("custId").getAsLong() == custId) return relation;
        }
        JsonObject relation = new JsonObject();
        relation.addProperty("relationId", backend.newId());
        relation.add("roomId", house.get("roomId"));
        relation.addProperty("custId", custId);
        String name = user.get("custName").getAsString();
        relation.addProperty("custName", name.isEmpty() && house.has("custName") ? house.get("custName").getAsString() : name);
        relation.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        relations.add(relation);
        return relation;
    }

    /** The relation of the request's id, if it is of one of the caller's houses. */
    private static JsonObject relation(Backend backend, Backend.Call call, List<JsonObject> relations) {
        for (JsonObject relation : relations) {
            if (relation.get("relationId").getAsString().equals(call.param("id"))
                    && house(backend, call.custId(), relation.get("roomId").getAsString()) != null) return relation;
        }
        return null;
    }

    /** A member as the list and the detail read it: the relation with the user's phone and face. */
    private static JsonObject member(Backend backend, Map<Long, JsonObject> phoneless, JsonObject relation) {
        JsonObject user = user(backend, phoneless, relation.get("custId").getAsLong());
        JsonObject member = relation.deepCopy();
        member.add("phoneNo", user.get("phoneNo"));
        for (String field : new String[]{"portraitUrl", "featureStatus"}) {
            if (user.has(field)) member.add(field, user.get(field));
        }
        member.addProperty("nfcCard", backend.cards.stream().filter(card -> card.get("custId").equals(relation.get("custId"))).count());
        return member;
    }
}
