// Stand-in server (not a library stand-in): the calls of the app's JSON-RPC backend, which can't be had.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.Store.Account;
import stubserver.Store.Content;
import stubserver.Store.Conversation;
import stubserver.Store.Device;
import stubserver.Store.Message;
import stubserver.Store.Participant;
import stubserver.Store.Poll;
import stubserver.Store.Reply;
import stubserver.Store.Session;
import stubserver.Store.Stage;

import static stubserver.Store.JSON;
import static stubserver.Store.now;

/**
 * One RPC: the method name (the Java method name of the app's RpcApi), its positional params
 * and the headers that say who calls and for which event. {@link #run()} does the work on the
 * store and returns the result, or throws {@link RpcException}.
 */
class Rpc {

    static final String INVALID_ACCESS_CODE = "Invalid Access Code";
    /** Only for an event the caller may not enter: the app then closes the event's screens. */
    static final String PERMISSION_DENIED = "Permission denied";
    /** Not the owner of what is changed, or not a member of the conversation. */
    static final String NOT_ALLOWED = "Not allowed";
    static final String EMAIL_USED = "Email is already used";
    static final String REGISTRATION_CLOSED = "Registration is closed";
    static final String DOCUMENT_NOT_FOUND = "Document not found";
    static final String CHECKIN_CLOSED = "Checkin is closed by invitations list";

    static final int PAGE_SIZE = 10;
    static final String END_CURSOR = "0";

    final Store store;
    final String method;
    final JsonNode params;
    final String appId;
    final String sessionToken;
    final String instance;
    final String eventHeader;
    final String accessCodeHeader;

    Account user;
    Stage stage;

    Rpc(Store store, String method, JsonNode params, String appId, String sessionToken, String instance,
        String eventHeader, String accessCodeHeader) {
        this.store = store;
        this.method = method;
        this.params = params == null ? JSON.arrayNode() : params;
        this.appId = appId;
        this.sessionToken = sessionToken;
        this.instance = instance;
        this.eventHeader = eventHeader;
        this.accessCodeHeader = accessCodeHeader;
    }

    JsonNode run() {
        if (appId != null && !appId.equals(store.appId)) {
            throw new RpcException(RpcException.NOT_FOUND, "Unknown application " + appId);
        }
        Session session = sessionToken == null ? null : store.sessions.get(sessionToken);
        if (session != null) {
            session.latestActivity = now();
            user = store.accounts.get(session.accountId);
        }
        // The event header names the stage; "s_<app id>" (single-app mode) and no header mean the
        // app itself.
        stage = eventHeader != null && store.stages.containsKey(eventHeader)
                ? store.stages.get(eventHeader)
                : store.stages.get(store.appId);
        // A code that is sent is checked on every call; register also needs one to be sent.
        if (accessCodeHeader != null && accessCodeRequired() && !accessCodeHeader.equals(store.accessCode)) {
            throw new RpcException(RpcException.FORBIDDEN, INVALID_ACCESS_CODE);
        }

        switch (method) {
            // Device, access, account
            case "deviceDescribe": return deviceDescribe();
            case "deviceSubscribe": return deviceSubscribe();
            case "hubSettings": return hubSettings();
            case "accessCodeCheck": return accessCodeCheck();
            case "appStageConfig": return appStageConfig();
            case "register": return register();
            case "login": return login();
            case "logout": return logout();
            case "logoutFrom": return logoutFrom();
            case "profileResetPasswordEmail": return profileResetPasswordEmail();
            // Events
            case "eventsList": return eventsList();
            case "eventFind": return eventFind();
            case "eventCheckin": return eventCheckin();
            case "eventCheckout": return eventCheckout();
            case "eventIgnore": return eventIgnore();
            case "requestDemo": return requestDemo();
            case "rssFetch": return rssFetch();
            // Schedule
            case "sessionRecommendations": return sessionRecommendations();
            // Attendees
            case "attendeeMe": return attendeeMe();
            case "attendeeFetch": return attendeeFetch();
            case "activityFetch": return activityFetch();
            case "attendeeRecents": return attendeeRecents();
            case "attendeesList": return attendeesList();
            case "attendeesFilters": return attendeesFilters();
            case "attendeeSearch": return attendeeSearch();
            case "fetchLeaderboardAttendee": return fetchLeaderboardAttendee();
            case "leaderboard": return leaderboard();
            case "badgeTagsList": return badgeTagsList();
            // Profile
            case "myProfile": return myProfile();
            case "profileUpdate": return profileUpdate();
            case "profileSettings": return profileSettings();
            case "profileConnect": return profileConnect();
            case "profileDisconnect": return profileDisconnect();
            case "profileAddEmail": return profileAddEmail();
            case "profileChangeEmail": return profileChangeEmail();
            case "profileChangePassword": return profileChangePassword();
            case "profileResendVerificationEmail": return profileResendVerificationEmail();
            // Timeline
            case "timelineFetch": return timelineFetch();
            case "timelineCreatePost": return timelineCreate("post");
            case "timelineCreatePhoto": return timelineCreate("photo");
            case "timelineEditPost": return timelineEdit("post");
            case "timelineEditPhoto": return timelineEdit("photo");
            case "fetchTimelinePostThread": return fetchThread("post");
            case "fetchTimelinePhotoThread": return fetchThread("photo");
            case "timelineLike": return timelineLike(true);
            case "timelineUnlike": return timelineLike(false);
            case "timelineRemove": return timelineRemove();
            case "replyTo": return replyTo();
            case "editReply": return editReply();
            case "removeReply": return removeReply();
            // Briefcases
            case "briefcaseSave": return briefcaseSave();
            case "briefcaseSync": return briefcaseSync();
            case "ratingFetch": return ratingFetch();
            // Notifications
            case "notifyFetch": return notifyFetch();
            // Polls
            case "pollsForTimeline": return polls(null);
            case "pollsForSession": return polls(str(0));
            case "pollVote": return pollVote();
            // Chat
            case "messagingPermissions": return messagingPermissions();
            case "fetchConversations": return fetchConversations();
            case "findConversation": return conversation(visibleConversation(str(0)));
            case "editConversation": return editConversation();
            case "muteConversation": return muteConversation(true);
            case "unmuteConversation": return muteConversation(false);
            case "clearMessages": return clearMessages();
            case "removeConversation": return removeConversation();
            case "leaveConversation": return leaveConversation();
            case "getOrCreateConversation": return getOrCreateConversation();
            case "createGroupConversation": return createGroupConversation();
            case "chatSend": return chatSend();
            case "editMessage": return editMessage();
            case "removeMessage": return removeMessage();
            case "fetchMessagesInitial": return fetchMessagesInitial();
            case "fetchMessagesPage": return fetchMessagesPage();
            case "markMessageRead": return markMessageRead();
            case "chatBlacklist": return chatBlacklist();
            case "chatBlock": return chatBlock(true);
            case "chatUnblock": return chatBlock(false);
            // Sponsor ads
            case "adsAll": return adsAll();
            default:
                throw new RpcException(RpcException.NOT_FOUND, "Method not found: " + method);
        }
    }

    // region Params and checks

    String str(int i) {
        JsonNode n = params.path(i);
        return n.isNull() || n.isMissingNode() ? null : n.asText();
    }

    int integer(int i) {
        return params.path(i).asInt();
    }

    JsonNode node(int i) {
        return params.path(i);
    }

    Account requireUser() {
        if (user == null) {
            throw new RpcException(RpcException.UNAUTHORIZED, "Not logged in");
        }
        return user;
    }

    boolean accessCodeRequired() {
        return store.hubSettings.path("access_code_enabled").asBoolean(false) && store.accessCode != null;
    }

    /** The current stage, when the caller may see it: an invitation-only event needs check-in. */
    Stage requireStage() {
        if (stage.inviteOnly && (user == null || !stage.attendees.containsKey(user.id))) {
            throw new RpcException(RpcException.FORBIDDEN, PERMISSION_DENIED);
        }
        return stage;
    }

    Stage stageById(String eventId) {
        Stage s = eventId == null ? null : store.stages.get(eventId);
        if (s == null || s.event == null) {
            throw new RpcException(RpcException.NOT_FOUND, DOCUMENT_NOT_FOUND);
        }
        return s;
    }

