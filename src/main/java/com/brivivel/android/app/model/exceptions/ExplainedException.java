package com.brivivel.android.app.model.exceptions;

/**
 * An error whose message can be shown to the user as it is; the original error is kept as the
 * cause.
 */
public class ExplainedException extends RuntimeException {

    /**
     * The message should be text fit to show the user as it is.
     */
    public ExplainedException(String message, Throwable cause) {
        super(message, cause);
    }
}
