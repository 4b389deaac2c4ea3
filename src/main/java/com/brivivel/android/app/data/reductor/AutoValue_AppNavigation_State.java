/*
 * Holds the navigation part of app state as a value: an optional selected feature id and two
 * flags, one for showing the event code and one for showing the contact scan. New instances come
 * from the nested Builder, which checks that both flags were set before calling the private
 * constructor. toBuilder seeds a new Builder from an existing state, so a caller can change one
 * field and build a new state while the old one stays as it was. Equality and hashing cover all
 * three fields, and selectedFeatureId may be null.
 */
package com.brivivel.android.app.data.reductor;

public final class AutoValue_AppNavigation_State extends AppNavigation.State {

    public final String selectedFeatureId;
    public final boolean showEventCode;
    public final boolean showContactScan;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AppNavigation.State) {
            AppNavigation.State that = (AppNavigation.State) o;
            // Reads the other side through its accessors, so any AppNavigation.State with equal
            // values counts as equal. The null branch is there because selectedFeatureId is the
            // one field that may be null.
            return (this.selectedFeatureId == null ? that.selectedFeatureId() == null : this.selectedFeatureId.equals(that.selectedFeatureId()))
                 && this.showEventCode == that.showEventCode()
                 && this.showContactScan == that.showContactScan();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in each field by multiplying by 1000003 and then XOR-ing the field's hash, so the
        // field order affects the result. A null id contributes 0, and the flags use 1231 for true
        // and 1237 for false, the same values Boolean.hashCode returns.
        int h = 1;
        h *= 1000003;
        h ^= (selectedFeatureId == null) ? 0 : this.selectedFeatureId.hashCode();
        h *= 1000003;
        h ^= showEventCode ? 1231 : 1237;
        h *= 1000003;
        h ^= showContactScan ? 1231 : 1237;
        return h;
    }

    @Override
    public String selectedFeatureId() {
        return selectedFeatureId;
    }

    @Override
    public boolean showEventCode() {
        return showEventCode;
    }

    @Override
    public boolean showContactScan() {
        return showContactScan;
    }

    @Override
    public AppNavigation.State.Builder toBuilder() {
        return new AutoValue_AppNavigation_State.Builder(this);
    }

    @Override
    public String toString() {
        return "State{"
                + "selectedFeatureId=" + selectedFeatureId + ", "
                + "showEventCode=" + showEventCode + ", "
                + "showContactScan=" + showContactScan
                + "}";
    }

    private AutoValue_AppNavigation_State(
            String selectedFeatureId,
            boolean showEventCode,
            boolean showContactScan) {
        this.selectedFeatureId = selectedFeatureId;
        this.showEventCode = showEventCode;
        this.showContactScan = showContactScan;
    }

    public static final class Builder extends AppNavigation.State.Builder {
        public String selectedFeatureId;
        /**
         * The flags are boxed here so that null can mean never set, which build reports. The built
         * state stores them as primitives.
         */
        public Boolean showEventCode;
        public Boolean showContactScan;
        public Builder() {
        }
        /**
         * Copies every field from an existing state. The flags autobox to non-null values, and the
         * setters take primitives, so a builder made this way always passes the missing-flag
         * check.
         */
        private Builder(AppNavigation.State source) {
            this.selectedFeatureId = source.selectedFeatureId();
            this.showEventCode = source.showEventCode();
            this.showContactScan = source.showContactScan();
        }
        @Override
        public AppNavigation.State.Builder selectedFeatureId(String selectedFeatureId) {
            this.selectedFeatureId = selectedFeatureId;
            return this;
        }
        @Override
        public AppNavigation.State.Builder showEventCode(boolean showEventCode) {
            this.showEventCode = showEventCode;
            return this;
        }
        @Override
        public AppNavigation.State.Builder showContactScan(boolean showContactScan) {
            this.showContactScan = showContactScan;
            return this;
        }
        @Override
        public AppNavigation.State build() {
            // Collects every unset flag before failing, each with a leading space. For example, a
            // new Builder with only selectedFeatureId set throws "Missing required properties:
            // showEventCode showContactScan". selectedFeatureId is not checked, so it may stay
            // null.
            String missing = "";
            if (showEventCode == null) {
                missing += " showEventCode";
            }
            if (showContactScan == null) {
                missing += " showContactScan";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_AppNavigation_State(
                    this.selectedFeatureId,
                    this.showEventCode,
                    this.showContactScan);
        }
    }

}
