package com.brivivel.android.app.data;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A guide item that can be bookmarked and annotated with notes. Its "type" property picks the
 * class when a favourite's or a note's item is read back.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type", visible = true)
@JsonSubTypes({
        // These names must match the "type" values the server and the persisted items carry;
        // renaming one means stored favourites and notes of that type no longer map to this class.
        // EXISTING_PROPERTY with visible=true means each class writes and also reads its own type
        // field.
        @JsonSubTypes.Type(name = "speaker", value = Speaker.class),
        @JsonSubTypes.Type(name = "sponsor", value = Sponsor.class),
        @JsonSubTypes.Type(name = "exhibitor", value = Exhibitor.class),
        @JsonSubTypes.Type(name = "session", value = Session.class),
        @JsonSubTypes.Type(name = "place", value = Place.class),
        @JsonSubTypes.Type(name = "about-section", value = AboutSection.class),
        @JsonSubTypes.Type(name = "attendee", value = Attendee.class)
})
public interface Bookmarkable {

    String getId();

    String getTitle();

    String getIconUrl();
}
