package com.brivivel.android.app.providers;

import com.brivivel.android.app.rpc.JsonRpcException;

/**
 * The server refused the event's access code ("Invalid Access Code"). It stays a JsonRpcException,
 * so code that handles any RPC error still sees it; screens that check for it ask for the code
 * again.
 */
public class SecurityApiException extends JsonRpcException {

    public SecurityApiException(JsonRpcException cause) {
        // Keeps the RPC error and message so handlers reading them see the original values;
        // initCause keeps its trace.
        super(cause.getMessage(), cause.mRpcError);
        initCause(cause);
    }
}
