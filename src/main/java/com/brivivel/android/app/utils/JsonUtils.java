/*
 * Builds one configured Jackson ObjectMapper and supplies the extra serializers and deserializers
 * that can be attached to individual types or fields. buildObjectMapper makes the mapper read and
 * write fields directly, ignore unknown properties, read empty strings as null and leave nulls out
 * of output. It then registers the Twitter, ThreeTen, per-model, lenient LocalDate and Kotlin
 * modules, in that order. Several of the nested deserializers return null, 0 or the result of a
 * second parser instead of failing when the input has an unexpected shape. The Bookmarkable pair
 * writes and reads values wrapped as {"type":"object-tag","object":...}.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.reductor.meta.ConversationState;
import com.brivivel.android.app.model.DeviceInfo;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.LikeStory;
import com.brivivel.android.app.model.attendee.MentionStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.brivivel.android.app.model.chat.ChatBlacklistResponse;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.ConversationDescription;
import com.brivivel.android.app.model.chat.MessagingPermissions;
import com.brivivel.android.app.model.chat.messages.EditMessage;
import com.brivivel.android.app.model.chat.messages.JoinMessage;
import com.brivivel.android.app.model.chat.messages.LeaveMessage;
import com.brivivel.android.app.model.chat.messages.MessageContent;
import com.brivivel.android.app.model.chat.messages.TextMessage;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.events.EventOrganizer;
import com.brivivel.android.app.model.features.base.UnknownFeature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.CompaniesFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.PartnersFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.list.StaffFeature;
import com.brivivel.android.app.model.features.guide.list.TeamFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.model.features.guide.page.TwitterFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.Company;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Feed;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.model.features.items.Member;
import com.brivivel.android.app.model.features.items.Partner;
import com.brivivel.android.app.model.features.items.Photo;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Query;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.features.items.TeamMember;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.model.features.items.Video;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.brivivel.android.app.model.features.items.WebViewItem;
import com.brivivel.android.app.model.image.CropResizeUrls;
import com.brivivel.android.app.model.image.Image;
import com.brivivel.android.app.model.image.Origin;
import com.brivivel.android.app.model.notifications.Announcement;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.ProfileSession;
import com.brivivel.android.app.model.profile.ProfileSessionListResponse;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.model.recommendations.SessionRecommendation;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.databind.util.StdDateFormat;
import com.fasterxml.jackson.datatype.threetenbp.ThreeTenModule;
import com.fasterxml.jackson.datatype.threetenbp.deser.LocalDateDeserializer;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

import org.threeten.bp.DateTimeUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.ResolverStyle;

import twitter4j.Status;
import twitter4j.TwitterException;
import twitter4j.TwitterObjectFactory;

/**
 * Json deserialization helpers.
 */
public class JsonUtils {

    /**
     * Build JSON mapper.
     *
     * @return build JSON mapper
     */
    public static ObjectMapper buildObjectMapper() {
        // Passing null for the factory, serializer provider and deserialization context makes
        // Jackson create its default for each, so this behaves like the no-argument constructor.
        final ObjectMapper objectMapper = new ObjectMapper(null, null, null);

        // use fields only, ignore getters and setters
        objectMapper.setVisibility(objectMapper
                .getVisibilityChecker()
                .withFieldVisibility(JsonAutoDetect.Visibility.ANY)
                .withGetterVisibility(JsonAutoDetect.Visibility.NONE)
                .withSetterVisibility(JsonAutoDetect.Visibility.NONE));

        // disable 'fail-on-unknown'
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

        // treat "" as nulls
        objectMapper.enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT);

