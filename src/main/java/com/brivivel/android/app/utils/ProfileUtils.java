package com.brivivel.android.app.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Reading of the profile states the server sends as text: e-mail verification ("verified" or
 * "unverified") and the invite status ("accepted" once the user took over the profile; any other
 * status is a profile made in advance for them).
 */
public class ProfileUtils {

    /**
     * Compared with equals, so only the exact lower-case text counts; "Verified" or " verified"
     * read as unverified.
     */
    public static final String VERIFIED = "verified";
    public static final String INVITE_ACCEPTED = "accepted";

    public enum EmailVerified {
        verified, unverified
    }

    /**
     * A null value gives false.
     */
    public static boolean isVerified(String verified) {
        return VERIFIED.equals(verified);
    }

    /**
     * A null status counts as accepted, the default of a profile.
     */
    public static boolean isPrecreated(String inviteStatus) {
        // A null status is not precreated; any other text except exactly "accepted" (case
        // included) is, e.g. "pending" or "Accepted".
        return inviteStatus != null && !INVITE_ACCEPTED.equals(inviteStatus);
    }

    /**
     * Only people who took over their profile can be messaged.
     */
    public static boolean isAbleToChat(String inviteStatus) {
        // Chat is allowed for a null status as well as for "accepted".
        return !isPrecreated(inviteStatus);
    }

    /**
     * "verified" as text or as a JSON boolean.
     */
    public static class VerifiedDeserializer extends JsonDeserializer<Boolean> {
        @Override
        public Boolean deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            JsonToken token = p.getCurrentToken();
            // A JSON true or false is taken as it is. Any other token, such as a string or a
            // number, goes through isVerified, so only the text "verified" gives true.
            if (token == JsonToken.VALUE_TRUE || token == JsonToken.VALUE_FALSE) {
                return p.getBooleanValue();
            }
            return isVerified(p.getValueAsString());
        }

        @Override
        public Boolean getNullValue(DeserializationContext ctxt) {
            // An explicit JSON null reads as false instead of null.
            return false;
        }
    }

    /**
     * "verified" as text or as a JSON boolean; anything else is unverified.
     */
    public static class EmailVerifiedDeserializer extends JsonDeserializer<EmailVerified> {
        @Override
        public EmailVerified deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            JsonToken token = p.getCurrentToken();
            boolean verified = token == JsonToken.VALUE_TRUE || token == JsonToken.VALUE_FALSE
                    ? p.getBooleanValue()
                    : isVerified(p.getValueAsString());
            return verified ? EmailVerified.verified : EmailVerified.unverified;
        }

        @Override
        public EmailVerified getNullValue(DeserializationContext ctxt) {
            // An explicit JSON null reads as unverified instead of null.
            return EmailVerified.unverified;
        }
    }
}
