/*
 * Wraps one required organization id in a final field, with equality, hash and text that depend
 * only on that id.
 */
package com.brivivel.android.app.ui.navigation.params;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class $AutoValue_OrganizationCardParams extends OrganizationCardParams {

    public final String organizationIdValue;

    public $AutoValue_OrganizationCardParams(
        String organizationId) {
        // A null id fails here with NullPointerException, so the accessor and equals never see
        // null.
        if (organizationId == null) {
            throw new NullPointerException("Null organizationId");
        }
        this.organizationIdValue = organizationId;
    }

    @Override
    public String organizationId() {
        return organizationIdValue;
    }

    @Override
    public String toString() {
        return "OrganizationCardParams{"
            + "organizationId=" + organizationIdValue
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrganizationCardParams) {
            OrganizationCardParams that = (OrganizationCardParams) o;
            // Any OrganizationCardParams with an equal id string matches, whatever its concrete
            // class.
            return (this.organizationIdValue.equals(that.organizationId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result works out to 1000003 ^ organizationId.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= organizationIdValue.hashCode();
        return h;
    }

}
