/*
 * Applied to each Pair, it stores the pair into the recent-messages HashMap given at construction
 * through MessageCaching.Epics.putRecentMessages.
 */
package app.data.reductor.chat;

import com.brivivel.android.app.data.reductor.meta.MessageCaching;
import com.github.andrewoma.dexx.collection.Function;
import com.github.andrewoma.dexx.collection.Pair;

import java.util.HashMap;

public final class CacheUpdateAction implements Function {

    private final HashMap recentMessagesCache;

    @Override
    public final Object invoke(Object obj) {
        MessageCaching.Epics.putRecentMessages(recentMessagesCache, (Pair) obj);
        // The work is done only through that call on the shared map, so the returned value is
        // always null.
        return null;
    }

    public CacheUpdateAction(HashMap hashMap) {
        recentMessagesCache = hashMap;
    }
}