    /** An account by its id; a key "event@id" (a deep link's) names it after the "@". */
    Account account(String id) {
        id = id == null ? null : id.substring(id.indexOf('@') + 1);
        Account a = id == null ? null : store.accounts.get(id);
        if (a == null) {
            throw new RpcException(RpcException.NOT_FOUND, DOCUMENT_NOT_FOUND);
        }
        return a;
    }

    static ArrayNode array(List<? extends JsonNode> items) {
        ArrayNode a = JSON.arrayNode();
        a.addAll(items);
        return a;
    }

    static ObjectNode list(List<? extends JsonNode> items) {
        ObjectNode r = JSON.objectNode();
        r.set("items", array(items));
        return r;
    }

    static JsonNode ok() {
        return JSON.booleanNode(true);
    }

    /**
     * Cursor paging: items sorted by id, newest first; the cursor is the last id sent, and "0"
     * when nothing is left.
     */
    static <T> ObjectNode page(List<T> all, java.util.function.Function<T, String> id,
                               java.util.function.Function<T, JsonNode> json, String cursor) {
        List<T> sorted = new ArrayList<>(all);
        sorted.sort(Comparator.comparing(id).reversed());
        List<JsonNode> items = new ArrayList<>();
        int i = 0;
        while (i < sorted.size() && cursor != null && id.apply(sorted.get(i)).compareTo(cursor) >= 0) {
            i++;
        }
        for (; i < sorted.size() && items.size() < PAGE_SIZE; i++) {
            items.add(json.apply(sorted.get(i)));
        }
        ObjectNode r = list(items);
        r.put("cursor", i < sorted.size() ? id.apply(sorted.get(i - 1)) : END_CURSOR);
        return r;
    }

    // endregion

    // region Device, access, account

    /**
     * The calling device: named by the instance header, or, once signed in (the app then sends
     * the session instead), by the device the session was opened on. Made when unknown.
     */
    Device device() {
        String deviceId = instance;
        if (deviceId == null && sessionToken != null && store.sessions.containsKey(sessionToken)) {
            deviceId = store.sessions.get(sessionToken).deviceId;
        }
        Device d = deviceId == null ? null : store.devices.get(deviceId);
        if (d == null) {
            d = new Device();
            d.id = deviceId != null ? deviceId : store.newId("dev");
            store.devices.put(d.id, d);
        }
        return d;
    }

    /** Records the device's description (DeviceInfo); answers the device id. */
    JsonNode deviceDescribe() {
        Device d = device();
        d.info = node(0).deepCopy();
        return JSON.textNode(d.id);
    }

    /** deviceSubscribe(type, token): keeps the push token; answers the registration id. */
    JsonNode deviceSubscribe() {
        Device d = device();
        d.pushType = str(0);
        d.pushToken = str(1);
        if (d.registrationId == null) {
            d.registrationId = store.newId("reg");
        }
        return JSON.textNode(d.registrationId);
    }

    JsonNode hubSettings() {
        ObjectNode h = store.hubSettings.deepCopy();
        h.put("application", store.appId);
        if (stage.event != null) {
            h.put("event", stage.id);
        }
        return h;
    }

    /** Checks the code given (or the one in the header); a wrong code fails, see run(). */
    JsonNode accessCodeCheck() {
        String code = str(0) != null ? str(0) : accessCodeHeader;
        if (accessCodeRequired() && (code == null || !code.equals(store.accessCode))) {
            throw new RpcException(RpcException.FORBIDDEN, INVALID_ACCESS_CODE);
        }
        return ok();
    }

    /** The config of the stage: the app's features, or the event's. */
    JsonNode appStageConfig() {
        ObjectNode config = JSON.objectNode();
        ObjectNode data = JSON.objectNode();
        if (stage.event == null) {
            config.put("type", "application");
            data.put("id", store.appId);
            data.put("single", false);
            data.set("appearance", store.app.path("appearance").deepCopy());
            data.set("features", store.app.path("features").deepCopy());
        } else {
            Stage s = requireStage();
            config.put("type", "event");
            data.put("id", s.id);
            data.put("event", s.id);
            data.set("card", s.event.path("card").deepCopy());
            data.set("appearance", s.event.path("appearance").deepCopy());
            data.set("features", s.event.path("features").deepCopy());
            registrations(data.path("features"));
        }
        config.set("data", data);
        return config;
    }

    /**
     * A schedule feature for registration lists every ticket with its holder's account ("tickets"
     * in data.json); the config carries the signed-in user's tickets only, in its registration,
     * each with the holder's name.
     */
    void registrations(JsonNode features) {
        for (JsonNode f : features) {
            JsonNode tickets = ((ObjectNode) f).remove("tickets");
            if (tickets == null) {
                continue;
            }
            ArrayNode mine = ((ObjectNode) f.path("registration")).putArray("tickets");
            for (JsonNode t : tickets) {
                if (user != null && t.path("holder").asText().equals(user.id)) {
                    ObjectNode ticket = ((ObjectNode) t).without("holder");
                    ticket.put("attendeeName", user.attrs.path("name").asText(""));
                    mine.add(ticket);
                }
            }
        }
    }

    JsonNode register() {
        if (accessCodeRequired() && accessCodeHeader == null) {
            throw new RpcException(RpcException.FORBIDDEN, INVALID_ACCESS_CODE);
        }
        if (store.registrationClosed) {
            throw new RpcException(RpcException.FORBIDDEN, REGISTRATION_CLOSED);
        }
        String email = str(1) == null ? "" : str(1).trim().toLowerCase(Locale.ROOT);
        String password = str(2);
        if (email.isEmpty() || password == null || password.isEmpty()) {
            throw new RpcException(RpcException.BAD_REQUEST, "Email and password are required");
        }
        for (Account a : store.accounts.values()) {
            if (a.email.equalsIgnoreCase(email)) {
                // the account's own password signs it in (the app tells the two by the answer's action)
                if (a.password.equals(password)) {
                    return loginResponse(a, "login");
                }
                throw new RpcException(RpcException.CONFLICT, EMAIL_USED);
            }
        }
        Account a = new Account();
        a.id = store.newId("p");
        a.rev = store.seq();
        a.email = email;
        a.password = password;
        // No mail leaves this server, so a newly registered address counts as verified at once, as
        // in profileAddEmail.
        a.verified = "verified";
        a.createdAt = now();
        String name = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
        a.attrs = JSON.objectNode();
        a.attrs.put("name", name);
        a.attrs.put("firstName", name);
        a.attrs.put("lastName", "");
        a.attrs.put("email", email);
        a.attrs.putArray("tags");
        store.accounts.put(a.id, a);
        return loginResponse(a, "register");
    }

    JsonNode login() {
        String email = str(1) == null ? "" : str(1).trim();
        String password = str(2);
        for (Account a : store.accounts.values()) {
            if (a.email.equalsIgnoreCase(email) && a.password.equals(password)) {
                return loginResponse(a, "login");
            }
        }
        throw new RpcException(RpcException.UNAUTHORIZED, "Wrong email or password");
    }

    /**
     * Opens a session for the account on the calling device. In an event that is open to all,
     * the account is checked in, as signing in to an event app joins that event.
     */
    JsonNode loginResponse(Account a, String action) {
        Session s = new Session();
        s.token = store.newId("sess");
        s.accountId = a.id;
        s.deviceId = instance;
        Device d = instance == null ? null : store.devices.get(instance);
        s.platform = "android";
        s.name = d != null && d.info != null
                ? d.info.path("manufacturer").asText("") + " " + d.info.path("model").asText("")
                : "Android";
        s.latestActivity = now();
        store.sessions.put(s.token, s);
        if (stage.event != null && !stage.inviteOnly) {
            stage.attendees.putIfAbsent(a.id, now());
        }
        ObjectNode r = JSON.objectNode();
        r.put("id", a.id);
        r.put("rev", a.rev);
        r.put("session", s.token);
        r.put("action", action);
        r.put("verified", a.verified);
        return r;
    }

    JsonNode logout() {
        if (sessionToken != null) {
            store.sessions.remove(sessionToken);
        }
        return ok();
    }

    JsonNode logoutFrom() {
        Account a = requireUser();
        Session s = store.sessions.get(str(0));
        if (s == null || !s.accountId.equals(a.id)) {
            throw new RpcException(RpcException.NOT_FOUND, DOCUMENT_NOT_FOUND);
        }
        store.sessions.remove(s.token);
        return ok();
    }

