/*
 * An immutable set of identifiers that toHttpHeaders turns into the HTTP headers for an RPC call.
 * An instance starts with an application id and a signature key. Because the fields are final,
 * Builder copies an instance to set the event, session, device and access code values. equals and
 * hashCode cover all six fields, and any optional value left null is omitted from the headers
 * rather than sent empty.
 */
package com.brivivel.android.app.rpc;

import com.brivivel.android.app.EndpointHelper;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.utils.Utils;

import okhttp3.Headers;

public class RpcHeaders {
    public final String apiKey;
    public final String signatureKey;
    public final String eventKey;
    public final String sessionId;
    public final String deviceId;
    public final String accessCode;

    public RpcHeaders(@AppId String applicationId) {
        // The signature key defaults to "app." followed by the id, e.g. "demo" gives "app.demo".
        this(applicationId, "app." + applicationId);
    }

    public RpcHeaders(String applicationId, String signatureKey) {
        this(applicationId, signatureKey, null, null, null, null);
    }

    /**
     * equals and hashCode dereference apiKey and signatureKey, so these two must not be null; the
     * other four may be.
     */
    public RpcHeaders(String applicationId, String signatureKey,
                       String eventId, String sessionId,
                       String deviceId, String accessCode) {
        this.apiKey = applicationId;
        this.signatureKey = signatureKey;
        this.eventKey = eventId;
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.accessCode = accessCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RpcHeaders that = (RpcHeaders) o;

        // The two required fields are compared directly, while the four optional ones use
        // null-aware comparison.
        if (!apiKey.equals(that.apiKey)) return false;
        if (!signatureKey.equals(that.signatureKey)) return false;
        if (eventKey != null ? !eventKey.equals(that.eventKey) : that.eventKey != null) return false;
        if (sessionId != null ? !sessionId.equals(that.sessionId) : that.sessionId != null)
            return false;
        if (deviceId != null ? !deviceId.equals(that.deviceId) : that.deviceId != null)
            return false;
        return accessCode != null ? accessCode.equals(that.accessCode) : that.accessCode == null;

    }

    @Override
    public int hashCode() {
        // This is the usual 31-based combination; a null optional field adds 0, which stays
        // consistent with equals.
        int result = apiKey.hashCode();
        result = 31 * result + signatureKey.hashCode();
        result = 31 * result + (eventKey != null ? eventKey.hashCode() : 0);
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + (accessCode != null ? accessCode.hashCode() : 0);
        return result;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    public static class Builder {
        /**
         * The builder can change only the optional values, never the application id or the
         * signature key.
         */
        public final String apiKey;
        public final String signatureKey;
        public String eventKey;
        public String sessionId;
        public String deviceId;
        public String accessCode;

        public Builder(RpcHeaders rpcHeaders) {
            this.apiKey = rpcHeaders.apiKey;
            this.signatureKey = rpcHeaders.signatureKey;

            this.eventKey = rpcHeaders.eventKey;
            this.sessionId = rpcHeaders.sessionId;
            this.deviceId = rpcHeaders.deviceId;
            this.accessCode = rpcHeaders.accessCode;
        }

        public Builder event(String eventId) {
            this.eventKey = eventId;
            return this;
        }

        public Builder session(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder device(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder access(String accessCode) {
            this.accessCode = accessCode;
            return this;
        }

        /**
         * Each call returns a new instance, so the builder can be reused afterwards.
         */
        public RpcHeaders build() {
            return new RpcHeaders(apiKey, signatureKey,
                    eventKey, sessionId,
                    deviceId, accessCode);
        }
    }

    public Headers toHttpHeaders() {
        final Headers.Builder builder = new Headers.Builder();
        addHttpHeader(builder, "x-kitapps-application-id", apiKey);
        addHttpHeader(builder, "x-kitapps-application-event", eventKey);

        // The session and instance headers exclude each other: the instance header is sent only
        // without a session id, e.g. session "s1" with device "d1" sends just the session header.
        if (!addHttpHeader(builder, "x-kitapps-application-session", sessionId)) {
            addHttpHeader(builder, "x-kitapps-application-instance", deviceId);
        }

        // The signature value is computed from signatureKey on every call rather than stored in a
        // field.
        addHttpHeader(builder, "x-kitapps-application-signature", Utils.sign(signatureKey));
        addHttpHeader(builder, "x-brivivel-access-code", accessCode);

        addHttpHeader(builder, "User-Agent", "Android v2.9.1.0");

        // Headers from EndpointHelper go into the same builder after the fixed ones.
        EndpointHelper.addHeaders(builder);

        return builder.build();
    }

    private boolean addHttpHeader(Headers.Builder builder, String attrName, String value) {
        // Returning false when the header is skipped is what drives the choice between session and
        // instance.
        if (value == null) {
            return false;
        }

        builder.add(attrName, value);
        return true;
    }
}
