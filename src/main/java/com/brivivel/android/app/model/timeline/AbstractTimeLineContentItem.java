package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.providers.timeline.SendingStatus;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Date;
import java.util.Map;

/**
 * A post or photo of the timeline. Items made on the device before the server has them are marked
 * fake and carry their sending status and the networks they are shared to. The "type" property
 * picks the class: a "post", or a "display-group" of photos.
 */
@JsonSubTypes({
        // A new kind of item needs an entry here, under the name that appears in "type".
        @JsonSubTypes.Type(name = "post", value = TimeLinePost.class),
        @JsonSubTypes.Type(name = "display-group", value = TimeLineDisplayGroup.class)
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type")
public abstract class AbstractTimeLineContentItem implements TimeLineItem {

    public String id;

    // Local state only: JsonIgnore keeps status, sharedToMap and fake out of JSON in both
    // directions.
    @JsonIgnore
    public SendingStatus status = SendingStatus.NONE;

    @JsonIgnore
    public Map<String, Boolean> sharedToMap;

    @JsonIgnore
    public boolean fake;

    public abstract AbstractTimeLineContentEntry getContent();

    // The id and timestamp come from the content, not from the item's own id field. Both throw
    // when getContent() is null.
    @Override
    public String getId() {
        return getContent().id;
    }

    @Override
    public Date getTimeStamp() {
        return getContent().createdAt;
    }
}
