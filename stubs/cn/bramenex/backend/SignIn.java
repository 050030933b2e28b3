/*
 * Part of the backend stand-in (see Backend): agreements, SMS codes, sign-in, token refresh, the
 * user's own info and the binding of the push device to the user.
 */
package cn.bramenex.backend;

import com.google.gson.JsonObject;

class SignIn {

    static void register(Backend backend) {
        backend.openRoute("/app/agreement/getAgreement", call -> {
            String type = call.param("agreementType");
            JsonObject agreement = backend.seed.getAsJsonObject("agreements").getAsJsonObject(type);
            if (agreement == null) return Backend.fail("协议不存在");
            JsonObject data = new JsonObject();
            data.addProperty("agreementType", type);
            // The page itself, which WebFragment shows as HTML.
            data.addProperty("content", "<html><body><h3>" + agreement.get("title").getAsString() + "</h3><p>"
                    + agreement.get("text").getAsString() + "</p></body></html>");
            return Backend.ok(data);
        });
        backend.openRoute("/app/getSMSCode", call -> {
            String phone = call.param("phoneNo");
            if (phone == null || !phone.matches("1\\d{10}")) return Backend.fail("手机号格式不正确");
            backend.newSmsCode(phone);
            return Backend.ok(null);
        });
        backend.openRoute("/app/login", call -> {
            String phone = call.param("phoneNo");
            String code = call.param("password");
            if (code == null || !code.equals(backend.smsCodes.get(phone))) return Backend.fail("验证码错误");
            backend.smsCodes.remove(phone);
            JsonObject user = backend.users.get(phone);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("custId", backend.newId());
                user.addProperty("phoneNo", phone);
                user.addProperty("custName", "");
                user.addProperty("nickName", "用户" + phone.substring(7));
                user.addProperty("callPush", "1");
                user.addProperty("warnPush", "1");
                backend.users.put(phone, user);
            }
            JsonObject data = new JsonObject();
            data.add("custInfo", user);
            data.addProperty("token", backend.newToken(user));
            return Backend.ok(data);
        });
        backend.route("/app/updateToken", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("newToken", backend.newToken(call.user));
            return Backend.ok(data);
        });
        backend.route("/app/me/info", call -> {
            JsonObject data = new JsonObject();
            data.add("custInfo", call.user);
            return Backend.ok(data);
        });
        backend.route("/app/updateCustApp", call -> {
            backend.devices.put(call.user.get("custId").getAsLong(), call.param("deviceToken"));
            return Backend.ok(null);
        });
        backend.openRoute("/app/removeCustAppInfo", call -> {
            backend.devices.remove(Long.parseLong(call.param("custId")), call.param("deviceToken"));
            return Backend.ok(null);
        });
    }
}
