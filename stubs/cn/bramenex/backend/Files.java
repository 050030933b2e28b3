/*
 * Part of the backend stand-in (see Backend): the uploads that many screens share (pictures and
 * videos), kept in memory and served back by the URL each upload answers with.
 */
package cn.bramenex.backend;

import com.google.gson.JsonObject;

import java.util.Map;

class Files {

    static void register(Backend backend) {
        Backend.Route upload = call -> {
            if (call.files.isEmpty()) return Backend.fail("请选择上传的文件");
            Map.Entry<String, byte[]> file = call.files.entrySet().iterator().next();
            JsonObject reply = Backend.reply(200, "上传成功");
            reply.addProperty("url", backend.store(file.getValue(), file.getKey()));
            reply.addProperty("fileName", file.getKey());
            return reply;
        };
        backend.route("/app/cust/uploadImg", upload);
        backend.route("/app/attachment/uploadImg", upload);
        backend.route("/app/attachment/uploadVideo", upload);
        backend.openRoute("GET /files/{name}", call -> {
            byte[] bytes = backend.files.get(call.param("name"));
            return bytes != null ? bytes : Backend.reply(404, "文件不存在");
        });
    }
}
