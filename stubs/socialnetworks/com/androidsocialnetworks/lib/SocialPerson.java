// Stand-in for the AndroidSocialNetworks library (com.androidsocialnetworks.lib, never published, not served by the registry):
// com.androidsocialnetworks.lib.SocialPerson.
package com.androidsocialnetworks.lib;

/**
 * A user of a social network, with the OAuth token data the app keeps for it.
 */
public class SocialPerson {
    public String id;
    public String name;
    public String firstName;
    public String lastName;
    public String company;
    public String profileURL;
    public String avatarURL;
    public String token;
    public String tokenHost;
    public String refreshToken;

    @Override
    public String toString() {
        return "SocialPerson{id='" + id + "', name='" + name + "', firstName='" + firstName + "', lastName='"
                + lastName + "', company='" + company + "', profileURL='" + profileURL + "'}";
    }
}
