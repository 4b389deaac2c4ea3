/*
 * Shows a speaker's details. The speaker comes from the navigation params and is replaced, when
 * found by id, with the copy held in the current config's speaker features. On binding it adds one
 * section of sessions for each schedule feature that lists the speaker: a title, then date headers
 * and session rows in the order returned by the day-sorting utility. Each resume first updates the
 * reminder controller and then rebinds the bookmark state of every session row. It is always shown
 * as a circular avatar.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.delegates.SessionsHeaderDelegate;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.SocialItem;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.mvp.schedule.ScheduleUtils;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.behavior.animators.DefaultDetailsTitleAnimatorImpl;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;

/**
 * Extends the raw SocialDetailsFragment type, so the overrides below take GuideItem or SocialItem
 * and cast to Speaker.
 */
public class SpeakerDetailsFragment extends SocialDetailsFragment implements AppStageInjectable, ParametrizedFragment<SpeakerParams> {

    public Speaker mSpeaker;
    public LinearLayout mSessionsLayout;

    public SessionReminderController reminderController;
    public SessionDelegate sessionDelegate;

    /**
     * Casts without checking, so any item that is not a Speaker throws ClassCastException.
     */
    @Override
    public String getDescription(GuideItem item) {
        return getSpeakerDescription((Speaker) item);
    }

    /**
     * This overload and the SocialItem one below both give the same speaker subtitle.
     */
    @Override
    public String getItemSubtitle(GuideItem item) {
        return getSpeakerSubtitle((Speaker) item);
    }

    public String getSpeakerSubtitle(Speaker item) {
        return DefaultDetailsTitleAnimatorImpl.extractSubtitle(item, "\n");
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The speaker comes from the fragment params and is later swapped for the copy in the
        // current config, if one is found there. Set before super, whose check for sponsored ads
        // reads getItem() at once.
        mSpeaker = ((SpeakerParams) getParams(this)).speaker();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        reminderController.update();
        updateSessionsState();
    }

    @Override
    public Drawable loadAvatar(SocialItem socialItem) {
        return loadAvatar((Speaker) socialItem);
    }

    @Override
    public String getItemSubtitle(SocialItem socialItem) {
        return getSpeakerSubtitle((Speaker) socialItem);
    }

    @Override
    public boolean isCircular() {
        return true;
    }

    @Override
    public String getItemType() {
        // A fixed type string for this kind of item.
        return "feature-item-speaker";
    }

    @Override
    public Speaker getItem() {
        return mSpeaker;
    }

    @Override
    public GuideItemFragment.ItemData<Speaker> resolveItemData(AppStageConfig cfg) {
        // These defaults stay when no speaker feature holds this id: the feature id of the params
        // copy and a fixed feature name.
        String featureId = mSpeaker.featureId();
        String featureName = "feature-speakers";
        Speaker fetchedSpeaker = null;

        List<SpeakersFeature> speakersFeatures = cfg.data().getFeaturesByClass(SpeakersFeature.class);

        // The inner break leaves only the speaker loop; the check after it ends the feature loop
        // too, so the first match across all features wins. For example, if two features both list
        // id "s1", the first feature's id and type are used.
        for (SpeakersFeature feature : speakersFeatures) {
            for (Speaker speaker : feature.speakers()) {
                if (speaker.id().equals(mSpeaker.id())) {
                    fetchedSpeaker = speaker;

                    featureId = feature.id();
                    featureName = feature.type();
                    break;
                }
            }

            if (fetchedSpeaker != null) {
                break;
            }
        }

        // With no match, the params speaker is kept and returned.
        if (fetchedSpeaker != null) {
            mSpeaker = fetchedSpeaker;
        }

        return GuideItemFragment.ItemData.create(mSpeaker, featureId, featureName);
    }

    public Drawable loadAvatar(Speaker speaker) {
        // The avatar is sized to 80 dp, converted to pixels for the activity.
        return AvatarLoader.with(getActivity())
                .forItem(speaker)
                .resize(Utils.dipToPixels(getActivity(), 80))
                .placeholder();
    }

    public String getSpeakerDescription(Speaker entity) {
        return entity.description();
    }

    @Override
    public void bindItemData(AppStageConfig config, GuideItemFragment.ItemData itemData) {
        super.bindItemData(config, itemData);

        // With no config there are no schedule features to search, so the sessions area is just
        // hidden.
        if(config != null) {
            setupSessions(config, (Speaker) itemData.item());
        } else {
            mSessionsLayout.setVisibility(View.GONE);
        }
    }

