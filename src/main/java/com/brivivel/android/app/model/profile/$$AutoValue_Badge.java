/*
 * An immutable Badge value made of an id and a set of attributes, both required, with equality and
 * hashing built from those two fields.
 */
package com.brivivel.android.app.model.profile;

// AutoValue: com.brivivel.android.app.model.profile.Badge

public abstract class $$AutoValue_Badge extends Badge {

    public final String id;
    public final BadgeAttributes attrs;

    /**
     * Both arguments are checked for null before they are stored, and the NullPointerException
     * message names the field. This lets equals and hashCode call methods on id and attrs without
     * guarding against null.
     */
    public $$AutoValue_Badge(
            String id,
            BadgeAttributes attrs) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (attrs == null) {
            throw new NullPointerException("Null attrs");
        }
        this.attrs = attrs;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public BadgeAttributes attrs() {
        return attrs;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Badge counts as a match, not just this class, so fields are read from the other
        // object through its accessors.
        if (o instanceof Badge) {
            Badge that = (Badge) o;
            return (this.id.equals(that.id()))
                    && (this.attrs.equals(that.attrs()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying the running value by 1000003 and XOR-ing the
        // field's hash, and int overflow wraps silently. For example, an id of "a" (hash 97) takes
        // h from 1000003 to 1000003 ^ 97 = 999970, before the multiply for attrs.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= attrs.hashCode();
        return h;
    }

}
