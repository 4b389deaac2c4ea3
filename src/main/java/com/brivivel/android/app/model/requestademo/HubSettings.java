/*
 * Holds hub configuration read by Jackson from snake_case JSON keys, with the constructor giving
 * each field the value it keeps when its key is absent. The four rating checks each pair a map
 * keyed by object type with a defaults map keyed by object source, and all of them resolve through
 * one shared lookup in `get`. Leaderboard weights come in as a nested object, and a helper reports
 * whether they are missing or all zero.
 */
package com.brivivel.android.app.model.requestademo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HubSettings {

    /**
     * Key in each defaults map that serves as the last stored fallback before the built-in `true`.
     */
    public static final String DEFAULT = "default";

    /**
     * Each rating option uses a pair of maps: this one is keyed by object type, and its
     * `_defaults` partner is keyed by object source.
     */
    @JsonProperty("ratings_show_average")
    public Map<String, Boolean> showAverage;

    @JsonProperty("ratings_show_average_defaults")
    public Map<String, Boolean> showAverageDefaults;

    @JsonProperty("ratings_allow_reviews")
    public Map<String, Boolean> allowReview;

    @JsonProperty("ratings_allow_reviews_defaults")
    public Map<String, Boolean> allowReviewDefaults;

    @JsonProperty("ratings_allow_stars")
    public Map<String, Boolean> allowStars;

    @JsonProperty("ratings_allow_stars_defaults")
    public Map<String, Boolean> allowStarsDefaults;

    @JsonProperty("ratings_allow_anonymous_reviews")
    public Map<String, Boolean> allowAnonymous;

    @JsonProperty("ratings_allow_anonymous_reviews_defaults")
    public Map<String, Boolean> allowAnonymousDefaults;

    @JsonProperty("access_code_enabled")
    public boolean accessCode;

    @JsonProperty("access_code_help_text")
    public String accessCodeHelpMsg;

    @JsonProperty("access_code_help_email")
    public String accessCodeHelpEmail;

    @JsonProperty("leads_enabled")
    public boolean leadsEnabled;

    @JsonProperty("show_powered_by")
    public boolean showPoweredBy;

    @JsonProperty("application")
    public String application;

    @JsonProperty("event")
    public String event;

    @JsonProperty("custom_labels")
    public Map<String, String> featuresLabels;

    @JsonProperty("facebook_connections")
    public boolean facebookConnections;

    @JsonProperty("facebook_login")
    public boolean facebookLogin;

    @JsonProperty("facebook_sharing")
    public boolean facebookSharing;

    @JsonProperty("hashtags")
    public List<String> hashtags;

    @JsonProperty("linkedin_connections")
    public boolean linkedinConnections;

    @JsonProperty("linkedin_login")
    public boolean linkedinLogin;

    @JsonProperty("linkedin_sharing")
    public boolean linkedinSharing;

    @JsonProperty("google_connections")
    public boolean googleConnections;

    @JsonProperty("google_sharing")
    public boolean googleSharing;

    @JsonProperty("chatter_sharing")
    public boolean chatterSharing;

    @JsonProperty("show_precreated_profiles")
    public boolean showPrecreatedProfiles;

    @JsonProperty("twitter_connections")
    public boolean twitterConnections;

    @JsonProperty("twitter_login")
    public boolean twitterLogin;

    @JsonProperty("twitter_sharing")
    public boolean twitterSharing;

    @JsonProperty("recent_news")
    public boolean recentNews;

    @JsonProperty("recent_tweets")
    public boolean recentTweets;

    @JsonProperty("recent_badges")
    public boolean recentBadges;

    @JsonProperty("force_login")
    public boolean forceLogin;

    @JsonProperty("recommendations_schedule_session")
    public boolean showSessionRecommendations;

    @JsonProperty("leaderboard_weights")
    public LeaderboardWeights leaderboard;

    @JsonProperty("show_ranking_on_people_screen")
    public boolean showLeaderboard;

    @JsonProperty("hide_profile_bio")
    public boolean hideProfileBio;

    @JsonProperty("hide_profile_company")
    public boolean hideProfileCompany;

    @JsonProperty("hide_profile_email")
    public boolean hideProfileEmail;

    @JsonProperty("hide_profile_location")
    public boolean hideProfileLocation;

    @JsonProperty("hide_profile_phone")
    public boolean hideProfilePhone;

    @JsonProperty("hide_profile_website")
    public boolean hideProfileWebsite;

    @JsonProperty("hide_profile_position")
    public boolean hideProfilePosition;

    /**
     * Jackson only overwrites a field when its key is present, so these values are the fallbacks.
     * Empty collections let `get` call `Map.get` without null checks. Boolean fields not set here,
     * such as `forceLogin` and `accessCode`, stay `false` when absent.
     */
    public HubSettings() {
        showAverage = Collections.emptyMap();
        showAverageDefaults = Collections.emptyMap();
        allowReview = Collections.emptyMap();
        allowReviewDefaults = Collections.emptyMap();
        allowStars = Collections.emptyMap();
        allowStarsDefaults = Collections.emptyMap();
        allowAnonymous = Collections.emptyMap();
        allowAnonymousDefaults = Collections.emptyMap();
        hashtags = Collections.emptyList();

        featuresLabels = Collections.emptyMap();

        facebookConnections = true;

        linkedinSharing = true;
        linkedinConnections = true;
        twitterLogin = true;
        linkedinLogin = true;
        facebookSharing = true;
        twitterConnections = true;
        recentNews = true;
        twitterSharing = true;
        recentTweets = true;
        recentBadges = true;
        googleConnections = true;
        googleSharing = true;
        facebookLogin = true;
        chatterSharing = true;
    }

    /**
     * Example: with `showAverage` holding `{"session": false}`, a call with type `"session"`
     * returns `false` whatever the source is.
     */
    public boolean showAverage(String objectsType, String objectsSource) {
        return get(showAverage, showAverageDefaults, objectsType, objectsSource);
    }

    public boolean allowReview(String objectsType, String objectsSource) {
        return get(allowReview, allowReviewDefaults, objectsType, objectsSource);
    }

    public boolean allowStars(String objectsType, String objectsSource) {
        return get(allowStars, allowStarsDefaults, objectsType, objectsSource);
    }

    public boolean allowAnonymous(String objectsType, String objectsSource) {
        return get(allowAnonymous, allowAnonymousDefaults, objectsType, objectsSource);
    }

    /**
     * Returns `true` when the weights object is missing or all seven weights are 0. A single
     * nonzero weight, such as `vote = 1`, makes it return `false`.
     */
    public boolean areLeaderboardWeightsEmpty() {
        return leaderboard == null || (
                leaderboard.like == 0
                        && leaderboard.liked == 0
                        && leaderboard.photo == 0
                        && leaderboard.post == 0
                        && leaderboard.replied == 0
                        && leaderboard.reply == 0
                        && leaderboard.vote == 0
        );
    }

    // Looks up the specific value, then the defaults entry, then the "default" entry; true if none is set.
    private boolean get(
            Map<String, Boolean> obj,
            Map<String, Boolean> objDefaults,
            String objectType,
            String objectSource
    ) {

        // Only a missing (null) entry falls through, so a stored `false` for the type wins over
        // every default. Example: `obj` is empty and `objDefaults` is `{"agenda": true, "default":
        // false}`. Source `"agenda"` gives `true`, source `"other"` gives `false`, and if both
        // maps are empty the result is `true`.
        Boolean value = obj.get(objectType);

        if (value == null) {
            value = objDefaults.get(objectSource);

            if (value == null) {
                value = objDefaults.get(DEFAULT);
            }

            if (value == null) {
                value = true;
            }
        }

        return value;
    }

    /**
     * Plain holder for the seven weights. Any weight absent from the JSON stays 0.
     */
    public static class LeaderboardWeights {
        public int like;
        public int liked;
        public int photo;
        public int post;
        public int replied;
        public int reply;
        public int vote;
    }
}
