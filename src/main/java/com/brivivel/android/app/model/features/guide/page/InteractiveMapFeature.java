/*
 * Post-processes an interactive-map page feature after parsing. jacksonModule gives the generated
 * Jackson module default values for maps, sorting and priority. postParseValidate then rewrites
 * every booth of every map so that its featureId equals this feature's id.
 */
package com.brivivel.android.app.model.features.guide.page;

import com.brivivel.android.app.model.features.base.ParcelableFeature;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.InteractiveMap;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class InteractiveMapFeature implements ParcelableFeature {

    public static final String TYPE = "feature-interactive-maps";

    public static com.fasterxml.jackson.databind.Module jacksonModule() {
        return new $AutoValue_InteractiveMapFeature.JacksonModule()
                .setDefaultMaps(Collections.<InteractiveMap>emptyList())
                .setDefaultSorting("")
                .setDefaultPriority(Collections.<String, Double>emptyMap());
    }

    public abstract List<InteractiveMap> maps();

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    @Override
    public void postParseValidate() {
        // Stamp this feature's id onto every booth of every map
        for (InteractiveMap map : maps()) {
            // Booths are replaced in place, so the list returned by booths() must support set;
            // otherwise List.set throws UnsupportedOperationException.
            List<Booth> booths = map.booths();
            for (int i = 0; i < booths.size(); i++) {
                    // Booth values are immutable, so each one is copied through toBuilder with
                    // only featureId changed and then written back at the same index.
                    booths.set(i, map.booths().get(i).toBuilder()
                            .featureId(this.id())
                            .build());
            }
        }
    }
}
