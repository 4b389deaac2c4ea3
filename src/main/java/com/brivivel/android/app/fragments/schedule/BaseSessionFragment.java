/*
 * Base fragment for session detail screens. It resolves a Session, fills the header with location
 * and tracks, lists speakers grouped by speakers feature, and shows a polls bar. onCreate reads
 * the session and its id from SessionParams. resolveItemData then searches the schedule features
 * for that id, replacing the params session when it finds a match. bindItemData fills the views
 * from the resolved item. Speaker rows carry a (holder, speaker) tag so onResume can refresh their
 * bookmark state without rebuilding them. The polls presenter is attached only between onStart and
 * onStop, and it reports back through onPollsUpdated.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment;
import com.brivivel.android.app.fragments.guide.GuideItemFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.mvp.schedule.SessionPollsPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.behavior.AnimatableAppBarBehavior;
import com.brivivel.android.app.widget.behavior.animators.SessionDetailsTitleAnimatorImpl;
import com.brivivel.android.app.widget.controller.BaseMenuController;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.SessionMenuController;

import java.util.List;
import java.util.NoSuchElementException;

import org.apmem.tools.layouts.FlowLayout;

import rx.Observable;

/**
 * Shared session details screen. Subclasses can override getItemType and getSessionTypeName.
 */
