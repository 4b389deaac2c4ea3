/*
 * Shows a searchable list with one card per event that has visible bookmark briefcases, plus the
 * app itself, and opens the notes pager for the card that is tapped. The latest briefcase list and
 * search text are combined, and each pair becomes an Rx pipeline. That pipeline loads the stage
 * config of each distinct event once and builds an EventHolder from it. A newer pair discards the
 * pipeline of an older one. The adapter picks the event-card or app-card delegate for each row,
 * depending on whether the holder carries an EventCard or an Appearance. Subscriptions made in
 * onViewCreated are handed to addOnDestroyView together with the observer cleanup.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.EventCardDelegate;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.BookmarkBriefcase;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.config.EventConfigDetails;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.decorators.DividerItemDecoration;
import com.brivivel.android.app.widget.search.SearchView;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.yheriatovych.reductor.Cursor;

import app.callbacks.EventHolderValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.UtilityFunctions;
import rx.subscriptions.Subscriptions;

/**
 * injectMembers hands this fragment to the stage component so the injected fields below get set.
 * onCreate already reads mAppMetadataHelper, so injection has to happen before it.
 */
public class FavoritesNotesByEventFragment extends AbstractSearchableFragment<SearchView> implements AppStageInjectable {

    public Toolbar toolbar;

    public View mEmptyView;

    public TextView emptyTextView;

    public RecyclerView mRecyclerView;

    public SwipeRefreshLayout mSwipeRefreshLayout;

    public UserProfileProvider userProfileProvider;

    /**
     * Compared with event ids in three places to recognise the app's own stage, whether written
     * plainly or with the "s_" prefix.
     */
    @AppId
    public String mAppId;
    /**
     * Read only in getBriefcasesEventCards, where it decides whether the app's own event id is
     * rewritten.
     */
    @IsSingle
    public boolean isSingle;

    public BriefcaseHelper mBriefcaseHelper;

    public AppMetadataHelper mAppMetadataHelper;

    /**
     * Its sync flag is what stops the pull-to-refresh spinner in onViewCreated.
     */
    public Cursor<Briefcases.State> briefcasesStateCursor;

