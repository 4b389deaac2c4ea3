/*
 * Connects the app's social-network layer to Salesforce Chatter through OAuth 2.0 using a
 * scribejava service built once in the constructor. Login takes three steps. RequestLoginTask
 * builds the authorization URL and opens OAuthActivity. onActivityResult then passes the returned
 * callback Uri to AccessTokenTask, which exchanges the code and stores the token in preferences.
 * RequestCurrentPersonTask later reads that stored token to call the Chatter users/me endpoint and
 * hands a SocialPerson to the registered callback. Results move between the background and
 * main-thread halves of each task as Bundles, and errors are carried under RESULT_ERROR.
 */
package social.salesforce;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.social.network.SocialNetwork;
import app.social.network.SocialNetworkAsyncTask;
import app.social.callbacks.LoginSuccessListener;
import app.social.callbacks.RequestResultListener;
import app.social.callbacks.SocialPersonCallback;
import app.social.network.oauth.ServiceBuilder;

import com.androidsocialnetworks.lib.OAuthActivity;
import com.androidsocialnetworks.lib.SocialPerson;

import com.github.scribejava.core.model.OAuth2AccessToken;
import com.github.scribejava.core.model.OAuthRequest;
import com.github.scribejava.core.model.Response;
import com.github.scribejava.core.model.Verb;
import com.github.scribejava.core.oauth.OAuth20Service;
import com.github.scribejava.core.utils.Preconditions;

