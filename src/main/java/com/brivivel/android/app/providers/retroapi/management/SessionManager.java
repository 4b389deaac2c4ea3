package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;

import java.util.UUID;

/**
 * Keeps the ids that tell the server who is calling: the device (install) id, made once and kept,
 * and the session id of the signed-in user, both stored in the persister under "deviceId" and
 * "sessionId". Requests carry the session id when there is one and the device id otherwise.
 */
public class SessionManager {

    public final Persister persister;
    public final RpcApiClient rpcApiClient;
    public final RpcHeaders defaultHeaders;

    public SessionManager(Persister persister, RpcApiClient rpcApiClient, RpcHeaders defaultHeaders) {
        this.persister = persister;
        this.rpcApiClient = rpcApiClient;
        this.defaultHeaders = defaultHeaders;
    }

    /**
     * The stored device id; the first call makes a random one and stores it.
     */
    public synchronized String deviceId() {
        // Synchronized, so concurrent first calls cannot store two different random ids.
        String deviceId = persister.load(StorageKeys.DEVICE_ID);
        // An empty stored id counts as missing and is replaced with a new one.
        if (deviceId == null || deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString();
            persister.save(StorageKeys.DEVICE_ID, deviceId);
        }
        return deviceId;
    }

    /**
     * The stored session id, or null before a sign-in.
     */
    public synchronized String sessionId() {
        return persister.load(StorageKeys.SESSION_ID);
    }

    public synchronized void updateSession(String sessionId) {
        persister.save(StorageKeys.SESSION_ID, sessionId);
    }

    /**
     * A copy of the given headers with the device and session ids filled in.
     */
    public RpcHeaders sessionHeaders(RpcHeaders headers) {
        // The device and session ids are read in two separate locked calls.
        return headers.toBuilder()
                .device(deviceId())
                .session(sessionId())
                .build();
    }
}
