/*
 * Part of the backend stand-in (see Backend): the user's own profile (nickname, avatar), changing
 * the account's phone with a code to each number, the push switches, closing the account, and the
 * platform's qualifications that the office entered (each served as a plain placeholder picture
 * that the stand-in draws). Its step `release:<version>` is the office publishing a new version of
 * the app: /app/upgrade (Home) then offers it, with an APK the stand-in makes.
 */
package cn.bramenex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class Mine {

    static void register(Backend backend) {
        JsonArray qualifications = new JsonArray();
        JsonArray names = backend.seed.getAsJsonArray("qualifications");
        for (int i = 0; i < names.size(); i++) {
            JsonObject row = new JsonObject();
            row.addProperty("qualificationUrl", backend.store(Files.png(Color.getHSBColor((float) i / names.size(), 0.5f, 0.9f)), names.get(i).getAsString() + ".png"));
            qualifications.add(row);
        }
        backend.route("GET /app/enterpriseQualification/list", call -> Backend.rows(qualifications, call));

        backend.route("/app/editMyInform", call -> {
            if (!String.valueOf(call.custId()).equals(call.param("custId"))) return Backend.fail("只能修改自己的资料");
            for (String field : new String[]{"nickName", "headUrl", "backdropImage"}) {
                String value = call.param(field);
                if (value != null && !value.isEmpty()) call.user.addProperty(field, value);
            }
            return Backend.ok(null);
        });
        backend.route("/app/me/updatePhoneNo", call -> {
            String oldPhone = call.param("oldPhone"), newPhone = call.param("newPhone");
            if (!call.user.get("phoneNo").getAsString().equals(oldPhone)) return Backend.fail("原手机号不正确");
            if (!code(backend, oldPhone, call.param("oldSmsCode"))) return Backend.fail("原手机号验证码错误");
            if (newPhone == null || !newPhone.matches("1\\d{10}")) return Backend.fail("手机号格式不正确");
            if (backend.users.containsKey(newPhone)) return Backend.fail("该手机号已被其他账号使用");
            if (!code(backend, newPhone, call.param("newSmsCode"))) return Backend.fail("新手机号验证码错误");
            backend.smsCodes.remove(oldPhone);
            backend.smsCodes.remove(newPhone);
            backend.users.remove(oldPhone);
            call.user.addProperty("phoneNo", newPhone);
            backend.users.put(newPhone, call.user);
            // The user signs in again with the new number.
            backend.tokens.values().removeIf(user -> user == call.user);
            return Backend.ok(null);
        });
        backend.route("/app/me/setPushStatus", call -> {
            for (String field : new String[]{"callPush", "warnPush"}) {
                if (!"1".equals(call.param(field)) && !"2".equals(call.param(field))) return Backend.fail("推送状态不正确");
            }
            call.user.addProperty("callPush", call.param("callPush"));
            call.user.addProperty("warnPush", call.param("warnPush"));
            return Backend.ok(null);
        });
        backend.route("/app/me/cancel", call -> {
            long custId = call.custId();
            backend.users.remove(call.user.get("phoneNo").getAsString());
            backend.tokens.values().removeIf(user -> user == call.user);
            backend.devices.remove(custId);
            backend.rooms.remove(custId);
            for (Consumer<Long> drop : backend.closing) drop.accept(custId);
            return Backend.ok(null);
        });

        backend.step("release", version -> {
            JsonObject latest = backend.seed.getAsJsonObject("latestVersion");
            if (version == null || Home.compare(version, latest.get("version").getAsString()) <= 0) {
                throw new IllegalArgumentException("release:<a version newer than " + latest.get("version").getAsString() + ">");
            }
            latest.addProperty("version", version);
            latest.addProperty("description", "新版本 v" + version + " 已发布");
            latest.addProperty("downloadUrl", backend.store(apk(version), "community-" + version + ".apk"));
            System.out.println("[backend] version " + version + " released");
        });
    }

    private static boolean code(Backend backend, String phone, String code) {
        return code != null && code.equals(backend.smsCodes.get(phone));
    }

    /** The published package: an archive, as an APK is, that names its version. */
    private static byte[] apk(String version) {
        // The archive holds only version.txt. A package that Android can install must also carry
        // an AndroidManifest.xml and a signature, so an installer refuses this file.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(version.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
