/*
 * Immutable response holding the list of blocked ids. It is created through builder() in code, or
 * read from JSON once the module from jacksonModule() is registered with the mapper.
 */
package com.brivivel.android.app.model.chat;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ChatBlacklistResponse {

    public static Builder builder() {
        return new $AutoValue_ChatBlacklistResponse.Builder();
    }

    /**
     * Must be registered with the ObjectMapper before this type is read or written.
     */
    public static Module jacksonModule() {
        return new AutoValue_ChatBlacklistResponse.JacksonModule();
    }

    public abstract List<String> blockedIds();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder blockedIds(List<String> blockedIds);

        public abstract ChatBlacklistResponse build();

    }

}
