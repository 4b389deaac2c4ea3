package com.brivivel.android.app.rpc;

/**
 * Body of a successful reply, {"result": ...}; other members of the body are ignored.
 */
public class RpcSuccess<T> {
    /**
     * Null when the body has no "result" member.
     */
    public T result;
}
