/*
 * Defines the companies variant of SponsorsFeature, with its sponsors mapped by @JsonProperty to
 * the JSON key "companies" and a separate list of levels, plus the Jackson module used to parse
 * it.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

/**
 * Sponsors feature listing companies.
 */
@AutoValue
public abstract class CompaniesFeature extends SponsorsFeature {

    /**
     * Returns a module configured with defaults of an empty sorting string, an empty priority map,
     * and empty sponsor and level lists.
     */
    public static Module jacksonModule() {
        return new $AutoValue_CompaniesFeature.JacksonModule()
                .setDefaultSorting("")
                .setDefaultPriority(Collections.<String, Double>emptyMap())
                .setDefaultSponsors(Collections.<Sponsor>emptyList())
                .setDefaultLevels(Collections.<Group>emptyList());
    }

    public abstract List<Group> levels();

    @JsonProperty("companies")
    public abstract List<Sponsor> sponsors();

    public static final String TYPE = "feature-companies";
}
