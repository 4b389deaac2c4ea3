package app.social.callbacks.base;

/**
 * Shared failure hook; data travels untyped alongside the reason.
 */
public interface ErrorCallback {
    public void onError(int socialNetworkId, String requestId, String reason, Object data);

}
