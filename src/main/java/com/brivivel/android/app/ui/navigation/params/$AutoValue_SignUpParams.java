/*
 * Holds sign-up details, an email, a verified flag and first and last names, in final fields where
 * every string may be null and no argument is checked. Equality, hashing and text cover all four
 * fields, with null-aware handling of each string.
 */
package com.brivivel.android.app.ui.navigation.params;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class $AutoValue_SignUpParams extends SignUpParams {

    public final String emailAddress;
    public final boolean verifiedFlag;
    public final String firstNameValue;
    public final String lastNameValue;

    public $AutoValue_SignUpParams(
        String email,
        boolean verified,
        String firstName,
        String lastName) {
        // Stores all four arguments as given; nothing here rejects null or empty strings.
        this.emailAddress = email;
        this.verifiedFlag = verified;
        this.firstNameValue = firstName;
        this.lastNameValue = lastName;
    }

    @Override
    public String email() {
        return emailAddress;
    }

    @Override
    public boolean verified() {
        return verifiedFlag;
    }

    @Override
    public String firstName() {
        return firstNameValue;
    }

    @Override
    public String lastName() {
        return lastNameValue;
    }

    @Override
    public String toString() {
        return "SignUpParams{"
            + "email=" + emailAddress + ", "
            + "verified=" + verifiedFlag + ", "
            + "firstName=" + firstNameValue + ", "
            + "lastName=" + lastNameValue
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SignUpParams) {
            SignUpParams that = (SignUpParams) o;
            // Each string matches when both are null or when they are equal by String.equals, and
            // the flag must be identical; the comparison runs against any SignUpParams through its
            // accessors.
            return (this.emailAddress == null ? that.email() == null : this.emailAddress.equals(that.email()))
                && (this.verifiedFlag == that.verified())
                && (this.firstNameValue == null ? that.firstName() == null : this.firstNameValue.equals(that.firstName()))
                && (this.lastNameValue == null ? that.lastName() == null : this.lastNameValue.equals(that.lastName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds email, flag, first name and last name in that order, using 0 for a null string and
        // 1231 or 1237 for the flag, so an instance whose strings are all null still hashes
        // differently for verified true and false.
        int h = 1;
        h *= 1000003;
        h ^= (emailAddress == null) ? 0 : emailAddress.hashCode();
        h *= 1000003;
        h ^= verifiedFlag ? 1231 : 1237;
        h *= 1000003;
        h ^= (firstNameValue == null) ? 0 : firstNameValue.hashCode();
        h *= 1000003;
        h ^= (lastNameValue == null) ? 0 : lastNameValue.hashCode();
        return h;
    }

}
