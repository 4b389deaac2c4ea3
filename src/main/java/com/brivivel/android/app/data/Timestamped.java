package com.brivivel.android.app.data;

import java.util.Date;

/**
 * An item with the time it belongs to, used to order timeline and notification items.
 */
public interface Timestamped {

    Date getTimeStamp();
}
