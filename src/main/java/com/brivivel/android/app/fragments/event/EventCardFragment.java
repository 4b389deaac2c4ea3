/*
 * Shows one event's card and lets the user join it through EventCardPresenterImpl. Views are
 * looked up in onViewCreated. The presenter is attached in onStart with the event and any event
 * code from the params, and detached in onStop. In between, it calls back showEvent,
 * showJoinProgress, setColors and the join outcome methods. A successful join either closes the
 * card or opens the event, while errors lead to the password screen or an alert.
 */
package com.brivivel.android.app.fragments.event;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.mvp.events.EventCardPresenter;
import com.brivivel.android.app.mvp.events.EventCardPresenterImpl;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.widget.ProgressLayout;

/**
 * The card of an event (icon, name, dates, location, headline, subtitle, organizer) with one
 * button that joins the event and opens it. A protected event asks for its password first.
 */
public class EventCardFragment extends BaseAppFragment
        implements AppStageInjectable, EventCardPresenter.View, ParametrizedFragment<EventCardParams> {

    /**
     * App id passed into the intent that opens another event.
     */
    @AppId public String appId;
    /**
     * Id of the event the user is in now, compared with the joined event in onEventJoined.
     */
    @EventId public String currentEventId;
    public KeenHelper keenHelper;
    public EventCardPresenterImpl eventCardPresenter;

    public Toolbar toolbar;
    public ProgressLayout progressLayout;
    public ImageView eventIcon;
    public TextView eventName;
    public TextView eventDates;
    public TextView eventLocation;
    public TextView eventHeadline;
    public TextView eventSubtitle;
    public TextView organizerName;
    public TextView joinButton;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_event_card;
    }

    /**
     * The layout carries its own toolbar with a back arrow, set up in onViewCreated.
     */
    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views are found here, so each field stays null until this runs; a missing toolbar or
        // submit_button id fails a few lines below with a NullPointerException.
        toolbar = view.findViewById(R.id.toolbar);
        progressLayout = view.findViewById(R.id.progress_layout);
        eventIcon = view.findViewById(R.id.event_icon);
        eventName = view.findViewById(R.id.event_name);
        eventDates = view.findViewById(R.id.event_card_date);
        eventLocation = view.findViewById(R.id.place_text_view);
        eventHeadline = view.findViewById(R.id.title_text_view);
        eventSubtitle = view.findViewById(R.id.subtitle_text_view);
        organizerName = view.findViewById(R.id.name_text_view);
        joinButton = view.findViewById(R.id.submit_button);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        // The button only forwards to the presenter; progress, success and errors come back
        // through the View callbacks.
        joinButton.setOnClickListener(v -> eventCardPresenter.joinEvent());
    }

    @Override
    public void onStart() {
        super.onStart();
        final EventCardParams params = getContentParams(this);
        // The params are read on every start, so a screen that returns attaches with the same
        // event and event code it was opened with.
        eventCardPresenter.attachView(this, params.event(), params.providedEventCode());
    }

    @Override
    public void onStop() {
        // Each attach in onStart is matched here, so the presenter holds this view only while the
        // fragment is started.
        eventCardPresenter.detachView();
        super.onStop();
    }

    @Override
    public void showEvent(Event event) {
        final EventCard card = event.card();
        // With no card, the toolbar and the name are cleared to null, while dates, location,
        // headline and subtitle keep whatever they showed before.
        toolbar.setTitle(card != null ? card.name() : null);
        eventName.setText(card != null ? card.name() : null);
        if (card != null) {
            Utils.setValueOrHide(TimeUtils.getDateSpan(getContext(), card.startDate(), card.endDate()), eventDates);
            Utils.setValueOrHide(card.location(), eventLocation);
            Utils.setValueOrHide(card.headline(), eventHeadline);
            Utils.setValueOrHide(card.subtitle(), eventSubtitle);
        }
        Utils.setValueOrHide(Utils.nullSafe(() -> event.organization().name()), organizerName);

        // The same drawable serves as placeholder and error image, so the icon slot shows it both
        // while loading and if the load fails; fit with centerInside scales the image into the
        // view without cropping.
        PicassoProvider.get()
                .load(Utils.nullSafe(() -> card.icon().getURL()))
                .placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .fit()
                .centerInside()
                .into(eventIcon);
    }

    @Override
    public void showJoinProgress(boolean inProgress) {
        progressLayout.switchState(inProgress ? ProgressLayout.State.PROGRESS : ProgressLayout.State.CONTENT);
    }

    @Override
    public void onEventJoined(Event event) {
        // Inside this very event there is nothing to open: the card just closes.
        if (event.id().equals(currentEventId)) {
            closeFragment();
            return;
        }
        // Any other event is opened by an intent that carries the app id and the joined event's
        // id; the card itself is not closed here.
        startActivity(IntentUtils.createOpenEventIntent(getActivity(), appId, event.id()));
    }

    @Override
    public void onJoinError(Throwable error) {
        final EventCardParams params = getContentParams(this);
        // The error is recognized only by its message text, compared with the localized
        // error_not_in_invite_list string, so a message worded differently skips the password
        // screen.
        final String message = error.getMessage();
        // An invitation-only event the user is not invited to takes its password (invitation
        // code), unless a code was already given.
        if (getString(R.string.error_not_in_invite_list).equals(message) && params.providedEventCode() == null) {
            switchContent(EventPasswordFragment.newInstance(params));
            return;
        }
        // A null or empty message shows unknown_error instead. A code that was already provided
        // also ends up here, so a rejected code shows the error rather than asking for the
        // password again.
        Utils.showAlert(getActivity(), getString(R.string.alert),
                TextUtils.isEmpty(message) ? getString(R.string.unknown_error) : message);
    }

    @Override
    public void onLoginRequired(FlowUtils.LoginAction loginAction) {
        // FlowUtils resolves the login action first, and the profile screen then opens on the base
        // activity.
        FlowUtils.showCreateProfileFragment(FlowUtils.resolveLoginAction(loginAction), getBaseActivity());
    }

    @Override
    public void setColors(AppearanceSettings.Colors colors) {
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.text());
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setTint(colors.foreground());
        }
        // The button is tinted with the toolbar's background color and uses the toolbar's text
        // color for its label, so the two match.
        ViewCompat.setBackgroundTintList(joinButton, ColorStateList.valueOf(colors.background()));
        joinButton.setTextColor(colors.text());
    }

    @Override
    public String getTitle(Context context) {
        // Taken from the params rather than from the views, so it does not depend on onViewCreated
        // having run.
        return Utils.nullSafe(() -> getContentParams(this).event().card().name());
    }
}
