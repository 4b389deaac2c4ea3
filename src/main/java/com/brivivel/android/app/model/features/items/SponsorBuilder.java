package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.image.Image;

import java.util.List;
import java.util.Map;

/**
 * Setters shared by the builders of every kind of sponsor; B is the builder, S what it builds.
 */
public interface SponsorBuilder<B extends SponsorBuilder<B, S>, S extends Sponsor> {

    /**
     * Each setter returns B, the concrete builder, so calls chain without casts.
     */
    B id(String id);

    B type(String type);

    B priority(Map<String, Double> priority);

    B company(String company);

    B website(String website);

    B email(String email);

    B phone(String phone);

    B address(String address);

    B profile(String profile);

    B twitter(String twitter);

    B facebook(String facebook);

    B linkedin(String linkedin);

    B logo(Image logo);

    B files(List<FileItem> files);

    B featureId(String featureId);

    B featureName(String featureName);

    B level(List<String> level);

    B processedLevel(String processedLevel);

    /**
     * Returns S, the concrete sponsor kind, not just Sponsor.
     */
    S build();
}
