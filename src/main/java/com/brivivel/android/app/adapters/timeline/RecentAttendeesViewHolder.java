/*
 * Shows recent attendees in a timeline row as a horizontal pager, with one page per top recent
 * attendee and then one last page of avatars for the other recents. bindView passes the item to
 * the inner RecentPagerAdapter, sets the plural title and restores the page selected last time. It
 * reads that page from the outer adapter's custom store, where onPageSelected writes it. While
 * scrolling, a page-change listener scales, shifts and raises each page by its distance from the
 * center, and turns off swipe-to-refresh until the pager is idle. Normal page holders are recycled
 * through a pool, and the last-page holder is created once and reused.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pools;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.ViewCollections;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.recent.RecentAttendeeItem;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.transition.TransitionParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.PagerContainer;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.core.view.ViewCompat;

import java.util.List;

public class RecentAttendeesViewHolder extends TimelineViewHolder {

    /**
     * The key is the same for every instance, so all rows of this type that share one custom store
     * also share one remembered page.
     */
    public final String CUSTOM_STORE_KEY = "recent-" + RecentAttendeesViewHolder.class.getSimpleName();

    public static final float MIN_SCALE = 0.9f;
    public static final float ELEVATION_FACTOR = 80;

    public TextView mTitleTextView;
    public ViewPager mViewPager;
    public PagerContainer mPagerContainer;

    public int dRecentAvatarSize;

    public RecentPagerAdapter mAdapter;

    public RecentAttendeesViewHolder(final BaseSocialContentAdapter adapter, ViewGroup parent) {
        super(adapter, createBaseView(LayoutInflater.from(parent.getContext()), parent));

        // Configure viewpager
        mViewPager.setPageMargin(Utils.dipToPixels(parent.getContext(), 4));
        // Keeps up to four pages on each side attached, so neighbouring pages exist to be
        // transformed and are not returned to the pool while near the current one.
        mViewPager.setOffscreenPageLimit(4);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Handle dragging pages, disabling SwipeRefreshLayout && restoring when done
                adapter.getSocialAdapterContainer().disableSwipeToRefresh(
                        state != ViewPager.SCROLL_STATE_IDLE);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int scrollX = mViewPager.getScrollX();
                int childCount = mViewPager.getChildCount();
                int currentItem = mViewPager.getCurrentItem();
                for (int i = 0; i < childCount; i++) {
                    View child = mViewPager.getChildAt(i);
                    ViewPager.LayoutParams lp = (ViewPager.LayoutParams) child.getLayoutParams();
                    if (lp.isDecor) continue;

                    // Figure out the offset for transform function
                    int childTag = (Integer) child.getTag();
                    // Despite its name, mCurItem holds the pager's inner width (measured width
                    // minus horizontal padding), which is the step used to turn pixel distances
                    // into page offsets.
                    int mCurItem = mViewPager.getMeasuredWidth() - mViewPager.getPaddingLeft() - mViewPager.getPaddingRight();
                    float offset = 0;

                    // At rest, pages sit at whole steps from the current page. With currentItem 2,
                    // a child tagged 3 gets 1, one tagged 1 gets -1 and one tagged 2 gets 0.
                    if (positionOffset == 0) {
                        // not dragging
                        offset = currentItem < childTag ? 1 : currentItem != childTag ? -1 : 0;
                    } else {
                        // dragging
                        offset = (float) (child.getLeft() - scrollX) / mCurItem;
                    }
                    transformPage(child, offset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // remember selected page
                adapter.getCustomStore().put(CUSTOM_STORE_KEY, position);
            }
        });

        mAdapter = new RecentPagerAdapter();
        mViewPager.setAdapter(mAdapter);
    }

    public static View createBaseView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.adapter_item_recent, parent, false);
    }

    /**
     * Maps an offset to a scale that never goes below MIN_SCALE. An offset of 0.05 gives 0.95, and
     * 0.5 or more gives 0.9.
     */
    public static void transformPage(View view, float position) {

        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

        // Elevation ranges from 0 at the smallest scale to 8 at full scale (0.1 × 80). It is set
        // before the size check, so pages that have not been laid out still get their depth order.
        ViewCompat.setTranslationZ(view, (scaleFactor - MIN_SCALE) * ELEVATION_FACTOR);

        // Before layout the sizes are 0, so the margins would be meaningless and scaling is
        // skipped.
        if (pageHeight == 0 || pageWidth == 0) {
            return;
        }

        float vertMargin = pageHeight * (1 - scaleFactor) / 2;
        float horzMargin = pageWidth * (1 - scaleFactor) / 2;

        // Skips the work when the scale is already correct, which leaves the translation from the
        // earlier call in place.
        if (scaleFactor == view.getScaleX()) {
            return;
        }

        // Pages left of center move right and pages right of center move left, pulling the side
        // pages toward the middle. For width 400, height 200 and scale 0.9, the margins are 20 and
        // 10, so the shift is 20 − 2.5 = 17.5 px.
        if (position < 0) {
            view.setTranslationX(horzMargin - vertMargin / 4);
        } else {
            view.setTranslationX(-horzMargin + vertMargin / 4);
        }

        // scale
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
    }

    @Override
    public void bindView(TimeLineItem item, Context mContext) {
        // The cast requires this holder to be bound only to RecentAttendeeItem rows.
        final RecentAttendeeItem recentItem = (RecentAttendeeItem) item;

        // Setting the item first updates the adapter's count, which the position check below
        // reads.
        mAdapter.setRecentItem(recentItem);
        int newMembersSize = recentItem.topRecents().size();
        Context context = getBaseSocialContentAdapter().getContext();

        mTitleTextView.setText(context.getResources().getQuantityString(R.plurals.d_people_joined,
            newMembersSize, newMembersSize));

        // set current item
        Object value = getBaseSocialContentAdapter()
            .getCustomStore()
            .get(CUSTOM_STORE_KEY);

        // The stored value is used only if it is an Integer below the page count; otherwise the
        // pager starts at page 0. The count includes the last page, so a stored last-page index
        // stays valid while the top list keeps its size.
        int position = value != null && value instanceof Integer
            && (int) value < mViewPager.getAdapter().getCount() ? (int) value : 0;

        // Jumps without animation, so a rebound row shows its page at once.
        mViewPager.setCurrentItem(position, false);
    }

    public static class ItemHolder {
        public View itemView;

        public ItemHolder(View view) {
            itemView = view;
            // ButterKnife finds the generated binding for the runtime class, so subclasses get
            // their own fields filled from their _ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }

    public static class PageViewHolder extends ItemHolder {
        public TextView nameTextView;
        public TextView positionTextView;
        public TextView companyTextView;
        public RoundedImageView badgeIcon;

        public PageViewHolder(View v) {
            super(v);
        }
    }

    public static class LastPageViewHolder extends ItemHolder {
        public List<ImageView> iconsList;

        public int dIconSize;

        public LastPageViewHolder(View v) {
            super(v);
        }
    }

    // Adapter

    public class RecentPagerAdapter extends PagerAdapter {

        /**
         * Stays null until setRecentItem runs, and getCount returns 0 meanwhile.
         */
        public RecentAttendeeItem recentItem;

        /**
         * Holds up to ten released page holders, and SimplePool drops releases beyond that.
         */
        public Pools.Pool<PageViewHolder> pool = new Pools.SimplePool<>(10); // recycled pages
        /**
         * Only one last page exists at a time, so a single holder is kept and rebound on each
         * instantiateItem.
         */
        public LastPageViewHolder mLastPageHolder;
        public final AvatarLoader.Cache mAvatarCache = new AvatarLoader.Cache();

        public void setRecentItem(RecentAttendeeItem item) {
            recentItem = item;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Adds one for the last page. Three top recents give four pages, with the last page at
            // index 3.
            return recentItem != null ? recentItem.topRecents().size() + 1 : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(((ItemHolder) object).itemView);
        }

        @Override
        public int getItemPosition(Object object) {
            // Pager items are ItemHolders, which do not override equals, so indexOf on the
            // attendee list returns -1. Every page then gets POSITION_NONE and is rebuilt after
            // notifyDataSetChanged.
            int index = recentItem.topRecents() != null
                ? recentItem.topRecents().indexOf(object)
                : POSITION_NONE;
            return index == -1 ? POSITION_NONE : index;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {

            ItemHolder holder;
            // The final index always gets the last-page layout, whatever the list holds.
            if (position == getCount() - 1) {
                // Last page
                if (mLastPageHolder == null) {
                    mLastPageHolder = createLastPage(container);
                }
                holder = mLastPageHolder;
                bindLastPageHolder(RecentAttendeesViewHolder.this, recentItem.otherRecents(),
                    mLastPageHolder, mAvatarCache);
            } else {
                // Normal page
                PageViewHolder pageHolder = pool.acquire();
                if (pageHolder == null) {
                    pageHolder = createPage(container);
                }
                holder = pageHolder;

                AttendeeStripped attendee = recentItem.topRecents().get(position);
                bindPageHolder(RecentAttendeesViewHolder.this, pageHolder, attendee, mAvatarCache);
            }

            // itemView is the frame from decoratePage, because inflating with attachToRoot returns
            // the root, so the whole frame is added.
            container.addView(holder.itemView);
            // onPageScrolled reads this tag to place the page.
            holder.itemView.setTag(position);

            return holder;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(((ItemHolder) object).itemView);
            // Only normal pages go back to the pool, and the last-page holder stays in
            // mLastPageHolder.
            if (object instanceof PageViewHolder) {
                pool.release((PageViewHolder) object);
            }
        }

        private PageViewHolder createPage(ViewGroup container) {
            ViewGroup parentView = decoratePage(container);
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            // Inflates the badge into the frame, and this call returns the frame itself.
            View view = inflater.inflate(R.layout.layout_timeline_recent_badge, parentView, true);
            return new PageViewHolder(view);
        }

        private LastPageViewHolder createLastPage(ViewGroup container) {
            ViewGroup parentView = decoratePage(container);
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View view = inflater.inflate(R.layout.layout_timeline_recent_badge_last, parentView, true);
            return new LastPageViewHolder(view);
        }

    } // adapter

    private void bindLastPage(List<AttendeeStripped> remaining, LastPageViewHolder holder,
                              AvatarLoader.Cache avatarCache) {

        final Context context = holder.itemView.getContext();

        // Shows one icon (center) for fewer than three remaining, three (center, left, right) for
        // three or four, and all five for five or more.
        ViewCollections.run(holder.iconsList, (view, i) -> {
            if (remaining.size() < 3) {
                view.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            } else if (remaining.size() < 5) {
                view.setVisibility(i < 3 ? View.VISIBLE : View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        });

        // The loop loads at most five avatars and stops at the first hidden icon. With four
        // remaining, indices 0 to 2 load, and index 3 is hidden, so the loop breaks there.
        for (int i = 0; i < Math.min(5, remaining.size()); i++) {

            ImageView imageView = holder.iconsList.get(i);
            if (imageView.getVisibility() == View.GONE) {
                break;
            } else {
                AttendeeStripped attendee = remaining.get(i);
                AvatarLoader.with(context)
                    .forItem(attendee)
                    .resize(holder.dIconSize)
                    .placeholderCache(avatarCache, imageView)
                    .into(imageView);
            }
        }

        // A tap anywhere on the last page opens the full attendee list.
        holder.itemView.setOnClickListener(v -> handleMoreItemsClick());
    }

    private void bindPage(PageViewHolder holder, AttendeeStripped attendee, AvatarLoader.Cache avatarCache) {

        final Context context = holder.itemView.getContext();
        // Company and position can be turned off by hub settings, which are passed with those
        // values.
        HubSettings hubSettings = getBaseSocialContentAdapter().appSettingsProvider.getHubSettings();

        Utils.setValueOrHide(attendee.name(), holder.nameTextView);
        Utils.setValueOrHide(attendee.company(), holder.companyTextView, hubSettings.hideProfileCompany);
        Utils.setValueOrHide(attendee.position(), holder.positionTextView, hubSettings.hideProfilePosition);

        // The placeholder cache belongs to the adapter, so every page shares it.
        AvatarLoader.with(context)
            .forItem(attendee)
            .resize(dRecentAvatarSize)
            .placeholderCache(avatarCache, holder.itemView)
            .into(holder.badgeIcon);

        // A tap on a page opens that attendee's details by id.
        holder.itemView.setOnClickListener(v -> {
            BaseAppActivity activity = getBaseSocialContentAdapter()
                .getSocialAdapterContainer()
                .getBaseActivity();

            activity.contentSwitcher().switchContent(
                    ContentTypes.ATTENDEE, AttendeeParams.create(attendee.id()));
        });
    }

    // Static common viewholder stuff

    public static ViewGroup decoratePage(ViewGroup container) {
        // Inflates an unattached page frame, into which createPage and createLastPage inflate
        // their content.
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        return (ViewGroup) inflater.inflate(R.layout.layout_timeline_recent_page, container, false);
    }

    public static void bindLastPageHolder(RecentAttendeesViewHolder me, List remaining,
                                          LastPageViewHolder holder, AvatarLoader.Cache avatarCache) {
        // Forwards to the private method on the given instance. The raw List is passed on
        // unchecked.
        me.bindLastPage(remaining, holder, avatarCache);
    }

    public static void bindPageHolder(RecentAttendeesViewHolder me, PageViewHolder holder,
                                      AttendeeStripped attendee, AvatarLoader.Cache avatarCache) {
        me.bindPage(holder, attendee, avatarCache);
    }

    private void handleMoreItemsClick() {
        BaseAppActivity activity = getBaseSocialContentAdapter()
                .getSocialAdapterContainer()
                .getBaseActivity();

        // Opens the attendee list with an activity transition.
        SwitcherParams params =
                SwitcherParams.create(ContentTypes.ATTENDEE_LIST, Empty.create(),
                        TransitionParams.buildActivityTransition(true).build());
        activity.contentSwitcher().switchContent(params);
        // Also selects "attendee" in the app navigation after the switch.
        activity.getAppStageComponent()
                .getAppNavigationProvider()
                .selectItem("attendee");
    }
}
