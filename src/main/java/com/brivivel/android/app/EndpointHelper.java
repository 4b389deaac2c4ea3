package com.brivivel.android.app;

import okhttp3.Headers;

/**
 * Headers that one endpoint needs on top of the common RPC headers. The endpoint in use needs
 * none, so nothing is added.
 */
public final class EndpointHelper {

    private EndpointHelper() {
    }

    /**
     * Adds nothing, so the builder is left as it was passed in.
     */
    public static void addHeaders(Headers.Builder builder) {
    }
}
