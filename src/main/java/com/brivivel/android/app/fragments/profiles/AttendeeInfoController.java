/*
 * Binds an attendee profile view to several independent Rx pipelines and returns a single
 * Subscription that tears all of them down. bindView first lets ButterKnife fill the view fields
 * and resource values. It then wires four pipelines: the message button's visibility and colour,
 * message-button clicks that lead to a new conversation or a dialog, the leaderboard score and
 * place, and the profile body (avatar, name, position/company, contact rows, interest tags). The
 * profile body is rebuilt whenever the attendee, the hub settings, the visible tag ids or the
 * social layout's visibility changes. The injected fields must be set before bindView runs, and
 * unsubscribing the result also unbinds the views.
 */
package com.brivivel.android.app.fragments.profiles;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.fragments.chat.ChatDialogs;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.MessagingPermissions;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.model.profile.tags.Tag;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilteredListParams;
import com.brivivel.android.app.ui.navigation.params.CreateConversationParams;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.ProfileUtils;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.OperatorToObservableSet;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.BrivivelButton;

import app.profile.attendee.AttendeeIdentityFunc;
import app.profile.attendee.AttendeeSettingsTripleFunc;
import app.profile.attendee.EmailClickListener;
import app.profile.attendee.PhoneClickListener;
import app.profile.attendee.WebsiteClickListener;

import com.jakewharton.rxbinding.view.RxView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apmem.tools.layouts.FlowLayout;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.functions.FuncN;
import rx.functions.Functions;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

/**
 * This class binds attendee contact info to its view.
 * One should call {@link #bindView(View, BaseAppActivity, AttendeeProfileHost)}
 * to bring contact info alive.
 */
public class AttendeeInfoController {
    /**
     * Scopes the messaging-permission updates that decide the message button's colour.
     */
    @EventId public String eventId;

    /**
     * These view fields are written by the ButterKnife binding inside bindView and set back to
     * null when the returned subscription is unsubscribed, so code running after that sees null
     * here.
     */
    public ImageView photoImageView;
    public TextView nameTextView;
    public TextView positionTextView;
    public BrivivelButton messagesButton;

    public TextView emailTextView;
    public View emailLayout;

    public TextView phoneTextView;
    public View phoneLayout;

    public TextView websiteTextView;
    public View websiteLayout;

    public TextView locationTextView;
    public View locationLayout;

    public TextView bioTextView;
    public View bioLayout;

    public FlowLayout interestsView;
    public View interestsLayout;

    public View placeLayout;
    public TextView placeTextView;
    public ImageView placeIcon;

    public TextView scoreTextView;

    public View socialLayout;

    /**
     * Resolved from resources by the view binding at bind time, not injected; avatarSize feeds
     * AvatarLoader.resize and smallMargin sets the bottom and end margins of the interest chips.
     */
    public int defaultMessagesButtonColor;
    public int disabledMessagesButtonColor;
    public int avatarSize;
    public int smallMargin;
    /**
     * Injected by Dagger through the factory or members injector; bindView dereferences each of
     * them, so all must be set first.
     */
    public FlowUtils mFlowUtils;
    public ConversationsProvider conversationsProvider;
    public BadgeTagsReactiveDataset mBadgeTagsReactiveDataset;
    public AppSettingsProvider settingsProvider;
    public RpcApi rpcApi;

