/*
 * Stateless Rx error mapping that ignores any throwable and substitutes the empty
 * available-filters value, so the stream yields empty filters rather than an error.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;

import rx.functions.Func1;

public final class EmptyFiltersOnErrorFunc implements Func1<Throwable, AttendeeAvailableFilters> {
    public static final EmptyFiltersOnErrorFunc INSTANCE = new EmptyFiltersOnErrorFunc();

    private EmptyFiltersOnErrorFunc() {
    }

    @Override
    public AttendeeAvailableFilters call(Throwable throwable) {
        return AttendeeAvailableFilters.empty();
    }
}
