/*
 * Part of the backend stand-in (see Backend): the uploads that many screens share (pictures and
 * videos), kept in memory and served back by the URL each upload answers with; and the plain
 * placeholder picture that the stand-in serves where the office or the shop would have a photo.
 */
package cn.bramenex.backend;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import javax.imageio.ImageIO;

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

    /** A plain placeholder picture: one solid colour. */
    static byte[] png(Color color) {
        BufferedImage image = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
