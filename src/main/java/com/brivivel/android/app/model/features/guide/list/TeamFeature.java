/*
 * Uses the shared speakers behaviour for a team list, whose people are mapped to the JSON key
 * "members", and supplies the Jackson module that parses it.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Speaker;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

/**
 * Speakers feature listing the team.
 */
@AutoValue
public abstract class TeamFeature extends SpeakersFeature {

    /**
     * Module whose defaults are an empty sorting string, an empty priority map, and empty speaker
     * and group lists.
     */
    public static Module jacksonModule() {
        return new $AutoValue_TeamFeature.JacksonModule()
                .setDefaultSorting("")
                .setDefaultPriority(Collections.<String, Double>emptyMap())
                .setDefaultSpeakers(Collections.<Speaker>emptyList())
                .setDefaultGroups(Collections.<Group>emptyList());
    }

    public abstract List<Group> groups();

    @JsonProperty("members")
    public abstract List<Speaker> speakers();

    public static final String TYPE = "feature-team";
}
