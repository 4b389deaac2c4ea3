package com.brivivel.android.app.model.profile.tags;

import static org.junit.Assert.assertEquals;

import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** D6: badge tags keep their names through the storage of BadgeTagsReactiveDataset (the app's mapper, both ways). */
@RunWith(RobolectricTestRunner.class)
public class BadgeTagListItemTest {

    @Test
    public void storedTagsKeepTheirNames() throws Exception {
        ObjectMapper mapper = JsonUtils.buildObjectMapper();
        JavaType type = mapper.getTypeFactory().constructCollectionType(ArrayList.class, BadgeTagListItem.class);
        List<BadgeTagListItem> fromServer = mapper.readValue("["
                + "{\"id\":\"t1\",\"rev\":\"1\",\"createdAt\":\"2026-11-01T10:00:00.000Z\",\"attrs\":{\"name\":\"Android\"}},"
                + "{\"id\":\"t2\",\"rev\":\"1\",\"createdAt\":\"2026-11-01T10:00:00.000Z\",\"attrs\":{\"name\":\"Design\"}}]", type);

        List<BadgeTagListItem> stored = mapper.readValue(mapper.writeValueAsString(fromServer), type);

        assertEquals("Android", stored.get(0).name());
        assertEquals("Design", stored.get(1).name());
        assertEquals(fromServer, stored);
    }
}
