package com.brivivel.android.app.rpc;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.lang.reflect.Type;

import io.reactivex.SingleEmitter;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import timber.log.Timber;

/**
 * Completes one RPC's Single from its HTTP reply. A body with an "error" member, or a failed HTTP
 * status, becomes a JsonRpcException carrying the server's error and the request text; otherwise
 * the "result" member is read into the result type. A null result can't pass an RxJava 2 Single,
 * so it arrives as {@link EmptyResultException}.
 */
public class RpcCallback<T> implements Callback {

    /**
     * Signals a reply whose result is null, so the receiver can turn it back into a null value.
     */
    public static final class EmptyResultException extends RuntimeException {
        public EmptyResultException(String request) {
            super("Empty rpc result, request: " + request);
        }
    }

    public final RpcApiClient client;
    public final SingleEmitter<T> emitter;
    public final Type resultType;
    public final String request;
    public final Headers headers;

    public RpcCallback(RpcApiClient client, SingleEmitter<T> emitter, Type resultType,
                       String request, Headers headers) {
        this.client = client;
        this.emitter = emitter;
        this.resultType = resultType;
        this.request = request;
        this.headers = headers;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // tryOnError, because an error on a Single that is already disposed would otherwise go to
        // RxJava's global error handler.
        emitter.tryOnError(e);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(Call call, Response response) {
        // try-with-resources closes the body on every path, including the early return and any
        // exception.
        try (ResponseBody body = response.body()) {
            // A reply without a body is read as empty text.
            final String json = body != null ? body.string() : "";
            Timber.d("rpc response: [%s]", json);

            final RpcError error = readError(json, response);
            if (error != null) {
                emitter.tryOnError(new JsonRpcException(error, request));
                return;
            }

            // The body can be read only once, so the result is parsed from a fresh buffer over the
            // text already read.
            final T result = (T) RpcApiClient.parseWith(client, new Buffer().writeUtf8(json), resultType);
            // RxJava 2 rejects null in onSuccess, so a null result is sent as an error that the
            // receiver can recognise.
            if (result == null) {
                emitter.tryOnError(new EmptyResultException(request));
            } else {
                emitter.onSuccess(result);
            }
        } catch (Throwable e) {
            // Any failure while reading or parsing fails the Single instead of leaving it pending.
            emitter.tryOnError(e);
        }
    }

    /**
     * The error the reply carries, or null for a successful reply. A failed HTTP status without a
     * JSON error takes its code and message from the status line.
     */
    private RpcError readError(String json, Response response) throws IOException {
        JsonNode root = null;
        try {
            root = client.mapper.readTree(json);
        } catch (JsonProcessingException e) {
            // Unparseable text on a successful status is rethrown and fails the call. On a failed
            // status the status line is used instead.
            if (response.isSuccessful()) {
                throw e;
            }
        }

        final JsonNode errorNode = root != null ? root.get("error") : null;
        // An explicit "error": null counts as no error.
        if (errorNode != null && !errorNode.isNull()) {
            return client.mapper.treeToValue(errorNode, RpcError.class);
        }

        if (!response.isSuccessful()) {
            // Example: a 502 reply with an HTML body gives code 502 and the HTTP reason text.
            return new RpcError(response.code(), response.message());
        }
        return null;
    }
}
