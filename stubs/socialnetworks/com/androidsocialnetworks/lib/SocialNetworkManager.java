// Stand-in for the AndroidSocialNetworks library (com.androidsocialnetworks.lib, never published, not served by the registry):
// com.androidsocialnetworks.lib.SocialNetworkManager, in the form the app's copy of the library has it (a plain object
// that the owning fragment drives through its lifecycle calls).
package com.androidsocialnetworks.lib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.androidsocialnetworks.lib.impl.FacebookSocialNetwork;
import com.androidsocialnetworks.lib.impl.LinkedInSocialNetwork;
import com.androidsocialnetworks.lib.impl.TwitterSocialNetwork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.Fragment;
import social.salesforce.SalesForceChatterSocialNetwork;

/**
 * Holds the app's social networks. Twitter, LinkedIn and Facebook are always there (their stand-ins never sign in, so
 * they need no keys); the Salesforce network is added when its key and secret are given.
 */
public class SocialNetworkManager {
    private static final String PARAM_SALESFORCE_KEY = "SocialNetworkManager.PARAM_SALESFORCE_KEY";
    private static final String PARAM_SALESFORCE_SECRET = "SocialNetworkManager.PARAM_SALESFORCE_SECRET";
    private static final String PARAM_SALESFORCE_REDIRECT = "SocialNetworkManager.PARAM_SALESFORCE_REDIRECT";

    public interface OnInitializationCompleteListener {
        void onSocialNetworkManagerInitialized();
    }

    private final Map<Integer, SocialNetwork> socialNetworks = new LinkedHashMap<>();
    private OnInitializationCompleteListener onInitializationCompleteListener;

    public SocialNetworkManager(Context context, Bundle params, Fragment fragment) {
        Bundle p = params != null ? params : Bundle.EMPTY;
        add(new TwitterSocialNetwork(context));
        add(new LinkedInSocialNetwork(context));
        add(new FacebookSocialNetwork(context));
        String salesforceKey = p.getString(PARAM_SALESFORCE_KEY);
        String salesforceSecret = p.getString(PARAM_SALESFORCE_SECRET);
        if (!TextUtils.isEmpty(salesforceKey) && !TextUtils.isEmpty(salesforceSecret)) {
            add(new SalesForceChatterSocialNetwork(context, salesforceKey, salesforceSecret,
                    p.getString(PARAM_SALESFORCE_REDIRECT)));
        }
        setFragment(fragment);
    }

    private void add(SocialNetwork socialNetwork) {
        socialNetworks.put(socialNetwork.getNetworkId(), socialNetwork);
    }

    /** The fragment whose startActivityForResult the networks use; its onActivityResult must reach this manager. */
    public void setFragment(Fragment fragment) {
        for (SocialNetwork socialNetwork : socialNetworks.values()) {
            socialNetwork.setFragment(fragment);
        }
    }

    public void setOnInitializationCompleteListener(OnInitializationCompleteListener listener) {
        onInitializationCompleteListener = listener;
    }

    public void onCreate(Bundle savedInstanceState) {
        for (SocialNetwork socialNetwork : socialNetworks.values()) {
            socialNetwork.restoreState(savedInstanceState);
        }
        if (onInitializationCompleteListener != null) {
            onInitializationCompleteListener.onSocialNetworkManagerInitialized();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        for (SocialNetwork socialNetwork : socialNetworks.values()) {
            socialNetwork.saveState(outState);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (SocialNetwork socialNetwork : socialNetworks.values()) {
            socialNetwork.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Cancels the running requests of every network; their callbacks are not called any more. */
    public void onDestroy() {
        for (SocialNetwork socialNetwork : socialNetworks.values()) {
            socialNetwork.cancelAll();
        }
        onInitializationCompleteListener = null;
    }

    public List<SocialNetwork> getInitializedSocialNetworks() {
        return Collections.unmodifiableList(new ArrayList<>(socialNetworks.values()));
    }

    /**
     * @throws SocialNetworkException when the manager has no network with this id
     */
    public SocialNetwork getSocialNetwork(int id) {
        SocialNetwork socialNetwork = socialNetworks.get(id);
        if (socialNetwork == null) {
            throw new SocialNetworkException("Social network with id = " + id + " not found");
        }
        return socialNetwork;
    }

    public TwitterSocialNetwork getTwitterSocialNetwork() {
        return (TwitterSocialNetwork) getSocialNetwork(TwitterSocialNetwork.ID);
    }

    public LinkedInSocialNetwork getLinkedInSocialNetwork() {
        return (LinkedInSocialNetwork) getSocialNetwork(LinkedInSocialNetwork.ID);
    }

    public FacebookSocialNetwork getFacebookSocialNetwork() {
        return (FacebookSocialNetwork) getSocialNetwork(FacebookSocialNetwork.ID);
    }
}