    /** The entries of a feed the server knows (it reaches no other host); an unknown url has none. */
    JsonNode rssFetch() {
        ObjectNode r = JSON.objectNode();
        ArrayNode entries = r.putObject("feed").putArray("entries");
        JsonNode feed = store.feeds.get(str(0));
        if (feed != null) {
            feed.forEach(entries::add);
        }
        return r;
    }

    /** Keeps a "request a demo" form: name, e-mail, company, phone, message. */
    JsonNode requestDemo() {
        if (str(0) == null || str(1) == null) {
            throw new RpcException(RpcException.BAD_REQUEST, "Name and e-mail are required");
        }
        ObjectNode request = JSON.objectNode();
        String[] fields = {"name", "email", "company", "phone", "message"};
        for (int i = 0; i < fields.length; i++) {
            request.put(fields[i], str(i));
        }
        store.demoRequests.add(request);
        return ok();
    }

    /** No mail leaves this server: an unknown address fails, a known one is answered ok. */
    JsonNode profileResetPasswordEmail() {
        String email = str(0) == null ? "" : str(0).trim();
        for (Account a : store.accounts.values()) {
            if (a.email.equalsIgnoreCase(email)) {
                return ok();
            }
        }
        throw new RpcException(RpcException.NOT_FOUND, DOCUMENT_NOT_FOUND + ": " + email);
    }

    // endregion

    // region Events

    JsonNode eventsList() {
        ObjectNode r = JSON.objectNode();
        ArrayNode events = r.putArray("events");
        ArrayNode featured = r.putArray("featuredOrder");
        boolean hasHidden = false;
        for (Stage s : store.stages.values()) {
            if (s.event == null) {
                continue;
            }
            if (user != null && user.hiddenEvents.contains(s.id)) {
                hasHidden = true;
            }
            events.add(store.event(s, user));
            featured.add(s.id);
        }
        r.put("hasHidden", hasHidden);
        return r;
    }

    /** Finds an event by its code (as typed on the find-event screen). */
    JsonNode eventFind() {
        String code = str(0) == null ? "" : str(0).trim();
        for (Stage s : store.stages.values()) {
            if (s.event != null && (s.event.path("code").asText().equalsIgnoreCase(code) || s.id.equals(code))) {
                return store.event(s, user);
            }
        }
        throw new RpcException(RpcException.NOT_FOUND, DOCUMENT_NOT_FOUND);
    }

    JsonNode eventCheckin() {
        Account a = requireUser();
        Stage s = stageById(str(0));
        String inviteCode = str(1);
        if (s.inviteOnly && !s.attendees.containsKey(a.id) && (inviteCode == null || !s.inviteCodes.contains(inviteCode))) {
            throw new RpcException(RpcException.FORBIDDEN, CHECKIN_CLOSED);
        }
        s.attendees.putIfAbsent(a.id, now());
        a.hiddenEvents.remove(s.id);
        ObjectNode r = JSON.objectNode();
        r.put("event", s.id);
        r.set("attendee", store.attendee(a, s));
        return r;
    }

    JsonNode eventCheckout() {
        Account a = requireUser();
        stageById(str(0)).attendees.remove(a.id);
        return ok();
    }

    JsonNode eventIgnore() {
        Account a = requireUser();
        a.hiddenEvents.add(stageById(str(0)).id);
        return ok();
    }

    // endregion

    // region Schedule

    JsonNode sessionRecommendations() {
        Stage s = requireStage();
        List<JsonNode> items = new ArrayList<>();
        for (String id : s.recommendations.getOrDefault(str(0), List.of())) {
            items.add(JSON.objectNode().put("sessionId", id));
        }
        ObjectNode r = list(items);
        r.put("visibleCount", Math.min(items.size(), 3));
        return r;
    }

    // endregion

    // region Attendees

    JsonNode attendeeMe() {
        if (user == null || stage.event == null || !stage.attendees.containsKey(user.id)) {
            return NullNode.instance;
        }
        return store.attendee(user, stage);
    }

    JsonNode attendeeFetch() {
        Stage s = requireStage();
        return store.attendee(account(str(0)), s);
    }

    /**
     * What the attendee did in the event, newest first: their posts and photos, and stories of
     * the likes and replies they gave to others' content. The app orders these by id, so a
     * story's id is "c" and the revision of its like or reply, ordered in time with the post ids.
     */
    JsonNode activityFetch() {
        Stage s = requireStage();
        Account actor = account(str(0));
        List<JsonNode> items = new ArrayList<>();
        for (Content c : s.timeline) {
            if (c.hidden) {
                continue;
            }
            if (c.ownerId.equals(actor.id)) {
                items.add(timelineItem(c));
                continue;
            }
            if (c.likes.containsKey(actor.id)) {
                items.add(activityStory(s, c, actor, "like-story", likeNode(c, actor.id, c.likes.get(actor.id)),
                        c.likeRevs.get(actor.id)));
            }
            for (Reply r : c.replies) {
                if (!r.hidden && r.ownerId.equals(actor.id)) {
                    items.add(activityStory(s, c, actor, "reply-story", replyNode(c, r), r.id.substring(1)));
                }
            }
        }
        return page(items, n -> n.path("id").asText(), n -> n, str(1));
    }

    /**
     * A story of the actor's own like or reply; its id comes from the counter value taken when the
     * like or reply was made, so it stays the same from call to call.
     */
    ObjectNode activityStory(Stage s, Content c, Account actor, String type, ObjectNode object, String madeAt) {
        ObjectNode story = storyNode(s, c, actor, type, object, null);
        story.put("id", "c" + madeAt + "-" + type);
        story.put("rev", object.path("rev").asText());
        story.remove("recipient");
        return story;
    }

    /** The attendees who joined the event last, newest first. */
    JsonNode attendeeRecents() {
        Stage s = requireStage();
        List<Map.Entry<String, String>> joined = new ArrayList<>(s.attendees.entrySet());
        joined.sort(Map.Entry.<String, String>comparingByValue().reversed());
        List<JsonNode> items = new ArrayList<>();
        for (Map.Entry<String, String> e : joined.subList(0, Math.min(10, joined.size()))) {
            items.add(stripped(store.accounts.get(e.getKey()), s));
        }
        return list(items);
    }

    /** The short form of an attendee (AttendeeStripped) that recents and mention searches send; createdAt: joined. */
    static ObjectNode stripped(Account a, Stage s) {
        ObjectNode o = JSON.objectNode();
        o.put("id", a.id);
        o.put("name", a.attrs.path("name").asText(""));
        o.put("company", a.attrs.path("company").asText(null));
        o.put("position", a.attrs.path("position").asText(null));
        o.put("icon", a.attrs.path("icon").asText(null));
        o.put("createdAt", s.attendees.get(a.id));
        return o;
    }

    /**
     * The event's attendees: sorted by firstName, lastName, company or leaderboard (params:
     * sorting, cursor, filters {tags[]}); cursor paging by position, "0" at the end.
     */
    JsonNode attendeesList() {
        Stage s = requireStage();
        String sorting = str(0) == null ? "firstName" : str(0);
        // the other attendees: the signed-in user is neither listed nor counted
        List<Account> list = attendees(s, filterByTags(node(2).path("tags")).and(a -> user == null || !a.id.equals(user.id)));
        Comparator<Account> order;
        if (sorting.equals("leaderboard")) {
            order = Comparator.comparingInt((Account a) -> score(a, s)).reversed();
        } else {
            order = Comparator.comparing(a -> a.attrs.path(sorting).asText("").toLowerCase(Locale.ROOT));
        }
        list.sort(order.thenComparing(a -> a.id));
        int from = str(1) == null || str(1).equals(END_CURSOR) ? 0 : Integer.parseInt(str(1));
        List<JsonNode> items = new ArrayList<>();
        for (int i = from; i < list.size() && items.size() < PAGE_SIZE; i++) {
            items.add(store.attendee(list.get(i), s));
        }
        int next = from + items.size();
        ObjectNode r = list(items);
        r.put("cursor", next < list.size() ? String.valueOf(next) : END_CURSOR);
        r.put("hasNext", next < list.size());
        r.put("totalCount", list.size());
        return r;
    }