import java.io.File;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class SalesForceChatterSocialNetwork extends SocialNetwork {

    /**
     * Masking keeps only the low 16 bits, so the code is in 0..65535 (a hash of 0x12345678 gives
     * 0x5678), which suits Fragment.startActivityForResult. It is drawn once when the class loads
     * and used to match the OAuthActivity result in onActivityResult.
     */
    public final static int requestCode = UUID.randomUUID().hashCode() & 0xffff;

    /**
     * Shared by every task in this class to build the authorization URL, exchange the code, sign
     * requests and execute them.
     */
    public final OAuth20Service service;

    public SalesForceChatterSocialNetwork(Context context, String apiKey, String apiSecret, String callbackUrl) {
        super(context);

        // scribejava's Preconditions throws IllegalArgumentException for a null or empty key or
        // secret, so construction fails before any service is built.
        Preconditions.checkEmptyString(apiKey, "Invalid Api key");
        Preconditions.checkEmptyString(apiSecret, "Invalid Api secret");
        String responseType = "code";
        Preconditions.checkEmptyString(responseType, "Invalid OAuth responseType");
        PrintStream debugStream = System.out;
        Preconditions.checkNotNull(debugStream, "debug stream can't be null");

        ServiceBuilder builder = new ServiceBuilder();

        // The cast assumes the app's ServiceBuilder returns an OAuth 2.0 service for these
        // arguments, and System.out is passed as the debug stream.
        service = (OAuth20Service) builder.createService(apiKey, apiSecret, callbackUrl, null, debugStream, null,
                responseType, null, null, null);

        Log.d("SalesForceChatterSocialNetwork", "new SalesForceSocialNetwork: " + apiKey);
    }

    @Override
    public int getNetworkId() {
        // The same id is passed to every callback and error report in this class.
        return 5;
    }


    //region OAuth
    public OAuth2AccessToken accessToken;

    @Override
    public void saveState(Bundle outState) {
        // With no token the bundle stays null and is still stored, so restoreState later sets
        // accessToken back to null rather than keeping a stale value.
        Bundle bundle = null;
        if (accessToken != null) {
            bundle = new Bundle(2);

            bundle.putString("token", accessToken.getAccessToken());
            bundle.putString("raw", accessToken.getRawResponse());
        }
        outState.putBundle("SalesForceChatterSocialNetwork.SAVE_STATE_OAUTH_TOKEN_SECRET", bundle);
    }

    @Override
    public boolean isAuthorized() {
        // The SECRET key actually holds the raw token response. Both values are written together
        // in AccessTokenTask.onPostExecute and removed together in clearAuthorization.
        String token = preferences.getString("SalesForceChatterSocialNetwork.SAVE_STATE_KEY_OAUTH_TOKEN", null);
        String secret = preferences.getString("SalesForceChatterSocialNetwork.SAVE_STATE_KEY_OAUTH_SECRET", null);

        return (token != null && secret != null);
    }

    @Override
    public void clearAuthorization() {
        // Also resets the current-person flag, so the next successful profile fetch writes it
        // again.
        preferences.edit()
                .remove("SalesForceChatterSocialNetwork.SAVE_STATE_KEY_OAUTH_TOKEN")
                .remove("SalesForceChatterSocialNetwork.SAVE_STATE_KEY_OAUTH_SECRET")
                .remove("SalesForceChatterSocialNetwork.SAVE_STATE_KEY_OAUTH_CURRENT_PERSON_SAVED")
                .apply();
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundle bundle = savedInstanceState.getBundle("SalesForceChatterSocialNetwork.SAVE_STATE_OAUTH_TOKEN_SECRET");

            // Only this method assigns the field in this class; persisted login state lives in
            // preferences and is read through loadSavedToken.
            accessToken = bundle == null
                    ? null
                    : new OAuth2AccessToken(bundle.getString("token"), bundle.getString("raw"));

            Log.d("SalesForceChatterSocialNetwork", "restore mOAuthAccessToken: " + (accessToken != null));
        }
    }

    public static OAuth2AccessToken loadSavedToken(SalesForceChatterSocialNetwork socialNetwork) {
        String token = socialNetwork.preferences.getString("SalesForceChatterSocialNetwork.SAVE_STATE_KEY_OAUTH_TOKEN", null);
        String secret = socialNetwork.preferences.getString("SalesForceChatterSocialNetwork.SAVE_STATE_KEY_OAUTH_SECRET", null);

        // The second argument is the raw JSON response saved at login, which
        // RequestCurrentPersonTask parses. If nothing was saved, both values are null.
        return new OAuth2AccessToken(token, secret);
    }
    //endregion

    //region Login
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are left to other handlers.
        if (requestCode != SalesForceChatterSocialNetwork.requestCode) {
            //skip other request codes
            return;
        }

        // A non-OK result, or a missing Intent or Uri, is treated as a user cancel, and the error
        // goes only to a login callback that is still registered.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            if (getCallback(REQUEST_LOGIN) != null) {
                getCallback(REQUEST_LOGIN)
                        .onError(getNetworkId(), REQUEST_LOGIN, "Cancelled by User",
                                "canceled");
            }
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable(SalesForceChatterSocialNetwork.AccessTokenTask.PARAM_CODE, data.getData());
        // The same id string is removed from the pending-request map in
        // AccessTokenTask.onPostExecute.
        executeTask(new AccessTokenTask(), bundle, "SocialNetwork.REQUEST_LOGIN2");
    }

    @Override
    public void requestLogin(LoginSuccessListener loginSuccessListener) {
        super.requestLogin(loginSuccessListener);
        // Only the first step runs here. The URL task launches OAuthActivity, and the flow
        // continues in onActivityResult.
        executeTask(new RequestLoginTask(), null, REQUEST_LOGIN);
    }

    /**
     * Both this method and hasValidResult delegate to validateResult with the same arguments, so
     * they always agree.
     */
    public static boolean isResultValid(SalesForceChatterSocialNetwork socialNetwork, Bundle result, String requestId) {
        return socialNetwork.validateResult(result, requestId, null);
    }

    public static boolean hasValidResult(SalesForceChatterSocialNetwork socialNetwork, Bundle result, String requestId) {
        return socialNetwork.validateResult(result, requestId, null);
    }

    @Override
    public void requestCurrentPerson(SocialPersonCallback listener) {
        putCallback(REQUEST_GET_CURRENT_PERSON, listener);

        Bundle bundle = new Bundle();
        // The stored flag is passed in so the task can echo it back and onPostExecute can decide
        // whether to write it.
        bundle.putBoolean(SalesForceChatterSocialNetwork.RequestCurrentPersonTask.PARAM_CURRENT_PERSON_SAVED,
                preferences.getBoolean("SalesForceChatterSocialNetwork.SAVE_STATE_KEY_OAUTH_CURRENT_PERSON_SAVED", false));

        executeTask(new RequestCurrentPersonTask(), bundle, REQUEST_GET_CURRENT_PERSON);
    }

    @Override
    public void requestPostMessage(String message, RequestResultListener listener) {
        // No network call is made. failRequest with a null message invokes onRequestResult on this
        // listener at once and then removes it.
        putCallback(REQUEST_POST_MESSAGE, listener);
        failRequest(REQUEST_POST_MESSAGE, null);
    }

    @Override
    public void requestPostPhoto(File photo, String message, RequestResultListener listener) {
        // Handled the same way as requestPostMessage: the photo and message are not used.
        putCallback(REQUEST_POST_PHOTO, listener);
        failRequest(REQUEST_POST_PHOTO, null);
    }

    /**
     * Does nothing if no callback is registered under requestID. A non-null message goes to
     * onError, and a null message casts the callback to RequestResultListener and calls
     * onRequestResult. The callback is removed in both branches.
     */
    public final void failRequest(String requestID, String message) {
        if (getCallback(requestID) != null) {
            if (message != null) {
                getCallback(requestID).onError(getNetworkId(), requestID, message, null);
                removeCallback(requestID);
            } else {
                ((RequestResultListener) getCallback(requestID)).onRequestResult(getNetworkId());
                removeCallback(requestID);
            }
        }
    }
    //endregion


    //region AsyncTasks

    /**
     * Builds the OAuth authorization URL and opens it in OAuthActivity
     */
    public class RequestLoginTask extends SocialNetworkAsyncTask {

        public static final String RESULT_URL = "RequestLoginAsyncTask.RESULT_URL";
        public static final String REDIRECT_URL = "RequestLoginAsyncTask.REDIRECT_URL";

        @Override
        public Bundle doInBackground(Bundle... params) {
            // Any exception is stored under RESULT_ERROR instead of being thrown, so onPostExecute
            // can reject the result through validation on the main thread.
            Bundle result = new Bundle();
            try {
                Map<String, String> parameters = new HashMap<String, String>();
                parameters.put("response_type", "code");
                parameters.put("client_id", service.getConfig().getApiKey());
                // The configured callback is also returned as REDIRECT_URL so OAuthActivity can
                // recognise the redirect.
                parameters.put("redirect_uri", service.getConfig().getCallback());

                String authorizationUrl = service.getAuthorizationUrl(parameters, null);
                result.putString(RESULT_URL, authorizationUrl);
                result.putString(REDIRECT_URL, service.getConfig().getCallback());
            } catch (Exception e) {
                Log.e(getLogTag(), "ERROR", e);
                result.putString(RESULT_ERROR, e.getMessage());
            }
            return result;
        }

        @Override
        public void onPostExecute(Object o) {
            Bundle result = (Bundle) o;
            // Validation is done against REQUEST_LOGIN, the id this task was started with in
            // requestLogin.
            if (isResultValid(SalesForceChatterSocialNetwork.this, result, REQUEST_LOGIN)) {
                Intent intent = new Intent(context, OAuthActivity.class)
                        .putExtra(OAuthActivity.PARAM_CALLBACK, result.getString(REDIRECT_URL))
                        .putExtra(OAuthActivity.PARAM_URL_TO_LOAD, result.getString(RESULT_URL));

                // Without a fragment no activity is started, so the login callback receives
                // neither success nor error.
                if (fragment != null) {
                    fragment.startActivityForResult(intent, SalesForceChatterSocialNetwork.requestCode);
                }
            }
        }
    }

    /**
     * Get access token based on parameters from OAuth login request
     */
    public class AccessTokenTask extends SocialNetworkAsyncTask {

        public static final String PARAM_CODE = "PARAM_CODE";
        public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
        public static final String RAW_RESPONSE = "RAW_RESPONSE";

        @Override
        public Bundle doInBackground(Bundle... params) {
            // params[0] must hold the Uri placed by onActivityResult under PARAM_CODE. The
            // authorization code is read from its query, for example "...?code=abc" gives "abc".
            Uri callbackUri = params[0].getParcelable(PARAM_CODE);
            Bundle result = new Bundle();
            String code = callbackUri.getQueryParameter("code");
            if (code != null) {
                try {
                    // Runs off the main thread because the token exchange makes a network call to
                    // the token endpoint.
                    OAuth2AccessToken accessToken = service.getAccessToken(code);
                    result.putString(ACCESS_TOKEN, accessToken.getAccessToken());
                    result.putString(RAW_RESPONSE, accessToken.getRawResponse());
                } catch (Exception e) {
                    Log.e(getLogTag(), "ERROR", e);
                    result.putString(RESULT_ERROR, e.getMessage());
                }
            } else {
                result.putString(RESULT_ERROR, "'code' must not be empty");
            }
            return result;
        }

        @Override
        public void onPostExecute(Object o) {
            Bundle result = (Bundle) o;
            // The id is removed before validation, so it is cleared on failure as well as on
            // success.
            getPendingRequests(SalesForceChatterSocialNetwork.this).remove("SocialNetwork.REQUEST_LOGIN2");
            if (validateResult(result, REQUEST_LOGIN, null)) {
                // The access token and the full raw response are saved. isAuthorized checks for
                // both, and loadSavedToken rebuilds the token from them.
                preferences.edit()
                        .putString("SalesForceChatterSocialNetwork.SAVE_STATE_KEY_OAUTH_TOKEN", result.getString(ACCESS_TOKEN))
                        .putString("SalesForceChatterSocialNetwork.SAVE_STATE_KEY_OAUTH_SECRET", result.getString(RAW_RESPONSE))
                        .apply();

                LoginSuccessListener callback = (LoginSuccessListener) getCallback(REQUEST_LOGIN);
                if (callback != null) {
                    callback.onLoginSuccess(getNetworkId());
                }
            }
        }
    }

    /**
     * Gives the static helper and the inner tasks access to the base class's pending-request map.
     */
    public static Map getPendingRequests(SalesForceChatterSocialNetwork socialNetwork) {
        return socialNetwork.pendingRequests;
    }

    /**
     * Loads the current user's profile from the Chatter API
     */
    public class RequestCurrentPersonTask extends SocialNetworkAsyncTask {

        public static final String PARAM_CURRENT_PERSON_SAVED = "SalesForceChatterSocialNetwork.SAVE_STATE_KEY_OAUTH_CURRENT_PERSON_SAVED";

        public static final String RESULT_CURRENT_PERSON_SAVED = "RequestCurrentPersonAsyncTask.RESULT_CURRENT_PERSON_SAVED";

        public static final String RESULT_ID = "RequestCurrentPersonAsyncTask.RESULT_ID";
        public static final String RESULT_FULL_NAME = "RequestCurrentPersonAsyncTask.RESULT_FULL_NAME";
        public static final String RESULT_FIRST_NAME = "RequestCurrentPersonAsyncTask.RESULT_FIRST_NAME";
        public static final String RESULT_LAST_NAME = "RequestCurrentPersonAsyncTask.RESULT_LAST_NAME";
        public static final String RESULT_COMPANY = "RequestCurrentPersonAsyncTask.RESULT_COMPANY";
        public static final String RESULT_TOKEN = "RequestCurrentPersonAsyncTask.RESULT_TOKEN";
        public static final String RESULT_TOKEN_HOST = "RequestCurrentPersonAsyncTask.RESULT_TOKEN_HOST";
        public static final String RESULT_REFRESH_TOKEN = "RequestCurrentPersonAsyncTask.RESULT_REFRESH_TOKEN";

        @Override
        public Bundle doInBackground(Bundle... params) {
            Bundle result = new Bundle();

            // The saved flag is passed through to the result, and the profile is fetched on every
            // request. clearAuthorization resets the flag.
            boolean currentSaved = params[0].getBoolean(PARAM_CURRENT_PERSON_SAVED);
            result.putBoolean(RESULT_CURRENT_PERSON_SAVED, currentSaved);

            try {
                // Reads the token from preferences, not from the accessToken field, so it works
                // after a restart. A missing token or raw response makes the JSON parsing below
                // throw, and that error goes into RESULT_ERROR.
                OAuth2AccessToken accessToken = SalesForceChatterSocialNetwork.loadSavedToken(SalesForceChatterSocialNetwork.this);
                JSONObject jsonRaw = new JSONObject(accessToken.getRawResponse());
                // getString throws if instance_url or refresh_token is missing from the saved
                // response, so both must be present for any profile to be returned.
                String instanceUrl = jsonRaw.getString("instance_url");
                String refreshToken = jsonRaw.getString("refresh_token");

                OAuthRequest request = new OAuthRequest(Verb.GET, instanceUrl + "/services/data/v36.0/chatter/users/me");
                request.addHeader("Authorization", "Bearer " + accessToken.getAccessToken());

                // The token is loaded again here, and the service's signing runs in addition to
                // the Bearer header set above.
                service.signRequest(SalesForceChatterSocialNetwork.loadSavedToken(SalesForceChatterSocialNetwork.this), request);

                Response response = service.execute(request);
                JSONObject rawJson = new JSONObject(response.getBody());
                // id is required and getString throws if it is absent. The other fields use
                // optString, which yields an empty string when the key is missing.
                result.putString(RESULT_ID, rawJson.getString("id"));
                result.putString(RESULT_FULL_NAME, rawJson.optString("displayName"));
                result.putString(RESULT_FIRST_NAME, rawJson.optString("firstName"));
                result.putString(RESULT_LAST_NAME, rawJson.optString("lastName"));
                result.putString(RESULT_COMPANY, rawJson.optString("companyName"));

                // The token, its host and the refresh token are returned with the profile so the
                // caller can make its own API calls.
                result.putString(RESULT_TOKEN, accessToken.getAccessToken());
                result.putString(RESULT_TOKEN_HOST, instanceUrl);
                result.putString(RESULT_REFRESH_TOKEN, refreshToken);

            } catch (Exception e) {
                Log.e(getLogTag(), "ERROR", e);
                result.putString(RESULT_ERROR, e.getMessage());
            }
            return result;
        }

        @Override
        public void onPostExecute(Object o) {
            Bundle result = (Bundle) o;
            if (hasValidResult(SalesForceChatterSocialNetwork.this, result, REQUEST_GET_CURRENT_PERSON)) {
                SocialPerson socialPerson = new SocialPerson();
                socialPerson.id = result.getString(RESULT_ID);
                socialPerson.name = result.getString(RESULT_FULL_NAME);
                socialPerson.firstName = result.getString(RESULT_FIRST_NAME);
                socialPerson.lastName = result.getString(RESULT_LAST_NAME);
                socialPerson.company = result.getString(RESULT_COMPANY);

                socialPerson.token = result.getString(RESULT_TOKEN);
                socialPerson.tokenHost = result.getString(RESULT_TOKEN_HOST);
                socialPerson.refreshToken = result.getString(RESULT_REFRESH_TOKEN);

                // The flag is written only after the first successful fetch and stays set until
                // authorization is cleared.
                if (!result.getBoolean(RESULT_CURRENT_PERSON_SAVED)) {
                    preferences.edit()
                            .putBoolean("SalesForceChatterSocialNetwork.SAVE_STATE_KEY_OAUTH_CURRENT_PERSON_SAVED", true)
                            .apply();
                }

                ((SocialPersonCallback) getCallback(REQUEST_GET_CURRENT_PERSON))
                        .onRequestSocialPersonSuccess(getNetworkId(), socialPerson);
                removeCallback(REQUEST_GET_CURRENT_PERSON);
            }
        }

    }
    //endregion

    public static String getLogTag() {
        // Shared tag for the error logs written by the background tasks.
        return "SalesForceChatterSocialNetwork";
    }


}
