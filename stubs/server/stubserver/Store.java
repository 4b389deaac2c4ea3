// Stand-in server (not a library stand-in): the data of the app's JSON-RPC backend, which can't be had, kept in memory.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the server knows: the app, its events (stages), accounts, sessions, devices,
 * timeline content, polls, notifications, briefcases, conversations and uploaded images. Loaded
 * from data.json on the class path; every change stays in memory. Callers lock on the store.
 */
public class Store {

    static final JsonNodeFactory JSON = JsonNodeFactory.instance;

    final ObjectMapper mapper = new ObjectMapper();
    final String baseUrl;

    String appId;
    String accessCode;
    ObjectNode hubSettings;
    ObjectNode app;
    boolean registrationClosed;
    final Map<String, Stage> stages = new LinkedHashMap<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Device> devices = new HashMap<>();
    final Map<String, List<ObjectNode>> briefcases = new HashMap<>();
    final Map<String, Conversation> conversations = new LinkedHashMap<>();
    final Map<String, Set<String>> blocked = new HashMap<>();
    final List<ObjectNode> badgeTags = new ArrayList<>();
    final List<ObjectNode> demoRequests = new ArrayList<>();
    /** RSS feeds the server reads for the app (rssFetch), by url: the feed's entries. */
    final Map<String, JsonNode> feeds = new HashMap<>();
    final Set<String> messagingPermissions = new LinkedHashSet<>();
    final Map<String, byte[]> images = new HashMap<>();
    /** The tweets that the Twitter stand-in searches, and the bearer tokens it gave. */
    final List<JsonNode> tweets = new ArrayList<>();
    final Set<String> twitterTokens = new HashSet<>();