    Predicate<Account> filterByTags(JsonNode tags) {
        return a -> {
            for (JsonNode wanted : tags) {
                boolean found = false;
                for (JsonNode t : a.attrs.path("tags")) {
                    found |= t.path("id").asText().equals(wanted.asText()) || t.path("name").asText().equals(wanted.asText());
                }
                if (!found) {
                    return false;
                }
            }
            return true;
        };
    }

    List<Account> attendees(Stage s, Predicate<Account> filter) {
        List<Account> list = new ArrayList<>();
        for (String id : s.attendees.keySet()) {
            Account a = store.accounts.get(id);
            if (a != null && filter.test(a)) {
                list.add(a);
            }
        }
        return list;
    }

    /** The filters on offer: the ids of the badge tags in use, and which networks and chat someone has. */
    JsonNode attendeesFilters() {
        Stage s = requireStage();
        ObjectNode r = JSON.objectNode();
        Map<String, JsonNode> tags = new LinkedHashMap<>();
        boolean twitter = false, facebook = false, linkedin = false, chatter = false;
        for (Account a : attendees(s, a -> true)) {
            a.attrs.path("tags").forEach(t -> tags.put(t.path("id").asText(), JSON.textNode(t.path("id").asText())));
            twitter |= a.social.containsKey("twitter");
            facebook |= a.social.containsKey("facebook");
            linkedin |= a.social.containsKey("linkedin");
            chatter |= a.social.containsKey("chatter");
        }
        r.set("tags", array(new ArrayList<>(tags.values())));
        r.put("twitterAvailable", twitter);
        r.put("facebookAvailable", facebook);
        r.put("linkedinAvailable", linkedin);
        r.put("chatterAvailable", chatter);
        return r;
    }

    /** Attendees whose name, company or position contains the query, ignoring case. */
    JsonNode attendeeSearch() {
        Stage s = requireStage();
        String q = str(0) == null ? "" : str(0).toLowerCase(Locale.ROOT);
        List<JsonNode> items = new ArrayList<>();
        for (Account a : attendees(s, a -> (a.attrs.path("name").asText("") + " " + a.attrs.path("company").asText("")
                + " " + a.attrs.path("position").asText("")).toLowerCase(Locale.ROOT).contains(q))) {
            items.add(stripped(a, s));
        }
        return list(items);
    }

    /**
     * Points from the hub's leaderboard weights: posts, photos, replies and votes made, likes
     * given, and likes and replies received.
     */
    int score(Account a, Stage s) {
        JsonNode w = store.hubSettings.path("leaderboard_weights");
        int score = 0;
        for (Content c : s.timeline) {
            if (c.hidden) {
                continue;
            }
            if (c.ownerId.equals(a.id)) {
                score += w.path(c.kind.equals("photo") ? "photo" : "post").asInt();
                score += w.path("liked").asInt() * c.likes.size();
                for (Reply r : c.replies) {
                    if (!r.hidden && !r.ownerId.equals(a.id)) {
                        score += w.path("replied").asInt();
                    }
                }
            }
            if (c.likes.containsKey(a.id)) {
                score += w.path("like").asInt();
            }
            for (Reply r : c.replies) {
                if (!r.hidden && r.ownerId.equals(a.id)) {
                    score += w.path("reply").asInt();
                }
            }
        }
        for (Poll p : s.polls) {
            if (p.votes.containsKey(a.id)) {
                score += w.path("vote").asInt();
            }
        }
        return score;
    }

    List<Account> ranking(Stage s) {
        List<Account> list = attendees(s, a -> true);
        list.sort(Comparator.comparingInt((Account a) -> score(a, s)).reversed().thenComparing(a -> a.id));
        return list;
    }

    ObjectNode leaderboardAttendee(Account a, Stage s, int position) {
        ObjectNode o = store.attendee(a, s);
        o.put("score", score(a, s));
        o.put("leaderboardPosition", position);
        return o;
    }

    JsonNode fetchLeaderboardAttendee() {
        Stage s = requireStage();
        Account a = account(str(0));
        List<Account> ranking = ranking(s);
        return leaderboardAttendee(a, s, ranking.indexOf(a) + 1);
    }

    JsonNode leaderboard() {
        Stage s = requireStage();
        List<Account> ranking = ranking(s);
        List<JsonNode> items = new ArrayList<>();
        for (int i = 0; i < ranking.size(); i++) {
            items.add(leaderboardAttendee(ranking.get(i), s, i + 1));
        }
        return list(items);
    }

    JsonNode badgeTagsList() {
        return list(store.badgeTags);
    }

    // endregion

    // region Profile

    JsonNode myProfile() {
        return user == null ? NullNode.instance : store.profile(user, sessionToken);
    }

    /** Replaces the badge attributes given (name, firstName, lastName, company, ...). */
    JsonNode profileUpdate() {
        Account a = requireUser();
        node(0).fields().forEachRemaining(f -> a.attrs.set(f.getKey(), f.getValue()));
        a.rev = store.seq();
        return store.profile(a, sessionToken);
    }

    /** Settings are kept as strings: "true"/"false" for switches, JSON text for metadata. */
    JsonNode profileSettings() {
        Account a = requireUser();
        a.settings.put(str(0), node(1).isTextual() ? node(1).asText() : node(1).toString());
        a.rev = store.seq();
        return JSON.textNode(a.settings.get(str(0)));
    }

    JsonNode profileConnect() {
        Account a = requireUser();
        a.social.put(str(0), str(1));
        a.rev = store.seq();
        return ok();
    }

    JsonNode profileDisconnect() {
        Account a = requireUser();
        a.social.remove(str(0));
        a.settings.remove(str(0) + "_metadata");
        a.rev = store.seq();
        return ok();
    }

    /** The e-mail given, trimmed and lower-cased; fails when it is empty or another account's. */
    String freeEmail(String given, Account owner) {
        String email = given == null ? "" : given.trim().toLowerCase(Locale.ROOT);
        if (email.isEmpty()) {
            throw new RpcException(RpcException.BAD_REQUEST, "Email is required");
        }
        for (Account other : store.accounts.values()) {
            if (other != owner && email.equalsIgnoreCase(other.email)) {
                throw new RpcException(RpcException.CONFLICT, EMAIL_USED);
            }
        }
        return email;
    }

    /** A wrong current password answers 401, which the app tells apart from other failures. */
    void checkPassword(Account a, String password) {
        if (a.password == null || !a.password.equals(password)) {
            throw new RpcException(RpcException.UNAUTHORIZED, "Wrong password");
        }
    }

    /**
     * profileAddEmail(email, password): gives an account that has no e-mail login one. No mail
     * leaves this server, so the address counts as verified.
     */
    JsonNode profileAddEmail() {
        Account a = requireUser();
        if (a.email != null) {
            throw new RpcException(RpcException.CONFLICT, "The account already has an e-mail login");
        }
        String email = freeEmail(str(0), a);
        if (str(1) == null || str(1).isEmpty()) {
            throw new RpcException(RpcException.BAD_REQUEST, "Password is required");
        }
        a.email = email;
        a.password = str(1);
        a.verified = "verified";
        a.rev = store.seq();
        return ok();
    }

    /** profileChangeEmail(newEmail, password): the e-mail login moves to the new address. */
    JsonNode profileChangeEmail() {
        Account a = requireUser();
        checkPassword(a, str(1));
        a.email = freeEmail(str(0), a);
        a.rev = store.seq();
        return ok();
    }

    /** profileChangePassword(currentPassword, newPassword). */
    JsonNode profileChangePassword() {
        Account a = requireUser();
        checkPassword(a, str(0));
        if (str(1) == null || str(1).isEmpty()) {
            throw new RpcException(RpcException.BAD_REQUEST, "Password is required");
        }
        a.password = str(1);
        a.rev = store.seq();
        return ok();
    }

    /** No mail leaves this server: an unknown address fails, a known one is answered ok. */
    JsonNode profileResendVerificationEmail() {
        String email = str(0) == null ? "" : str(0).trim();
        for (Account a : store.accounts.values()) {
            if (email.equalsIgnoreCase(a.email)) {
                return ok();
            }
        }
        throw new RpcException(RpcException.NOT_FOUND, DOCUMENT_NOT_FOUND);
    }

    // endregion

    // region Timeline

    /** Removed items come in their place with hidden.status true, so that the app drops its copy. */
    JsonNode timelineFetch() {
        Stage s = requireStage();
        return page(s.timeline, c -> c.id, this::timelineItem, str(0));
    }