public abstract class BaseSessionFragment extends BaseDetailsFragment implements AppStageInjectable,
        SessionPollsPresenter.View, ParametrizedFragment<SessionParams> {

    public TextView vPollsTitle;
    public ImageView vPollsIcon;
    public FlowLayout mTracksFlowLayout;
    public LinearLayout mSpeakersLayout;
    public android.view.View mPollsLayout;
    public TextView mPlaceTextView;
    public SpeakerDelegate speakerDelegate;
    public SessionDetailsTitleAnimatorImpl titleAnimator;
    public FollowBookmarkController mBookmarkController;
    public SessionMenuController menuController;
    public SessionPollsPresenter pollsPresenter;
    public String sessionId;
    public Session session;

    /**
     * Each GuideItem hook here casts to Session and hands off to an overridable getSession*
     * method, so passing a non-Session item throws ClassCastException.
     */
    @Override
    public String getDescription(GuideItem item) {
        return getSessionDescription((Session) item);
    }

    @Override
    public String getItemSubtitle(GuideItem item) {
        return getSessionSubtitle((Session) item);
    }

    @Override
    public String getItemTitle(GuideItem item) {
        return getSessionTitle((Session) item);
    }

    @Override
    public String getRatingKey(GuideItem item) {
        // Sessions are rated under the session type name, which subclasses may override.
        final Session session = (Session) item;
        // Every session shown by one subclass therefore shares a single key, which is "session"
        // unless getSessionTypeName is overridden.
        return getSessionTypeName();
    }

    @Override
    public BaseMenuController<Session> getMenuController() {
        return menuController;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The params session may be null, which resolveItemData allows for. sessionId is what the
        // config lookup matches on.
        session = ((SessionParams) getParams(this)).session();
        sessionId = ((SessionParams) getParams(this)).sessionId();

        // Uses the injected mBookmarkController, so injection has to be done before this call.
        speakerDelegate = SpeakerDelegate.create(getContext(), mBookmarkController, true);
    }

    public String getSessionDescription(Session session) {
        return session.description();
    }

    public String getSessionSubtitle(Session session) {
        return SessionDetailsTitleAnimatorImpl.extractSubtitle(getActivity(), session);
    }

    public String getSessionTitle(Session session) {
        return session.title();
    }

    @Override
    public Session getItem() {
        return session;
    }

    @Override
    public GuideItemFragment.ItemData<Session> resolveItemData(AppStageConfig config) {
        String featureId;
        // These are the defaults kept when no schedule feature holds the id: the params session's
        // feature id (or null) and the generic schedule type.
        String itemType = "feature-schedule";
        if (session != null) {
            featureId = session.getFeatureId();
        } else {
            featureId = null;
        }

        // take the session from the schedule features, stopping at the first match
        search:
        for (ScheduleFeature scheduleFeature : config.data().getFeaturesByClass(ScheduleFeature.class)) {
            for (Day day : scheduleFeature.days()) {
                for (Session scheduleSession : day.sessions()) {
                    // equals is called on the schedule entry's id, so a null sessionId simply
                    // matches nothing.
                    if (scheduleSession.id().equals(sessionId)) {
                        session = scheduleSession;
                        featureId = scheduleFeature.id();
                        itemType = scheduleFeature.type();
                        // Leaves all three loops at once. If the id repeats, the first match in
                        // feature, then day, then session order wins.
                        break search;
                    }
                }
            }
        }

        // Throws only when neither the params nor the config supplied a session. A params session
        // with no config match is kept, with its own feature id and the type "feature-schedule".
        if (session == null) {
            throw new NoSuchElementException("Can't find session with id " + sessionId);
        }


        return GuideItemFragment.ItemData.create(session, featureId, itemType);
    }

    @Override
    public void bindItemData(AppStageConfig config, GuideItemFragment.ItemData data) {
        super.bindItemData(config, data);

        // Reads from data.item(), the resolved session, instead of from the session field.
        final Session session = (Session) data.item();
        Utils.setValueOrHide(session.location(), mPlaceTextView);

        Utils.bindSessionTracks(session, mTracksFlowLayout);

        // When no speaker references this session, setupSpeakers is skipped and the speakers
        // layout is left as it was.
        if (hasSpeakers(config)) {
            setupSpeakers(config);
        }
    }

    private boolean hasSpeakers(AppStageConfig config) {
        // A null config counts as having no speakers.
        if (config == null) return false;

        for (SpeakersFeature speakersFeature : config.data().getFeaturesByClass(SpeakersFeature.class)) {
            final List<Speaker> speakers = speakersFeature.speakers();
            if (speakers == null) continue;
            for (Speaker speaker : speakers) {
                // scheduleSessions holds session ids. A speaker matches when that list contains
                // this fragment's sessionId, and a null list is skipped.
                if (speaker.scheduleSessions() != null && speaker.scheduleSessions().contains(sessionId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setupSpeakers(AppStageConfig config) {
        // Clears and hides the layout first, so rebinding does not duplicate rows. It becomes
        // visible again only when some feature has a matching speaker.
        mSpeakersLayout.removeAllViews();
        mSpeakersLayout.setVisibility(android.view.View.GONE);

        // Emits one (feature, matching speakers) pair per SpeakersFeature and drops features with
        // no match. For example, two speaker features with 2 and 0 matches produce one header
        // followed by 2 rows. No scheduler is applied, so this runs synchronously on the calling
        // thread.
        Observable.from(config.data().features())
                .ofType(SpeakersFeature.class)
                .flatMap(speakersFeature -> Observable.from(Utils.emptyIfNull(speakersFeature.speakers()))
                        .filter(speaker -> Utils.emptyIfNull(speaker.scheduleSessions()).contains(sessionId))
                        .toList()
                        .map(speakerList -> Pair.create(speakersFeature, speakerList)))
                .filter(pair -> !pair.second.isEmpty())
                .subscribe(featureWithSpeakers -> {
                    final SpeakersFeature speakersFeature = featureWithSpeakers.first;
                    final List<Speaker> speakers = featureWithSpeakers.second;

                    mSpeakersLayout.setVisibility(android.view.View.VISIBLE);

                    // Each feature gets its own header, named after that feature, so speakers
                    // appear grouped by feature.
                    final TextView sectionHeader = BaseDetailsFragment.createSectionHeader(speakersFeature.name(), mSpeakersLayout);
                    mSpeakersLayout.addView(sectionHeader);
                    for (Speaker speaker : speakers) {
                        final SpeakerDelegate.SpeakerViewHolder holder = speakerDelegate.createViewHolder(mSpeakersLayout);
                        speakerDelegate.bindViewHolder(holder, speaker);
                        holder.itemView.setOnClickListener(v -> {
                            // A tap first reports an analytics event with this sessionId as
                            // context, then switches to that speaker's screen.
                            mKeenHelper.reportObjectDetails(speaker.featureId(), speaker.type(), speaker.id(), sessionId, "object");
                            contentSwitcher().switchContent(ContentTypes.SPEAKER, SpeakerParams.create(speaker));
                        });

                        // The tag pairs the holder with its speaker, so updateSpeakersState can
                        // rebind bookmarks later without querying the config again.
                        holder.itemView.setTag(Pair.create(holder, speaker));
                        mSpeakersLayout.addView(holder.itemView);
                    }

                    // Runs once for each feature that has speakers, after that feature's rows have
                    // been added.
                    updateDescriptionExpanded();


                }, throwable -> {
                    // Any error hides the whole speaker section, including rows already added for
                    // earlier features.
                    mSpeakersLayout.setVisibility(android.view.View.GONE);
                });

    }

    @Override
    public String getItemType() {
        // This is the fixed type string for the screen. It is separate from the itemType that
        // resolveItemData derives from the schedule feature.
        return "feature-item-session";
    }

    @Override
    public int getDetailsHeaderLayoutId() {
        return R.layout.layout_session_details_info;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleAnimator = new SessionDetailsTitleAnimatorImpl(view, session, getTitle(getContext()));

        AnimatableAppBarBehavior.updateTitleAnimator(appbarLayout, titleAnimator);

        vPollsIcon.setImageResource(R.drawable.ic_session_polls);
    }

    @Override
    public void setColors(AppearanceSettings.Colors colors) {
        super.setColors(colors);
        // titleAnimator is created in onViewCreated, so this must not run before the view exists.
        titleAnimator.setColors(colors);
    }


    @Override
    public void onResume() {
        super.onResume();
        mBookmarkController.update();
        // Bookmark state is refreshed on every resume: for the session through the controller, and
        // for each speaker row through its tag.
        updateSpeakersState();
    }


    @Override
    public void onStart() {
        super.onStart();
        // The presenter is attached with sessionId on each start and detached before super.onStop,
        // which keeps the two calls paired.
        pollsPresenter.attachView(this, sessionId);
    }

    @Override
    public void onStop() {
        pollsPresenter.detachView();
        super.onStop();
    }

    private void updateSpeakersState() {
        for (int i = 0; i < mSpeakersLayout.getChildCount(); i++) {
            final Object o = mSpeakersLayout.getChildAt(i).getTag();
            // Rows without a Pair tag, such as the section headers, are skipped.
            if (o instanceof Pair) {
                //noinspection unchecked
                final Pair<SpeakerDelegate.SpeakerViewHolder, Speaker> pair = (Pair<SpeakerDelegate.SpeakerViewHolder, Speaker>) o;
                speakerDelegate.bindBookmark(pair.first, pair.second);
            }
        }

    }

    public String getSessionTypeName() {
        return "session";
    }

    public void onPollsClick() {
        getBaseActivity().switchContent(SessionPollsFragment.newInstance(sessionId));
    }

    @Override
    public void onPollsUpdated(List<QuickPollTimeLineItem> pollTimeLineItems) {
        // An empty list hides the polls bar. The title comes from a plural resource with the count
        // as its format argument, so 1 poll and 3 polls each get their own wording.
        mPollsLayout.setVisibility(pollTimeLineItems.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
        vPollsTitle.setText(getResources().getQuantityString(R.plurals.polls, pollTimeLineItems.size(), pollTimeLineItems.size()));
    }
}
