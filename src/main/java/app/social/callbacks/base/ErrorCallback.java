package app.social.callbacks.base;

/**
 * Shared failure hook; metadataType and data travel untyped alongside the message.
 */
public interface ErrorCallback {
    public void onError(int requestCode, String errorMessage, String metadataType, Object data);

}