    ObjectNode contentEntry(Content c) {
        ObjectNode entry = JSON.objectNode();
        entry.put("id", c.id);
        entry.put("rev", c.rev);
        entry.put("type", c.kind);
        entry.put("createdAt", c.createdAt);
        entry.put("updatedAt", c.updatedAt);
        ObjectNode attrs = entry.putObject("attrs");
        if (c.kind.equals("photo")) {
            attrs.put("title", c.text);
            attrs.put("url", c.photoUrl);
        } else {
            attrs.put("text", c.text);
        }
        entry.set("attachments", c.attachments.deepCopy());
        entry.set("owner", store.attendee(store.accounts.get(c.ownerId), store.stages.get(c.stageId)));
        entry.set("hidden", Store.hidden(c.hidden));
        entry.put("likes", c.likes.size());
        entry.put("replies", (int) c.replies.stream().filter(r -> !r.hidden).count());
        entry.put("isLiked", user != null && c.likes.containsKey(user.id));
        return entry;
    }

    /** A post as {type: post, entry}, a photo inside a display group of one. */
    JsonNode timelineItem(Content c) {
        ObjectNode item = JSON.objectNode();
        if (c.kind.equals("photo")) {
            ObjectNode photo = JSON.objectNode();
            photo.put("type", "photo");
            photo.put("id", c.id);
            photo.put("rev", c.rev);
            photo.set("entry", contentEntry(c));
            item.put("type", "display-group");
            item.put("id", c.id);
            item.putArray("entry").add(photo);
        } else {
            item.put("type", "post");
            item.put("id", c.id);
            item.put("rev", c.rev);
            item.set("entry", contentEntry(c));
        }
        return item;
    }

    Content content(String id, String kind) {
        for (Stage s : store.stages.values()) {
            for (Content c : s.timeline) {
                if (c.id.equals(id) && (kind == null || c.kind.equals(kind))) {
                    return c;
                }
            }
        }
        throw new RpcException(RpcException.NOT_FOUND, DOCUMENT_NOT_FOUND);
    }

    /**
     * timelineCreatePost(text, attachments, sharedTo) or timelineCreatePhoto(title, photoUrl,
     * mentions, sharedTo, dimensions); both answer [id, rev].
     */
    JsonNode timelineCreate(String kind) {
        Account a = requireUser();
        Stage s = requireStage();
        Content c = new Content();
        c.id = store.newId("c");
        c.rev = store.seq();
        c.kind = kind;
        c.stageId = s.id;
        c.ownerId = a.id;
        c.text = str(0) == null ? "" : str(0);
        c.attachments = JSON.arrayNode();
        if (kind.equals("photo")) {
            c.photoUrl = str(1);
            JsonNode dims = node(4);
            c.attachments.add(Store.photoAttachment(store.newId("i"), c.photoUrl,
                    dims.path("width").asInt(-1), dims.path("height").asInt(-1)));
            addAttachments(c, node(2));
            c.sharedTo = node(3).deepCopy();
        } else {
            addAttachments(c, node(1));
            c.sharedTo = node(2).deepCopy();
        }
        c.createdAt = c.updatedAt = now();
        s.timeline.add(c);
        notifyMentions(c, a);
        return JSON.arrayNode().add(c.id).add(c.rev);
    }

    static void addAttachments(Content c, JsonNode attachments) {
        for (JsonNode att : attachments) {
            c.attachments.add(att.deepCopy());
        }
    }

    /** timelineEditPost/Photo(id, rev, text, attachments): the rev must be the current one. */
    JsonNode timelineEdit(String kind) {
        Account a = requireUser();
        Content c = content(str(0), kind);
        if (!c.ownerId.equals(a.id)) {
            throw new RpcException(RpcException.FORBIDDEN, NOT_ALLOWED);
        }
        if (str(1) != null && !str(1).equals(c.rev)) {
            throw new RpcException(RpcException.CONFLICT, "Document update conflict");
        }
        c.text = str(2) == null ? "" : str(2);
        ArrayNode kept = JSON.arrayNode();
        if (kind.equals("photo")) {
            // The photo itself stays; the mentions are replaced.
            for (JsonNode att : c.attachments) {
                if (att.path("type").asText().equals("photo")) {
                    kept.add(att);
                }
            }
        }
        for (JsonNode att : node(3)) {
            if (!(kind.equals("photo") && att.path("type").asText().equals("photo"))) {
                kept.add(att.deepCopy());
            }
        }
        c.attachments = kept;
        c.rev = store.seq();
        c.updatedAt = now();
        return JSON.arrayNode().add(c.id).add(c.rev);
    }

    JsonNode fetchThread(String kind) {
        Content c = content(str(0), kind);
        ObjectNode d = JSON.objectNode();
        d.put("id", c.id);
        d.put("rev", c.rev);
        d.put("type", c.kind);
        Stage s = store.stages.get(c.stageId);
        d.set("owner", store.attendee(store.accounts.get(c.ownerId), s));
        ObjectNode entry = contentEntry(c);
        d.set("attrs", entry.get("attrs"));
        d.set("attachments", entry.get("attachments"));
        d.set("hidden", entry.get("hidden"));
        d.put("createdAt", c.createdAt);
        d.put("updatedAt", c.updatedAt);
        d.put("isLiked", user != null && c.likes.containsKey(user.id));
        d.put("isReplied", user != null && c.replies.stream().anyMatch(r -> !r.hidden && r.ownerId.equals(user.id)));
        ArrayNode likes = d.putArray("likes");
        c.likes.forEach((who, at) -> likes.add(likeNode(c, who, at)));
        ArrayNode replies = d.putArray("replies");
        for (Reply r : c.replies) {
            replies.add(replyNode(c, r));
        }
        return d;
    }

    /** A like as the app reads it (TimelineDetails.Like). */
    ObjectNode likeNode(Content c, String who, String at) {
        ObjectNode like = JSON.objectNode();
        like.put("id", c.id + ":" + who);
        like.put("rev", c.likeRevs.get(who));
        like.put("ownerId", who);
        like.set("owner", store.attendee(store.accounts.get(who), store.stages.get(c.stageId)));
        like.put("createdAt", at);
        like.set("hidden", Store.hidden(false));
        return like;
    }

    /** A reply as the app reads it (TimelineDetails.Reply). */
    ObjectNode replyNode(Content c, Reply r) {
        ObjectNode reply = JSON.objectNode();
        reply.put("id", r.id);
        reply.put("rev", r.rev);
        reply.put("ownerId", r.ownerId);
        reply.set("owner", store.attendee(store.accounts.get(r.ownerId), store.stages.get(c.stageId)));
        reply.put("text", r.text);
        reply.put("createdAt", r.createdAt);
        reply.put("updatedAt", r.updatedAt);
        reply.set("hidden", Store.hidden(r.hidden));
        return reply;
    }

    JsonNode timelineLike(boolean like) {
        Account a = requireUser();
        Content c = content(str(0), null);
        if (like) {
            if (c.likes.putIfAbsent(a.id, now()) == null) {
                c.likeRevs.put(a.id, store.seq());
                story(c, a, "like-story", likeNode(c, a.id, c.likes.get(a.id)));
            }
        } else {
            c.likes.remove(a.id);
            c.likeRevs.remove(a.id);
        }
        return ok();
    }

    JsonNode timelineRemove() {
        Account a = requireUser();
        Content c = content(str(0), null);
        if (!c.ownerId.equals(a.id)) {
            throw new RpcException(RpcException.FORBIDDEN, NOT_ALLOWED);
        }
        c.hidden = true;
        c.rev = store.seq();
        return ok();
    }

    JsonNode replyTo() {
        Account a = requireUser();
        Content c = content(str(0), null);
        Reply r = new Reply();
        r.id = store.newId("r");
        r.rev = store.seq();
        r.ownerId = a.id;
        r.text = str(1) == null ? "" : str(1);
        r.createdAt = r.updatedAt = now();
        c.replies.add(r);
        story(c, a, "reply-story", replyNode(c, r));
        return JSON.arrayNode().add(r.id).add(r.rev);
    }

    Reply reply(String id) {
        for (Stage s : store.stages.values()) {
            for (Content c : s.timeline) {
                for (Reply r : c.replies) {
                    if (r.id.equals(id)) {
                        return r;
                    }
                }
            }
        }
        throw new RpcException(RpcException.NOT_FOUND, DOCUMENT_NOT_FOUND);
    }

