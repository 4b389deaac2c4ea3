/*
 * Maps content types to the class names of the fragments that show them, builds the chosen
 * fragment with its params in the arguments, and picks the activity that hosts it. The screens
 * table is filled once in the constructor. createFragment handles two types before the table
 * lookup: generic FRAGMENT content names its own class and arguments, and RESET_PASSWORD picks one
 * of two step screens from its params. createIntent checks the fragment's own mode flags first and
 * only then compares the current activity and event.
 */
package com.brivivel.android.app.ui.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.camera.ImageCropFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantFragment;
import com.brivivel.android.app.fragments.chat.CreateConversationFragment;
import com.brivivel.android.app.fragments.chat.SelectParticipantsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep2Fragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.schedule.RecommendedSessionFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.ui.navigation.params.ResetPasswordParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Decides which screen opens for each content type: the fragment built from the type and its
 * params, and the activity that hosts it.
 */
public class ContentDispatcher {

    /**
     * Screens that are not in this source tree yet are named by class; they are looked up when
     * first opened.
     */
    private static final String CAMERA_FRAGMENT = "com.brivivel.android.app.fragments.camera.CameraFragment";
    /**
     * A wrong name here fails only when Fragment.instantiate cannot load the class, at runtime,
     * not at compile time.
     */
    private static final String CHAT_FRAGMENT = "com.brivivel.android.app.fragments.chat.ChatFragment";
    private static final String LOGIN_FRAGMENT = "com.brivivel.android.app.fragments.profile.LoginFragment";
    private static final String EDIT_PROFILE_FRAGMENT = "com.brivivel.android.app.fragments.settings.EditProfileFragment";
    private static final String EVENTS_SEARCH_FRAGMENT = "com.brivivel.android.app.fragments.EventsSearchFragment";
    private static final String EVENT_CARD_FRAGMENT = "com.brivivel.android.app.fragments.event.EventCardFragment";
    private static final String ATTENDEES_HOST_FRAGMENT = "com.brivivel.android.app.fragments.attendees.AttendeesHostFragment";

    /**
     * Keyed by content type. A type put twice keeps only the last class name, and a type never put
     * yields null in createFragment and so an IllegalArgumentException.
     */
    private final Map<ContentType<?>, String> screens = new HashMap<>();

    public ContentDispatcher() {
        screens.put(ContentTypes.SIGN_UP, SignupFragment.class.getName());
        screens.put(ContentTypes.LOGIN, LOGIN_FRAGMENT);
        screens.put(ContentTypes.ADD_EMAIL, AddEmailFragment.class.getName());
        screens.put(ContentTypes.CHANGE_EMAIL, ChangeEmailFragment.class.getName());
        screens.put(ContentTypes.EDIT_PROFILE, EDIT_PROFILE_FRAGMENT);
        screens.put(ContentTypes.CAMERA, CAMERA_FRAGMENT);
        screens.put(ContentTypes.IMAGE_CROP, ImageCropFragment.class.getName());

        screens.put(ContentTypes.EVENTS_SEARCH, EVENTS_SEARCH_FRAGMENT);
        screens.put(ContentTypes.EVENT_CARD, EVENT_CARD_FRAGMENT);

        screens.put(ContentTypes.ATTENDEE, AttendeeProfileFragment.class.getName());
        screens.put(ContentTypes.ATTENDEE_LIST, ATTENDEES_HOST_FRAGMENT);
        screens.put(ContentTypes.ATTENDEE_FILTER, AttendeeFilterFragment.class.getName());
        screens.put(ContentTypes.ATTENDEE_FILTERED_LIST, AttendeeFilteredListFragment.class.getName());

        screens.put(ContentTypes.CONVERSATION, CHAT_FRAGMENT);
        screens.put(ContentTypes.CREATE_CONVERSATION, CreateConversationFragment.class.getName());
        screens.put(ContentTypes.SELECT_PARTICIPANTS, SelectParticipantsFragment.class.getName());
        screens.put(ContentTypes.BADGE, ChatParticipantFragment.class.getName());

        screens.put(ContentTypes.SESSION, SessionFragment.class.getName());
        screens.put(ContentTypes.RECOMMENDED_SESSION, RecommendedSessionFragment.class.getName());
        screens.put(ContentTypes.SPEAKER, SpeakerDetailsFragment.class.getName());
        screens.put(ContentTypes.EXHIBITOR, ExhibitorDetailsFragment.class.getName());
        screens.put(ContentTypes.SPONSOR, SponsorDetailsFragment.class.getName());
        screens.put(ContentTypes.PLACE, PlaceFragment.class.getName());
        screens.put(ContentTypes.INTERACTIVE_MAP, InteractiveMapFragment.class.getName());
    }

