/*
 * Holds an RPC method name and its ordered argument list, which RpcApiClient serializes with
 * Jackson into the request body. Equality over both fields and a readable toString let requests be
 * compared and logged.
 */
package com.brivivel.android.app.rpc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RpcRequest {
    public final String method;
    public final List<Object> params;

    /**
     * get a web service request
     *
     * @param method - method name to be invoked on the server-side
     * @param params - param arguments to be used for the method name
     */
    public RpcRequest(String method, Object... params) {
        this.method = method;
        // Arrays.asList wraps the varargs array in a fixed-size list whose elements can be
        // replaced but not added or removed.
        this.params = Arrays.asList(params);
    }


    public RpcRequest(String method) {
        this.method = method;
        // This starts as an empty list that can grow, unlike the varargs case.
        this.params = new ArrayList<>();
    }

    public RpcRequest(String method, List<Object> params) {
        this.method = method;
        // The list is stored as given, not copied, so later changes to it show up in the request.
        this.params = params;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RpcRequest that = (RpcRequest) o;

        if (method != null ? !method.equals(that.method) : that.method != null) return false;
        // List equality compares elements pairwise in order, so the same arguments in a different
        // order differ.
        return params != null ? params.equals(that.params) : that.params == null;

    }

    @Override
    public int hashCode() {
        int result = method != null ? method.hashCode() : 0;
        result = 31 * result + (params != null ? params.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RpcRequest{");
        sb.append("method='").append(method).append('\'');
        sb.append(", params=").append(params);
        sb.append('}');
        return sb.toString();
    }
}
