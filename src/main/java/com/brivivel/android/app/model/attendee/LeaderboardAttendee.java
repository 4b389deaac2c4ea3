package com.brivivel.android.app.model.attendee;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

/**
 * An attendee's place on the leaderboard: the attendee, their score and position.
 */
@JsonDeserialize(using = LeaderboardAttendee.Deserializer.class)
public class LeaderboardAttendee {

    public Attendee attendee;
    public int score;
    public int leaderboardPosition;

    public int score() {
        return score;
    }

    public int leaderboardPosition() {
        return leaderboardPosition;
    }

    /**
     * Reads score and leaderboardPosition beside the attendee's own fields; the attendee comes
     * from an "attendee" object when there is one, else from those fields.
     */
    public static class Deserializer extends StdDeserializer<LeaderboardAttendee> {

        public Deserializer() {
            super(LeaderboardAttendee.class);
        }

        @Override
        public LeaderboardAttendee deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            // The whole object is read as a tree first, so the attendee can come from either the
            // nested object or the top level.
            JsonNode node = p.readValueAsTree();
            JsonNode attendeeNode = node.has("attendee") ? node.get("attendee") : node;

            LeaderboardAttendee result = new LeaderboardAttendee();
            // Without an "id" the attendee is null, and that includes "attendee": null.
            result.attendee = attendeeNode.has("id") ? p.getCodec().treeToValue(attendeeNode, Attendee.class) : null;
            // path with asInt gives 0 when the property is missing or cannot be read as an int.
            result.score = node.path("score").asInt();
            result.leaderboardPosition = node.path("leaderboardPosition").asInt();
            return result;
        }
    }
}