    JsonNode editReply() {
        Account a = requireUser();
        Reply r = reply(str(0));
        if (!r.ownerId.equals(a.id)) {
            throw new RpcException(RpcException.FORBIDDEN, NOT_ALLOWED);
        }
        if (str(1) != null && !str(1).equals(r.rev)) {
            throw new RpcException(RpcException.CONFLICT, "Document update conflict");
        }
        r.text = str(2) == null ? "" : str(2);
        r.rev = store.seq();
        r.updatedAt = now();
        return JSON.arrayNode().add(r.id).add(r.rev);
    }

    JsonNode removeReply() {
        Account a = requireUser();
        Reply r = reply(str(0));
        if (!r.ownerId.equals(a.id)) {
            throw new RpcException(RpcException.FORBIDDEN, NOT_ALLOWED);
        }
        r.hidden = true;
        r.rev = store.seq();
        return ok();
    }

    /** Tells the owner of the content that someone liked or answered it (the like or reply). */
    void story(Content c, Account actor, String type, ObjectNode object) {
        if (c.ownerId.equals(actor.id)) {
            return;
        }
        Stage s = store.stages.get(c.stageId);
        s.notifications.add(storyNode(s, c, actor, type, object, c.ownerId));
    }

    void notifyMentions(Content c, Account actor) {
        Stage s = store.stages.get(c.stageId);
        for (JsonNode att : c.attachments) {
            if (att.path("type").asText().equals("mention") && store.accounts.containsKey(att.path("id").asText())) {
                s.notifications.add(storyNode(s, c, actor, "mention-story", null, att.path("id").asText()));
            }
        }
    }

    /**
     * A story (the app's StoryEntry): the actor did the verb ("like", "reply", "mention") to the
     * target post or photo; the object is the like or reply made (none for a mention in a post).
     */
    ObjectNode storyNode(Stage s, Content c, Account actor, String type, ObjectNode object, String recipient) {
        ObjectNode n = JSON.objectNode();
        n.put("type", type);
        n.put("id", store.newId("n"));
        n.put("rev", store.seq());
        n.put("event", s.id);
        n.put("eventName", store.eventName(s));
        n.put("eventIcon", store.eventIcon(s));
        ObjectNode entry = n.putObject("entry");
        entry.put("verb", type.substring(0, type.indexOf("-story")));
        entry.set("actor", store.attendee(actor, s));
        entry.set("target", contentEntry(c));
        if (object != null) {
            entry.set("object", object);
        }
        entry.put("createdAt", object != null ? object.path("createdAt").asText() : now());
        n.put("recipient", recipient);
        return n;
    }

    // endregion

    // region Briefcases

    /**
     * Stores the briefcase as sent (the client makes the id), under the signed-in account, with a
     * new revision. Answers {id, rev}.
     */
    JsonNode briefcaseSave() {
        Account a = requireUser();
        ObjectNode b = node(0).deepCopy();
        String id = b.path("id").asText(null);
        if (id == null) {
            id = store.newId("b");
            b.put("id", id);
        }
        b.put("rev", store.seq());
        List<ObjectNode> own = store.briefcases.computeIfAbsent(a.id, k -> new ArrayList<>());
        String savedId = id;
        own.removeIf(o -> o.path("id").asText().equals(savedId));
        own.add(b);
        return JSON.objectNode().put("id", id).put("rev", b.path("rev").asText());
    }

    /** Briefcases with a revision above the one given (all of them for null), oldest first. */
    JsonNode briefcaseSync() {
        Account a = requireUser();
        return list(sinceRev(store.briefcases.getOrDefault(a.id, List.of()), str(0)));
    }

    static List<ObjectNode> sinceRev(List<ObjectNode> all, String rev) {
        List<ObjectNode> items = new ArrayList<>();
        for (ObjectNode o : all) {
            if (rev == null || rev.isEmpty() || o.path("rev").asText().compareTo(rev) > 0) {
                items.add(o);
            }
        }
        items.sort(Comparator.comparing(o -> o.path("rev").asText()));
        return items;
    }

    /** The rating summary of an object, from everybody's rating briefcases. */
    JsonNode ratingFetch() {
        String target = str(0);
        double sum = 0;
        int count = 0;
        boolean rated = false;
        for (Map.Entry<String, List<ObjectNode>> e : store.briefcases.entrySet()) {
            for (ObjectNode b : e.getValue()) {
                if (b.path("type").asText().equals("rating") && !b.path("hidden").path("status").asBoolean(false)
                        && b.path("attrs").path("targetId").asText().equals(target)) {
                    sum += b.path("attrs").path("rate").asDouble();
                    count++;
                    rated |= user != null && e.getKey().equals(user.id);
                }
            }
        }
        ObjectNode r = JSON.objectNode();
        r.put("id", target);
        r.put("average", count == 0 ? 0 : (float) (sum / count));
        r.put("ratesCount", count);
        r.put("isRated", rated);
        return r;
    }

    // endregion

    // region Notifications and polls

    /**
     * The stage's announcements and the stories sent to the user; for the app's own stage, those
     * of every event: announcements of the events the user attends, stories sent to the user.
     */
    JsonNode notifyFetch() {
        Stage s = requireStage();
        List<ObjectNode> mine = new ArrayList<>();
        for (ObjectNode n : s.event != null ? s.notifications : allNotifications()) {
            String recipient = n.path("recipient").asText(null);
            boolean announcement = recipient == null && (s.event != null
                    || (user != null && store.stages.get(n.path("event").asText()).attendees.containsKey(user.id)));
            if (announcement || (user != null && user.id.equals(recipient))) {
                ObjectNode copy = n.deepCopy();
                copy.remove("recipient");
                mine.add(copy);
            }
        }
        return page(mine, n -> n.path("id").asText(), n -> n, str(0));
    }

    List<ObjectNode> allNotifications() {
        List<ObjectNode> all = new ArrayList<>();
        store.stages.values().forEach(stage -> all.addAll(stage.notifications));
        return all;
    }

    ObjectNode pollItem(Poll p) {
        ObjectNode entry = JSON.objectNode();
        entry.put("id", p.id);
        entry.put("rev", p.rev);
        entry.put("status", p.status);
        entry.put("question", p.question);
        ArrayNode options = entry.putArray("options");
        p.options.forEach(options::add);
        Integer mine = user == null ? null : p.votes.get(user.id);
        entry.put("voted", mine == null ? 0 : mine);
        entry.put("votes", p.votes.size());
        entry.put("createdAt", p.createdAt);
        entry.put("publishedAt", p.createdAt);
        entry.put("isPublic", p.isPublic);
        entry.set("hidden", Store.hidden(false));
        ObjectNode stat = entry.putObject("stat");
        for (int i = 1; i <= p.options.size(); i++) {
            int option = i;
            stat.put(String.valueOf(i), (int) p.votes.values().stream().filter(v -> v == option).count());
        }
        ObjectNode item = JSON.objectNode();
        item.put("type", "quick-poll");
        item.put("id", p.id);
        item.put("rev", p.rev);
        if (p.sessionId != null) {
            item.put("session", p.sessionId);
        }
        item.set("entry", entry);
        return item;
    }

    /** Polls of the timeline (sessionId null) or of one session. */
    JsonNode polls(String sessionId) {
        Stage s = requireStage();
        List<JsonNode> items = new ArrayList<>();
        for (Poll p : s.polls) {
            if (sessionId == null ? p.sessionId == null : sessionId.equals(p.sessionId)) {
                items.add(pollItem(p));
            }
        }
        return list(items);
    }

    /** pollVote(pollId, option): option counts from 1; one vote per account, a new one replaces it. */
    JsonNode pollVote() {
        Account a = requireUser();
        Stage s = requireStage();
        for (Poll p : s.polls) {
            if (p.id.equals(str(0))) {
                int option = integer(1);
                if (!p.status.equals("open")) {
                    throw new RpcException(RpcException.FORBIDDEN, "Poll is closed");
                }
                if (option < 1 || option > p.options.size()) {
                    throw new RpcException(RpcException.BAD_REQUEST, "No such option");
                }
                p.votes.put(a.id, option);
                p.rev = store.seq();
                return pollItem(p);
            }
        }
        throw new RpcException(RpcException.NOT_FOUND, DOCUMENT_NOT_FOUND);
    }

