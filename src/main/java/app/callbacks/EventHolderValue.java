/*
 * Immutable value holder for an event entry: a required label and event id plus an optional card
 * and appearance, exposed through the parent holder's getters. Equality is checked against any
 * instance of the parent holder type through its getters. hashCode mixes the same four fields, so
 * both stay consistent when instances are used in sets or as map keys.
 */
package app.callbacks;

import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.events.EventCard;

final public class EventHolderValue extends FavoritesNotesByEventFragment.EventHolder {

    public final String name;
    public final String id;
    public final EventCard eventCard;
    public final Appearance appearance;

    public EventHolderValue(String name,
                            String id,
                            EventCard eventCard,
                            Appearance appearance) {
        // Name and id must be non-null. The card and appearance may be null, and equals and
        // hashCode treat null as its own value.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.eventCard = eventCard;
        this.appearance = appearance;
    }

    @Override
    public Appearance getAppearance() {
        return appearance;
    }

    @Override
    public EventCard getCard() {
        return eventCard;
    }

    @Override
    public String getEventId() {
        return id;
    }

    @Override
    public String getLabel() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any subclass of the parent holder, not only this class, and compares through its
        // getters. Another implementation holding the same four values is therefore equal.
        if (o instanceof FavoritesNotesByEventFragment.EventHolder) {
            FavoritesNotesByEventFragment.EventHolder that = (FavoritesNotesByEventFragment.EventHolder) o;
            return name.equals(that.getLabel())
                    && id.equals(that.getEventId())
                    && (eventCard == null ? that.getCard() == null : eventCard.equals(that.getCard()))
                    && (appearance == null ? that.getAppearance() == null : appearance.equals(that.getAppearance()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-XOR over the fields in the same order as equals. A null card or appearance
        // contributes 0, and overflow wraps in ordinary int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (eventCard == null) ? 0 : eventCard.hashCode();
        h *= 1000003;
        h ^= (appearance == null) ? 0 : appearance.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "EventHolder{name=" + name
                + ", id=" + id
                + ", eventCard=" + eventCard
                + ", appearance=" + appearance
                + "}";
    }
}