    /**
     * Its state at the moment the view is created sets up the back-press toolbar.
     */
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_favorites_notes_event;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.favorites_notes);
    }

    @Override
    public int getSearchViewId() {
        return R.id.search_view;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    /**
     * Created in onCreate and kept for the fragment's whole life, so the same adapter serves every
     * view the fragment inflates.
     */
    public EventFavoritesAdapter mAdapter;
    /**
     * Empty-state icons assigned by the view binding: emptyFavorites is shown when no query is
     * typed, emptySearch when one is.
     */
    public Drawable emptySearch, emptyFavorites;

    public FavoritesNotesByEventFragment() {
        super();
    }

    /**
     * Emits exactly one list and then completes, because each event's config lookup takes only its
     * first value and toList waits for all of them. An empty briefcase list, or one with no
     * visible bookmark briefcases, gives an empty list. The order follows flatMap emissions, so it
     * may differ from the briefcase order; the caller sorts the result afterwards.
     */
    private Observable<List<EventHolder>> getBriefcasesEventCards(List<Briefcase> briefcases, String searchQuery) {
        return Observable.from(briefcases)
                .ofType(BookmarkBriefcase.class)
                .filter(briefcase -> !briefcase.isBriefcaseHidden())
                .map(b -> {
                    // Example with isSingle and mAppId "a": bookmarks in events "a", "a" and "e1"
                    // become the keys "s_a" and "e1" after distinct, so each stage is queried
                    // once.
                    String eventId = b.getEventId();
                    // in single mode the app's own stage is keyed with an "s_" prefix
                    if (isSingle && mAppId.equals(eventId)) {
                        return new StringBuilder().append("s_").append(mAppId).toString();
                    } else {
                        return eventId;
                    }
                })
                .distinct()
                .flatMap(eventId -> getComponentForEvent(eventId)
                        .getAppConfigsProvider()
                        .appStageConfigUpdates()
                        .first())
                .map(appStageConfig -> {
                    // AppConfigDetails marks the app itself. Any other details are cast to
                    // EventConfigDetails.
                    ConfigDetails details = appStageConfig.data();
                    if (details instanceof AppConfigDetails) {
                        Appearance appearance = ((AppConfigDetails) details).appearance();
                        String label = appearance.label();
                        // TextUtils.isEmpty treats null and "" alike, and both fall back to the
                        // application name. The holder stores details.id(), not the "s_" key.
                        return EventHolder.create(TextUtils.isEmpty(label)
                                        ? mAppMetadataHelper.getApplicationName()
                                        : label,
                                details.id(), null, appearance);

                    } else {
                        // Event holders carry a card and no appearance, and the two adapter
                        // delegates test exactly that to claim a row.
                        EventCard card = ((EventConfigDetails) details).card();
                        return EventHolder.create(card.name(), details.id(), card, null);
                    }
                })
                .filter(card -> Utils.match(searchQuery, card))
                .toList();
    }

    /**
     * Example with mAppId "a": both "a" and "s_a" request the stage (a, null), while "e7" requests
     * (a, "e7").
     */
    private AppStageComponent getComponentForEvent(String eventId) {
        // the app's own stage is looked up without an event id
        String stageEventId = mAppId.equals(eventId) || new StringBuilder().append("s_").append(mAppId).toString().equals(eventId)
                ? null : eventId;
        return BaseBrivivelApplication.getApp(getActivity()).getOrCreateAppStageComponent(mAppId, stageEventId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSearchType(SearchType.MENU);
        // Built before any view exists, with the base activity as its context.
        mAdapter = new EventFavoritesAdapter(getBaseActivity(), mAppMetadataHelper);
        // The app's own card, under either id form, opens the pager with a null event id, which
        // matches the lookup done in getComponentForEvent.
        mAdapter.setItemClickListener(holder -> {
            String eventId = holder.getEventId();
            if (mAppId.equals(eventId) || (new StringBuilder().append("s_").append(mAppId).toString()).equals(eventId)) {
                eventId = null;
            }
            getBaseActivity().switchContent(FavoritesNotesPagerFragment.newInstance(mAppId, eventId));
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBaseActivity().setSupportActionBar(toolbar);
        Utils.setupBackPressToolbar(this, toolbar, colorsCursor.getState());
        getBaseActivity().setTitle(getTitle(getContext()));

        mRecyclerView.addItemDecoration(new DividerItemDecoration(androidx.core.content.ContextCompat.getDrawable(view.getContext(),
                R.drawable.default_divider)));

        // Pull-to-refresh stays off until a non-null profile arrives, and stays off for non-social
        // apps.
        mSwipeRefreshLayout.setEnabled(false);
        // observeOn moves the toggle onto the main thread, the only thread where the layout may be
        // changed.
        addOnDestroyView(userProfileProvider
                .profileUpdates()
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                    mSwipeRefreshLayout.setEnabled(mAppMetadataHelper.isSocial());
                }));

        // Only social apps get a refresh listener, and it starts a briefcase sync. The spinner is
        // stopped by the briefcasesStateCursor subscription further down.
        if (mAppMetadataHelper.isSocial()) {
            mSwipeRefreshLayout.setOnRefreshListener(() -> mBriefcaseHelper.sync());
            mSwipeRefreshLayout.setColorSchemeResources(
                    R.color.appearance_light_blue,
                    R.color.appearance_green,
                    R.color.appearance_yellow,
                    R.color.appearance_red);
        } else {
            mSwipeRefreshLayout.setEnabled(false);
        }

        // Only onChanged is overridden, and that is the callback setItems triggers through
        // notifyDataSetChanged. With zero items the empty view is shown, using the no-favorites
        // text and icon when the query is empty, or a no-results text naming the query otherwise.
        RecyclerView.AdapterDataObserver emptyViewObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                emptyTextView.setCompoundDrawablesWithIntrinsicBounds(null,
                        TextUtils.isEmpty(getSearchQuery()) ? emptyFavorites : emptySearch, null, null);
                emptyTextView.setText(TextUtils.isEmpty(getSearchQuery()) ? getString(R.string.no_favorites_and_notes) :
                        getString(R.string.no_results_found_for_s, getSearchQuery()));
            }
        };
        mAdapter.registerAdapterDataObserver(emptyViewObserver);
        // The adapter outlives each view, so without this unregistering every recreated view would
        // add one more observer to it.
        addOnDestroyView(Subscriptions.create(() -> mAdapter.unregisterAdapterDataObserver(emptyViewObserver)));

        // A recreated view brings a new RecyclerView, so the adapter is attached again. The check
        // skips setAdapter when the adapter is already attached.
        RecyclerView.Adapter currentAdapter = mRecyclerView.getAdapter();
        if (currentAdapter != mAdapter) {
            mRecyclerView.setAdapter(mAdapter);
        }

        addOnDestroyView(mSearchClosedObservable.subscribe(ignored -> runOnSearchView(SearchView::clearSearch)));

        // Rebuilds the list whenever the briefcase list or the query changes; repeated equal
        // values are ignored. switchMap drops an older pipeline once a newer one arrives, so a
        // slow lookup can't overwrite fresher results. Collections.sort is stable and puts the
        // holder whose id equals mAppId first: ids [e1, a, e2] with mAppId "a" become [a, e1, e2].
        addOnDestroyView(
                Observable.combineLatest(mBriefcaseHelper.getBriefcaseObservable().distinctUntilChanged(),
                        searchObs.distinctUntilChanged(),
                        this::getBriefcasesEventCards)
                        .switchMap(UtilityFunctions.identity())
                        .doOnNext(list -> Collections.sort(list, Utils.compareBy(e -> e.getEventId().equals(mAppId) ? 0 : 1)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(items -> {
                            mAdapter.setItems(items);
                        }));

        // States with sync true are filtered out, so this subscription only ever turns the spinner
        // off.
        addOnDestroyView(RxUtils.asObservable(briefcasesStateCursor)
                .map(itemsSyncViewState -> itemsSyncViewState.viewState().sync())
                .filter(RxUtils.not)
                .subscribe(ignored -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                })
        );
    }

    /**
     * One list row: either an event card (card set, appearance null) or the app's own card
     * (appearance set, card null), as built in getBriefcasesEventCards.
     */
    public abstract static class EventHolder implements SearchableItem {

        public static EventHolder create(String label, String eventId, EventCard card, Appearance appearance) {
            return new EventHolderValue(label, eventId, card, appearance);
        }

        public abstract String getEventId();
        public abstract String getLabel();

        public abstract EventCard getCard();

        public abstract Appearance getAppearance();

        @Override
        public List<String> searchBy() {
            EventCard card = getCard();
            if (card != null) {
                return card.searchBy();
            } else {
                Appearance appearance = getAppearance();
                if (appearance != null) {
                    return Arrays.asList(getLabel(), appearance.location(), appearance.dates(), appearance.headline(), appearance.subtitle());
                }
            }
            return Collections.emptyList();
        }
    }

    public static class EventFavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final AdapterDelegatesManager delegatesManager;
        public final EventCardDelegate eventCardDelegate;
        public final AppCardDelegate appCardDelegate;

        /**
         * Starts as an empty immutable list, so getItemCount returns 0 before the first setItems.
         * The list is raw because the delegates manager receives items as a plain Object.
         */
        public List items = Collections.emptyList();

        public EventFavoritesAdapter(Context context, AppMetadataHelper metadataHelper) {
            // The event delegate claims rows whose holder has a card and passes that card on for
            // binding.
            eventCardDelegate = new EventCardDelegate(context, false,
                    (items, position) -> ((EventHolder) items.get(position)).getCard() != null,
                    (items, position) -> ((EventHolder) items.get(position)).getCard());
            appCardDelegate = new AppCardDelegate(context, metadataHelper);
            // View types 0 and 1 are fixed to the event delegate and the app delegate.
            delegatesManager = new AdapterDelegatesManager()
                    .addDelegate(0, eventCardDelegate)
                    .addDelegate(1, appCardDelegate);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return delegatesManager.getItemViewType(items, position);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            delegatesManager.onBindViewHolder(items, position, holder);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return delegatesManager.onCreateViewHolder(parent, viewType);
        }

        /**
         * Replaces the whole list and redraws every row, which also fires the empty-view observer.
         */
        public void setItems(List<EventHolder> events) {
            this.items = events;
            notifyDataSetChanged();
        }

        /**
         * Needs to be called before rows are bound: an app card bound while clickListener is null
         * gets no click handler. Both delegates report a position, and that position is looked up
         * in the items current at click time.
         */
        public void setItemClickListener(Action1<EventHolder> clickAction) {
            eventCardDelegate.setClickListener(pos -> clickAction.call(((EventHolder)items.get(pos))));
            appCardDelegate.clickListener = pos -> clickAction.call((EventHolder) items.get(pos));
        }

    }

    public static class AppCardDelegate extends AdapterDelegate {
        public static class AppViewHolder extends RecyclerView.ViewHolder {

            public TextView eventCardName;

            public TextView eventCardDate;

            public ImageView eventCardIcon;

            public AppViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        public final Context context;
        public final AppMetadataHelper metadataHelper;
        public Action1<Integer> clickListener;

        public AppCardDelegate(Context context, AppMetadataHelper metadataHelper) {
            this.context = context;
            this.metadataHelper = metadataHelper;
        }

        @Override
        public boolean isForViewType(Object items, int position) {
            // Claims rows whose holder has an appearance, that is, the app's own card.
            return ((EventHolder) ((List) items).get(position)).getAppearance() != null;
        }

        @Override
        public void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
            AppViewHolder viewHolder = (AppViewHolder) holder;
            Appearance app = ((EventHolder) ((List) items).get(position)).getAppearance();

            // Same label fallback as in getBriefcasesEventCards: a null or empty label shows the
            // application name.
            String label = app.label();
            Utils.setValueOrHide(TextUtils.isEmpty(label) ? metadataHelper.getApplicationName() : label,
                    viewHolder.eventCardName);
            Utils.setValueOrHide(app.dates(), viewHolder.eventCardDate);

            // When this gives null, the application's own icon is shown instead of a loaded image.
            String imageUrl = Utils.nullSafe(() -> app.icon().getURL());
            if (imageUrl != null) {
                PicassoProvider.get()
                        .load(imageUrl)
                        .into(viewHolder.eventCardIcon);
            } else {
                viewHolder.eventCardIcon.setImageDrawable(metadataHelper.getApplicationIconDrawable());
            }

            if (clickListener != null) {
                // The position is captured at bind time and resolved against the adapter's items
                // when the row is clicked.
                viewHolder.itemView.setOnClickListener(ignored -> clickListener.call(position));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            return new AppViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_event_card, parent, false));
        }

    }

}
