/*
 * Holds the app settings state as a value that pairs HubSettings with an AppSettings.ViewState,
 * and neither may be null in a built instance. The nested Builder rejects null in each setter
 * right away and rejects unset fields in build, which is the only caller of the private
 * constructor. toBuilder copies an existing state into a new Builder so one part can be replaced
 * while the other carries over.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.requestademo.HubSettings;

public final class AutoValue_AppSettings_State extends AppSettings.State {

    public final HubSettings settings;
    public final AppSettings.ViewState viewState;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AppSettings.State) {
            AppSettings.State that = (AppSettings.State) o;
            // Neither field can be null in an instance made by build, so equals is called on them
            // directly. The other side is read through its accessors, so any AppSettings.State
            // implementation can compare equal.
            return (this.settings.equals(that.settings()))
                 && (this.viewState.equals(that.viewState()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR fold as the other state types, taking
        // settings first and then viewState.
        int h = 1;
        h *= 1000003;
        h ^= this.settings.hashCode();
        h *= 1000003;
        h ^= this.viewState.hashCode();
        return h;
    }

    @Override
    public HubSettings settings() {
        return settings;
    }

    @Override
    public AppSettings.ViewState viewState() {
        return viewState;
    }

    @Override
    public AppSettings.State.Builder toBuilder() {
        return new AutoValue_AppSettings_State.Builder(this);
    }

    @Override
    public String toString() {
        return "State{"
                + "settings=" + settings + ", "
                + "viewState=" + viewState
                + "}";
    }

    /**
     * Does no null checks of its own and relies on build having checked both fields first.
     */
    private AutoValue_AppSettings_State(
            HubSettings settings,
            AppSettings.ViewState viewState) {
        this.settings = settings;
        this.viewState = viewState;
    }

    public static final class Builder extends AppSettings.State.Builder {
        public HubSettings settings;
        public AppSettings.ViewState viewState;
        public Builder() {
        }
        private Builder(AppSettings.State source) {
            this.settings = source.settings();
            this.viewState = source.viewState();
        }
        @Override
        public AppSettings.State.Builder settings(HubSettings settings) {
            // Fails at the bad call instead of later in build, so the stack trace points at the
            // caller that passed null.
            if (settings == null) {
                throw new NullPointerException("Null settings");
            }
            this.settings = settings;
            return this;
        }
        @Override
        public AppSettings.State.Builder viewState(AppSettings.ViewState viewState) {
            if (viewState == null) {
                throw new NullPointerException("Null viewState");
            }
            this.viewState = viewState;
            return this;
        }
        @Override
        public AppSettings.State build() {
            // A new Builder with nothing set throws "Missing required properties: settings
            // viewState". If only settings is set, the message ends with " viewState".
            String missing = "";
            if (settings == null) {
                missing += " settings";
            }
            if (viewState == null) {
                missing += " viewState";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_AppSettings_State(
                    this.settings,
                    this.viewState);
        }
    }

}
