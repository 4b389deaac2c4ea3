/*
 * Declares one ContentType constant per kind of screen, each typed by the params class that screen
 * reads, so switchContent(type, params) rejects mismatched params at compile time. The constants
 * carry only a name; which fragment or activity each one leads to is decided by the dispatcher.
 * ContentType does not override equals, so types are told apart by instance, and two constants may
 * share a params class.
 */
package com.brivivel.android.app.ui.navigation;

import com.brivivel.android.app.ui.navigation.params.AttendeeFilterParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilteredListParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.ui.navigation.params.ChatParticipantParams;
import com.brivivel.android.app.ui.navigation.params.ConversationParams;
import com.brivivel.android.app.ui.navigation.params.CreateConversationParams;
import com.brivivel.android.app.ui.navigation.params.EditProfileParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.ui.navigation.params.ImageCropParams;
import com.brivivel.android.app.ui.navigation.params.InteractiveMapParams;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.ui.navigation.params.ResetPasswordParams;
import com.brivivel.android.app.ui.navigation.params.SelectParticipantsParams;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;

/**
 * Every kind of content the app can switch to, each typed by its params. The screen opened for a
 * type is chosen by {@link ContentDispatcher}.
 */
@SuppressWarnings("rawtypes")
public final class ContentTypes {

    /**
     * Holds only constants, so it is never instantiated.
     */
    private ContentTypes() {
    }

    /** Any fragment, recreated from its class name and arguments. */
    public static final ContentType<BaseFragmentParams> FRAGMENT = new ContentType<>("FRAGMENT");

    // profile and access
    public static final ContentType<SignUpParams> SIGN_UP = new ContentType<>("SIGN_UP");
    /**
     * Uses the same params class as SIGN_UP, so only the constant that is passed tells the two
     * apart.
     */
    public static final ContentType<SignUpParams> LOGIN = new ContentType<>("LOGIN");
    public static final ContentType<ResetPasswordParams> RESET_PASSWORD = new ContentType<>("RESET_PASSWORD");
    /**
     * Constants typed by Empty take Empty.create(), the shared instance, as their params.
     */
    public static final ContentType<Empty> ADD_EMAIL = new ContentType<>("ADD_EMAIL");
    public static final ContentType<Empty> CHANGE_EMAIL = new ContentType<>("CHANGE_EMAIL");
    public static final ContentType<EditProfileParams> EDIT_PROFILE = new ContentType<>("EDIT_PROFILE");
    public static final ContentType<Empty> CAMERA = new ContentType<>("CAMERA");
    public static final ContentType<ImageCropParams> IMAGE_CROP = new ContentType<>("IMAGE_CROP");

    // events
    public static final ContentType<Empty> EVENTS_SEARCH = new ContentType<>("EVENTS_SEARCH");
    public static final ContentType<EventCardParams> EVENT_CARD = new ContentType<>("EVENT_CARD");

    // attendees
    public static final ContentType<AttendeeParams> ATTENDEE = new ContentType<>("ATTENDEE");
    /**
     * The full list needs no params; the filtered list gets its filter through
     * AttendeeFilteredListParams.
     */
    public static final ContentType<Empty> ATTENDEE_LIST = new ContentType<>("ATTENDEE_LIST");
    /**
     * The filter screen gets both the starting filter and the choices; see AttendeeFilterParams.
     */
    public static final ContentType<AttendeeFilterParams> ATTENDEE_FILTER = new ContentType<>("ATTENDEE_FILTER");
    public static final ContentType<AttendeeFilteredListParams> ATTENDEE_FILTERED_LIST = new ContentType<>("ATTENDEE_FILTERED_LIST");

    // chat
    public static final ContentType<ConversationParams> CONVERSATION = new ContentType<>("CONVERSATION");
    public static final ContentType<CreateConversationParams> CREATE_CONVERSATION = new ContentType<>("CREATE_CONVERSATION");
    public static final ContentType<SelectParticipantsParams> SELECT_PARTICIPANTS = new ContentType<>("SELECT_PARTICIPANTS");
    /**
     * Opened with ChatParticipantParams rather than AttendeeParams, so callers pass a chat
     * participant.
     */
    public static final ContentType<ChatParticipantParams> BADGE = new ContentType<>("BADGE");

    // guide
    public static final ContentType<SessionParams> SESSION = new ContentType<>("SESSION");
    /**
     * Shares SessionParams with SESSION; a caller picks between the two only by the constant.
     */
    public static final ContentType<SessionParams> RECOMMENDED_SESSION = new ContentType<>("RECOMMENDED_SESSION");
    /**
     * SESSION, SPEAKER, EXHIBITOR, SPONSOR, PLACE and ATTENDEE are the types NavigationParams
     * reaches from list items.
     */
    public static final ContentType<SpeakerParams> SPEAKER = new ContentType<>("SPEAKER");
    public static final ContentType<ExhibitorParams> EXHIBITOR = new ContentType<>("EXHIBITOR");
    public static final ContentType<SponsorParams> SPONSOR = new ContentType<>("SPONSOR");
    public static final ContentType<PlaceParams> PLACE = new ContentType<>("PLACE");
    public static final ContentType<InteractiveMapParams> INTERACTIVE_MAP = new ContentType<>("INTERACTIVE_MAP");
}
