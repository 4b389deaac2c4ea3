package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.IOException;
import java.util.Date;

/**
 * What a story tells: an actor did something (the verb: "like", "reply", "mention") to a post or
 * photo (the target), and the like or reply made (the object).
 */
public class StoryEntry<T extends TimelineDetails.LikeOrReply> {

    public String verb;
    public Attendee actor;
    /**
     * Picks the concrete target class from the JSON "type" field.
     */
    @JsonDeserialize(using = TargetDeserializer.class)
    public AbstractTimeLineContentEntry target;
    public T object;
    public Date createdAt;

    public String verb() {
        return verb;
    }

    public Attendee actor() {
        return actor;
    }

    public AbstractTimeLineContentEntry target() {
        return target;
    }

    public T object() {
        return object;
    }

    /**
     * Reads the target as a photo when its type says so, as a text post otherwise.
     */
    public static class TargetDeserializer extends JsonDeserializer<AbstractTimeLineContentEntry> {

        @Override
        public AbstractTimeLineContentEntry deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            // Reads the whole object first, so "type" can be checked wherever it appears among the
            // fields.
            JsonNode node = p.readValueAsTree();
            // Any value other than "photo", or no type field at all, reads as a text post.
            Class<? extends AbstractTimeLineContentEntry> type = "photo".equals(node.path("type").asText())
                    ? TimeLinePhotoContentEntry.class
                    : TimeLinePostContentEntry.class;
            // Keeps the codec so nested values still deserialize. nextToken moves the new parser
            // onto the opening token that readValue expects.
            JsonParser nodeParser = node.traverse(p.getCodec());
            nodeParser.nextToken();
            return ctxt.readValue(nodeParser, type);
        }
    }
}
