/*
 * One page of chat messages with mutable cursor fields and flags that tell whether the next or
 * previous page can be requested.
 */
package com.brivivel.android.app.model.chat;

import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.chat.messages.Message;

public class ChatMessagesResponse extends ListResponse<Message> {
    public String nextPageCursor;
    public String prevPageCursor;

    public boolean hasNext;
    public boolean hasPrev;
}
