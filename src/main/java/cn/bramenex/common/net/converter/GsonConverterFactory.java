/*
 * Retrofit converter built on one Gson. Requests are written as JSON with a UTF-8 content type.
 * Each response body is read in full into a string, so the same text can be parsed a second time
 * if the expected type fails to parse. If that fallback parses as a BaseResponse, the server's
 * code and msg travel inside a GsonConverterException; otherwise the first error is rethrown. The
 * body is closed on every path.
 */
package cn.bramenex.common.net.converter;

import cn.bramenex.common.net.response.BaseResponse;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter for Retrofit. A body that does not fit the expected type (a failed reply whose
 * data has another shape) is read as a BaseResponse and thrown as GsonConverterException, so the
 * caller sees the server's code and msg.
 */
public class GsonConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;

    public static GsonConverterFactory create() {
        return new GsonConverterFactory(new Gson());
    }

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once, when the converter is created, not again for each body.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) body -> {
            // Reading the whole body into memory lets the fallback parse the same text again.
            String json = body.string();
            try {
                return adapter.fromJson(json);
            } catch (JsonParseException | IllegalStateException e) {
                BaseResponse response;
                try {
                    // If the text is not JSON at all, this parse fails too, and the caller sees
                    // the original error.
                    response = gson.fromJson(json, BaseResponse.class);
                } catch (JsonParseException ignored) {
                    throw e;
                }
                // fromJson returns null for an empty body, and the original error is rethrown then
                // as well.
                if (response == null) throw e;
                // The exception's message is the server's msg, and the whole response is attached
                // for its code.
                throw new GsonConverterException(response.getMsg(), response);
            } finally {
                // Runs even while an exception is being thrown, so the body is always released.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        // The JSON text is sent with the media type above.
        return value -> RequestBody.create(MEDIA_TYPE, adapter.toJson(value));
    }
}
