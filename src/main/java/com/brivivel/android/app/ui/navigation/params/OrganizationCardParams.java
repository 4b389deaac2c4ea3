/*
 * Identifies an organization card by id alone. The organizer overload keeps only organizer.id()
 * and drops the rest of the organizer object.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.events.EventOrganizer;
import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class OrganizationCardParams implements ContentParams {

    public abstract String organizationId();

    public static OrganizationCardParams create(String organizationId) {
        return new AutoValue_OrganizationCardParams(organizationId);
    }

    public static OrganizationCardParams create(EventOrganizer organizer) {
        return create(organizer.id());
    }
}
