/*
 * Holds a login reply read from JSON: id, revision, session, the action taken and a verified flag.
 */
package com.brivivel.android.app.model.profile;

import com.brivivel.android.app.utils.ProfileUtils;
import com.fasterxml.jackson.annotation.JsonProperty;

public class LoginResponse {

    public String id;
    public String rev;
    public String session;
    public Action action;
    /**
     * Stays true unless JSON supplies "verified", whose string value the setter below maps through
     * ProfileUtils.isVerified.
     */
    public boolean isVerified = true;

    @JsonProperty(value = "verified")
    public void setVerified(String verified) {
        isVerified = ProfileUtils.isVerified(verified);
    }

    public enum Action {
        login,
        register,
        accept
    }

}