    /**
     * Builds the fragment for the content; the params are put in its arguments under
     * {@link ParametrizedFragment#CONTENT_PARAMS}.
     */
    public <P extends ContentParams> BaseFragment createFragment(Context context, ContentType<P> contentType, P params) {
        // Identity check. FRAGMENT content bypasses the table and the CONTENT_PARAMS bundle, so
        // the fragment gets exactly the args its params carry. Its params must be
        // BaseFragmentParams, or the cast throws ClassCastException.
        if (contentType == ContentTypes.FRAGMENT) {
            BaseFragmentParams fragmentParams = (BaseFragmentParams) params;
            return (BaseFragment) Fragment.instantiate(context, fragmentParams.fragmentClassName(),
                    fragmentParams.fragmentArgs());
        }

        String fragmentClassName;
        // Checked before the table, which has no RESET_PASSWORD entry. For example, params with
        // firstStep() true open ResetPasswordStep1Fragment, and false open
        // ResetPasswordStep2Fragment.
        if (contentType == ContentTypes.RESET_PASSWORD) {
            // both steps take the same params; the step flag picks the screen
            fragmentClassName = ((ResetPasswordParams) params).firstStep()
                    ? ResetPasswordStep1Fragment.class.getName()
                    : ResetPasswordStep2Fragment.class.getName();
        } else {
            fragmentClassName = screens.get(contentType);
        }

        // Reached for any type with no entry, such as one added to ContentTypes but never put in
        // the constructor.
        if (fragmentClassName == null) {
            throw new IllegalArgumentException("No screen for " + contentType);
        }

        Bundle args = new Bundle();
        // putParcelable takes the params as a Parcelable, so every ContentParams type passed here
        // must be one.
        args.putParcelable(ParametrizedFragment.CONTENT_PARAMS, params);
        return (BaseFragment) Fragment.instantiate(context, fragmentClassName, args);
    }

    /**
     * Intent of the activity that shows the fragment for the given event stage: full-screen and
     * modal fragments get their own hosts, any other content a modal event screen (toolbar set up
     * per fragment, own back stack). Null when the current activity shows it itself: a modal event
     * screen of the same event stacks it, unless a result is expected, which needs an activity of
     * its own.
     */
    public Intent createIntent(BaseAppActivity activity, String eventId, BaseFragment fragment, boolean forResult) {
        // Order matters: a fragment asking for full screen gets FullScreenActivity even if it also
        // asks for modal mode. Either flag wins over reusing the current activity, even when no
        // result is expected.
        if (fragment.startInFullscreenMode()) {
            return FullScreenActivity.intent(activity, activity.appId, eventId, fragment);
        }

        if (fragment.startInModalMode()) {
            return ModalActivity.intent(activity, activity.appId, eventId, fragment);
        }

        // Example: in a ModalEventActivity of event "e1", content of "e1" without forResult
        // returns null. Content of "e2", or a call with forResult, builds a new ModalEventActivity
        // intent.
        if (!forResult && activity instanceof ModalEventActivity && equalIds(activity.eventId, eventId)) {
            return null;
        }

        return ModalEventActivity.intent(activity, activity.appId, eventId, fragment);
    }

    /**
     * Two null ids count as equal, so app-wide content also reuses an app-wide modal event screen;
     * a null and a non-null id never match.
     */
    private static boolean equalIds(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
