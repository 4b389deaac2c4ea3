/*
 * Holds one quick poll as read from JSON, with its dates handled by full-date (de)serializers, and
 * works out which of four display states it is in. The locally set votedAt drives how long the
 * thank-you state lasts.
 */
package com.brivivel.android.app.model.timeline.quickpoll;

import com.brivivel.android.app.data.Timestamped;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class QuickPollEntry implements Timestamped {

    /**
     * Ten minutes in milliseconds: 1000 * 60 * 10 = 600000.
     */
    public static final int THANK_YOU_STATE_TIMEOUT = 1000 * 60 * 10;//10 min

    public String id;
    public String rev;
    public String status;
    public String question;
    public List<String> options;
    public int voted;
    public int votes;
    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    @JsonSerialize(using = JsonUtils.FullDateSerializer.class)
    public Date createdAt;
    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    @JsonSerialize(using = JsonUtils.FullDateSerializer.class)
    public Date publishedAt;
    public boolean isPublic;
    public Hidden hidden;
    public HashMap<Integer, Integer> stat;

    @JsonIgnore
    public long votedAt = 0;

    public QuickPollEntry() {
    }

    @Override
    public Date getTimeStamp() {
        // Prefers the publish time and falls back to the creation time.
        return publishedAt == null ? createdAt : publishedAt;
    }

    public enum State {
        QUESTION,
        THANKS,
        RESULT,
        HIDDEN
    }

    public State getState() {

        // Checks run in order: an open poll not yet voted on asks the question, a public poll
        // shows results, and otherwise the thank-you timeout decides; a null status just fails
        // this check.
        if (Status.OPEN.equals(status) && voted == 0)
            return State.QUESTION;

        if (isPublic)
            return State.RESULT;

        // With votedAt 0 the elapsed time is far over 600000, giving HIDDEN at once; a vote 300000
        // ms ago gives THANKS, and after 600001 ms it becomes HIDDEN.
        return System.currentTimeMillis() - votedAt > THANK_YOU_STATE_TIMEOUT ? State.HIDDEN : State.THANKS;
    }

    @Override
    public String toString() {
        return "QuickPollEntry{" +
                "status='" + status + '\'' +
                ", question='" + question + '\'' +
                ", options=" + options +
                ", voted=" + voted +
                ", votes=" + votes +
                ", createdAt=" + createdAt +
                ", publishedAt=" + publishedAt +
                ", isPublic=" + isPublic +
                ", votedAt=" + new Date(votedAt) +
                '}';
    }

    /**
     * String values compared against the status field.
     */
    public static class Status {
        public static final String DRAFT = "draft";
        public static final String OPEN = "open";
        public static final String CLOSED = "closed";
    }


}
