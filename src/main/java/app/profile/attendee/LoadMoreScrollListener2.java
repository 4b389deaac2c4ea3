/*
 * Requests more of an attendee's activity timeline once a downward scroll comes to rest at the end
 * of the list. onScrolled records the latest direction. On idle, onScrollStateChanged emits the id
 * of the last AttendeeActivityItem to the emitter.
 */
package app.profile.attendee;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.model.AttendeeActivityItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;

import rx.Emitter;

public class LoadMoreScrollListener2 extends RecyclerView.OnScrollListener {

    public final AttendeeProfileFragment fragment;
    public final Emitter emitter;
    /**
     * Set from the latest dy; zero or upward movement clears it.
     */
    public boolean scrollingDown = false;

    public LoadMoreScrollListener2(AttendeeProfileFragment fragment, Emitter emitter) {
        this.fragment = fragment;
        this.emitter = emitter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if(newState == RecyclerView.SCROLL_STATE_IDLE) {
            int lastVisiblePosition = this.fragment.mLayoutManager.findLastVisibleItemPosition();
            if(lastVisiblePosition >= this.fragment.mTimeLineAdapter.getItemCount() - 1 && scrollingDown) {
                String lastVisibleItemId = null;
                int count = this.fragment.mTimeLineAdapter.getItemCount();

                TimeLineItem item;
                // Walks backward from the last item, skipping other TimeLineItem kinds. For
                // example, with 20 items where 18 and 19 are not activity items, item 17's id is
                // sent; if none match, null is emitted.
                while(--count >= 0) {
                    item = this.fragment.mTimeLineAdapter.getItem(count);
                    if(item instanceof AttendeeActivityItem) {
                        lastVisibleItemId = ((AttendeeActivityItem)item).getId();
                        break;
                    }
                }

                this.emitter.onNext(lastVisibleItemId);
            }

        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        scrollingDown = dy > 0;
    }
}
