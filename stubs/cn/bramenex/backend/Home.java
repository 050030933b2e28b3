/*
 * Part of the backend stand-in (see Backend): what the home page asks for when it opens — the app
 * version on offer and the neighbours' circle post types (the user's houses are in Houses).
 */
package cn.bramenex.backend;

import com.google.gson.JsonObject;

class Home {

    static void register(Backend backend) {
        backend.route("/app/upgrade", call -> {
            JsonObject latest = backend.seed.getAsJsonObject("latestVersion");
            String version = call.param("versionName");
            if (version != null && compare(latest.get("version").getAsString(), version) > 0) return Backend.ok(latest);
            return Backend.reply(200, "已是最新版本");
        });
        backend.route("/app/getTypeList", call -> Backend.ok(backend.seed.get("neighborTypes")));
    }

    /** Compares dotted version names number by number: 2.0.10 is newer than 2.0.9. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) return diff;
        }
        return 0;
    }
}
