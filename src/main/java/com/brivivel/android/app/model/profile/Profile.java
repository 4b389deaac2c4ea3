/*
 * Models a user profile: id and revision, invite and email-verification status, ban flag, creation
 * date, badge, social links, active sessions and settings. The Jackson module factory registers
 * fallback values for some of these fields. The helper methods answer questions about the profile:
 * whether a social network is linked, whether it was pre-created, and whether it is complete. A
 * factory also builds a placeholder profile from just an id and a badge.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcelable;
import android.text.TextUtils;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.ProfileUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Profile implements Parcelable {

    public abstract String id();

    public abstract String rev();

    public abstract String inviteStatus();

    @JsonDeserialize(using = ProfileUtils.EmailVerifiedDeserializer.class)
    public abstract ProfileUtils.EmailVerified verified();

    public abstract boolean isBanned();

    public abstract Date createdAt();

    public abstract Badge badge();

    public abstract Map<String, String> social();

    @JsonDeserialize(using = JsonUtils.ProfileSessionsDeserializer.class)
    public abstract List<ProfileSession> activeSessions();

    public abstract Map<String, String> settings();

    public static com.fasterxml.jackson.databind.Module jacksonModule() {
        // Only these five properties get registered defaults; id, rev, isBanned, createdAt and
        // badge have none.
        return new $AutoValue_Profile.JacksonModule()
                .setDefaultInviteStatus("accepted")
                .setDefaultVerified(ProfileUtils.EmailVerified.unverified)
                .setDefaultSocial(Collections.<String, String>emptyMap())
                .setDefaultActiveSessions(Collections.<ProfileSession>emptyList())
                .setDefaultSettings(Collections.<String, String>emptyMap());
    }

    public static Profile createFakeProfile(String id, Badge badge) {
        // The placeholder has an empty rev, is accepted and verified, and is not banned; createdAt
        // is null, so code reading it from such a profile must handle null.
        return new AutoValue_Profile(id, "",
                "accepted", ProfileUtils.EmailVerified.verified,
                false, null,
                badge, new HashMap<>(),
                new HashMap<>(), new ArrayList<>());
    }

    public boolean hasSocialNetwork(SocialNetwork socialNetwork) {
        // Uses the network's toString() as the key into social(); a missing key, a null value or
        // an empty string all give false.
        return !TextUtils.isEmpty(social().get(socialNetwork.toString()));
    }

    public boolean isPrecreated() {
        return ProfileUtils.isPrecreated(inviteStatus());
    }

    /**
     * A profile is complete only when the trimmed first name and the "brivivel" social entry are
     * both non-empty. nullSafe returns false if any link in the chain is null.
     */
    public boolean isComplete() {
        // Example: a firstName of "  " trims to "", so the result is false even when a "brivivel"
        // link is present.
        return Utils.nullSafe(() -> !Utils.isEmpty(badge().attrs().firstName().trim())
                        && !Utils.isEmpty(social().get("brivivel")),
                false);
    }

}