    private void setupSessions(AppStageConfig cfg, Speaker mSpeaker) {
        // Clearing first keeps a second bind from adding a second copy of each section. The area
        // stays hidden until a non-empty feature is found.
        mSessionsLayout.removeAllViews();
        mSessionsLayout.setVisibility(View.GONE);

        List<ScheduleFeature> scheduleFeatures = cfg.data().getFeaturesByClass(ScheduleFeature.class);

        // Returns one list per schedule feature in the same order, so index j pairs each feature
        // with its sessions.
        List<List<Session>> speakerSessions = fetchSpeakerSessions(mSpeaker, scheduleFeatures);

        for (int j = 0; j < scheduleFeatures.size(); j++) {
            ScheduleFeature feature =  scheduleFeatures.get(j);
            List<Session> entitySessions = speakerSessions.get(j);
            if (!entitySessions.isEmpty()) {
                mSessionsLayout.setVisibility(View.VISIBLE);
                addSessionsSection(feature, entitySessions, cfg);
                // Runs once for each non-empty section that is added.
                updateDescriptionExpanded();
            }
        }
    }

    private List<List<Session>> fetchSpeakerSessions(Speaker entity, List<ScheduleFeature> scheduleFeatures) {
        // A feature with no matching sessions still gets an empty list, which keeps the indexes
        // lined up.
        List<List<Session>> entitySessions = new ArrayList<>(scheduleFeatures.size());
        for (ScheduleFeature f : scheduleFeatures) {
            List<Session> sessions = new ArrayList<>();
            entitySessions.add(sessions);

            for (Day d : f.days()) {
                for (Session s : d.sessions()) {
                    // Matches by speaker id in the session's speaker list. A session is added once
                    // for each day that lists it.
                    if (s.speakers().contains(entity.id())) {
                        sessions.add(s);
                    }
                }
            }
        }
        return entitySessions;
    }

    private void addSessionsSection(ScheduleFeature feature,
                                    List<Session> sessions,
                                    AppStageConfig config) {
        String title = feature.name();
        final boolean shouldIndicatePastSessions = ScheduleUtils.shouldIndicatePastSessions(config.data());
        boolean registrationRequired = !ScheduleUtils.hasRegistrationSchedule(config.data());
        final SessionsHeaderDelegate sessionsHeaderDelegate = SessionsHeaderDelegate.forSpeaker(getActivity());

        // The field is replaced for each section, so after setup it holds the delegate of the last
        // section added, and updateSessionsState uses that one for every row.
        sessionDelegate = SessionDelegate.attachedSession(getActivity(), reminderController, registrationRequired);

        sessionDelegate.setClickListener(session -> {
            // Reports the view before switching, passing the session id as both id arguments.
            mKeenHelper.reportObjectDetails(session.settings().featureId(), session.type(), session.id(), session.id(), "object");
            contentSwitcher().switchContent(
                    ContentTypes.SESSION,
                    SessionParams.create(session)
            );
        });
        sessionDelegate.shouldIndicatePastSessions(shouldIndicatePastSessions);

        TextView sectionHeaderView = BaseDetailsFragment.createSectionHeader(title, mSessionsLayout);
        mSessionsLayout.addView(sectionHeaderView);

        // The sorted list mixes Session objects with LocalDateTime day headers. Any other type is
        // skipped by the checks below.
        List<Object> items = Utils.sortSessionsByDay(sessions);

        for (int i = 0; i < items.size(); ++i) {
            Object object = items.get(i);
            if (object instanceof Session) {
                Session session = (Session) object;
                SessionDelegate.SessionViewHolder holder = sessionDelegate.createSessionViewHolder(mSessionsLayout);
                sessionDelegate.bindSessionViewHolder(holder, session);
                // The pair tag marks a row as a session row and keeps its holder and session so
                // updateSessionsState can rebind it later. Header views carry no pair and are
                // skipped there.
                holder.itemView.setTag(new Pair<>(holder, session));
                mSessionsLayout.addView(holder.itemView);
            } else if (object instanceof LocalDateTime) {
                LocalDateTime item = ((LocalDateTime) object);
                SessionsHeaderDelegate.SectionHeaderViewHolder headerVH = sessionsHeaderDelegate.createSessionHeaderViewHolder(mSessionsLayout);
                sessionsHeaderDelegate.bindSessionHeaderViewHolder(headerVH, item);
                mSessionsLayout.addView(headerVH.itemView);
            }
        }
    }

    /**
     * Walks the laid-out children instead of a stored list; only children tagged with a pair are
     * rebound.
     */
    private void updateSessionsState() {
        for (int i = 0; i < mSessionsLayout.getChildCount(); i++) {
            Object childTag = mSessionsLayout.getChildAt(i).getTag();
            if (childTag instanceof Pair){
                Pair<SessionDelegate.SessionViewHolder,Session> pair =
                        (Pair<SessionDelegate.SessionViewHolder, Session>) childTag;

                // Rebinds only the bookmark state of the row, passing null as the third argument.
                sessionDelegate.bindBookmark(pair.first, pair.second, null);
            }
        }
    }
}
