// Stand-in for the AndroidSocialNetworks library (com.androidsocialnetworks.lib, never published, not served by the registry):
// com.androidsocialnetworks.lib.OAuthActivity. The real one loads PARAM_URL_TO_LOAD in a WebView and returns the
// redirect to PARAM_CALLBACK as the result's data. Sign-in services can't be reached from this build, so this one
// loads nothing and ends at once with RESULT_CANCELED, which the networks report as a failed login.
package com.androidsocialnetworks.lib;

import android.app.Activity;
import android.os.Bundle;

public class OAuthActivity extends Activity {
    public static final String PARAM_CALLBACK = "OAuthActivity.PARAM_CALLBACK";
    public static final String PARAM_URL_TO_LOAD = "OAuthActivity.PARAM_URL_TO_LOAD";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
