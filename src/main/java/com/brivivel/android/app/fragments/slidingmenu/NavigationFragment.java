/*
 * Builds the drawer from four presenters: navigation for the feature sections, selection and
 * footer; events for the joined events; header for the profile row; notifications for the unread
 * count. Views and click listeners are set up once per view in onViewCreated. The presenters are
 * attached in onStart and detached in onStop in reverse order, so updates arrive only between the
 * two. Each section arrives on its own and replaces its part of the adapter. Clicks go back to the
 * presenters, which answer through onShowFeature, onShowBrowser, onShowAttendeeProfile or
 * onShowSettings.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.adapters.navigation.EventCheckoutListener;
import com.brivivel.android.app.adapters.navigation.FeatureSelectionListener;
import com.brivivel.android.app.adapters.navigation.NavigationAdapter;
import com.brivivel.android.app.adapters.navigation.NavigationItem;
import com.brivivel.android.app.adapters.navigation.NavigationSection;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.chat.ConversationsFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenter;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

/**
 * The navigation drawer: the signed-in user on top, then the basic items, the items of the open
 * event, the features of the config and (outside an event) the joined events; the "powered by"
 * footer when the hub settings ask for it.
 */
public class NavigationFragment extends BaseAppFragment implements AppStageInjectable,
        MenuNavigationPresenter.View, MenuNavigationEventsPresenter.View, MenuHeaderPresenter.View {

    /**
     * Set by NavigationFragment_MembersInjector before the fragment starts; onStart attaches all
     * four.
     */
    public MenuNavigationPresenterImpl navigationPresenter;
    public MenuNavigationEventsPresenterImpl navigationEventsPresenter;
    public MenuHeaderPresenterImpl headerPresenter;
    public NotificationsPresenterImpl notificationsPresenter;

    public RecyclerView recyclerView;
    public View headerView;
    public TextView headerNameView;
    public View messagesView;
    public View poweredByView;

    public NavigationAdapter adapter;
    /**
     * One instance shared by every row holder; it binds clicks on FEATURE rows and holds the
     * selected feature id.
     */
    public FeatureSelectionListener featureSelectionListener;
    public EventCheckoutListener eventCheckoutListener;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_navigation;
    }

    @Override
    public boolean shouldTrackScreen() {
        return false;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recycler_view);
        headerView = view.findViewById(R.id.navigation_header);
        headerNameView = view.findViewById(R.id.navigation_header_name);
        messagesView = view.findViewById(R.id.navigation_messages);
        poweredByView = view.findViewById(R.id.powered_by);

        featureSelectionListener = new FeatureSelectionListener();
        featureSelectionListener.registerClickListener(NavigationItem.Type.FEATURE,
                (Feature feature) -> navigationPresenter.onFeatureSelected(feature));

        eventCheckoutListener = new EventCheckoutListener();
        // Leaving an event always goes through confirmCheckout first, never straight to the
        // presenter.
        eventCheckoutListener.setClickAction(item -> confirmCheckout((Event) item.get()));

        adapter = new NavigationAdapter();
        // Runs for each bound row: both listeners are given every row, and only EVENT rows also
        // get a click that opens the event.
        adapter.setItemActionListener((holder, item) -> {
            featureSelectionListener.addAction(holder, item);
            eventCheckoutListener.addAction(holder, item);
            if (item.getType() == NavigationItem.Type.EVENT) {
                holder.itemView.setOnClickListener(v -> openEvent((Event) item.get()));
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // The presenter gets the activity because it decides itself whether the click opens the
        // attendee profile or the settings.
        headerView.setOnClickListener(v -> headerPresenter.onHeaderClicked(getBaseActivity()));
        // the user's conversations (nothing else opens them)
        messagesView.setOnClickListener(v -> switchContent(new ConversationsFragment()));
        // the notifications that the drawer icon counts
        view.findViewById(R.id.navigation_notifications).setOnClickListener(v -> switchContent(new NotificationsFragment()));
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationPresenter.attachView(this);
        navigationEventsPresenter.attachView(this);
        headerPresenter.attachView(this);
        // The unread count goes to the activity, whose screens show it on their drawer icon.
        notificationsPresenter.attachView(new NotificationsPresenter.SimpleView() {
            @Override
            public void hasNewNotificationsOrMessages(int count) {
                // Forwards the count as is; a count of zero is passed along too.
                getBaseActivity().setHasNewNotifications(count);
            }
        });
    }

    @Override
    public void onStop() {
        // Detached in the reverse order of onStart.
        notificationsPresenter.detachView();
        headerPresenter.detachView();
        navigationEventsPresenter.detachView();
        navigationPresenter.detachView();
        super.onStop();
    }

    //region MenuNavigationPresenter.View
    @Override
    public void onBasicFeaturesReceived(List<Feature> features) {
        // Each section is replaced as a whole, so an empty list clears that section.
        adapter.updateItems(NavigationSection.BASIC_FEATURES, features);
    }

    @Override
    public void onCustomFeaturesReceived(List<Feature> features) {
        adapter.updateItems(NavigationSection.CUSTOM_FEATURES, features);
    }

    @Override
    public void onEventFeaturesReceived(List<Feature> features) {
        adapter.updateItems(NavigationSection.EVENT_FEATURES, features);
    }

    @Override
    public void onSelectionChanged(String featureId) {
        // The selection lives in the listener, not in the items, so the whole list is redrawn to
        // move the highlight.
        featureSelectionListener.setSelection(featureId);
        adapter.notifyDataSetChanged();
    }

    /**
     * showFeature belongs to the drawer activity, so the host is cast to it.
     */
    @Override
    public void onShowFeature(Feature feature) {
        ((BaseNavigationDrawerActivity) getBaseActivity()).showFeature(feature);
    }

    @Override
    public void onShowBrowser(String url) {
        IntentUtils.openBrowser(getActivity(), url);
    }

    @Override
    public void onShowFooter(boolean showPoweredBy) {
        poweredByView.setVisibility(showPoweredBy ? View.VISIBLE : View.GONE);
    }
    //endregion

    //region MenuNavigationEventsPresenter.View
    @Override
    public void onEventsReceived(List<Event> events) {
        adapter.updateItems(NavigationSection.EVENTS, events);
    }
    //endregion

    //region MenuHeaderPresenter.View
    @Override
    public void onProfileReceived(Profile profile) {
        // The header shows once any profile callback arrives. A null profile hides messages and
        // shows "log in". A profile without a badge keeps messages visible but still shows "log
        // in".
        headerView.setVisibility(View.VISIBLE);
        messagesView.setVisibility(profile != null ? View.VISIBLE : View.GONE);
        if (profile != null && profile.badge() != null) {
            headerNameView.setText(profile.badge().attrs().name());
        } else {
            headerNameView.setText(R.string.log_in);
        }
    }

    @Override
    public void onShowAttendeeProfile(String attendeeId) {
        // Opens the attendee screen through the content switcher, with only the id as parameter.
        contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(attendeeId));
    }

    @Override
    public void onShowSettings() {
        getBaseActivity().switchContent(AppSettingsFragment.newInstance());
    }
    //endregion

    /**
     * As in the events list: a joined event opens when the user may enter it.
     */
    private void openEvent(Event event) {
        // An event without access shows an alert, and the presenter is not told.
        if (!event.access()) {
            Utils.showAlert(getBaseActivity(), getString(R.string.event_access_denied));
            return;
        }
        // The presenter hears of the opening before the event activity is started.
        navigationEventsPresenter.onEventOpened(event);
        startActivity(IntentUtils.createOpenEventIntent(getActivity(), getBaseActivity().appId, event.id()));
    }

    private void confirmCheckout(Event event) {
        // Cancel does nothing; only Leave calls checkout, with the event named in the question.
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.leaving_confirmation_question, event.card().name()))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.leave, (dialogInterface, i) -> navigationEventsPresenter.checkout(event))
                .show();
    }
}
