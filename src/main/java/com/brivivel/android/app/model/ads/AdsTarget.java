package com.brivivel.android.app.model.ads;

/**
 * What a sponsor ad points at (a session, speaker, sponsor or exhibitor), as the ad shows it:
 * a title, two lines under it and an icon.
 */
public interface AdsTarget {

    String getTitle();

    String getSubtitle();

    String getSubsubtitle();

    String getIconUrl();
}