    // endregion

    // region Chat

    JsonNode messagingPermissions() {
        ArrayNode perms = JSON.arrayNode();
        Stage s = str(0) == null ? null : store.stages.get(str(0));
        // the app's own stage (its chats carry no event) gives the app's permissions to its users
        if (user != null && s != null && (s.event == null || s.attendees.containsKey(user.id))) {
            store.messagingPermissions.forEach(perms::add);
        }
        ObjectNode r = JSON.objectNode();
        r.set("event", perms);
        return r;
    }

    boolean visible(Conversation c, Account a) {
        if (c.removedFor.contains(a.id)) {
            return false;
        }
        Participant p = c.participants.get(a.id);
        return (p != null && !p.left) || c.type.equals("public");
    }

    Conversation visibleConversation(String id) {
        Account a = requireUser();
        Conversation c = id == null ? null : store.conversations.get(id);
        if (c == null || !visible(c, a)) {
            throw new RpcException(RpcException.NOT_FOUND, DOCUMENT_NOT_FOUND);
        }
        return c;
    }

    Conversation memberConversation(String id) {
        Conversation c = visibleConversation(id);
        Participant p = c.participants.get(user.id);
        if (p == null || p.left) {
            throw new RpcException(RpcException.FORBIDDEN, NOT_ALLOWED);
        }
        return c;
    }

    boolean seenBy(Message m, Account a) {
        String mark = a == null ? null : m.conversationId == null ? null
                : store.conversations.get(m.conversationId).readMarks.get(a.id);
        return mark != null && mark.compareTo(m.id) >= 0;
    }

    ObjectNode message(Message m) {
        ObjectNode o = JSON.objectNode();
        o.put("type", m.type);
        o.put("id", m.id);
        o.put("rev", m.rev);
        o.put("ownerId", m.ownerId);
        o.put("conversationId", m.conversationId);
        o.put("createdAt", m.createdAt);
        o.put("updatedAt", m.updatedAt);
        o.put("seen", user != null && (m.ownerId.equals(user.id) || seenBy(m, user)));
        o.put("status", "LOADED");
        o.put("deleted", m.deleted);
        if (m.type.equals("text-message")) {
            o.putObject("content").put("text", m.deleted ? "" : m.text);
        } else if (m.description != null) {
            o.set("content", m.description.deepCopy());
        }
        return o;
    }

    /** Messages the account may see: after its clear mark, not deleted. */
    List<Message> visibleMessages(Conversation c, Account a, List<String> types) {
        String cleared = c.cleared.get(a.id);
        List<Message> list = new ArrayList<>();
        for (Message m : c.messages) {
            if ((cleared == null || m.id.compareTo(cleared) > 0) && !m.deleted
                    && (types == null || types.contains(m.type))) {
                list.add(m);
            }
        }
        return list;
    }

    ObjectNode conversation(Conversation c) {
        Account a = user;
        Stage s = store.stages.get(c.eventId);
        ObjectNode o = JSON.objectNode();
        o.put("id", c.id);
        o.put("rev", c.rev);
        ObjectNode event = o.putObject("event");
        event.put("id", c.eventId);
        event.put("name", s == null ? "" : store.eventName(s));
        // a conversation of the app itself (the app's chat calls carry no event) shows the app's picture
        String icon = s == null ? null : s.event == null ? store.baseUrl + "/images/" + s.id + ".png" : store.eventIcon(s);
        event.put("icon", icon == null ? "" : icon);
        ObjectNode content = o.putObject("content");
        content.put("title", c.title);
        content.put("picture", c.picture);
        o.put("type", c.type);
        ArrayNode participants = o.putArray("participants");
        Iterator<Participant> it = c.participants.values().iterator();
        while (it.hasNext()) {
            Participant p = it.next();
            Account pa = store.accounts.get(p.accountId);
            ObjectNode po = participants.addObject();
            po.put("participantId", pa.id);
            po.put("name", pa.attrs.path("name").asText(""));
            po.put("firstName", pa.attrs.path("firstName").asText(""));
            po.put("lastName", pa.attrs.path("lastName").asText(""));
            po.put("icon", pa.attrs.path("icon").asText(null));
            po.put("position", pa.attrs.path("position").asText(null));
            po.put("company", pa.attrs.path("company").asText(null));
            po.put("joinedAt", p.joinedAt);
            po.put("lastSeen", c.readMarks.get(pa.id));
            po.put("blocked", a != null && store.blocked.getOrDefault(a.id, java.util.Set.of()).contains(pa.id));
            po.put("left", p.left);
        }
        List<Message> visible = visibleMessages(c, a, null);
        ArrayNode messages = o.putArray("messages");
        if (!visible.isEmpty()) {
            messages.add(message(visible.get(visible.size() - 1)));
        }
        int unread = 0;
        for (Message m : visible) {
            if (!m.ownerId.equals(a.id) && !seenBy(m, a)) {
                unread++;
            }
        }
        o.put("unread", unread);
        o.put("muted", c.muted.contains(a.id));
        ArrayNode perms = o.putArray("permissions");
        Participant me = c.participants.get(a.id);
        if (me != null && !me.left) {
            for (String p : store.messagingPermissions) {
                boolean groupOnly = p.equals("editConversation") || p.equals("addToConversation")
                        || p.equals("excludeFromConversation");
                if (!(groupOnly && c.type.equals("direct")) && !p.startsWith("create") && !p.equals("joinConversation")) {
                    perms.add(p);
                }
            }
        } else if (c.type.equals("public")) {
            perms.add("joinConversation");
        }
        o.put("createdAt", c.createdAt);
        o.put("updatedAt", c.updatedAt);
        o.put("lastCleared", c.cleared.get(a.id));
        return o;
    }

    JsonNode fetchConversations() {
        Account a = requireUser();
        List<JsonNode> items = new ArrayList<>();
        List<Conversation> list = new ArrayList<>(store.conversations.values());
        list.sort(Comparator.comparing((Conversation c) -> c.updatedAt).reversed());
        for (Conversation c : list) {
            if (visible(c, a)) {
                items.add(conversation(c));
            }
        }
        return list(items);
    }

    JsonNode editConversation() {
        Conversation c = memberConversation(str(0));
        if (str(1) != null && !str(1).equals(c.rev)) {
            throw new RpcException(RpcException.CONFLICT, "Document update conflict");
        }
        JsonNode d = node(2);
        if (d.has("title")) {
            c.title = d.path("title").isNull() ? null : d.path("title").asText();
        }
        if (d.has("picture")) {
            c.picture = d.path("picture").isNull() ? null : d.path("picture").asText();
        }
        addSystemMessage(c, "conversation-edit", user.id).description =
                JSON.objectNode().put("title", c.title).put("picture", c.picture);
        return conversation(c);
    }

    JsonNode muteConversation(boolean mute) {
        Conversation c = visibleConversation(str(0));
        if (mute) {
            c.muted.add(user.id);
        } else {
            c.muted.remove(user.id);
        }
        return ok();
    }

    /** Hides for the caller the messages up to the given id (all of them for ""). */
    JsonNode clearMessages() {
        Conversation c = visibleConversation(str(0));
        String upTo = str(1);
        if (upTo == null || upTo.isEmpty()) {
            upTo = c.messages.isEmpty() ? "" : c.messages.get(c.messages.size() - 1).id;
        }
        c.cleared.put(user.id, upTo);
        return ok();
    }

    JsonNode removeConversation() {
        Conversation c = visibleConversation(str(0));
        c.removedFor.add(user.id);
        return ok();
    }

    JsonNode leaveConversation() {
        Conversation c = memberConversation(str(0));
        c.participants.get(user.id).left = true;
        addSystemMessage(c, "conversation-leave", user.id);
        return ok();
    }

    /** The direct conversation of the two accounts in the current event, made when missing. */
    JsonNode getOrCreateConversation() {
        Account a = requireUser();
        Account other = account(str(1));
        for (Conversation c : store.conversations.values()) {
            // asked for the app itself (the app's chat calls carry no event), the pair's direct conversation of any event
            if (c.type.equals("direct") && (c.eventId.equals(stage.id) || stage.id.equals(store.appId))
                    && c.participants.containsKey(a.id) && c.participants.containsKey(other.id)) {
                c.removedFor.remove(a.id);
                return conversation(c);
            }
        }
        Conversation c = newConversation("direct", null, a);
        addParticipant(c, other.id);
        return conversation(c);
    }

