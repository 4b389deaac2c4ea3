/*
 * Holds one session record as twelve required values and supplies the value behaviour around them:
 * accessors, a text form, field-by-field equality and a matching hash. Values come in either
 * through the constructor or through the nested Builder. The Builder's setters fill mutable fields
 * one at a time, and build() checks that every field was set before passing the values to
 * AutoValue_Session. toBuilder() seeds a Builder from an existing Session, so a caller can change
 * some fields and build a new record while the original stays as it was.
 */
package com.brivivel.android.app.model.features.items;

import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;

@SuppressWarnings("all")
public abstract class $$AutoValue_Session extends Session {

    /**
     * These fields are public and final and are assigned once, in the constructor. Each accessor
     * returns the same reference that was stored, so the lists, the map and the settings are
     * shared with the caller that passed them in.
     */
    public final LocalDateTime startTime;
    public final LocalDateTime endTime;
    public final List<String> track;
    public final List<String> speakers;
    public final List<FileItem> files;
    public final String location;
    public final String title;
    public final String type;
    public final String id;
    public final String description;
    public final Map<String, Double> priority;
    public final Settings settings;

    /**
     * Parameters are positional, and several share a type, such as title, type and id. A swapped
     * argument therefore compiles without error, so Builder.build() must pass its values in
     * exactly this order.
     */
    public $$AutoValue_Session(
            LocalDateTime startTime,
            LocalDateTime endTime,
            List<String> track,
            List<String> speakers,
            List<FileItem> files,
            String location,
            String title,
            String type,
            String id,
            String description,
            Map<String, Double> priority,
            Settings settings) {
        // Each value is checked just before it is assigned. A null for any of them throws a
        // NullPointerException that names the field, for example "Null endTime", and the object is
        // never returned.
        if (startTime == null) {
            throw new NullPointerException("Null startTime");
        }
        this.startTime = startTime;
        if (endTime == null) {
            throw new NullPointerException("Null endTime");
        }
        this.endTime = endTime;
        if (track == null) {
            throw new NullPointerException("Null track");
        }
        this.track = track;
        if (speakers == null) {
            throw new NullPointerException("Null speakers");
        }
        this.speakers = speakers;
        if (files == null) {
            throw new NullPointerException("Null files");
        }
        this.files = files;
        if (location == null) {
            throw new NullPointerException("Null location");
        }
        this.location = location;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        if (settings == null) {
            throw new NullPointerException("Null settings");
        }
        this.settings = settings;
    }

    @Override
    public LocalDateTime startTime() {
        return startTime;
    }

    @Override
    public LocalDateTime endTime() {
        return endTime;
    }

    @Override
    public List<String> track() {
        return track;
    }

    @Override
    public List<String> speakers() {
        return speakers;
    }

    @Override
    public List<FileItem> files() {
        return files;
    }

