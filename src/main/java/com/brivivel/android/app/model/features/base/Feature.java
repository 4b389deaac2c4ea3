/*
 * Ties the feature model together. Jackson reads the "type" string already present in each feature
 * object, looks it up in the subtype table below and builds that class, and the type string itself
 * stays readable through type(). Screens then work only with the common accessors, and HasPriority
 * supplies the priority map used for ordering.
 */
package com.brivivel.android.app.model.features.base;

import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.CompaniesFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.PartnersFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.list.StaffFeature;
import com.brivivel.android.app.model.features.guide.list.TeamFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.guide.page.ExhibitMapFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.model.features.guide.page.TwitterFeature;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Map;

/**
 * One feature of an event or hub: its type, id, display name, icon key, the key its items are
 * sorted by and its own priority map. Features from the server are checked and completed by
 * postParseValidate() once parsed. The "type" property picks the class; a type this app does not
 * know is read as an UnknownFeature.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type",
        visible = true,
        defaultImpl = UnknownFeature.class)
@JsonSubTypes({
        // A new feature class has to be listed here under its TYPE constant, or its JSON falls to
        // defaultImpl and becomes an UnknownFeature. Sponsors and speakers map to their nested
        // Simple... classes, not to the outer classes.
        @JsonSubTypes.Type(name = ScheduleFeature.TYPE, value = ScheduleFeature.class),
        @JsonSubTypes.Type(name = MapFeature.TYPE, value = MapFeature.class),
        @JsonSubTypes.Type(name = InteractiveMapFeature.TYPE, value = InteractiveMapFeature.class),
        @JsonSubTypes.Type(name = WebViewFeature.TYPE, value = WebViewFeature.class),
        @JsonSubTypes.Type(name = SponsorsFeature.SimpleSponsorsFeature.TYPE, value = SponsorsFeature.SimpleSponsorsFeature.class),
        @JsonSubTypes.Type(name = CompaniesFeature.TYPE, value = CompaniesFeature.class),
        @JsonSubTypes.Type(name = PartnersFeature.TYPE, value = PartnersFeature.class),
        @JsonSubTypes.Type(name = SpeakersFeature.SimpleSpeakersFeature.TYPE, value = SpeakersFeature.SimpleSpeakersFeature.class),
        @JsonSubTypes.Type(name = StaffFeature.TYPE, value = StaffFeature.class),
        @JsonSubTypes.Type(name = TeamFeature.TYPE, value = TeamFeature.class),
        @JsonSubTypes.Type(name = ExhibitorsFeature.TYPE, value = ExhibitorsFeature.class),
        @JsonSubTypes.Type(name = AboutFeature.TYPE, value = AboutFeature.class),
        @JsonSubTypes.Type(name = NewsFeature.TYPE, value = NewsFeature.class),
        @JsonSubTypes.Type(name = ExhibitMapFeature.TYPE, value = ExhibitMapFeature.class),
        @JsonSubTypes.Type(name = TwitterFeature.TYPE, value = TwitterFeature.class),
        @JsonSubTypes.Type(name = PhotoGalleryFeature.TYPE, value = PhotoGalleryFeature.class),
        @JsonSubTypes.Type(name = VideoGalleryFeature.TYPE, value = VideoGalleryFeature.class)
})
public interface Feature extends HasPriority {

    // With EXISTING_PROPERTY and visible = true, the "type" value is used to choose the class and
    // is also passed on to the chosen class to be stored. As a result, type() returns the server's
    // string, including for an UnknownFeature.
    String type();

    String id();

    String name();

    String icon();

    // Holds the sorting key named by the feature. The priority map is keyed by such keys and gives
    // each one a number.
    String sorting();

    // In AbstractFeature this returns the same map as HasPriority.getPriority(). Code that reads
    // either one gets identical content there.
    Map<String, Double> priority();

    /**
     * Completes the parsed feature (links items, sorts them); called once after parsing.
     */
    void postParseValidate();
}