    /** createGroupConversation(userId, type, {groups, include, exclude}, description). */
    JsonNode createGroupConversation() {
        Account a = requireUser();
        String type = str(1) == null ? "private" : str(1).toLowerCase(Locale.ROOT);
        JsonNode description = node(3);
        Conversation c = newConversation(type, description.path("title").asText(null), a);
        c.picture = description.path("picture").asText(null);
        JsonNode party = node(2);
        List<String> excluded = new ArrayList<>();
        party.path("exclude").forEach(e -> excluded.add(e.asText()));
        for (JsonNode id : party.path("include")) {
            if (store.accounts.containsKey(id.asText()) && !excluded.contains(id.asText())) {
                addParticipant(c, id.asText());
            }
        }
        // A group named "attendees" takes in every attendee of the event.
        for (JsonNode g : party.path("groups")) {
            if (g.asText().equals("attendees") && store.stages.containsKey(c.eventId)) {
                for (String id : store.stages.get(c.eventId).attendees.keySet()) {
                    if (!excluded.contains(id)) {
                        addParticipant(c, id);
                    }
                }
            }
        }
        return conversation(c);
    }

    Conversation newConversation(String type, String title, Account owner) {
        Conversation c = new Conversation();
        c.id = store.newId("conv");
        c.rev = store.seq();
        c.eventId = stage.id;
        c.type = type;
        c.title = title;
        c.createdAt = c.updatedAt = now();
        store.conversations.put(c.id, c);
        addParticipant(c, owner.id);
        return c;
    }

    void addParticipant(Conversation c, String accountId) {
        Participant p = c.participants.get(accountId);
        if (p == null) {
            p = new Participant();
            p.accountId = accountId;
            c.participants.put(accountId, p);
        }
        p.joinedAt = now();
        p.left = false;
    }

    Message addSystemMessage(Conversation c, String type, String ownerId) {
        Message m = new Message();
        m.id = store.newId("m");
        m.rev = store.seq();
        m.type = type;
        m.ownerId = ownerId;
        m.conversationId = c.id;
        m.createdAt = m.updatedAt = now();
        m.text = "";
        c.messages.add(m);
        c.rev = store.seq();
        c.updatedAt = m.createdAt;
        return m;
    }

    JsonNode chatSend() {
        Conversation c = visibleConversation(str(0));
        Participant p = c.participants.get(user.id);
        if (p == null || p.left) {
            if (!c.type.equals("public")) {
                throw new RpcException(RpcException.FORBIDDEN, NOT_ALLOWED);
            }
            addParticipant(c, user.id);
            addSystemMessage(c, "conversation-join", user.id);
        }
        for (Participant other : c.participants.values()) {
            if (store.blocked.getOrDefault(other.accountId, java.util.Set.of()).contains(user.id)) {
                throw new RpcException(RpcException.FORBIDDEN, NOT_ALLOWED);
            }
        }
        Message m = new Message();
        m.id = store.newId("m");
        m.rev = store.seq();
        m.type = "text-message";
        m.ownerId = user.id;
        m.conversationId = c.id;
        m.createdAt = m.updatedAt = now();
        m.text = node(1).path("text").asText("");
        c.messages.add(m);
        c.readMarks.put(user.id, m.id);
        c.removedFor.clear();
        c.rev = store.seq();
        c.updatedAt = m.createdAt;
        return message(m);
    }

    Message ownMessage(String id) {
        Account a = requireUser();
        for (Conversation c : store.conversations.values()) {
            for (Message m : c.messages) {
                if (m.id.equals(id)) {
                    if (!m.ownerId.equals(a.id)) {
                        throw new RpcException(RpcException.FORBIDDEN, NOT_ALLOWED);
                    }
                    return m;
                }
            }
        }
        throw new RpcException(RpcException.NOT_FOUND, DOCUMENT_NOT_FOUND);
    }

    JsonNode editMessage() {
        Message m = ownMessage(str(0));
        if (str(1) != null && !str(1).equals(m.rev)) {
            throw new RpcException(RpcException.CONFLICT, "Document update conflict");
        }
        m.text = node(2).path("text").asText("");
        m.rev = store.seq();
        m.updatedAt = now();
        return message(m);
    }

    JsonNode removeMessage() {
        Message m = ownMessage(str(0));
        m.deleted = true;
        m.rev = store.seq();
        return ok();
    }

    /**
     * Message pages, newest first. A cursor reads "conversationId|older|messageId" (messages
     * before that id) or "conversationId|newer|messageId" (after it), followed by "|types".
     */
    ObjectNode messagePage(Conversation c, List<String> types, String direction, String fromId, int limit) {
        List<Message> all = visibleMessages(c, user, types);
        List<Message> candidates = new ArrayList<>();
        for (Message m : all) {
            if (fromId == null || (direction.equals("newer") ? m.id.compareTo(fromId) > 0 : m.id.compareTo(fromId) < 0)) {
                candidates.add(m);
            }
        }
        int size = Math.min(limit, candidates.size());
        List<Message> picked = direction.equals("newer")
                ? candidates.subList(0, size)
                : candidates.subList(candidates.size() - size, candidates.size());
        String oldest = picked.isEmpty() ? fromId : picked.get(0).id;
        String newest = picked.isEmpty() ? fromId : picked.get(picked.size() - 1).id;
        boolean hasOlder = false;
        boolean hasNewer = false;
        for (Message m : all) {
            hasOlder |= oldest != null && m.id.compareTo(oldest) < 0;
            hasNewer |= newest != null && m.id.compareTo(newest) > 0;
        }
        String typeList = String.join(",", types == null ? List.of() : types);
        ObjectNode r = JSON.objectNode();
        ArrayNode items = r.putArray("items");
        for (int i = picked.size() - 1; i >= 0; i--) {
            items.add(message(picked.get(i)));
        }
        r.put("nextPageCursor", c.id + "|older|" + (oldest == null ? "" : oldest) + "|" + typeList);
        r.put("hasNext", hasOlder);
        r.put("prevPageCursor", c.id + "|newer|" + (newest == null ? "" : newest) + "|" + typeList);
        r.put("hasPrev", hasNewer);
        return r;
    }

    /** fetchMessagesInitial(conversationId, limit, amount, types): the newest page. */
    JsonNode fetchMessagesInitial() {
        Conversation c = visibleConversation(str(0));
        List<String> types = new ArrayList<>();
        node(3).forEach(t -> types.add(t.asText()));
        return messagePage(c, types.isEmpty() ? null : types, "older", null, Math.max(1, integer(1)));
    }

    JsonNode fetchMessagesPage() {
        String[] parts = (str(0) == null ? "" : str(0)).split("\\|", -1);
        if (parts.length < 4) {
            throw new RpcException(RpcException.BAD_REQUEST, "Bad cursor");
        }
        Conversation c = visibleConversation(parts[0]);
        List<String> types = parts[3].isEmpty() ? null : List.of(parts[3].split(","));
        String from = parts[2].isEmpty() ? null : parts[2];
        return messagePage(c, types, parts[1], from, 30);
    }

    JsonNode markMessageRead() {
        Conversation c = visibleConversation(str(0));
        String mark = c.readMarks.get(user.id);
        if (str(1) != null && (mark == null || mark.compareTo(str(1)) < 0)) {
            c.readMarks.put(user.id, str(1));
        }
        return ok();
    }

    JsonNode chatBlacklist() {
        Account a = requireUser();
        ObjectNode r = JSON.objectNode();
        ArrayNode ids = r.putArray("blockedIds");
        store.blocked.getOrDefault(a.id, java.util.Set.of()).forEach(ids::add);
        return r;
    }

    JsonNode chatBlock(boolean block) {
        Account a = requireUser();
        String other = account(str(0)).id;
        if (block) {
            store.blocked.computeIfAbsent(a.id, k -> new java.util.HashSet<>()).add(other);
        } else {
            store.blocked.getOrDefault(a.id, new java.util.HashSet<>()).remove(other);
        }
        return chatBlacklist();
    }

    // endregion

    // region Sponsor ads

    JsonNode adsAll() {
        Stage s = requireStage();
        return list(sinceRev(s.ads, str(0)));
    }

    // endregion
}