    private long lastSeq;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        lastSeq = System.currentTimeMillis() * 1000;
    }

    /**
     * Ids and revisions: a time-based counter, zero-padded, so later values are greater as
     * strings too (the app compares them with String.compareTo).
     */
    synchronized String seq() {
        lastSeq = Math.max(lastSeq + 1, System.currentTimeMillis() * 1000);
        return String.format("%017d", lastSeq);
    }

    String newId(String prefix) {
        return prefix + seq();
    }

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /** Now as ISO-8601 with milliseconds, the form the app's date parsers read. */
    static String now() {
        return ISO.format(Instant.now());
    }

    // region Entities

    static class Account {
        String id;
        String rev;
        String email;
        String password;
        String verified;
        String createdAt;
        ObjectNode attrs;
        final Map<String, String> settings = new LinkedHashMap<>();
        final Map<String, String> social = new LinkedHashMap<>();
        final Set<String> hiddenEvents = new HashSet<>();
    }

    static class Session {
        String token;
        String accountId;
        String deviceId;
        String platform;
        String name;
        String latestActivity;
    }

    static class Device {
        String id;
        JsonNode info;
        String pushType;
        String pushToken;
        String registrationId;
    }

    /** The app itself or one event: what is scoped by the x-kitapps-application-event header. */
    static class Stage {
        String id;
        ObjectNode event;
        boolean inviteOnly;
        final Set<String> inviteCodes = new HashSet<>();
        final Map<String, String> attendees = new LinkedHashMap<>();
        final List<Content> timeline = new ArrayList<>();
        final List<Poll> polls = new ArrayList<>();
        final List<ObjectNode> notifications = new ArrayList<>();
        final List<ObjectNode> ads = new ArrayList<>();
        final Map<String, List<String>> recommendations = new HashMap<>();
    }

    static class Content {
        String id;
        String rev;
        String kind;
        String stageId;
        String ownerId;
        String text;
        String photoUrl;
        ArrayNode attachments;
        JsonNode sharedTo;
        String createdAt;
        String updatedAt;
        boolean hidden;
        final Map<String, String> likes = new LinkedHashMap<>();
        /** Who liked: the revision taken when they did, which orders likes in time like ids do. */
        final Map<String, String> likeRevs = new HashMap<>();
        final List<Reply> replies = new ArrayList<>();
    }

    static class Reply {
        String id;
        String rev;
        String ownerId;
        String text;
        String createdAt;
        String updatedAt;
        boolean hidden;
    }

    static class Poll {
        String id;
        String rev;
        String question;
        List<String> options = new ArrayList<>();
        String status;
        boolean isPublic;
        String sessionId;
        String createdAt;
        final Map<String, Integer> votes = new LinkedHashMap<>();
    }

    static class Conversation {
        String id;
        String rev;
        String eventId;
        String type;
        String title;
        String picture;
        String createdAt;
        String updatedAt;
        final Map<String, Participant> participants = new LinkedHashMap<>();
        final List<Message> messages = new ArrayList<>();
        final Map<String, String> readMarks = new HashMap<>();
        final Map<String, String> cleared = new HashMap<>();
        final Set<String> muted = new HashSet<>();
        final Set<String> removedFor = new HashSet<>();
    }

    static class Participant {
        String accountId;
        String joinedAt;
        boolean left;
    }

    static class Message {
        String id;
        String rev;
        String type;
        String ownerId;
        String conversationId;
        String createdAt;
        String updatedAt;
        String text;
        /** A conversation-edit message: the conversation's {title, picture} after the edit. */
        ObjectNode description;
        boolean deleted;
    }

    // endregion

    // region Loading

    void load() throws IOException {
        String text;
        try (InputStream in = Store.class.getResourceAsStream("data.json")) {
            if (in == null) {
                throw new IOException("stubserver/data.json is not on the class path");
            }
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonNode data = mapper.readTree(text.replace("{{base}}", baseUrl));

        app = (ObjectNode) data.path("app");
        data.path("feeds").fields().forEachRemaining(feed -> feeds.put(feed.getKey(), feed.getValue()));
        data.path("tweets").forEach(tweets::add);
        appId = app.path("id").asText();
        accessCode = app.path("accessCode").asText(null);
        registrationClosed = app.path("registrationClosed").asBoolean(false);
        hubSettings = (ObjectNode) app.path("hubSettings");

        for (JsonNode p : data.path("profiles")) {
            Account a = new Account();
            a.id = p.path("id").asText();
            a.rev = seq();
            a.email = p.path("email").asText();
            a.password = p.path("password").asText();
            a.verified = p.path("verified").asText("verified");
            a.createdAt = p.path("createdAt").asText(now());
            a.attrs = (ObjectNode) p.path("attrs");
            accounts.put(a.id, a);
        }

        Stage appStage = new Stage();
        appStage.id = appId;
        stages.put(appId, appStage);

        for (JsonNode e : data.path("events")) {
            Stage s = new Stage();
            s.id = e.path("id").asText();
            s.event = (ObjectNode) e;
            s.inviteOnly = e.path("inviteOnly").asBoolean(false);
            for (JsonNode c : e.path("inviteCodes")) {
                s.inviteCodes.add(c.asText());
            }
            for (JsonNode a : e.path("attendees")) {
                s.attendees.put(a.asText(), accounts.get(a.asText()).createdAt);
            }
            for (JsonNode t : e.path("timeline")) {
                Content c = new Content();
                c.id = newId("c");
                c.rev = seq();
                c.kind = t.path("kind").asText();
                c.stageId = s.id;
                c.ownerId = t.path("owner").asText();
                c.text = t.has("text") ? t.path("text").asText() : t.path("title").asText();
                c.attachments = JSON.arrayNode();
                if (c.kind.equals("photo")) {
                    c.photoUrl = baseUrl + "/images/" + t.path("photo").asText() + ".png";
                    c.attachments.add(photoAttachment(newId("i"), c.photoUrl, 640, 480));
                }
                c.sharedTo = JSON.objectNode();
                c.createdAt = c.updatedAt = t.path("createdAt").asText();
                for (JsonNode l : t.path("likes")) {
                    c.likes.put(l.asText(), c.createdAt);
                    c.likeRevs.put(l.asText(), seq());
                }
                for (JsonNode r : t.path("replies")) {
                    Reply reply = new Reply();
                    reply.id = newId("r");
                    reply.rev = seq();
                    reply.ownerId = r.path("owner").asText();
                    reply.text = r.path("text").asText();
                    reply.createdAt = reply.updatedAt = r.path("createdAt").asText();
                    c.replies.add(reply);
                }
                s.timeline.add(c);
            }
            for (JsonNode p : e.path("polls")) {
                Poll poll = new Poll();
                poll.id = newId("q");
                poll.rev = seq();
                poll.question = p.path("question").asText();
                for (JsonNode o : p.path("options")) {
                    poll.options.add(o.asText());
                }
                poll.status = p.path("status").asText("open");
                poll.isPublic = p.path("isPublic").asBoolean(true);
                poll.sessionId = p.path("session").isTextual() ? p.path("session").asText() : null;
                poll.createdAt = p.path("createdAt").asText();
                s.polls.add(poll);
            }
            for (JsonNode n : e.path("announcements")) {
                s.notifications.add(announcement(s, n.path("text").asText(), n.path("createdAt").asText()));
            }
            for (JsonNode ad : e.path("ads")) {
                ObjectNode copy = ad.deepCopy();
                copy.put("rev", seq());
                s.ads.add(copy);
            }
            e.path("recommendations").fields().forEachRemaining(r -> {
                List<String> ids = new ArrayList<>();
                r.getValue().forEach(v -> ids.add(v.asText()));
                s.recommendations.put(r.getKey(), ids);
            });
            stages.put(s.id, s);
        }

        loadStories();

        for (JsonNode t : data.path("badgeTags")) {
            ObjectNode tag = JSON.objectNode();
            tag.put("id", newId("tag"));
            tag.put("rev", seq());
            tag.put("createdAt", now());
            tag.set("hidden", hidden(false));
            tag.set("attrs", JSON.objectNode().put("name", t.path("name").asText()));
            badgeTags.add(tag);
        }

        for (JsonNode c : data.path("conversations")) {
            Conversation conv = new Conversation();
            conv.id = c.path("id").asText();
            conv.rev = seq();
            conv.eventId = c.path("event").asText();
            conv.type = c.path("type").asText();
            conv.title = c.path("title").isTextual() ? c.path("title").asText() : null;
            conv.createdAt = conv.updatedAt = c.path("messages").path(0).path("createdAt").asText(now());
            for (JsonNode p : c.path("participants")) {
                Participant participant = new Participant();
                participant.accountId = p.asText();
                participant.joinedAt = conv.createdAt;
                conv.participants.put(participant.accountId, participant);
            }
            for (JsonNode m : c.path("messages")) {
                Message message = new Message();
                message.id = newId("m");
                message.rev = seq();
                message.type = "text-message";
                message.ownerId = m.path("owner").asText();
                message.conversationId = conv.id;
                message.createdAt = message.updatedAt = m.path("createdAt").asText();
                message.text = m.path("text").asText();
                conv.messages.add(message);
                conv.updatedAt = message.createdAt;
                conv.readMarks.put(message.ownerId, message.id);
            }
            conversations.put(conv.id, conv);
        }

        for (JsonNode p : data.path("messagingPermissions")) {
            messagingPermissions.add(p.asText());
        }
    }

    /**
     * The likes and replies of others in the data tell the content's owner, as live ones do
     * (Rpc.story). Such a story's id is "n" and its time in microseconds, the form of the server's
     * ids, so that it is known before the server starts (a push names it).
     */
    void loadStories() {
        Rpc rpc = new Rpc(this, "load", null, null, null, null, null, null);
        for (Stage s : stages.values()) {
            for (Content c : s.timeline) {
                c.likes.forEach((who, at) -> rpc.story(c, accounts.get(who), "like-story", rpc.likeNode(c, who, at)));
                c.replies.forEach(r -> rpc.story(c, accounts.get(r.ownerId), "reply-story", rpc.replyNode(c, r)));
            }
            for (ObjectNode n : s.notifications) {
                if (n.path("type").asText().endsWith("-story")) {
                    Instant at = Instant.parse(n.path("entry").path("createdAt").asText());
                    n.put("id", String.format("n%017d", at.getEpochSecond() * 1_000_000 + at.getNano() / 1000));
                }
            }
        }
    }

    // endregion

    // region JSON shapes the app reads

    static ObjectNode hidden(boolean status) {
        ObjectNode h = JSON.objectNode();
        h.put("status", status);
        h.putNull("reason");
        h.putNull("by");
        return h;
    }

    static ObjectNode photoAttachment(String id, String url, int width, int height) {
        ObjectNode a = JSON.objectNode();
        a.put("type", "photo");
        a.put("id", id);
        a.put("url", url);
        a.set("dimensions", JSON.objectNode().put("width", width).put("height", height));
        return a;
    }

    ObjectNode announcement(Stage s, String text, String createdAt) {
        ObjectNode n = JSON.objectNode();
        n.put("type", "announcement-entry");
        n.put("id", newId("n"));
        n.put("rev", seq());
        n.put("event", s.id);
        n.put("eventName", eventName(s));
        n.put("eventIcon", eventIcon(s));
        ObjectNode entry = n.putObject("entry");
        entry.put("text", text);
        entry.set("hidden", hidden(false));
        entry.put("createdAt", createdAt);
        entry.put("updatedAt", createdAt);
        entry.putObject("publish").put("timezone", "UTC").put("iso8601", createdAt);
        return n;
    }

    String eventName(Stage s) {
        return s.event == null ? app.path("name").asText() : s.event.path("card").path("name").asText();
    }

    String eventIcon(Stage s) {
        return s.event == null ? null : s.event.path("card").path("icon").path("origin").path("originUrl").asText(null);
    }

    ObjectNode badge(Account a) {
        ObjectNode badge = JSON.objectNode();
        badge.put("id", a.id);
        badge.set("attrs", a.attrs.deepCopy());
        return badge;
    }

    /** The account as an attendee of the stage; the attendee id is the account id. */
    ObjectNode attendee(Account a, Stage s) {
        ObjectNode at = JSON.objectNode();
        at.put("id", a.id);
        at.put("type", "attendee");
        at.put("isBanned", false);
        at.put("verified", a.verified);
        at.put("createdAt", a.createdAt);
        String checkedAt = s == null ? null : s.attendees.get(a.id);
        at.put("checkedIn", checkedAt != null);
        if (checkedAt != null) {
            at.put("checkedAt", checkedAt);
        }
        at.putArray("labels");
        at.set("badge", badge(a));
        at.put("inviteStatus", "accepted");
        at.put("barcodeUrl", baseUrl + "/images/barcode-" + a.id + ".png");
        at.set("profile", publicProfile(a));
        return at;
    }

    /**
     * The profile as others see it (inside an attendee): no sessions or settings, and no e-mail
     * login; the connected networks show.
     */
    ObjectNode publicProfile(Account a) {
        ObjectNode p = JSON.objectNode();
        p.put("id", a.id);
        p.put("rev", a.rev);
        p.put("inviteStatus", "accepted");
        p.put("verified", a.verified);
        p.put("isBanned", false);
        p.put("createdAt", a.createdAt);
        p.set("badge", badge(a));
        ObjectNode social = p.putObject("social");
        a.social.forEach(social::put);
        return p;
    }

    ObjectNode profile(Account a, String currentToken) {
        ObjectNode p = JSON.objectNode();
        p.put("id", a.id);
        p.put("rev", a.rev);
        p.put("inviteStatus", "accepted");
        p.put("verified", a.verified);
        p.put("isBanned", false);
        p.put("createdAt", a.createdAt);
        p.set("badge", badge(a));
        ObjectNode social = p.putObject("social");
        // The e-mail login shows as the "brivivel" network, its account id being the address.
        if (a.email != null) {
            social.put("brivivel", a.email);
        }
        a.social.forEach(social::put);
        ObjectNode settings = p.putObject("settings");
        a.settings.forEach(settings::put);
        ArrayNode active = p.putArray("activeSessions");
        for (Session s : sessions.values()) {
            if (s.accountId.equals(a.id)) {
                ObjectNode o = active.addObject();
                o.put("current", s.token.equals(currentToken));
                o.put("name", s.name);
                o.put("token", s.token);
                o.put("platform", s.platform);
                o.put("latestActivity", s.latestActivity);
            }
        }
        return p;
    }

    /** The event as the events list shows it to the given account (null: nobody signed in). */
    ObjectNode event(Stage s, Account a) {
        ObjectNode e = JSON.objectNode();
        boolean attended = a != null && s.attendees.containsKey(a.id);
        e.put("id", s.id);
        e.put("attended", attended);
        // an invitation-only event is open to look at; its check-in asks for the invitation code
        e.put("access", true);
        e.put("suggested", false);
        if (attended) {
            e.set("attendee", attendee(a, s));
        }
        e.set("hidden", hidden(a != null && a.hiddenEvents.contains(s.id)));
        e.set("card", s.event.path("card").deepCopy());
        e.set("organization", s.event.path("organization").deepCopy());
        return e;
    }

    // endregion
}
