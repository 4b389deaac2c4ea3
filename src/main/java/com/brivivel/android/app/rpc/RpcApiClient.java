package com.brivivel.android.app.rpc;

import com.brivivel.android.app.dagger.AppScope;
import com.brivivel.android.app.utils.StethoHelper;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import m.RequestBody;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import okio.BufferedSource;

import q.a.a;

@AppScope
public class RpcApiClient {
    public static final String INVALID_ACCESS_CODE_MESSAGE = "Invalid Access Code";
    public static final MediaType JSON = MediaType.b("application/json; charset=utf-8");
    public static final HttpUrl URL = HttpUrl.e("https://api.events-platform.example/v4/");

    public static final int CODE_PERMISSION_DENIED = 403;
    public static final int CODE_GATEWAY_TIMEOUT = 504;

    public final OkHttpClient okHttpClient;
    public final ObjectMapper mapper;

    public RpcApiClient(OkHttpClient okHttpClient,
                 ObjectMapper mapper) {

        // Derives a client sharing the given client's pool and settings, adding the decrypt
        // interceptor only to this copy.
        OkHttpClient.b builder = okHttpClient.r();
        builder.a(Utils.createDecryptInterceptor());
        // Stetho is applied on debug builds only, per the helper's name.
        this.okHttpClient = StethoHelper.applyStethoOnDebug(new OkHttpClient(builder));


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
            a.d.a("rpc request: [%s]", serializedRequest);

            return post(serializedRequest, headers, resultType);
        } catch (JsonProcessingException e) {
            // Serialization failure becomes an error Single rather than an exception thrown to the
            // caller.
            return Single.b(e);
        }
    }

    private <T> T parseResponse(BufferedSource bodySource, Type dataType) throws IOException {
        // The body is read as an RpcSuccess wrapper and only its result is returned; a wrapper of
        // dataType is built at runtime since generics are erased.
        final JavaType type = mapper.getTypeFactory().constructParametricType(RpcSuccess.class, mapper.constructType(dataType));
        return ((RpcSuccess<T>) mapper.readValue(bodySource.j(), type)).result;
    }

    private <T> Single<T> post(String request, Headers headers, Type resultType) {
        // The call is built once per subscription, so resubscribing the same Single reuses an
        // already executed call.
        Call call = okHttpClient.a(new Request.a()
                .a(URL)
                .a("POST", RequestBody.a(JSON, request))
                .a(headers)
                .a());

        return Single.<T>a(sub -> {
            final RpcCallback<T> rpcCallback = new RpcCallback<>(this, sub, resultType, request, headers);
            // Disposing the subscriber cancels the HTTP call in flight.
            sub.a(() -> {
                call.cancel();
            });

            call.a(rpcCallback);
        }).a(1L, TimeUnit.MINUTES).a(i.b.s.b.a());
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
        return Single.a((Callable<Headers>) rpcHeaders::toHttpHeaders)
                .a(i.b.s.b.a())
                .a((Function<Headers, SingleSource<? extends T>>) headers -> executeCall(req, resultType, headers));
    }
}
