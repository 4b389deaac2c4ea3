/*
 * Holds a video gallery feature as an immutable value: six descriptive properties plus a list of
 * Video values. It provides accessors, a text form, value equality, hashing and a Builder. Every
 * property is required. The constructor and each Builder setter throw NullPointerException on
 * null, and build throws IllegalStateException listing any property never set. Only the videos
 * accessor carries a Jackson JSON key annotation. Equality and hashing cover all seven properties,
 * and videos uses List equality, so results depend on each Video's own equals and on list order.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

public abstract class $$AutoValue_VideoGalleryFeature extends VideoGalleryFeature {

    /**
     * The parameter order must match the argument order in Builder.build; all five leading
     * parameters are Strings, so a swap would compile and silently mix fields up. Each null check
     * runs before its assignment, so no instance is returned with a null field.
     */
    public $$AutoValue_VideoGalleryFeature(final String type, final String id, final String name, final String icon, final String sorting, final Map<String, Double> priority, final List<Video> videos) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (icon == null) {
            throw new NullPointerException("Null icon");
        }
        this.icon = icon;
        if (sorting == null) {
            throw new NullPointerException("Null sorting");
        }
        this.sorting = sorting;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        if (videos == null) {
            throw new NullPointerException("Null videos");
        }
        this.videos = videos;
    }

    public final String type;

    @Override
    public String type() {
        return type;
    }

    public final String id;

    @Override
    public String id() {
        return id;
    }

    public final String name;

    @Override
    public String name() {
        return name;
    }

    public final String icon;

    @Override
    public String icon() {
        return icon;
    }

    public final String sorting;

    @Override
    public String sorting() {
        return sorting;
    }

    public final Map<String, Double> priority;

    @Override
    public Map<String, Double> priority() {
        return priority;
    }

    /**
     * Stored as passed in, not copied; an empty list is accepted, and only null is rejected.
     */
    public final List<Video> videos;

    @Override
    @JsonProperty("videos")
    public List<Video> videos() {
        return videos;
    }

    /**
     * The videos part uses the List's toString, which calls each Video's toString, so the output
     * nests "Video{...}" entries inside "videos=[...]".
     */
    @Override
    public String toString() {
        return "VideoGalleryFeature{"
                + "type=" + type + ", "
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "icon=" + icon + ", "
                + "sorting=" + sorting + ", "
                + "priority=" + priority + ", "
                + "videos=" + videos
                + "}";
    }

    /**
     * Accepts any VideoGalleryFeature and compares through its accessors. All fields here are
     * non-null after construction, so no comparison needs a null guard. videos compares element by
     * element in order through Video.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VideoGalleryFeature) {
            VideoGalleryFeature that = (VideoGalleryFeature) o;
            return (this.type.equals(that.type()))
                 && (this.id.equals(that.id()))
                 && (this.name.equals(that.name()))
                 && (this.icon.equals(that.icon()))
                 && (this.sorting.equals(that.sorting()))
                 && (this.priority.equals(that.priority()))
                 && (this.videos.equals(that.videos()));
        }
        return false;
    }

    /**
     * Same multiply-by-1000003-then-XOR fold as the other value classes, over the seven properties
     * in declaration order. The videos contribution comes from List.hashCode, which combines each
     * Video's hashCode in list order.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.icon.hashCode();
        h *= 1000003;
        h ^= this.sorting.hashCode();
        h *= 1000003;
        h ^= this.priority.hashCode();
        h *= 1000003;
        h ^= this.videos.hashCode();
        return h;
    }

    /**
     * Fields start null, meaning "not set". Setters reject null and return this for chaining, so a
     * property can only go from unset to set through them. This Builder has no constructor that
     * copies an existing gallery.
     */
    public static final class Builder extends VideoGalleryFeature.Builder {
        public String type;
        public String id;
        public String name;
        public String icon;
        public String sorting;
        public Map<String, Double> priority;
        public List<Video> videos;

        public Builder() {
        }

        @Override
        public VideoGalleryFeature.Builder type(String type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

        @Override
        public VideoGalleryFeature.Builder id(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public VideoGalleryFeature.Builder name(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public VideoGalleryFeature.Builder icon(String icon) {
            if (icon == null) {
                throw new NullPointerException("Null icon");
            }
            this.icon = icon;
            return this;
        }

        @Override
        public VideoGalleryFeature.Builder sorting(String sorting) {
            if (sorting == null) {
                throw new NullPointerException("Null sorting");
            }
            this.sorting = sorting;
            return this;
        }

        @Override
        public VideoGalleryFeature.Builder priority(Map<String, Double> priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        @Override
        public VideoGalleryFeature.Builder videos(List<Video> videos) {
            if (videos == null) {
                throw new NullPointerException("Null videos");
            }
            this.videos = videos;
            return this;
        }

        /**
         * Appends " name" for each unset property in declaration order, so all gaps are reported
         * together. For example, a builder missing icon and videos throws "Missing required
         * properties: icon videos". An empty videos list counts as set.
         */
        @Override
        public VideoGalleryFeature build() {
            String missing = "";
            if (this.type == null) {
                missing += " type";
            }
            if (this.id == null) {
                missing += " id";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (this.icon == null) {
                missing += " icon";
            }
            if (this.sorting == null) {
                missing += " sorting";
            }
            if (this.priority == null) {
                missing += " priority";
            }
            if (this.videos == null) {
                missing += " videos";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // All seven values are non-null here, so the constructor's checks do not throw on this
            // path.
            return new AutoValue_VideoGalleryFeature(
                    this.type,
                    this.id,
                    this.name,
                    this.icon,
                    this.sorting,
                    this.priority,
                    this.videos);
        }
    }

}
