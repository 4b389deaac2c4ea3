/*
 * Stateless singleton mapper that extracts the owner field from each timeline Like, returning it
 * typed as Object; a null Like throws NullPointerException.
 */
package app.timeline.mappers;

import com.brivivel.android.app.model.timeline.TimelineDetails;

import rx.functions.Func1;

public final class TimelineLikeOwnerFunc implements Func1<TimelineDetails.Like, Object> {
    public static final TimelineLikeOwnerFunc INSTANCE = new TimelineLikeOwnerFunc();

    @Override
    public Object call(TimelineDetails.Like like) {
        return like.owner;
    }

    private TimelineLikeOwnerFunc() {}
}
