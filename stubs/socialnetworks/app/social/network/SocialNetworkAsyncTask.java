// Stand-in for the AndroidSocialNetworks library (com.androidsocialnetworks.lib, never published, not served by the registry):
// the library's SocialNetworkAsyncTask, under the package name the app's copy of the library gives it.
package app.social.network;

import android.os.AsyncTask;
import android.os.Bundle;

/**
 * Background part of a social network request: doInBackground returns a result Bundle (with {@link #RESULT_ERROR} on
 * failure), onPostExecute gets it on the main thread.
 */
public abstract class SocialNetworkAsyncTask extends AsyncTask<Bundle, Void, Object> {
    public static final String RESULT_ERROR = "SocialNetworkAsyncTask.RESULT_ERROR";

    @Override
    protected abstract Object doInBackground(Bundle... params);
}
