package com.brivivel.android.app.rpc;

import com.brivivel.android.app.dagger.AppScope;
import com.brivivel.android.app.utils.StethoHelper;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Single;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.BufferedSource;

import timber.log.Timber;

@AppScope
public class RpcApiClient {
    public static final String INVALID_ACCESS_CODE_MESSAGE = "Invalid Access Code";
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static final HttpUrl URL = HttpUrl.get("https://api.events-platform.example/v4/");

    public static final int CODE_PERMISSION_DENIED = 403;
    public static final int CODE_GATEWAY_TIMEOUT = 504;

    public final OkHttpClient okHttpClient;
    public final ObjectMapper mapper;

    public RpcApiClient(OkHttpClient okHttpClient,
                 ObjectMapper mapper) {

        // Derives a client sharing the given client's pool and settings, adding the decrypt
        // interceptor only to this copy.
        OkHttpClient.Builder builder = okHttpClient.newBuilder();
        builder.addInterceptor(Utils.createDecryptInterceptor());
        // Stetho is applied on debug builds only, per the helper's name.
        this.okHttpClient = StethoHelper.applyStethoOnDebug(builder.build());


        this.mapper = mapper;
    }

    // static access to parseResponse
    public static Object parseWith(RpcApiClient client, BufferedSource bodySource, Type dataType) throws IOException {
        return client.parseResponse(bodySource, dataType);
    }

    /**
     *
     * @param requestParam - constructed server request, which will be send to server
     * @param resultType - return type for corresponding data structure
     * @param headers - these headers will be added to the request
     * @param <T> - {@code <T>}
     * @return {@link Single} with the result of the call, or an error with
     * {@link JsonProcessingException} if the request can't be serialized
     *
     */
    private <T> Single<T> executeCall(RpcRequest requestParam, Type resultType, Headers headers) {

        try {
            //will be reused to send right request via okhttp
            final String serializedRequest = mapper.writeValueAsString(requestParam);
            Timber.d("rpc request: [%s]", serializedRequest);

            return post(serializedRequest, headers, resultType);
        } catch (JsonProcessingException e) {
            // Serialization failure becomes an error Single rather than an exception thrown to the
            // caller.
            return Single.error(e);
        }
    }

    private <T> T parseResponse(BufferedSource bodySource, Type dataType) throws IOException {
        // The body is read as an RpcSuccess wrapper and only its result is returned; a wrapper of
        // dataType is built at runtime since generics are erased.
        final JavaType type = mapper.getTypeFactory().constructParametricType(RpcSuccess.class, mapper.constructType(dataType));
        return ((RpcSuccess<T>) mapper.readValue(bodySource.readUtf8(), type)).result;
    }

    /**
     * The RPC URL: the system property brivivel.rpc.url when it is set (the start command and the tests point it at
     * the stand-in server, which is the image host too), else URL.
     */
    public static HttpUrl url() {
        String setting = System.getProperty("brivivel.rpc.url");
        return setting == null ? URL : HttpUrl.get(setting);
    }

    private <T> Single<T> post(String request, Headers headers, Type resultType) {
        // The call is built once per subscription, so resubscribing the same Single reuses an
        // already executed call.
        Call call = okHttpClient.newCall(new Request.Builder()
                .url(url())
                .method("POST", RequestBody.create(JSON, request))
                .headers(headers)
                .build());

        return Single.<T>create(sub -> {
            final RpcCallback<T> rpcCallback = new RpcCallback<>(this, sub, resultType, request, headers);
            // Disposing the subscriber cancels the HTTP call in flight.
            sub.setCancellable(() -> {
                call.cancel();
            });

            call.enqueue(rpcCallback);
        }).timeout(1L, TimeUnit.MINUTES).subscribeOn(Schedulers.io());
    }


    /**
     * converts the request/response objects automatically so it's typesafe
     *
     * @param req         - {@link RpcRequest}
     * @param resultType  - the actual result type (aka T)
     * @param rpcHeaders - {@link RpcHeaders}
     * @param <T>         - the actual class result type
     * @return {@link Single} of the final result type
     */
    public <T> Single<T> call(RpcRequest req, Type resultType, RpcHeaders rpcHeaders) {

        // Headers are built lazily on subscription, so the signature is computed at send time, not
        // when call is invoked.
        return Single.fromCallable(rpcHeaders::toHttpHeaders)
                .subscribeOn(Schedulers.io())
                .flatMap(headers -> executeCall(req, resultType, headers));
    }
}
