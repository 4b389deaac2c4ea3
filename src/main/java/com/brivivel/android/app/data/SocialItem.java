package com.brivivel.android.app.data;

/**
 * An item with contact and social network details (speakers, sponsors, exhibitors).
 */
public interface SocialItem {

    String getEmail();

    String getPhone();

    String getWebsite();

    String getLinkedIn();

    String getFacebook();

    String getTwitter();
}
