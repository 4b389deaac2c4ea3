package com.brivivel.android.app.model.ads;

import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * What a sponsor ad points at (a session, speaker, sponsor or exhibitor), as the ad shows it:
 * a title, two lines under it and an icon.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type", visible = true)
@JsonSubTypes({
        // The JSON "type" property picks the class. EXISTING_PROPERTY with visible = true means
        // the class also reads that property as its own. A name not listed here has no class to
        // map to.
        @JsonSubTypes.Type(name = "speaker", value = Speaker.class),
        @JsonSubTypes.Type(name = "sponsor", value = Sponsor.class),
        @JsonSubTypes.Type(name = "exhibitor", value = Exhibitor.class),
        @JsonSubTypes.Type(name = "session", value = Session.class)
})
public interface AdsTarget {

    String getTitle();

    String getSubtitle();

    String getSubsubtitle();

    String getIconUrl();
}
