// Stand-in for the AndroidSocialNetworks library (com.androidsocialnetworks.lib, never published, not served by the registry):
// the Salesforce OAuth 2 API description (a scribejava DefaultApi20) that the library's Salesforce network builds its
// OAuth20Service from, under the name the app's copy of the library gives it. Salesforce's sign-in can't be reached
// from this build, so it names no endpoint: asking for one fails, which the network reports as a failed login.
package app.social.network.oauth;

import com.github.scribejava.core.builder.api.DefaultApi20;
import com.github.scribejava.core.httpclient.HttpClient;
import com.github.scribejava.core.httpclient.HttpClientConfig;
import com.github.scribejava.core.model.OAuthConfig;
import com.github.scribejava.core.oauth.OAuthService;

import java.io.OutputStream;

public class ServiceBuilder extends DefaultApi20 {

    private static final String UNAVAILABLE = "Salesforce sign-in is not available";

    /**
     * The service for this API with the given settings (scribejava's ServiceBuilder.build, spelled out).
     */
    public OAuthService createService(String apiKey, String apiSecret, String callback, String scope,
                                      OutputStream debugStream, String state, String responseType, String userAgent,
                                      HttpClientConfig httpClientConfig, HttpClient httpClient) {
        return createService(new OAuthConfig(apiKey, apiSecret, callback, scope, debugStream, state, responseType,
                userAgent, httpClientConfig, httpClient));
    }

    @Override
    public String getAccessTokenEndpoint() {
        throw new UnsupportedOperationException(UNAVAILABLE);
    }

    @Override
    protected String getAuthorizationBaseUrl() {
        throw new UnsupportedOperationException(UNAVAILABLE);
    }
}
