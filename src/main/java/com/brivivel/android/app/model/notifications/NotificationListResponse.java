/*
 * Page of Notification items with a paging cursor, exposed through the Streamable getters.
 */
package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.data.Streamable;
import com.brivivel.android.app.model.ListResponse;

import java.util.Collections;
import java.util.List;

public class NotificationListResponse
        extends ListResponse<Notification>
        implements Streamable<Notification> {

    public String cursor;

    public static NotificationListResponse empty() {
        NotificationListResponse listResponse = new NotificationListResponse();

        // An empty page has cursor "0" and an immutable empty list, so getItems returns a list
        // rather than null.
        listResponse.cursor = "0";
        listResponse.items = Collections.emptyList();

        return listResponse;
    }

    @Override
    public String getCursor() {
        return cursor;
    }

    @Override
    public List<Notification> getItems() {
        return items;
    }
}
