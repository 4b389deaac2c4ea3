/*
 * Immutable value type that pairs a guide item with the id and type of the feature it belongs to,
 * exposed through the parent ItemData accessors. All three fields are required, so equals,
 * hashCode and toString need no null checks.
 */
package app.guide;

import android.os.Parcelable;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.fragments.guide.GuideItemFragment;

final public class ItemDataValue<T extends Identifiable & Parcelable>
        extends GuideItemFragment.ItemData<T> {

    public final T item;
    public final String featureId;
    public final String featureType;

    public ItemDataValue(T item,
                         String featureId,
                         String featureType) {
        // The null checks run in field order, so the exception message names the first missing
        // argument.
        if (item == null) {
            throw new NullPointerException("Null item");
        }
        this.item = item;
        if (featureId == null) {
            throw new NullPointerException("Null featureId");
        }
        this.featureId = featureId;
        if (featureType == null) {
            throw new NullPointerException("Null featureType");
        }
        this.featureType = featureType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ItemData implementation compares equal when item, featureId and featureType match
        // through its accessors. The generic type argument itself is not compared.
        if (o instanceof GuideItemFragment.ItemData) {
            GuideItemFragment.ItemData<?> that = (GuideItemFragment.ItemData<?>) o;
            return item.equals(that.item())
                    && featureId.equals(that.featureId())
                    && featureType.equals(that.featureType());
        }
        return false;
    }

    @Override
    public String featureId() {
        return featureId;
    }

    @Override
    public String featureType() {
        return featureType;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-then-XOR scheme over the three fields, in the order equals
        // compares them, so equal values get equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= item.hashCode();
        h *= 1000003;
        h ^= featureId.hashCode();
        h *= 1000003;
        h ^= featureType.hashCode();
        return h;
    }

    @Override
    public T item() {
        return item;
    }

    @Override
    public String toString() {
        return "ItemData{item=" + item
                + ", featureId=" + featureId
                + ", featureType=" + featureType
                + "}";
    }
}
