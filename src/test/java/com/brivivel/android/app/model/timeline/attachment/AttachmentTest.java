/*
 * Parses a three-element JSON array with the app's mapper: a photo, a mention, and an entry of
 * type poll that no attachment class handles. It then checks the Kotlin helpers firstPhoto and
 * filterMentions on the result.
 */
package com.brivivel.android.app.model.timeline.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivivel.android.app.model.image.ImageDimensions;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A timeline post's attachments: read from the server's JSON by the app's mapper, and filtered. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentTest {

    /**
     * Built by the app's own factory, so the test exercises the same type handling the app uses
     * for server JSON.
     */
    private final ObjectMapper mapper = JsonUtils.buildObjectMapper();

    @Test
    public void readsEachTypeAndKeepsUnknownOnes() throws Exception {
        List<Attachment> attachments = mapper.readValue("["
                        + "{\"type\":\"photo\",\"id\":\"p1\",\"url\":\"http://127.0.0.1/p1.jpg\"},"
                        + "{\"type\":\"mention\",\"id\":\"a7\",\"textStart\":4,\"textLength\":5},"
                        + "{\"type\":\"poll\"}]",
                new TypeReference<List<Attachment>>() { });

        assertEquals(3, attachments.size());
        PhotoAttachment photo = AttachmentKt.firstPhoto(attachments);
        assertEquals("http://127.0.0.1/p1.jpg", photo.getUrl());
        // The photo JSON carries no size fields, so the dimensions come out as
        // ImageDimensions.unknown().
        assertEquals(ImageDimensions.unknown(), photo.getDimensions());
        List<MentionAttachment> mentions = AttachmentKt.filterMentions(attachments);
        assertEquals(1, mentions.size());
        assertEquals(4, mentions.get(0).getTextStart());
        // The poll entry is kept as an UnknownAttachment instead of failing the whole list.
        assertTrue(attachments.get(2) instanceof UnknownAttachment);
        // A list holding only mentions has no photo, so firstPhoto returns null.
        assertNull(AttachmentKt.firstPhoto(mentions));
    }
}