        // Hide null values
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);

        // Twitter support
        objectMapper.registerModule(createTwitterModule());

        // Time support
        objectMapper.registerModule(new ThreeTenModule());

        // Add custom deserializers
        objectMapper.registerModules(
                Arrays.asList(
                        // Profile
                        Profile.jacksonModule(),
                        Badge.jacksonModule(),
                        BadgeTag.jacksonModule(),
                        BadgeTagListItem.jacksonModule(),
                        BadgeAttributes.jacksonModule(),
                        ProfileSession.jacksonModule(),

                        // Home
                        Event.jacksonModule(),
                        EventCard.jacksonModule(),
                        EventOrganizer.jacksonModule(),
                        UnknownFeature.jacksonModule(),

                        // Speakers
                        SpeakersFeature.SimpleSpeakersFeature.jacksonModule(),
                        Speaker.SimpleSpeaker.jacksonModule(),

                        // Team
                        StaffFeature.jacksonModule(),
                        Member.jacksonModule(),
                        TeamFeature.jacksonModule(),
                        TeamMember.jacksonModule(),

                        // Sponsors
                        SponsorsFeature.SimpleSponsorsFeature.jacksonModule(),
                        Sponsor.SimpleSponsor.jacksonModule(),

                        // Companies
                        CompaniesFeature.jacksonModule(),
                        Company.jacksonModule(),

                        // Partners
                        PartnersFeature.jacksonModule(),
                        Partner.jacksonModule(),

                        // Exhibitors
                        ExhibitorsFeature.jacksonModule(),
                        Exhibitor.jacksonModule(),

                        // About
                        AboutFeature.jacksonModule(),
                        AboutSection.jacksonModule(),

                        // Schedule
                        ScheduleFeature.jacksonModule(),
                        ScheduleFeature.Settings.jacksonModule(),
                        Day.jacksonModule(),
                        Session.jacksonModule(),
                        Session.Settings.jacksonModule(),
                        FileItem.jacksonModule(),
                        Track.jacksonModule(),

                        // Web view
                        WebViewFeature.jacksonModule(),
                        WebViewItem.jacksonModule(),

                        // Maps
                        MapFeature.jacksonModule(),
                        Group.jacksonModule(),
                        Place.jacksonModule(),
                        InteractiveMapFeature.jacksonModule(),
                        InteractiveMap.jacksonModule(),
                        Booth.jacksonModule(),

                        // News
                        NewsFeature.jacksonModule(),
                        Feed.jacksonModule(),
                        TwitterFeature.jacksonModule(),
                        Query.jacksonModule(),
                        Hidden.jacksonModule(),
                        Appearance.jacksonModule(),
                        CropResizeUrls.jacksonModule(),
                        Origin.jacksonModule(),
                        Image.jacksonModule(),
                        Photo.jacksonModule(),

                        Video.jacksonModule(),
                        PhotoGalleryFeature.jacksonModule(),
                        VideoGalleryFeature.jacksonModule(),

                        // Timeline
                        Attendee.jacksonModule(),
                        Announcement.jacksonModule(),
                        ReplyStory.jacksonModule(),
                        MentionStory.jacksonModule(),
                        LikeStory.jacksonModule(),
                        DeviceInfo.jacksonModule(),
                        DeviceInfo.Version.jacksonModule(),
                        Advertisement.jacksonModule(),
                        SessionRecommendation.jacksonModule(),
                        AppStageConfig.jacksonModule(),
                        Advertisement.jacksonModule(),

                        // Chat
                        MessagingPermissions.jacksonModule(),
                        Conversation.jacksonModule(),
                        ConversationDescription.jacksonModule(),
                        ChatParticipant.jacksonModule(),
                        TextMessage.jacksonModule(),
                        JoinMessage.jacksonModule(),
                        LeaveMessage.jacksonModule(),
                        EditMessage.jacksonModule(),
                        MessageContent.jacksonModule(),
                        ConversationState.jacksonModule(),
                        ConversationState.ViewState.jacksonModule(),
                        ChatBlacklistResponse.jacksonModule()
                )
        );

        // more lenient LocalDate deserializer
        objectMapper.registerModule(new SimpleModule("MyDates", new Version(1, 0, 0, null, null, null))
                .addDeserializer(LocalDate.class, new LocalDateFallbackDeserializer())
        );

        // The lenient LocalDate module above is registered after ThreeTenModule because Jackson
        // consults deserializers from later-added modules first, so its LocalDate handling takes
        // over from ThreeTen's for every LocalDate property.
        objectMapper.registerModule(new KotlinModule());

        // Each call builds a new mapper with its own module registrations, so callers that want
        // one shared configuration must keep the returned instance.
        return objectMapper;
    }

    /**
     * Create JSON Twitter module.
     *
     * @return Twitter module
     */
    public static com.fasterxml.jackson.databind.Module createTwitterModule() {
        // A standalone module that only teaches the mapper to read twitter4j Status values;
        // buildObjectMapper registers it first.
        final SimpleModule module = new SimpleModule("twitter");
        // Status is built by twitter4j's own factory rather than by Jackson's field mapping, so
        // the JSON subtree is handed over whole.
        module.addDeserializer(Status.class, new JsonDeserializer<Status>() {
            @Override
            public Status deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
                // Reading the current value as a tree consumes the whole object and leaves the
                // parser on its closing token, which is what Jackson expects a deserializer to do;
                // the tree is then turned back into a JSON string for twitter4j.
                String json = p.readValueAsTree().toString();
                try {
                    return TwitterObjectFactory.createStatus(json);
                } catch (TwitterException e) {
                    // Wrapping the TwitterException in an IOException lets it pass through the
                    // deserialize signature, so a rejected status fails the enclosing read like
                    // any other parse error.
                    throw new IOException(e);
                }
            }
        });
        return module;
    }

    /**
     * Reads LocalDate from a JSON array of year, month and day, an integer timestamp, or a string
     * holding either a plain ISO date or an ISO date-time whose time part is dropped.
     */
    public static class LocalDateFallbackDeserializer extends LocalDateDeserializer {

        public LocalDateFallbackDeserializer() {
            // accepts a plain ISO date or an ISO date-time
            super(localDateFormatter());
        }

        /**
         * The formatter requires an ISO local date, then has an optional section, never closed so
         * it runs to the end, holding a 'T' and an ISO local time; both "yyyy-MM-dd" and
         * "yyyy-MM-ddTHH:mm:ss" shapes therefore match.
         */
        public static DateTimeFormatter localDateFormatter() {
            DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
            // Case-insensitive parsing lets a lowercase 't' stand in for the date-time separator.
            builder.parseCaseInsensitive();
            builder.append(DateTimeFormatter.ISO_LOCAL_DATE);
            builder.optionalStart();
            builder.appendLiteral('T');
            builder.append(DateTimeFormatter.ISO_LOCAL_TIME);
            // SMART resolving with the ISO chronology keeps the usual java.time rules for
            // out-of-range fields such as a day beyond the month's end.
            return builder.toFormatter().withResolverStyle(ResolverStyle.SMART).withChronology(IsoChronology.INSTANCE);
        }

        /**
         * The override picks its path by the current token and does its own parsing with
         * LocalDate.parse and LocalDateTime.parse in the string case.
         */
        @Override
        public LocalDate deserialize(JsonParser parser, DeserializationContext context) throws IOException {
            switch (parser.getCurrentToken()) {
                case START_ARRAY:
                    // An empty array "[]" means no date and yields null; the parser is already on
                    // END_ARRAY, so nothing is left to consume.
                    if (parser.nextToken() == JsonToken.END_ARRAY) {
                        return null;
                    }

                    // The first three array elements are read as year, month and day, so the array
                    // needs at least three integer elements in that order.
                    final int year = parser.getIntValue();
                    parser.nextToken();
                    final int month = parser.getIntValue();
                    parser.nextToken();
                    final int day = parser.getIntValue();

                    // Any further elements, such as hour and minute in [y, m, d, h, min], are
                    // skipped so the parser ends on END_ARRAY; the result is LocalDate.of(y, m,
                    // d).
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                    }

                    // LocalDate.of throws a DateTimeException for impossible values such as month
                    // 13, and it propagates.
                    return LocalDate.of(year, month, day);
                case VALUE_NUMBER_INT:
                    // An integer is taken as a timestamp and its conversion to a date is left
                    // entirely to TimeUtils.getDateFromTimestamp.
                    return TimeUtils.getDateFromTimestamp(parser.getLongValue());
                case VALUE_STRING:
                    // Surrounding whitespace is trimmed first, so a string of only spaces counts
                    // as empty.
                    final String s = parser.getText().trim();
                    // An empty or blank string yields null instead of a parse error.
                    if (s.length() == 0) {
                        return null;
                    }

                    try {
                        // Plain "yyyy-MM-dd" input is handled here; anything longer throws and
                        // falls through to the date-time attempt.
                        return LocalDate.parse(s);
                    } catch (Exception ignored) {
                        // try to parse it as a local datetime
                    }

                    // A date-time string such as "yyyy-MM-ddTHH:mm" keeps only its date part; if
                    // this parse fails too, its DateTimeParseException is not caught here and
                    // reaches the caller.
                    return LocalDateTime.parse(s).toLocalDate();
                default:
                    // Every token other than an array start, integer or string, including objects
                    // and floats, ends here and fails the read.
                    throw context.wrongTokenException(parser, JsonToken.START_ARRAY, "Expected array or string.");
            }
        }
    }

    /**
     * Reads a color as an int from either a JSON integer or a string understood by
     * ColorUtils.parseColor; anything it cannot read becomes 0 instead of failing the read.
     */
    public static class ColorIntDeserializer extends JsonDeserializer<Integer> {
        @Override
        public Integer deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            JsonToken color = p.getCurrentToken();
            // An integer token is returned as is, with no range or alpha check.
            if (color == JsonToken.VALUE_NUMBER_INT) {

                return p.getIntValue();

            } else if (color == JsonToken.VALUE_STRING) {
                // The string is passed as is, without trimming, so surrounding whitespace is up to
                // ColorUtils.parseColor.
                final String s = p.getText();

                try {
                    // Any exception thrown while parsing the string is swallowed and the method
                    // falls through to the final return.
                    return ColorUtils.parseColor(s);
                } catch (Exception ignored) {
                }
            }
            // Reached for any other token type and for strings that failed to parse, so 0 means
            // both an explicit zero and an unreadable color.
            return 0;
        }
    }


    /**
     * Reads a java.util.Date by trying Jackson's StdDateFormat first and, if that throws, a
     * pattern with six fractional-second digits and a numeric zone offset.
     */
    public static class FullDateDeserializer extends JsonDeserializer<Date> {

        /**
         * One shared StdDateFormat instance acts as a template; each parse runs on a clone because
         * DateFormat objects keep mutable state and are not safe to share across threads.
         */
        public static final StdDateFormat stdDateFormat = new StdDateFormat();
        /**
         * The 'Z' letter matches offsets written like "+0100"; it supplies the offset that
         * Instant.from needs in the fallback.
         */
        public static final DateTimeFormatter mSimpleDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ");

        @Override
        public Date deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            String valueAsString = p.getText();
            try {
                // Cloning per call means concurrent reads never share the formatter's mutable
                // state.
                return stdDateFormat.clone().parse(valueAsString);
            } catch (Exception e) {
                // Fallback for text such as "...T12:00:00.123456+0100"; if this also fails, its
                // DateTimeParseException propagates uncaught.
                return DateTimeUtils.toDate(Instant.from(mSimpleDateFormat.parse(valueAsString)));
            }
        }
    }

    /**
     * Writes a Date with the same six-digit-fraction, numeric-offset pattern that the
     * deserializer's fallback reads, shown in the device's default time zone.
     */
    public static class FullDateSerializer extends JsonSerializer<Date> {

        /**
         * Because Date carries only milliseconds, the last three of the six fraction digits are
         * always 000: 123 ms is written as ".123000".
         */
        public static final DateTimeFormatter mSimpleDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ");
        /**
         * The default zone is captured once when the class initializes, so later changes to the
         * device's zone do not affect output until the process restarts.
         */
        public static final ZoneId myZone = ZoneId.systemDefault();

        @Override
        public void serialize(Date value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            // The Date's epoch milliseconds become an Instant in myZone, so the written offset is
            // that zone's offset at that instant, for example "+0200" during summer time in a zone
            // that is "+0100" in winter.
            gen.writeString(mSimpleDateFormat.format(Instant.ofEpochMilli(value.getTime()).atZone(myZone)));
        }
    }


    /**
     * Reads a String[] normally but turns any failure into null, so a malformed array does not
     * fail the whole enclosing object.
     */
    public static class SafeStringArrayDeserializer extends JsonDeserializer<String[]> {
        @Override
        public String[] deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            try {
                // Delegates to the context's standard String[] handling, so array parsing rules
                // stay Jackson's own.
                return ctxt.readValue(p, String[].class);
            } catch (Exception e) {
                // Every exception type, not just parse errors, is turned into null here.
                return null;
            }
        }
    }

    /**
     * Accepts profile sessions either as a bare JSON array or wrapped in an object whose items
     * field holds the list.
     */
    public static class ProfileSessionsDeserializer extends JsonDeserializer<List<ProfileSession>> {

        @Override
        public List<ProfileSession> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            JsonToken token = p.getCurrentToken();

            // The object form is read as a ProfileSessionListResponse and only its items list is
            // kept, so any other fields of the wrapper are discarded.
            if (token == JsonToken.START_OBJECT) {

                // If the wrapper has no items, this returns whatever the response's items field
                // holds after reading, possibly null.
                return ctxt.readValue(p, ProfileSessionListResponse.class).items;

            } else if (token == JsonToken.START_ARRAY) {

                // The array form is read straight into an ArrayList of ProfileSession using a
                // collection type built from the context's type factory.
                return ctxt.readValue(p, ctxt.getTypeFactory().constructCollectionType(ArrayList.class, ProfileSession.class));
            }
            // Any other token, such as a string or number, yields null without consuming input
            // beyond the current token.
            return null;
        }
    }

    /**
     * Writes a Bookmarkable wrapped in an object: {"type":"object-tag","object":<the value as its
     * own serializer writes it>}.
     */
    public static class NoteAttrsTagsContentSerializer extends StdSerializer<Bookmarkable> {

        public NoteAttrsTagsContentSerializer() {
            super(Bookmarkable.class);
        }

        @Override
        public void serialize(Bookmarkable value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            // Plain serialization goes through the typed path with no type serializer, so both
            // entry points produce the same wrapper.
            serializeWithType(value, gen, provider, null);
        }

        @Override
        public void serializeWithType(Bookmarkable value, JsonGenerator gen, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
            // The wrapper object and its fixed "type" field are written before the value;
            // NoteAttrsTagsContentDeserializer skips "type" and reads only "object".
            gen.writeStartObject();

            gen.writeStringField("type", "object-tag");
            gen.writeFieldName("object");

            // The serializer is looked up for the runtime class rather than for Bookmarkable, so
            // fields of the concrete subclass are written.
            final JsonSerializer<Object> serializer = provider.findValueSerializer(value.getClass());

            // When polymorphic type handling is active, the type id goes inside the "object"
            // value, not on the outer wrapper.
            if (typeSer != null) {
                serializer.serializeWithType(value, gen, provider, typeSer);
            } else {
                serializer.serialize(value, gen, provider);
            }

            gen.writeEndObject();
        }
    }

    /**
     * Reads the {"type":...,"object":...} wrapper written by NoteAttrsTagsContentSerializer and
     * returns just the inner Bookmarkable.
     */
    public static class NoteAttrsTagsContentDeserializer extends StdDeserializer<Bookmarkable> {

        public NoteAttrsTagsContentDeserializer() {
            super(Bookmarkable.class);
        }

        @Override
        public Bookmarkable deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            // Plain reads reuse the typed path, which ignores its type deserializer argument, so
            // both entry points behave alike.
            return deserializeWithType(p, ctxt, null);
        }

        @Override
        public Bookmarkable deserializeWithType(JsonParser p, DeserializationContext ctxt, TypeDeserializer typeDeserializer) throws IOException {
            // Skipping START_OBJECT lets the loop start on the first field name whether the parser
            // is handed over before the opening brace or already inside the object.
            if (p.getCurrentToken() == JsonToken.START_OBJECT) {
                p.nextToken();
            }

            Bookmarkable attachment = null;
            // Each pass starts on a FIELD_NAME token; the loop stops at the wrapper's closing
            // brace, leaving the parser there as Jackson expects.
            while (p.getCurrentToken() != JsonToken.END_OBJECT) {
                String propertyName = p.getCurrentName();
                p.nextToken();

                // Only "object" is read, as a Bookmarkable, so the value of "type" is never
                // checked.
                if (propertyName.equals("object")) {
                    attachment = p.readValueAs(Bookmarkable.class);
                } else {
                    // Every other field is skipped; skipChildren passes over a nested object or
                    // array in one step and does nothing for a scalar value.
                    p.skipChildren();
                }
                // Moves from the value just handled, or from its closing token, to the next field
                // name or to END_OBJECT.
                p.nextToken();
            }

            // Null when the wrapper had no "object" field; if "object" appears twice, the later
            // value wins.
            return attachment;
        }

    }
}
