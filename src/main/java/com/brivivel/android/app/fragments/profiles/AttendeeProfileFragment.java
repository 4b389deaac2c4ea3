/*
 * Shows one attendee's profile: a header with the attendee's info and social links, followed by a
 * paged activity timeline in a RecyclerView. Everything hinges on isMeSubject, which tells whether
 * the profile belongs to the signed-in user. That answer decides where the attendee comes from,
 * which toolbar items are visible, and what a refresh reloads. The updates subject is the shared
 * refresh trigger, and a swipe pushes into it. onCreate builds the streams and the adapter that
 * onViewCreated later subscribes to and binds to the recreated views.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionSet;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.HeaderViewAdapter;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.PollAnimationHelper;
import com.brivivel.android.app.adapters.timeline.PollItemViewHolder;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.model.AttendeeActivityItem;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeActivityItemsResponse;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ItemStreamer;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.behavior.AnimatableAppBarBehavior;
import com.brivivel.android.app.widget.behavior.animators.AttendeeProfileTitleAnimatorImpl;
import com.brivivel.android.app.widget.controller.BaseMenuController;
import com.brivivel.android.app.widget.controller.GuideActionMenuController;
import com.brivivel.android.app.widget.recyclerview.LinearLayoutManagerExtended;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;

import androidx.transition.TransitionManager;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Emitter;
import rx.Observable;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.UtilityFunctions;

public class AttendeeProfileFragment extends BaseAppFragment implements
        ParametrizedFragment<AttendeeParams>, SocialAdapterContainer, AttendeeProfileHost, AppStageInjectable, ColorsPresenter.View {

    /**
     * Injected through the EventId qualifier; passed to the conversation permission reload on each
     * refresh.
     */
    @EventId
    public String eventId;

    public RpcApi rpcApi;
    public UserAttendeeProvider userAttendeeProvider;
    public BadgeTagsReactiveDataset mBadgeTagsReactiveDataset;
    public BriefcaseHelper briefcaseHelper;
    public TimelinePollsReactiveDataset mPollsReactiveDataset;
    public KeenHelper mKeenHelper;
    public AppSettingsProvider appSettingsProvider;
    public AppConfigsProvider configProvider;
    public ConversationsProvider conversationsProvider;

    public ObservableRecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeLayout;
    public ProgressLayout mProgressLayout;

    public Toolbar mToolbar;
    public CustomToolbarTitle title;

    public AppBarLayout appBar;

    /**
     * Extra bottom spacing added under every row, header included, by the item decoration set up
     * in onViewCreated.
     */
    public int mItemsMargin;

    public LinearLayoutManagerExtended mLayoutManager;
    public TimeLineAdapter mTimeLineAdapter;
    public AttendeeInfoController infoController;
    public AttendeeSocialController socialController;
    public AttendeeProfileTitleAnimatorImpl titleAnimator;
    /**
     * Built in onCreate with a fetch function bound to this attendee; onViewCreated requests pages
     * from it and subscribes to its stream.
     */
    public ItemStreamer<AttendeeActivityItem, AttendeeActivityItemsResponse> mStreamer;
    /**
     * Becomes true once the signed-in attendee's id matches the profile id. The else branch of the
     * matching subscription only emits false and leaves this field unchanged.
     */
    public boolean mIsOurAttendee = false;
    /**
     * Controls the QR menu item; it can be true only on the user's own profile when the hub
     * settings enable leads.
     */
    public boolean mShowContactScan = false;

    public GuideActionMenuController<Attendee> menuController;

    /**
     * The null seed makes every subscriber receive an emission at once. The reload chain and the
     * attendee fetch therefore run on first subscription, and each swipe refresh pushes one more
     * null.
     */
    public BehaviorSubject<Void> updates = BehaviorSubject.create((Void) null);
    /**
     * Has no seed, so everything derived from it waits until the user attendee provider emits for
     * the first time.
     */
    public BehaviorSubject<Boolean> isMeSubject = BehaviorSubject.create();

    // observable to share attendee across views
    public Observable<Attendee> mAttendeeObservable;
    /**
     * Attached in onStart and detached in onStop; it feeds setColors.
     */
    public ColorsPresenter colorsPresenter;

    public Cursor<AppearanceSettings.Colors> colorsCursor;

    /**
     * onCreate dereferences injected fields such as mKeenHelper and rpcApi, so injection has to
     * fill them first.
     */
    @Override public void injectMembers(AppStageComponent cmp) {
        cmp.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        // The title is left empty because titleAnimator shows the attendee's details once they
        // arrive.
        return "";
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_attendee_activity;
    }

    @Override
    public String getScreenName() {
        return "feature-item-attendee";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This id is captured by the fetch lambdas and by the "is me" comparison below.
        final String attendeeId = getContentParams(this).attendeeId();
        mKeenHelper.reportViewActivityScreenOf(attendeeId);
        // from is the paging position handed to the activity fetch for this attendee.
        mStreamer = ItemStreamer.createStreamer(from -> rpcApi.activityFetch(attendeeId, from));

        // on every update reload configs, settings, permissions and badge tags
        addOnDestroy(
                updates.asObservable().switchMap(v -> {
                    // switchMap drops a badge-tag update still in flight when a newer refresh
                    // arrives.
                    configProvider.reload();
                    appSettingsProvider.reload();
                    conversationsProvider.reloadPermissions(eventId);
                    // Turning a badge-tag error into a value keeps this subscription alive, so
                    // later refreshes still reload everything.
                    return mBadgeTagsReactiveDataset.update().onErrorReturn(AttendeeProfileFragment::badgeTagsErrorFallback);
                }).subscribe(RxUtils.nop())
        );
        // this subscription triggers change of isMe state
        addOnDestroy(
                userAttendeeProvider.attendeeObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(attendee -> {
                            // A null attendee or a different id means the profile belongs to
                            // someone else.
                            if (attendee != null && attendee.id().equals(attendeeId)) {
                                mIsOurAttendee = true;
                                isMeSubject.onNext(true);
                                // observeOn posts this callback to the main looper, so it runs
                                // after onCreate has assigned mTimeLineAdapter.
                                mTimeLineAdapter.setMyAttendeeId(attendee.id());
                            } else {
                                isMeSubject.onNext(false);

                            }
                        })
        );

        // distinctUntilChanged stops repeated answers from restarting the hub-settings
        // subscription. When the answer is true, the QR item follows leadsEnabled; when it is
        // false, it stays hidden.
        addOnDestroy(
                isMeSubject.distinctUntilChanged()
                        .switchMap(isMe -> {
                            Timber.d("Is it Me You looking for %s", isMe);
                            return isMe
                                    ? appSettingsProvider.hubSettingsUpdates().map(hub -> hub.leadsEnabled)
                                    : Observable.just(false);
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(showScan -> {
                            mShowContactScan = showScan;
                            // This can fire before the view exists. createOptionsMenu later
                            // applies the stored flag through invalidateToolbarMenu.
                            if (mToolbar != null) {
                                invalidateToolbarMenu();
                            }
                        })
        );

        // For the user's own profile this mirrors the provider. For anyone else, each updates
        // emission refetches the attendee by id, and switchMap discards an older fetch.
        // replay(1).refCount shares one upstream among the view subscriptions and
        // getAttendeeObservable, and hands the last attendee to late subscribers.
        mAttendeeObservable =
                isMeSubject.distinctUntilChanged()
                        .switchMap(isMe -> {
                            Timber.d("isMe == %b", isMe);
                            return isMe
                                    ? userAttendeeProvider.attendeeObservable()
                                    : updates.switchMap(v -> rpcApi.attendeeFetch(attendeeId).toObservable());
                        })
                        .replay(1)
                        .refCount();

        // Created once per fragment instance and reattached to each new view in onViewCreated.
        mTimeLineAdapter = new TimeLineAdapter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleAnimator = new AttendeeProfileTitleAnimatorImpl(view, getTitle(getContext()));
        AnimatableAppBarBehavior.updateTitleAnimator(appBar, titleAnimator);

        // The menu must be inflated before the attendee subscription below looks up items such as
        // menu_add_to_contacts. The title starts collapsed.
        createOptionsMenu();
        titleAnimator.setCollapsed(true);

        // The progress state lasts until both the activity list and the attendee have emitted.
        // Disabling state saving keeps a restored view from coming back in some other state.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        mProgressLayout.setSaveEnabled(false);

        // Inflated against the RecyclerView without attaching, so it gets RecyclerView layout
        // params; HeaderViewAdapter adds it as the first row.
        View infoView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_attendee_info, mRecyclerView, false);
        View socialLayout = infoView.findViewById(R.id.guide_social_layout);
        addOnDestroyView(infoController.bindView(infoView, getBaseActivity(), this));
        addOnDestroyView(socialController.bindView(socialLayout, this, socialNetworkManager, getBaseActivity()));

        // The info view is the only header, and the timeline items follow it.
        HeaderViewAdapter adapter = new HeaderViewAdapter<>(Collections.singletonList(infoView), mTimeLineAdapter);

        mLayoutManager = new LinearLayoutManagerExtended(getActivity());
        mLayoutManager.setRecycleChildrenOnDetach(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The base call resets the offsets to zero before the margin is added. For example, a
        // margin of 16 px leaves a 16 px gap below each row.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom += mItemsMargin;
            }
        });
        mRecyclerView.setAdapter(adapter);

        // load more on adapter update requests and on scroll
        Observable<String> scrollUpdates =
                Observable.create(emitter -> mRecyclerView.addOnScrollListener(
                        new LoadMoreScrollListener2(this, emitter)), Emitter.BackpressureMode.LATEST);

        // Adapter requests pass straight through. Scroll requests are sampled every 5 seconds, so
        // if three arrive within one window, only the last is emitted when that window closes.
        addOnDestroyView(Observable.merge(
                mTimeLineAdapter.getUpdatesRequests().map(AttendeeProfileFragment::updateRequestFrom),
                scrollUpdates.sample(5L, TimeUnit.SECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(from -> {
                    mSwipeLayout.setRefreshing(true);
                    // The spinner turns on here and turns off when the next list reaches the
                    // adapter. The 30 matches the value given to getStream below.
                    mStreamer.updateFromTo(from, null, 30);
                }));

        // The user attendee only triggers re-emission here; filterHidden gets only the items and
        // an empty map. Nothing is emitted until both sources have produced a value.
        // replay(1).refCount shares this list between the adapter and the progress check.
        Observable<List<TimeLineItem>> attendeeActivity =
                Observable.combineLatest(
                        mStreamer.getStream(30),
                        userAttendeeProvider.attendeeObservable(), Pair::create)
                        .map(pair -> TimeLineAgregator.filterHidden(pair.first, Collections.emptyMap()))
                        .replay(1)
                        .refCount();

        addOnDestroyView(attendeeActivity
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> {
                            mTimeLineAdapter.swap(list);
                            mSwipeLayout.setRefreshing(false);
                        },
                        e -> Timber.e(e, "attendee activity error")
                ));

        // One controller per view, reused for every attendee emission.
        AttendeeVCardController controller = new AttendeeVCardController();

        // withLatestFrom drops attendee emissions until hub settings have emitted once. A change
        // in hub settings alone does not rebind anything.
        addOnDestroyView(mAttendeeObservable
                .withLatestFrom(appSettingsProvider.hubSettingsUpdates(), Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    // These items are hidden on the user's own profile, so they are bound only for
                    // other attendees.
                    if (!mIsOurAttendee) {
                        ((BaseMenuController) menuController).bindBookmarkButton(getContext(), p.first, mToolbar.getMenu());
                        // The notes count is recomputed on every attendee emission. The two
                        // lambdas either open a new note for this attendee or open the list of
                        // notes.
                        menuController.bindNotesButton(getContext(), notesCount(p.first), mToolbar.getMenu(),
                                () -> getBaseActivity().switchContent(NewNoteFragment.newInstanceCreateNote(getBaseActivity(), p.first)),
                                () -> getBaseActivity().switchContent(NotesFragment.newInstance(getBaseActivity(), p.first))
                        );
                        controller.bindVCardButton(mToolbar.getMenu().findItem(R.id.menu_add_to_contacts),
                                p.first.badge(), p.second, getBaseActivity());
                    }

                    // The title shows the attendee and hub settings on every profile, the user's
                    // own included.
                    titleAnimator.setUserInfo(p.first, p.second);

                }, e -> {
                }));

        // materialize turns values, errors and completion into plain notifications. The spinner
        // stops on any of them, and an error never reaches this subscriber as onError.
        addOnDestroyView(mAttendeeObservable
                .materialize()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(n -> mSwipeLayout.setRefreshing(false)));

        // startWith(false) gives combineLatest a value from both sides right away. The filter
        // passes only true, which needs both sides to have emitted. For example, activity arriving
        // first gives (true, false), which is dropped; when the attendee arrives, the result is
        // true and the content appears. An error on either side shows the error state.
        addOnDestroyView(Observable.combineLatest(attendeeActivity.map(l -> true).startWith(false), mAttendeeObservable.map(u -> true).startWith(false),
                (l, a) -> l && a)
                .filter(UtilityFunctions.identity())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> mProgressLayout.switchState(ProgressLayout.State.CONTENT),
                        e -> mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.can_not_load_attendee_details))));

        // Only on the user's own profile: each updates emission reloads the user attendee. Because
        // updates replays its current value, one reload also happens as soon as the answer becomes
        // true.
        addOnDestroyView(
                isMeSubject
                        .filter(UtilityFunctions.identity())
                        .distinctUntilChanged()
                        .switchMap(isMe -> updates.doOnNext(v -> userAttendeeProvider.reload()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(v -> mSwipeLayout.setRefreshing(false))
        );

        // A swipe re-runs the config reload chain and either refetches the attendee or reloads the
        // user's own attendee.
        mSwipeLayout.setOnRefreshListener(() -> updates.onNext((Void) null));
    }

    /**
     * Wires the QR and settings items. Settings is blocked with an alert when offline, and the
     * click counts as handled either way.
     */
    private void createOptionsMenu()
    {
        mToolbar.inflateMenu(R.menu.menu_attendee_profile);
        mToolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_qr:
                    getBaseActivity().switchContent(ContactScanFragment.newInstance());
                    return true;
                case R.id.menu_settings:
                    if (!Utils.isNetworkAvailable(getActivity())) {
                        Utils.showAlert(getActivity(), getString(R.string.alert), getString(R.string.no_internet_connection));
                        return true;
                    }

                    getBaseActivity().switchContent(AppSettingsFragment.newInstance());
                    return true;
                default:
                    return false;
            }
        });

        // onCreate subscriptions may already have changed the flags, so visibility is applied
        // right after inflation.
        invalidateToolbarMenu();
    }

    private void invalidateToolbarMenu()
    {
        // Bookmark, notes and contacts are shown only on other attendees' profiles, and settings
        // only on the user's own. QR depends on mShowContactScan.
        mToolbar.getMenu().findItem(R.id.menu_bookmark).setVisible(!mIsOurAttendee);
        mToolbar.getMenu().findItem(R.id.menu_notes).setVisible(!mIsOurAttendee);
        mToolbar.getMenu().findItem(R.id.menu_add_to_contacts).setVisible(!mIsOurAttendee);
        mToolbar.getMenu().findItem(R.id.menu_settings).setVisible(mIsOurAttendee);
        mToolbar.getMenu().findItem(R.id.menu_qr).setVisible(mShowContactScan);
    }

    /**
     * Counts note briefcases that are not hidden and target this attendee. For example, three
     * matching notes with one hidden give 2.
     */
    private int notesCount(Attendee attendee) {
        int notesCount = 0;
        for (Briefcase briefcase : briefcaseHelper.getBriefcases()) {
            if (briefcase instanceof NoteBriefcase) {
                NoteBriefcase noteBriefcase = (NoteBriefcase) briefcase;
                if (!noteBriefcase.isBriefcaseHidden() &&
                        attendee.getId().equals(noteBriefcase.getTargetId())) {
                    notesCount++;
                }
            }
        }

        return notesCount;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter stays attached from onStart to onStop. setColors needs titleAnimator,
        // which onViewCreated creates before onStart runs.
        colorsPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        colorsPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Removes the LoadMoreScrollListener2 that was added when scrollUpdates was subscribed.
        mRecyclerView.clearOnScrollListeners();
        super.onDestroyView();
    }

    @Override
    public void notifyPollUpdated(final PollItemViewHolder pollItem, final QuickPollTimeLineItem poll) {
        // The delayed transition must begin before animateTo so the layout changes from the poll
        // update animate; the poll is then written to the dataset.
        TransitionSet pollsTransitionSet = PollAnimationHelper.createTransition(mLayoutManager);
        TransitionManager.beginDelayedTransition(mRecyclerView, pollsTransitionSet);
        pollItem.animateTo(poll);
        mPollsReactiveDataset.updateItem(poll);
    }

    @Override
    public Observable<Attendee> getAttendeeObservable() {
        return mAttendeeObservable
                // on error switch to a fallback stream
                .onErrorResumeNext(Observable.empty());
    }

    @Override
    public Observable<Boolean> isMe() {
        return isMeSubject;
    }

    @Override
    public Observable<QuickPollTimeLineItem> updatePoll(final String pollId) {
        // Fetches every timeline poll, flattens the items and emits the first with a matching id.
        // With RxJava's first(), no match ends the stream with an error.
        return rpcApi.pollsForTimeline()
                .flatMapObservable(response -> Observable.from(response.getItems()))
                .filter(pollListItem -> pollListItem.id.equals(pollId)).first();
    }

    @Override
    public void disableSwipeToRefresh(final boolean disable) {
        // mSwipeLayout is set only while a view exists, so calls outside that time do nothing.
        if (mSwipeLayout != null) {
            mSwipeLayout.setEnabled(!disable);
        }
    }

    @Override
    public void setColors(AppearanceSettings.Colors colors) {
        // Toolbar, menu icons, title, animator and menu controller all take their colors from the
        // same palette.
        Utils.setupDefaultToolbar(getBaseActivity(), mToolbar, colors.foreground());
        titleAnimator.setColors(colors);
        MenuTint.colorIcons(mToolbar, colors.foreground());
        title.setTextColor(colors.text(), colors.subtitle());
        menuController.setColors(colors);
    }

    public static String updateRequestFrom(BaseSocialContentAdapter.UpdateRequest request) {
        return null;
    }

    public static List badgeTagsErrorFallback(Throwable e) {
        return null;
    }
}
