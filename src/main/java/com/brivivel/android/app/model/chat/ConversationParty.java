/*
 * Who takes part in a conversation, as group ids plus lists of included and excluded ids.
 * builder() starts all three lists empty, so callers only set the ones they need.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class ConversationParty implements Parcelable {

    public static Builder builder() {
        // The empty-list defaults mean build() succeeds even when a caller sets only one list.
        return new $AutoValue_ConversationParty.Builder()
                .groups(Collections.<String>emptyList())
                .include(Collections.<String>emptyList())
                .exclude(Collections.<String>emptyList());
    }

    public static ConversationParty single(String participantId) {
        // For example, single("p1") gives groups [], include ["p1"] and exclude []. singletonList
        // is immutable.
        return builder().include(Collections.singletonList(participantId)).build();
    }

    public abstract List<String> groups();

    public abstract List<String> include();

    public abstract List<String> exclude();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder groups(List<String> groups);

        public abstract Builder include(List<String> include);

        public abstract Builder exclude(List<String> exclude);

        public abstract ConversationParty build();

    }

}
