package com.brivivel.android.app.data;

import com.brivivel.android.app.model.features.items.FileItem;

import java.util.List;

/**
 * An item shown on a guide details screen: it belongs to a feature, has a type (used as its rating
 * key) and may carry attached files.
 */
public interface GuideItem {

    String getId();

    String getFeatureId();

    String getType();

    List<FileItem> getFiles();
}
