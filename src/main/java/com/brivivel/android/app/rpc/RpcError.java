package com.brivivel.android.app.rpc;

/**
 * Error object of a failed reply, {"error": {"code": ..., "message": ...}}. Callers compare
 * message with the texts the server sends, so it is kept as received.
 */
public class RpcError {
    public int code;
    public String message;

    /**
     * Jackson uses this constructor when it reads the "error" member.
     */
    public RpcError() {
    }

    /**
     * Used for a failed HTTP status that has no JSON error.
     */
    public RpcError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "RpcError{code=" + code + ", message='" + message + "'}";
    }
}
