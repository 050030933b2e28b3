/*
 * Part of the backend stand-in (see Backend): the help centre — the topics and their entries that
 * the office entered; an entry with a video gets the URL the stand-in serves it under. The video
 * itself is a placeholder the stand-in makes (an MP4 file-type header and nothing to play).
 */
package cn.bramenex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

class Help {

    static void register(Backend backend) {
        JsonArray topics = backend.seed.getAsJsonArray("helpTopics").deepCopy();
        for (JsonElement topic : topics) {
            for (JsonElement element : topic.getAsJsonObject().getAsJsonArray("helpInfoList")) {
                JsonObject entry = element.getAsJsonObject();
                if (entry.has("video")) entry.addProperty("movie", backend.store(video(), entry.remove("video").getAsString()));
            }
        }
        backend.route("/app/helpCenter/list", call -> Backend.ok(topics));
    }

    private static byte[] video() {
        return ByteBuffer.allocate(24).putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isommp41".getBytes(StandardCharsets.US_ASCII)).array();
    }
}
