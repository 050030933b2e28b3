/*
 * Process-wide holder of two Retrofit instances: one for the base URL given to init and one for
 * the pay server. Both are built on one OkHttp client that adds JSON headers and an optional token
 * header, logs full bodies and allows 60 seconds to connect and read. Callers fetch the singleton
 * with get, call init, then get service proxies through create or createPay; calling either before
 * init throws a NullPointerException because the Retrofit fields are still null.
 */
package cn.bramenex.common.net;

import android.text.TextUtils;

import cn.bramenex.common.net.converter.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitFactory {
    /**
     * Header name and value for the auth header; the interceptor reads them on every request, so
     * setting them after init still applies to later calls.
     */
    private String tokenKey;
    private String token;
    private Retrofit retrofit;
    private Retrofit retrofitPay;

    private static final RetrofitFactory instance = new RetrofitFactory();

    public static RetrofitFactory get() {
        return instance;
    }

    private RetrofitFactory() {
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public RetrofitFactory init(String baseUrl) {
        Interceptor interceptor = chain -> {
            okhttp3.Request original = chain.request();
            okhttp3.Request.Builder builder = original.newBuilder();
            builder.addHeader("Content-Type", "application/json").addHeader("charset", "utf-8");
            // Both parts must be non-empty; if either is empty or null, the request goes out with
            // no auth header.
            if (!TextUtils.isEmpty(tokenKey) && !TextUtils.isEmpty(token)) {
                builder.addHeader(tokenKey, token);
            }
            okhttp3.Request request = builder.build();
            return chain.proceed(request);
        };
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The header interceptor is added before logging, so logged requests show the added
        // headers.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(logging)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        this.retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        // This shares the same client, so pay calls get the same headers, logging and 60-second
        // timeouts. The system property backend.payUrl points it at another server.
        this.retrofitPay = new Retrofit.Builder()
                .baseUrl(System.getProperty("backend.payUrl", "https://api.example/wechat/pay/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        return this;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public <T> T createPay(Class<T> service) {
        return retrofitPay.create(service);
    }
}