    /**
     * Every pipeline and the view unbinder go into one CompositeSubscription, so one unsubscribe
     * stops all updates and clears the views. The view fields are shared across calls, so
     * unsubscribing an earlier result would null them under a later binding.
     */
    public Subscription bindView(
            View view,
            BaseAppActivity activity,
            AttendeeProfileHost host) {
        // Must come before any pipeline is built, since the pipelines capture messagesButton,
        // socialLayout and other fields that are null until bound.
        Unbinder unbinder = ButterKnife.bind(this, view);

        final Observable<Attendee> attendeeObservable = host.getAttendeeObservable();
        CompositeSubscription subscription = new CompositeSubscription();

        //Hide chat message button if attendee is myself
        Observable<Boolean> isNotMeObservable = host.isMe().map(RxUtils.not);
        // RxView.visibility with GONE maps true to VISIBLE and false to GONE, so an isMe value of
        // true becomes false and hides the button.
        subscription.add(isNotMeObservable.subscribe(RxView.visibility(messagesButton, View.GONE)));

        //Set button color
        Observable<Integer> buttonColorObservable =
                conversationsProvider.permissionsUpdates(eventId).map(permissionsSet -> {
                    // A permission set lacking CREATE_DIRECT_CONVERSATION yields the disabled
                    // colour only; the click pipeline below never checks this permission, so the
                    // button stays clickable.
                    return permissionsSet.contains(MessagingPermissions.Event.CREATE_DIRECT_CONVERSATION)
                            ? defaultMessagesButtonColor : disabledMessagesButtonColor;
                });
        subscription.add(buttonColorObservable.subscribe(messagesButton::setBackgroundColor));

        // switchMap drops the click listener built for the previous attendee on each new emission,
        // so a click always maps to the latest attendee through AttendeeIdentityFunc.
        subscription.add(
                attendeeObservable
                        .switchMap((Func1<Attendee, Observable<Attendee>>) attendee -> {
                            return RxView.clicks(messagesButton)
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .map(new AttendeeIdentityFunc(attendee));
                        })
                        .subscribe(attendee -> {
                            // The Subscription returned by loginedAction goes into the same
                            // composite, so it ends with the rest; one entry is added per click.
                            subscription.add(mFlowUtils.loginedAction(() -> {
                                // Attendees whose invite status allows chat get a one-participant
                                // conversation screen; everyone else triggers the not-joined
                                // dialog.
                                if (ProfileUtils.isAbleToChat(attendee.inviteStatus())) {
                                    Logbook.logChatComposePrivateMessage();
                                    List<ChatParticipant> participants = Collections
                                            .singletonList(ChatParticipant.from(
                                                    attendee));
                                    activity.contentSwitcher()
                                            .switchContent(ContentTypes.CREATE_CONVERSATION,
                                                    CreateConversationParams.create(participants));
                                } else {
                                    ChatDialogs
                                            .showParticipantHasNotJoinedDialog(activity);
                                }
                            }, activity));
                        }, e -> {
                            Timber.e(e, "chat message click handler error");
                        }));

        AppSettingsProvider settingsProvider = this.settingsProvider;
        Observable<HubSettings> settingsObservable = settingsProvider.hubSettingsUpdates();
        subscription.add(
                settingsObservable
                        .switchMap(settings -> {
                            if (!settings.showLeaderboard) {
                                Triple<Boolean, Integer, Integer> triple = Triple.create(false, -1, -1);
                                //just return constant value based on settings
                                return Observable.just(triple);
                            }

                            //load leaderboard data for the emitted attendees
                            return attendeeObservable.flatMap(attendee -> {
                                return rpcApi.fetchLeaderboardAttendee(attendee.id())
                                        .toObservable()
                                        .map(leaderboardAttendee -> {
                                            int score = leaderboardAttendee.score();
                                            return Triple.create(true, leaderboardAttendee.leaderboardPosition(), score);
                                        });
                            });
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(triple -> {
                            final Boolean showLeaderboard = triple.first;
                            final int leaderboardPosition = triple.second;
                            final int score = triple.third;

                            if (showLeaderboard) {
                                // The plural form is chosen by score, and score also fills the
                                // format argument.
                                scoreTextView.setText(activity.getResources().getQuantityString(R.plurals.d_rating_pts, score, score));
                                scoreTextView.setVisibility(View.VISIBLE);

                                // A place is shown only for positions 1 to 10 with a positive
                                // score, falling back to false through Utils.nullSafe. For
                                // example, position 4 with score 120 shows place 4 in steel text,
                                // while position 11 or score 0 hides the place.
                                Boolean canShowPlace = Utils.nullSafe(() -> leaderboardPosition > 0 && leaderboardPosition <= 10 && score > 0, false);
                                if (canShowPlace) {
                                    placeLayout.setVisibility(View.VISIBLE);
                                    placeTextView.setText(String.valueOf(leaderboardPosition));
                                    // Positions 1 and 3 get white text; every other shown position
                                    // gets steel.
                                    final int fgResId = (leaderboardPosition == 1 || leaderboardPosition == 3) ?
                                            android.R.color.white :
                                            R.color.steel;
                                    placeTextView.setTextColor(activity.getResources().getColor(fgResId));
                                    placeIcon.setImageResource(Utils.getPlaceIconRes(leaderboardPosition));
                                } else {
                                    placeLayout.setVisibility(View.GONE);
                                }
                            } else {
                                scoreTextView.setVisibility(View.GONE);
                                placeLayout.setVisibility(View.GONE);
                            }
                        }, e -> {
                            Timber.e(e, "leaderboard view error");
                        }));

        Observable<List<BadgeTagListItem>> badgeTags =
                mBadgeTagsReactiveDataset.getUpdates();
        // For each dataset emission, keeps tags whose hidden flag is absent or has a false status,
        // and collects their ids into one Set per list through OperatorToObservableSet.
        Observable<Set<String>> updatedTagIds =
                badgeTags
                        .flatMap(tags -> {
                            return Observable.from(tags)
                                    .filter(tag -> tag.hidden() == null || !tag.hidden().status())
                                    .map(Tag::id)
                                    .lift(OperatorToObservableSet.instance());
                        });

        Observable<Integer> socialVisibility;
        // Used only to trigger a re-render: the combined Triple holds only the attendee, the
        // settings and the tag ids. distinctUntilChanged re-renders only on a real visibility
        // change.
        socialVisibility = RxUtils.visibilityObservable(socialLayout)
                .distinctUntilChanged();

        // combineLatest emits nothing until all four sources have emitted at least once, then
        // emits again on each change of any of them.
        subscription.add(
                Observable.combineLatest(Arrays.asList(attendeeObservable, settingsObservable, updatedTagIds, socialVisibility),
                        (FuncN<Triple<Attendee, HubSettings, Set<String>>>) Functions.fromFunc(AttendeeSettingsTripleFunc.INSTANCE)
                        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(triple -> {
                    // In the triple, first is the attendee, second the HubSettings and third the
                    // set of visible tag ids.
                    BadgeAttributes attributes = triple.first.badge().attrs();

                    AvatarLoader.with(activity)
                            .forItem(triple.first)
                            .resize(avatarSize)
                            .into(photoImageView);

                    Utils.setValueOrHide(attributes.name(), nameTextView);

                    // Each half counts as absent when it is empty or suppressed by settings.
                    // Position "Engineer" with company "Sales" shows "Engineer\nSales"; the same
                    // values with hideProfileCompany set show only "Engineer"; when both halves
                    // are absent the view is hidden.
                    if ((TextUtils.isEmpty(attributes.company()) || triple.second.hideProfileCompany) &&
                            (TextUtils.isEmpty(attributes.position()) || triple.second.hideProfilePosition)) {
                        positionTextView.setVisibility(View.GONE);
                    } else {
                        positionTextView.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(attributes.company()) || triple.second.hideProfileCompany) {
                            positionTextView.setText(attributes.position());
                        } else if (TextUtils.isEmpty(attributes.position()) || triple.second.hideProfilePosition) {
                            positionTextView.setText(attributes.company());
                        } else {
                            positionTextView.setText(String.format("%s\n%s", attributes.position(), attributes.company()));
                        }
                    }

                    // The last argument carries the matching hide flag from the hub settings.
                    Utils.setValueOrHide(attributes.email(), emailTextView, triple.second.hideProfileEmail);
                    Utils.setValueOrHide(attributes.phone(), phoneTextView, triple.second.hideProfilePhone);
                    Utils.setValueOrHide(attributes.website(), websiteTextView, triple.second.hideProfileWebsite);
                    Utils.setValueOrHide(attributes.address(), locationTextView, triple.second.hideProfileLocation);
                    Utils.setValueOrHide(attributes.bio(), bioTextView, triple.second.hideProfileBio);

                    // Each row copies its text view's visibility, so an empty or suppressed value
                    // hides the whole row, not just the text.
                    emailLayout.setVisibility(emailTextView.getVisibility());
                    phoneLayout.setVisibility(phoneTextView.getVisibility());
                    websiteLayout.setVisibility(websiteTextView.getVisibility());
                    locationLayout.setVisibility(locationTextView.getVisibility());
                    bioLayout.setVisibility(bioTextView.getVisibility());

                    // Listeners are replaced on every emission, so a click always acts on the
                    // latest attributes.
                    emailLayout.setOnClickListener(new EmailClickListener(attributes));
                    phoneLayout.setOnClickListener(new PhoneClickListener(attributes));
                    websiteLayout.setOnClickListener(new WebsiteClickListener(attributes));
                    locationLayout.setOnClickListener(clickedView -> IntentUtils.findLocationOnMap(activity, attributes.address()));

                    List<BadgeTag> tags = attributes.tags();

                    // Chips are rebuilt from scratch on each emission; without this, every
                    // re-render would append duplicates.
                    interestsView.removeAllViews();
                    LayoutInflater inflater = LayoutInflater.from(view.getContext());

                    if (tags != null) {
                        // Sorts the attendee's own tag list in place, ordering it by addedAt.
                        Collections.sort(tags, Utils.compareBy(BadgeTag::addedAt));
                        for (BadgeTag tag : tags) {
                            // Skips tags absent from the visible id set built from the badge-tag
                            // dataset.
                            if (!triple.third.contains(tag.id())) {
                                continue;
                            }
                            // Inflating against the parent with attachToRoot false produces
                            // FlowLayout.LayoutParams, which makes the cast below valid; the chip
                            // is attached later by addView.
                            TextView interestView = (TextView) inflater.inflate(R.layout.attendee_info_interest,
                                    interestsView, false);
                            FlowLayout.LayoutParams params = (FlowLayout.LayoutParams) interestView
                                    .getLayoutParams();
                            params.bottomMargin = smallMargin;
                            params.setMarginEnd(smallMargin);
                            interestView.setLayoutParams(params);
                            interestView.setText(tag.name());
                            // A chip click reports a tag search and opens the attendee list
                            // filtered by that tag id.
                            interestView.setOnClickListener(clickedView -> {
                                activity.getKeenHelper().reportTagSearch(tag.id());
                                activity.contentSwitcher().switchContent(ContentTypes.ATTENDEE_FILTERED_LIST,
                                        AttendeeFilteredListParams.forTag(tag.id()));
                            });
                            interestsView.addView(interestView);
                        }
                    }


                    // Hides the section when no chip survived, which also covers a null tag list.
                    interestsLayout.setVisibility(interestsView.getChildCount() > 0 ? View.VISIBLE : View.GONE);
                }, e -> {
                    Timber.e(e, "can not load attendee");
                })
        );

        // Unbinding runs as part of the composite's unsubscribe, nulling the view fields after the
        // pipelines stop.
        subscription.add(Subscriptions.create(unbinder::unbind));

        return subscription;
    }
}
