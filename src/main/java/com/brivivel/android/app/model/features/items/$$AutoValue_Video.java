/*
 * Holds one video entry as an immutable value of eight properties, with Video's accessors, a text
 * form, value equality, hashing and a Builder. Jackson annotations on the accessors give the JSON
 * keys; three of these keys differ from the accessor names. previewUrlHighRes may be null, and
 * every other reference property is checked for null in both the constructor and the Builder
 * setters. duration is a primitive long, and the Builder holds it boxed so that build can tell an
 * unset duration from zero.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public abstract class $$AutoValue_Video extends Video {

    /**
     * duration has no check because a long cannot be null; any value, including 0 or a negative
     * number, is stored as given.
     */
    public $$AutoValue_Video(final String id, final String url, final String previewUrl, final String previewUrlHighRes, final String description, final long duration, final String type, final Map<String, Double> priority) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        this.url = url;
        if (previewUrl == null) {
            throw new NullPointerException("Null previewUrl");
        }
        this.previewUrl = previewUrl;
        this.previewUrlHighRes = previewUrlHighRes;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        this.duration = duration;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
    }

    public final String id;

    @Override
    @JsonProperty("id")
    public String id() {
        return id;
    }

    public final String url;

    @Override
    @JsonProperty("url")
    public String url() {
        return url;
    }

    public final String previewUrl;

    /**
     * Jackson binds this accessor to the JSON key "thumbnail", not "previewUrl".
     */
    @Override
    @JsonProperty("thumbnail")
    public String previewUrl() {
        return previewUrl;
    }

    public final String previewUrlHighRes;

    /**
     * Bound to the JSON key "thumbnailHiRes"; this is the only nullable property, so the key may
     * carry null.
     */
    @Override
    @JsonProperty("thumbnailHiRes")
    public String previewUrlHighRes() {
        return previewUrlHighRes;
    }

    public final String description;

    /**
     * Bound to the JSON key "caption", not "description".
     */
    @Override
    @JsonProperty("caption")
    public String description() {
        return description;
    }

    public final long duration;

    @Override
    @JsonProperty("duration")
    public long duration() {
        return duration;
    }

    public final String type;

    @Override
    @JsonProperty("type")
    public String type() {
        return type;
    }

    public final Map<String, Double> priority;

    @Override
    @JsonProperty("priority")
    public Map<String, Double> priority() {
        return priority;
    }

    /**
     * Lists all eight properties in declaration order; a null previewUrlHighRes prints as
     * "previewUrlHighRes=null" through string concatenation.
     */
    @Override
    public String toString() {
        return "Video{"
                + "id=" + id + ", "
                + "url=" + url + ", "
                + "previewUrl=" + previewUrl + ", "
                + "previewUrlHighRes=" + previewUrlHighRes + ", "
                + "description=" + description + ", "
                + "duration=" + duration + ", "
                + "type=" + type + ", "
                + "priority=" + priority
                + "}";
    }

    /**
     * Accepts any Video and compares through its accessors. previewUrlHighRes is compared
     * null-safely, and duration uses == because it is primitive. All other fields are non-null
     * after construction, so their equals calls cannot throw.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Video) {
            Video that = (Video) o;
            return (this.id.equals(that.id()))
                 && (this.url.equals(that.url()))
                 && (this.previewUrl.equals(that.previewUrl()))
                 && ((this.previewUrlHighRes == null) ? (that.previewUrlHighRes() == null) : this.previewUrlHighRes.equals(that.previewUrlHighRes()))
                 && (this.description.equals(that.description()))
                 && (this.duration == that.duration())
                 && (this.type.equals(that.type()))
                 && (this.priority.equals(that.priority()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        h *= 1000003;
        h ^= this.previewUrl.hashCode();
        h *= 1000003;
        h ^= (previewUrlHighRes == null) ? 0 : this.previewUrlHighRes.hashCode();
        h *= 1000003;
        h ^= this.description.hashCode();
        h *= 1000003;
        // Folds the 64-bit duration into 32 bits by XORing its high half into its low half, the
        // same result as Long.hashCode. For duration 5 the high half is 0, giving 5. For
        // 4294967297 (2^32 + 1) the high half is 1, and 1 XOR 4294967297 = 2^32, whose low 32 bits
        // are 0.
        h ^= (int) ((this.duration >>> 32) ^ this.duration);
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.priority.hashCode();
        return h;
    }

    public static final class Builder extends Video.Builder {
        public String id;
        public String url;
        public String previewUrl;
        public String previewUrlHighRes;
        public String description;
        /**
         * Boxed so that null can mean "never set"; a primitive long would default to 0 and hide a
         * missing duration.
         */
        public Long duration;
        public String type;
        public Map<String, Double> priority;

        public Builder() {
        }

        @Override
        public Video.Builder id(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public Video.Builder url(String url) {
            if (url == null) {
                throw new NullPointerException("Null url");
            }
            this.url = url;
            return this;
        }

        @Override
        public Video.Builder previewUrl(String previewUrl) {
            if (previewUrl == null) {
                throw new NullPointerException("Null previewUrl");
            }
            this.previewUrl = previewUrl;
            return this;
        }

        @Override
        public Video.Builder previewUrlHighRes(String previewUrlHighRes) {
            this.previewUrlHighRes = previewUrlHighRes;
            return this;
        }

        @Override
        public Video.Builder description(String description) {
            if (description == null) {
                throw new NullPointerException("Null description");
            }
            this.description = description;
            return this;
        }

        /**
         * The long argument is autoboxed into the Long field, so any call to this setter, even
         * with 0, counts as setting duration.
         */
        @Override
        public Video.Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        @Override
        public Video.Builder type(String type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

        @Override
        public Video.Builder priority(Map<String, Double> priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        /**
         * Collects the names of unset required properties in check order. For example, a builder
         * with everything set except duration throws "Missing required properties: duration".
         * previewUrlHighRes is not checked, so it stays null unless set.
         */
        @Override
        public Video build() {
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.url == null) {
                missing += " url";
            }
            if (this.previewUrl == null) {
                missing += " previewUrl";
            }
            if (this.description == null) {
                missing += " description";
            }
            if (this.duration == null) {
                missing += " duration";
            }
            if (this.type == null) {
                missing += " type";
            }
            if (this.priority == null) {
                missing += " priority";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // this.duration is unboxed to long for the constructor; the null check above throws
            // first, so unboxing never meets null.
            return new AutoValue_Video(
                    this.id,
                    this.url,
                    this.previewUrl,
                    this.previewUrlHighRes,
                    this.description,
                    this.duration,
                    this.type,
                    this.priority);
        }
    }

}
