/*
 * Wraps one required sponsor in a final field, with equality, hash and text that come only from
 * that sponsor.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Sponsor;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class $AutoValue_SponsorParams extends SponsorParams {

    public final Sponsor sponsorValue;

    public $AutoValue_SponsorParams(
        Sponsor sponsor) {
        // Rejecting null here lets equals and hashCode call sponsorValue without checks.
        if (sponsor == null) {
            throw new NullPointerException("Null sponsor");
        }
        this.sponsorValue = sponsor;
    }

    @Override
    public Sponsor sponsor() {
        return sponsorValue;
    }

    @Override
    public String toString() {
        return "SponsorParams{"
            + "sponsor=" + sponsorValue
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SponsorParams) {
            SponsorParams that = (SponsorParams) o;
            // Matches any SponsorParams whose sponsor is equal by Sponsor.equals.
            return (this.sponsorValue.equals(that.sponsor()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Gives 1000003 ^ sponsor.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= sponsorValue.hashCode();
        return h;
    }

}
