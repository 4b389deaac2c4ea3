/*
 * An unchecked exception that carries the server's RpcError. Its message is built from the error's
 * toString and, when given, a description of the request.
 */
package com.brivivel.android.app.rpc;

public class JsonRpcException extends RuntimeException {
    /**
     * Kept so that code catching the exception can inspect the server error.
     */
    public final RpcError mRpcError;

    public JsonRpcException(RpcError rpcError) {
        this("Error rpc response: " + rpcError.toString(), rpcError);
    }

    public JsonRpcException(RpcError rpcError, String customMessage) {
        this("Error rpc response: " + rpcError.toString() + " \nrequest: " + customMessage, rpcError);
    }

    public JsonRpcException(String message, RpcError rpcError) {
        super(message);
        mRpcError = rpcError;
    }
}
