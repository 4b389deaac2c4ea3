// Stand-in for Twitter's REST API as twitter4j calls it (an app-only token, the tweet search): an outside service.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.Store.JSON;

/**
 * The two calls of Twitter's API that the app makes through twitter4j, under /twitter/ (the system properties
 * twitter4j.restBaseURL and twitter4j.oauth2.tokenURL point there): {@code POST oauth2/token} gives a bearer token for
 * client credentials, {@code GET search/tweets.json} searches the server's own tweets (data.json "tweets") with it.
 */
class Twitter {

    static final DateTimeFormatter CREATED_AT =
            DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH).withZone(ZoneOffset.UTC);

    final Store store;

    Twitter(Store store) {
        this.store = store;
    }

    /** Answers the call into reply; returns the HTTP status. */
    int answer(String method, String path, String query, String authorization, String body, ObjectNode reply) {
        if (method.equals("POST") && path.equals("oauth2/token")) {
            // the app's key and secret come as Basic credentials; their values are not checked
            if (authorization == null || !authorization.startsWith("Basic ")
                    || !"client_credentials".equals(params(body).get("grant_type"))) {
                return error(reply, 403, 99, "Unable to verify your credentials");
            }
            String token = store.newId("tw");
            store.twitterTokens.add(token);
            reply.put("token_type", "bearer").put("access_token", token);
            return 200;
        }
        if (method.equals("GET") && path.equals("search/tweets.json")) {
            if (authorization == null || !store.twitterTokens.contains(authorization.replaceFirst("^Bearer ", ""))) {
                return error(reply, 401, 89, "Invalid or expired token.");
            }
            return search(params(query), reply);
        }
        return error(reply, 404, 34, "Sorry, that page does not exist.");
    }

    /**
     * search/tweets.json(q, count, max_id): the tweets whose text holds every word of q ("from:name" names the
     * author), newest first, with ids up to max_id; next_results asks for the older ones.
     */
    int search(Map<String, String> p, ObjectNode reply) {
        String q = p.getOrDefault("q", "");
        int count = Integer.parseInt(p.getOrDefault("count", "15"));
        long maxId = p.containsKey("max_id") ? Long.parseLong(p.get("max_id")) : Long.MAX_VALUE;
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode t : store.tweets) {
            if (t.path("id").asLong() <= maxId && matches(t, q)) {
                found.add(t);
            }
        }
        found.sort(Comparator.comparingLong((JsonNode t) -> t.path("id").asLong()).reversed());
        ArrayNode statuses = reply.putArray("statuses");
        found.stream().limit(count).forEach(t -> statuses.add(status(t)));
        ObjectNode meta = reply.putObject("search_metadata");
        meta.put("max_id", found.isEmpty() ? 0 : found.get(0).path("id").asLong());
        meta.put("since_id", 0);
        meta.put("count", count);
        meta.put("completed_in", 0.001);
        meta.put("query", encode(q));
        meta.put("refresh_url", "?since_id=" + meta.path("max_id").asLong() + "&q=" + encode(q));
        if (found.size() > count) {
            long next = found.get(count - 1).path("id").asLong() - 1;
            meta.put("next_results", "?max_id=" + next + "&q=" + encode(q) + "&count=" + count + "&include_entities=1");
        }
        return 200;
    }

    boolean matches(JsonNode tweet, String q) {
        String text = text(tweet).toLowerCase(Locale.ROOT);
        for (String word : q.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            boolean found = word.startsWith("from:")
                    ? tweet.path("user").path("screen_name").asText().equalsIgnoreCase(word.substring(5))
                    : text.contains(word);
            if (!word.isEmpty() && !found) {
                return false;
            }
        }
        return true;
    }

    /** A retweet's text is "RT @author: " and the original's text, as Twitter writes it. */
    String text(JsonNode tweet) {
        JsonNode original = retweeted(tweet);
        return original == null ? tweet.path("text").asText()
                : "RT @" + original.path("user").path("screen_name").asText() + ": " + original.path("text").asText();
    }

    JsonNode retweeted(JsonNode tweet) {
        for (JsonNode t : store.tweets) {
            if (tweet.has("retweetOf") && t.path("id").asLong() == tweet.path("retweetOf").asLong()) {
                return t;
            }
        }
        return null;
    }

    /** A tweet as Twitter sends it (the fields twitter4j reads into a Status). */
    ObjectNode status(JsonNode tweet) {
        ObjectNode s = JSON.objectNode();
        s.put("id", tweet.path("id").asLong());
        s.put("id_str", tweet.path("id").asText());
        s.put("text", text(tweet));
        s.put("created_at", CREATED_AT.format(Instant.parse(tweet.path("createdAt").asText())));
        ObjectNode user = s.putObject("user");
        JsonNode author = tweet.path("user");
        user.put("id", author.path("id").asLong());
        user.put("id_str", author.path("id").asText());
        user.put("name", author.path("name").asText());
        user.put("screen_name", author.path("screen_name").asText());
        String image = store.baseUrl + "/images/tw-" + author.path("screen_name").asText() + "_normal.png";
        user.put("profile_image_url", image);
        user.put("profile_image_url_https", image);
        JsonNode original = retweeted(tweet);
        if (original != null) {
            s.set("retweeted_status", status(original));
        }
        return s;
    }

    static int error(ObjectNode reply, int status, int code, String message) {
        reply.putArray("errors").addObject().put("code", code).put("message", message);
        return status;
    }

    static Map<String, String> params(String form) {
        Map<String, String> map = new HashMap<>();
        for (String pair : form == null ? new String[0] : form.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
