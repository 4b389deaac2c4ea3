/*
 * Content params for an about section plus a flag telling whether it was opened as a feature;
 * create builds the concrete instance, which can be written to a Parcel.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class AboutSectionParams implements ContentParams {

    public static AboutSectionParams create(AboutSection aboutSection, boolean openingAsFeature) {
        return new AutoValue_AboutSectionParams(aboutSection, openingAsFeature);
    }

    public abstract AboutSection aboutSection();

    /**
     * Whether this about section was opened as a feature.
     */
    public abstract boolean openingAsFeature();
}
