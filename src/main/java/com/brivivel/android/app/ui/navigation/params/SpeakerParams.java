/*
 * Holds the speaker for the speaker screen; NavigationParams creates it when mapping a speaker
 * list item.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class SpeakerParams implements ContentParams {

    public abstract Speaker speaker();

    public static SpeakerParams create(Speaker speaker) {
        return new AutoValue_SpeakerParams(speaker);
    }
}
