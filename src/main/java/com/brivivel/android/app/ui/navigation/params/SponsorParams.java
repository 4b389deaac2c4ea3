/*
 * Wraps the sponsor to show; it is created through create, including by NavigationParams for
 * sponsor list items.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class SponsorParams implements ContentParams {

    public abstract Sponsor sponsor();

    public static SponsorParams create(Sponsor sponsor) {
        return new AutoValue_SponsorParams(sponsor);
    }
}
