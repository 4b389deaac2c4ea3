/*
 * Declares nothing beyond the onError hook from ErrorCallback.
 */
package app.social.callbacks;

import app.social.callbacks.base.ErrorCallback;

public interface LogoutCallback extends ErrorCallback {

}
