/*
 * Header strip for a scrolling list that shows the section header of the topmost visible item and
 * slides it up as the next section's header reaches it. On each RecyclerView scroll,
 * doTheStickyThing finds the top section and has the indexer fill this layout for it. It then
 * shifts the layout with translationY. That offset is shared with touch hit-testing, layout and
 * saved state. An ACTION_DOWN inside the header takes the gesture away from normal child dispatch
 * and sends it to the first child.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;

/**
 * A layout that arranges its children in a linear manner similar to
 * {@link android.widget.LinearLayout}, keeping the view of the first
 * section intact (stuck).
 */
public class StickyHeaderLayout extends LinearLayout {

    /**
     * Vertical translation of the header, either 0 or negative. It is recomputed on scroll,
     * reapplied after each layout and kept across state saves.
     */
    public float mHeaderTopOffset;

    /**
     * Kept so that attaching again can remove the previous listener first.
     */
    public RecyclerView.OnScrollListener scrollListener;

    /**
     * Reset on each intercept check, then read by onTouchEvent for the rest of an intercepted
     * gesture.
     */
    public boolean isTopViewTouchIntercepted;


    public StickyHeaderLayout(Context context) {
        this(context, null);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.title);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Scans the visible items for the header of a section that is
     * approaching the top of the list.
     *
     * @return View of the approaching header
     */
    private View findApproachingHeaderView(ViewGroup parent, SectionIndexer sectionIndexer, int topSection) {
        // Find the first visible position
        int firstVisible = 0;
        // With a LinearLayoutManager, the loop indexes are adapter positions; otherwise they are
        // attached-child indexes from 0, mapped to sections through each child's position.
        final boolean hasLinearLayoutManager = parent instanceof RecyclerView
                && ((RecyclerView) parent).getLayoutManager() instanceof LinearLayoutManager;

        if (hasLinearLayoutManager) {
            firstVisible = ((LinearLayoutManager) ((RecyclerView) parent).getLayoutManager()).findFirstVisibleItemPosition();
        }

        int lastVisible;
        if (parent instanceof RecyclerView
                && ((RecyclerView) parent).getLayoutManager() instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) ((RecyclerView) parent).getLayoutManager()).findLastVisibleItemPosition();
        } else {
            // Without a LinearLayoutManager, the range covers every attached child.
            lastVisible = parent instanceof RecyclerView ?
                    ((RecyclerView) parent).getLayoutManager().getChildCount() - 1
                    : parent.getChildCount() - 1;
        }

        for (int i = firstVisible; i <= lastVisible; i++) {
            View child = hasLinearLayoutManager ?
                    ((RecyclerView) parent).getLayoutManager().findViewByPosition(i)
                    : getChildAt(parent, i);

            int section;
            if (hasLinearLayoutManager) {
                section = sectionIndexer.getSectionForPosition(i);
            } else {
                section = getSectionByView(parent, sectionIndexer, child);
            }

            //Section header sitting exactly at the top
            if (i == sectionIndexer.getPositionForSection(section) && child.getTop() == 0) {
                return child;
            }
            //Future header is already there
            if (section > topSection) {
                return child;
            }
        }

        // Null means nothing is approaching, and the caller resets the offset to 0.
        return null;
    }


    /**
     * Looks for the section that is at the topmost of the list
     *
     * @return index of the appropriate section
     */
    private Integer findTopVisibleSection(ViewGroup parent, SectionIndexer sectionIndexer) {
        if (sectionIndexer == null) return null;
        int sectionForPosition;
        if (parent instanceof RecyclerView
                && ((RecyclerView) parent).getLayoutManager() instanceof LinearLayoutManager) {

            final int firstChildPosition = ((LinearLayoutManager) ((RecyclerView) parent).getLayoutManager()).findFirstVisibleItemPosition();
            sectionForPosition = sectionIndexer.getSectionForPosition(
                    firstChildPosition);
        } else {
            final View topView = getChildAt(parent, 0);
            if (topView == null) return null;

            sectionForPosition = getSectionByView(parent, sectionIndexer, topView);
        }


        // A negative section from the indexer, such as for the position -1 that getSectionByView
        // can pass, counts as no section, so the header is hidden.
        return (sectionForPosition < 0) ? null : sectionForPosition;
    }


    /**
     * For a RecyclerView, children come from the layout manager in its attached-child order.
     */
    private View getChildAt(ViewGroup parent, int position) {
        View view;
        if (parent instanceof RecyclerView) {
            view = ((RecyclerView) parent).getLayoutManager().getChildAt(position);
        } else {
            view = parent.getChildAt(position);
        }
        return view;
    }

    /**
     * Retrieves section by the supplied view.
     *
     * @return index of the section
     */
    private int getSectionByView(ViewGroup parent, SectionIndexer sectionIndexer, View view) {
        int childPosition;
        if (parent instanceof RecyclerView) {
            childPosition = ((RecyclerView) parent).getChildLayoutPosition(view);
        } else if (parent instanceof ListView) {
            childPosition = ((ListView) parent).getPositionForView(view);
        } else {
            // Any other parent type gives position -1, which is passed to the indexer unchanged.
            childPosition = -1;
        }

        return sectionIndexer.getSectionForPosition(childPosition);
    }

    public void attachToRecyclerView(RecyclerView recyclerView, final StickyHeaderSectionIndexer indexer) {
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView parent, int dx, int dy) {
                // Runs the whole update on every scroll callback, including the one RecyclerView
                // sends after a layout change.
                doTheStickyThing(parent, indexer);
            }
        };

        recyclerView.addOnScrollListener(scrollListener);
    }

    public void doTheStickyThing(ViewGroup parent, StickyHeaderSectionIndexer sectionIndexer) {
        Integer topSection = findTopVisibleSection(parent, sectionIndexer);
        if (topSection == null) {
            setVisibility(GONE);
            return;
        }

        // The indexer binds topSection's header into this layout before the height is read.
        sectionIndexer.updateHeaderView(this, topSection);

        // Before the first layout the height is 0, so the previous offset stays and only
        // visibility is updated.
        if (getHeight() > 0) {
            View approachingHeader = findApproachingHeaderView(parent, sectionIndexer, topSection);
            // The header is pushed up by however much the approaching header overlaps it, and
            // never down. For example, height 48, padding top 0 and an approaching header at y 30
            // give min(0, 30 - 48) = -18, while at y 60 the result is 0.
            mHeaderTopOffset = approachingHeader != null
                    ? Math.min(0f, (approachingHeader.getY() + getPaddingTop()) - getHeight()) : 0f;
            setTranslationY(mHeaderTopOffset);
        }

        // Undoes any earlier GONE once a top section exists.
        setVisibility(VISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        isTopViewTouchIntercepted = false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && getVisibility() == VISIBLE) {
            // The offset is added to the event's y before it is compared with the height: height
            // 48 with offset -18 accepts y up to 66.
            isTopViewTouchIntercepted = ((ev.getY() + mHeaderTopOffset) <= getHeight());

            if (isTopViewTouchIntercepted) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Applies an offset that was restored from saved state or computed before this layout.
        setTranslationY(mHeaderTopOffset);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the state produced by onSaveInstanceState below; any other Parcelable type
        // throws ClassCastException.
        SavedState savedState = (SavedState) state;
        mHeaderTopOffset = savedState.headerTopOffset;

        super.onRestoreInstanceState(savedState.superState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState state = new SavedState(superState);
        state.headerTopOffset = mHeaderTopOffset;
        return state;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isTopViewTouchIntercepted) {
            if (getChildCount() > 0) {
                // Every event of an intercepted gesture goes to the first child only, and is
                // reported as consumed even when there is no child.
                getChildAt(0).dispatchTouchEvent(ev);
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }


    /**
     * Parcel form of the header offset, wrapped around the LinearLayout state.
     */
    public static class SavedState implements Parcelable {
        /**
         * Marker the Parcel constructor substitutes when no superclass state was written; the
         * Parcelable constructor turns it back into null.
         */
        public static final SavedState EMPTY_STATE = new SavedState() {
        };
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public Parcelable superState;
        public float headerTopOffset;

        public SavedState() {
            superState = null;
        }


        public SavedState(Parcelable superState) {
            this.superState = superState != EMPTY_STATE ? superState : null;
        }

        public SavedState(Parcel in) {
            // Reads in the same order writeToParcel writes: superclass state first, then the
            // offset.
            Parcelable superState = in.readParcelable(LinearLayout.class.getClassLoader());
            this.superState = superState != null ? superState : EMPTY_STATE;
            headerTopOffset = in.readFloat();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(this.superState, flags);
            out.writeFloat(this.headerTopOffset);
        }

    }

}