    @Override
    public String location() {
        return location;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public Map<String, Double> priority() {
        return priority;
    }

    @Override
    public Settings settings() {
        return settings;
    }

    /**
     * Prints every field in declaration order as name=value, using each value's own toString,
     * inside "Session{...}".
     */
    @Override
    public String toString() {
        return "Session{"
                + "startTime=" + startTime + ", "
                + "endTime=" + endTime + ", "
                + "track=" + track + ", "
                + "speakers=" + speakers + ", "
                + "files=" + files + ", "
                + "location=" + location + ", "
                + "title=" + title + ", "
                + "type=" + type + ", "
                + "id=" + id + ", "
                + "description=" + description + ", "
                + "priority=" + priority + ", "
                + "settings=" + settings
                + "}";
    }

    /**
     * Two sessions are equal only when all twelve fields are equal by their own equals. Lists
     * compare element by element in order, so the same speakers listed in a different order make
     * two sessions unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check is against Session rather than this class, and it reads the other side through
        // its accessors. Any Session implementation whose accessors return equal values therefore
        // counts as equal.
        if (o instanceof Session) {
            Session that = (Session) o;
            return (this.startTime.equals(that.startTime()))
                    && (this.endTime.equals(that.endTime()))
                    && (this.track.equals(that.track()))
                    && (this.speakers.equals(that.speakers()))
                    && (this.files.equals(that.files()))
                    && (this.location.equals(that.location()))
                    && (this.title.equals(that.title()))
                    && (this.type.equals(that.type()))
                    && (this.id.equals(that.id()))
                    && (this.description.equals(that.description()))
                    && (this.priority.equals(that.priority()))
                    && (this.settings.equals(that.settings()));
        }
        return false;
    }

    /**
     * Folds the fields in the same order that equals compares them, so equal sessions give equal
     * hashes. Starting from h = 1, each step multiplies by 1000003 and XORs in the next field's
     * hash, and int overflow simply wraps. After the first field h is 1000003 ^
     * startTime.hashCode(), and that whole value is multiplied again before endTime is mixed in.
     * As a result, swapping two fields' values usually changes the hash.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= startTime.hashCode();
        h *= 1000003;
        h ^= endTime.hashCode();
        h *= 1000003;
        h ^= track.hashCode();
        h *= 1000003;
        h ^= speakers.hashCode();
        h *= 1000003;
        h ^= files.hashCode();
        h *= 1000003;
        h ^= location.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= priority.hashCode();
        h *= 1000003;
        h ^= settings.hashCode();
        return h;
    }

    /**
     * Returns a Builder that already holds this session's values, as the starting point for a
     * changed copy.
     */
    @Override
    public Session.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * A mutable holder in which a null field means that property has not been given a value yet.
     * Nothing is validated as a whole until build().
     */
    public static final class Builder extends Session.Builder {
        public LocalDateTime startTime;
        public LocalDateTime endTime;
        public List<String> track;
        public List<String> speakers;
        public List<FileItem> files;
        public String location;
        public String title;
        public String type;
        public String id;
        public String description;
        public Map<String, Double> priority;
        public Settings settings;
        /**
         * Starts with every property unset, so each one must be supplied before build() succeeds.
         */
        public Builder() {
        }
        /**
         * Copies every accessor value from the source. When the source is an instance of this
         * class none of these values is null, so build() succeeds right away unless a field is
         * changed to null.
         */
        public Builder(Session source) {
            this.startTime = source.startTime();
            this.endTime = source.endTime();
            this.track = source.track();
            this.speakers = source.speakers();
            this.files = source.files();
            this.location = source.location();
            this.title = source.title();
            this.type = source.type();
            this.id = source.id();
            this.description = source.description();
            this.priority = source.priority();
            this.settings = source.settings();
        }
        /**
         * Each setter rejects null at once with a NullPointerException that names the property. It
         * overwrites any earlier value and returns this, so calls can be chained.
         */
        @Override
        public Session.Builder startTime(LocalDateTime startTime) {
            if (startTime == null) {
                throw new NullPointerException("Null startTime");
            }
            this.startTime = startTime;
            return this;
        }
        @Override
        public Session.Builder endTime(LocalDateTime endTime) {
            if (endTime == null) {
                throw new NullPointerException("Null endTime");
            }
            this.endTime = endTime;
            return this;
        }
        @Override
        public Session.Builder track(List<String> track) {
            if (track == null) {
                throw new NullPointerException("Null track");
            }
            this.track = track;
            return this;
        }
        @Override
        public Session.Builder speakers(List<String> speakers) {
            if (speakers == null) {
                throw new NullPointerException("Null speakers");
            }
            this.speakers = speakers;
            return this;
        }
        @Override
        public Session.Builder files(List<FileItem> files) {
            if (files == null) {
                throw new NullPointerException("Null files");
            }
            this.files = files;
            return this;
        }
        @Override
        public Session.Builder location(String location) {
            if (location == null) {
                throw new NullPointerException("Null location");
            }
            this.location = location;
            return this;
        }
        @Override
        public Session.Builder title(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }
        @Override
        public Session.Builder type(String type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }
        @Override
        public Session.Builder id(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }
        @Override
        public Session.Builder description(String description) {
            if (description == null) {
                throw new NullPointerException("Null description");
            }
            this.description = description;
            return this;
        }
        @Override
        public Session.Builder priority(Map<String, Double> priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }
        @Override
        public Session.Builder settings(Settings settings) {
            if (settings == null) {
                throw new NullPointerException("Null settings");
            }
            this.settings = settings;
            return this;
        }
        /**
         * Collects every unset property before failing, so a single exception reports all of them
         * together.
         */
        @Override
        public Session build() {
            // Gains a space and a name for each unset property. With only title and id unset, the
            // message becomes "Missing required properties: title id".
            String missing = "";
            if (this.startTime == null) {
                missing += " startTime";
            }
            if (this.endTime == null) {
                missing += " endTime";
            }
            if (this.track == null) {
                missing += " track";
            }
            if (this.speakers == null) {
                missing += " speakers";
            }
            if (this.files == null) {
                missing += " files";
            }
            if (this.location == null) {
                missing += " location";
            }
            if (this.title == null) {
                missing += " title";
            }
            if (this.type == null) {
                missing += " type";
            }
            if (this.id == null) {
                missing += " id";
            }
            if (this.description == null) {
                missing += " description";
            }
            if (this.priority == null) {
                missing += " priority";
            }
            if (this.settings == null) {
                missing += " settings";
            }
            // Names appear in the order of the checks above, not in the order the setters were
            // called.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passes the values positionally, in the same order as this class's constructor
            // parameters.
            return new AutoValue_Session(
                    this.startTime,
                    this.endTime,
                    this.track,
                    this.speakers,
                    this.files,
                    this.location,
                    this.title,
                    this.type,
                    this.id,
                    this.description,
                    this.priority,
                    this.settings);
        }
    }

}
