/*
 * Converts Session values to and from JSON objects with twelve named properties, and bundles both
 * directions into a Jackson module. The serializer writes every property in a fixed order, and the
 * deserializer reads them back in any order. The module holds optional per-property defaults and
 * copies them into each deserializer it hands out, so a property absent from the input takes its
 * default rather than null. Before deserialize runs, Jackson must call resolve on each
 * deserializer so that its per-property delegates are filled in.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.ResolvableDeserializer;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.module.SimpleDeserializers;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;

/**
 * Adds Jackson support on top of $$AutoValue_Session; the class itself stores no fields and only
 * passes its constructor arguments up.
 */
public abstract class $AutoValue_Session extends $$AutoValue_Session {

    /**
     * Takes the twelve properties in the same order that the serializer writes them and that the
     * deserializer passes them to AutoValue_Session.
     */
    public $AutoValue_Session(
            LocalDateTime startTime,
            LocalDateTime endTime,
            List<String> track,
            List<String> speakers,
            List<FileItem> files,
            String location,
            String title,
            String type,
            String id,
            String description,
            Map<String, Double> priority,
            Settings settings) {
        super(startTime, endTime, track, speakers, files, location, title, type, id, description, priority, settings);
    }

    /**
     * Writes a Session as one JSON object whose twelve keys are always present, even when a value
     * is null.
     */
    public static final class JacksonSerializer extends JsonSerializer<Session> {
        @Override
        public void serialize(Session value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
            // Passing a null TypeSerializer makes the shared routine use plain object braces
            // rather than a type-id wrapper.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(Session value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
            // When polymorphic type handling is active, the TypeSerializer opens the object and
            // adds the type id; otherwise the generator opens a bare object.
            if (typeSer != null)  {
                typeSer.writeTypePrefixForObject(value, jgen, Session.class);
            } else {
                jgen.writeStartObject();
            }
            // Holds the name of the property being written, so that a failure can report it. For
            // example, if writing settings throws, the wrapped error's path ends at "settings".
            String _fieldName = null;
            // Lists, the map, dates and settings go through writeObject, which hands them to the
            // serializers Jackson finds for their runtime types. The five strings are written
            // directly.
            try {
                _fieldName = "startTime";
                jgen.writeFieldName("startTime");
                jgen.writeObject(value.startTime());
                _fieldName = "endTime";
                jgen.writeFieldName("endTime");
                jgen.writeObject(value.endTime());
                _fieldName = "track";
                jgen.writeFieldName("track");
                jgen.writeObject(value.track());
                _fieldName = "speakers";
                jgen.writeFieldName("speakers");
                jgen.writeObject(value.speakers());
                _fieldName = "files";
                jgen.writeFieldName("files");
                jgen.writeObject(value.files());
                _fieldName = "location";
                jgen.writeFieldName("location");
                jgen.writeString(value.location());
                _fieldName = "title";
                jgen.writeFieldName("title");
                jgen.writeString(value.title());
                _fieldName = "type";
                jgen.writeFieldName("type");
                jgen.writeString(value.type());
                _fieldName = "id";
                jgen.writeFieldName("id");
                jgen.writeString(value.id());
                _fieldName = "description";
                jgen.writeFieldName("description");
                jgen.writeString(value.description());
                _fieldName = "priority";
                jgen.writeFieldName("priority");
                jgen.writeObject(value.priority());
                _fieldName = "settings";
                jgen.writeFieldName("settings");
                jgen.writeObject(value.settings());
            } catch (Exception e) {
                // Any failure, checked or not, is rethrown as a JsonMappingException that carries
                // the Session and the property name as a path entry.
                throw JsonMappingException.wrapWithPath(e, value, _fieldName);
            }
            // The closing step must match the opening one: a type suffix if a prefix was written,
            // otherwise a plain end of object.
            if (typeSer != null) {
                typeSer.writeTypeSuffixForObject(value, jgen);
            } else {
                jgen.writeEndObject();
            }
        }

    }

    /**
     * Reads a JSON object into an AutoValue_Session. Keys may come in any order, unknown keys are
     * ignored, and missing keys fall back to the defaults set on this instance.
     */
    public static final class JacksonDeserializer extends StdDeserializer<Session> implements ResolvableDeserializer {

        /**
         * Per-property delegates. They are null until resolve runs, so deserialize would throw a
         * NullPointerException on the first known key if resolve had not been called.
         */
        public JsonDeserializer startTimeDeserializer;
        public JsonDeserializer endTimeDeserializer;
        public JsonDeserializer trackDeserializer;
        public JsonDeserializer speakersDeserializer;
        public JsonDeserializer filesDeserializer;
        public JsonDeserializer locationDeserializer;
        public JsonDeserializer titleDeserializer;
        public JsonDeserializer typeDeserializer;
        public JsonDeserializer idDeserializer;
        public JsonDeserializer descriptionDeserializer;
        public JsonDeserializer priorityDeserializer;
        public JsonDeserializer settingsDeserializer;

        /**
         * Starting values for each property. A key missing from the input keeps its default, while
         * a key with a JSON null is replaced by the delegate's null value instead.
         */
        public LocalDateTime defaultStartTime;
        public LocalDateTime defaultEndTime;
        public List<String> defaultTrack;
        public List<String> defaultSpeakers;
        public List<FileItem> defaultFiles;
        public String defaultLocation;
        public String defaultTitle;
        public String defaultType;
        public String defaultId;
        public String defaultDescription;
        public Map<String, Double> defaultPriority;
        public Settings defaultSettings;

        /**
         * Registers Session as the handled type. All defaults start as null until the setters
         * below are called.
         */
        public JacksonDeserializer() {
            super(Session.class);
        }

        @Override
        public void resolve(DeserializationContext ctxt) throws JsonMappingException {
            TypeFactory typeFactory = ctxt.getTypeFactory();
            startTimeDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(LocalDateTime.class));
            endTimeDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(LocalDateTime.class));
            // The element type is included so that list entries are read as String rather than as
            // untyped values. The same applies to the FileItem list and to the map below.
            trackDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructParametricType(List.class,
                    typeFactory.constructType(String.class)));
            speakersDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructParametricType(List.class,
                    typeFactory.constructType(String.class)));
            filesDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructParametricType(List.class,
                    typeFactory.constructType(FileItem.class)));
            locationDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            titleDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            typeDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            idDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            descriptionDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            // Builds Map<String, Double>, so map values are read as Double rather than as whatever
            // number type the parser reports.
            priorityDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructParametricType(Map.class,
                    typeFactory.constructType(String.class),
                    typeFactory.constructType(Double.class)));
            settingsDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(Settings.class));
        }

        /**
         * Each setter returns this so that JacksonModule can chain all twelve defaults onto a new
         * instance in one expression.
         */
        public JacksonDeserializer setDefaultStartTime(LocalDateTime defaultStartTime) {
            this.defaultStartTime = defaultStartTime;
            return this;
        }

        public JacksonDeserializer setDefaultEndTime(LocalDateTime defaultEndTime) {
            this.defaultEndTime = defaultEndTime;
            return this;
        }

        public JacksonDeserializer setDefaultTrack(List<String> defaultTrack) {
            this.defaultTrack = defaultTrack;
            return this;
        }

        public JacksonDeserializer setDefaultSpeakers(List<String> defaultSpeakers) {
            this.defaultSpeakers = defaultSpeakers;
            return this;
        }

        public JacksonDeserializer setDefaultFiles(List<FileItem> defaultFiles) {
            this.defaultFiles = defaultFiles;
            return this;
        }

        public JacksonDeserializer setDefaultLocation(String defaultLocation) {
            this.defaultLocation = defaultLocation;
            return this;
        }

        public JacksonDeserializer setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public JacksonDeserializer setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public JacksonDeserializer setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonDeserializer setDefaultDescription(String defaultDescription) {
            this.defaultDescription = defaultDescription;
            return this;
        }

        public JacksonDeserializer setDefaultPriority(Map<String, Double> defaultPriority) {
            this.defaultPriority = defaultPriority;
            return this;
        }

        public JacksonDeserializer setDefaultSettings(Settings defaultSettings) {
            this.defaultSettings = defaultSettings;
            return this;
        }

        @Override
        public Session deserialize(JsonParser parser, DeserializationContext context) throws IOException {
            // Handles both a parser that sits on the opening brace and one that already sits on
            // the first key. Either way the loop below starts on a FIELD_NAME or on END_OBJECT.
            if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                parser.nextToken();
            }
            // The locals start from the defaults, so an empty object {} skips the loop and yields
            // a Session made only of defaults.
            LocalDateTime startTime = defaultStartTime;
            LocalDateTime endTime = defaultEndTime;
            List<String> track = defaultTrack;
            List<String> speakers = defaultSpeakers;
            List<FileItem> files = defaultFiles;
            String location = defaultLocation;
            String title = defaultTitle;
            String type = defaultType;
            String id = defaultId;
            String description = defaultDescription;
            Map<String, Double> priority = defaultPriority;
            Settings settings = defaultSettings;
            // Each pass handles one key and its value and ends by moving to the next token. The
            // loop stops on the object's closing brace, which is where the parser is left when the
            // method returns.
            while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                // The key is read before advancing, because after nextToken the parser sits on the
                // value.
                String fieldName = parser.getCurrentName();
                try {
                    parser.nextToken();
                    if (fieldName.equals("startTime")) {
                        // JSON null is routed to getNullValue instead of deserialize, so an
                        // explicit null overrides the default. For example, with a default id of
                        // "d", {"id":null} yields the delegate's null value and not "d".
                        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                            startTime = (LocalDateTime) startTimeDeserializer.getNullValue(context);
                        } else {
                            startTime = (LocalDateTime) startTimeDeserializer.deserialize(parser, context);
                        }
                    } else if (fieldName.equals("endTime")) {
                        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                            endTime = (LocalDateTime) endTimeDeserializer.getNullValue(context);
                        } else {
                            endTime = (LocalDateTime) endTimeDeserializer.deserialize(parser, context);
                        }
                    } else if (fieldName.equals("track")) {
                        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                            track = (List<String>) trackDeserializer.getNullValue(context);
                        } else {
                            track = (List<String>) trackDeserializer.deserialize(parser, context);
                        }
                    } else if (fieldName.equals("speakers")) {
                        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                            speakers = (List<String>) speakersDeserializer.getNullValue(context);
                        } else {
                            speakers = (List<String>) speakersDeserializer.deserialize(parser, context);
                        }
                    } else if (fieldName.equals("files")) {
                        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                            files = (List<FileItem>) filesDeserializer.getNullValue(context);
                        } else {
                            files = (List<FileItem>) filesDeserializer.deserialize(parser, context);
                        }
                    } else if (fieldName.equals("location")) {
                        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                            location = (String) locationDeserializer.getNullValue(context);
                        } else {
                            location = (String) locationDeserializer.deserialize(parser, context);
                        }
                    } else if (fieldName.equals("title")) {
                        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                            title = (String) titleDeserializer.getNullValue(context);
                        } else {
                            title = (String) titleDeserializer.deserialize(parser, context);
                        }
                    } else if (fieldName.equals("type")) {
                        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                            type = (String) typeDeserializer.getNullValue(context);
                        } else {
                            type = (String) typeDeserializer.deserialize(parser, context);
                        }
                    } else if (fieldName.equals("id")) {
                        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                            id = (String) idDeserializer.getNullValue(context);
                        } else {
                            id = (String) idDeserializer.deserialize(parser, context);
                        }
                    } else if (fieldName.equals("description")) {
                        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                            description = (String) descriptionDeserializer.getNullValue(context);
                        } else {
                            description = (String) descriptionDeserializer.deserialize(parser, context);
                        }
                    } else if (fieldName.equals("priority")) {
                        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                            priority = (Map<String, Double>) priorityDeserializer.getNullValue(context);
                        } else {
                            priority = (Map<String, Double>) priorityDeserializer.deserialize(parser, context);
                        }
                    } else if (fieldName.equals("settings")) {
                        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                            settings = (Settings) settingsDeserializer.getNullValue(context);
                        } else {
                            settings = (Settings) settingsDeserializer.deserialize(parser, context);
                        }
                    } else {
                        // An unknown key is ignored. For an object or array value, skipChildren
                        // moves to its matching close token; for a scalar it leaves the parser
                        // where it is. In both cases the nextToken below then lands on the next
                        // key or on END_OBJECT.
                        parser.skipChildren();
                    }
                } catch (Exception e) {
                    // Wraps the failure with Session.class and the key being read, so the error
                    // path names the property that could not be parsed.
                    throw JsonMappingException.wrapWithPath(e, Session.class, fieldName);
                }
                // Moves past the value just consumed. Trace for {"title":"Intro"}: the parser
                // moves to the key, then to the string, which the delegate reads, then this call
                // reaches END_OBJECT and the loop ends.
                parser.nextToken();
            }
            // No property is checked here: whatever the input and the defaults produced, null
            // included, goes straight to the constructor.
            return new AutoValue_Session(
                    startTime,
                    endTime,
                    track,
                    speakers,
                    files,
                    location,
                    title,
                    type,
                    id,
                    description,
                    priority,
                    settings);
        }
    }

    /**
     * Registers the Session serializer and a lookup that creates a configured JacksonDeserializer.
     * Its public default fields are the values the lookup copies into each deserializer it
     * creates.
     */
    public static final class JacksonModule extends SimpleModule {
        /**
         * These are read when the lookup runs rather than when the module is built. A deserializer
         * that the mapper has already created keeps the defaults it copied at that time.
         */
        public LocalDateTime defaultStartTime;
        public LocalDateTime defaultEndTime;
        public List<String> defaultTrack;
        public List<String> defaultSpeakers;
        public List<FileItem> defaultFiles;
        public String defaultLocation;
        public String defaultTitle;
        public String defaultType;
        public String defaultId;
        public String defaultDescription;
        public Map<String, Double> defaultPriority;
        public Settings defaultSettings;

        public JacksonModule() {
            // Uses "Session" as the module name passed to SimpleModule.
            super("Session");
            addSerializer(Session.class, new JacksonSerializer());
            // Overrides lookup rather than adding a fixed deserializer instance, so each request
            // gets a fresh deserializer carrying the module's current defaults.
            setDeserializers(new SimpleDeserializers() {
                @Override
                public JsonDeserializer findBeanDeserializer(JavaType type,
                                                             DeserializationConfig config,
                                                             BeanDescription beanDesc) throws JsonMappingException {
                    // Matches Session and every subtype of it. A request for a subtype therefore
                    // also gets this deserializer, which always builds an AutoValue_Session.
                    if (Session.class.isAssignableFrom(type.getRawClass())) {
                        // Every default is copied by reference, so a list, map or Settings used as
                        // a default is the very object placed into each Session that lacks that
                        // key.
                        return new JacksonDeserializer()
                                .setDefaultStartTime(defaultStartTime)
                                .setDefaultEndTime(defaultEndTime)
                                .setDefaultTrack(defaultTrack)
                                .setDefaultSpeakers(defaultSpeakers)
                                .setDefaultFiles(defaultFiles)
                                .setDefaultLocation(defaultLocation)
                                .setDefaultTitle(defaultTitle)
                                .setDefaultType(defaultType)
                                .setDefaultId(defaultId)
                                .setDefaultDescription(defaultDescription)
                                .setDefaultPriority(defaultPriority)
                                .setDefaultSettings(defaultSettings);
                    }
                    // For any other type, lookup falls through to the base SimpleDeserializers,
                    // which has had nothing registered by this module.
                    return super.findBeanDeserializer(type, config, beanDesc);
                }
            });
        }

        /**
         * Each module setter returns this so the defaults can be chained after construction. A
         * value set here only reaches deserializers created by later lookups.
         */
        public JacksonModule setDefaultStartTime(LocalDateTime defaultStartTime) {
            this.defaultStartTime = defaultStartTime;
            return this;
        }

        public JacksonModule setDefaultEndTime(LocalDateTime defaultEndTime) {
            this.defaultEndTime = defaultEndTime;
            return this;
        }

        public JacksonModule setDefaultTrack(List<String> defaultTrack) {
            this.defaultTrack = defaultTrack;
            return this;
        }

        public JacksonModule setDefaultSpeakers(List<String> defaultSpeakers) {
            this.defaultSpeakers = defaultSpeakers;
            return this;
        }

        public JacksonModule setDefaultFiles(List<FileItem> defaultFiles) {
            this.defaultFiles = defaultFiles;
            return this;
        }

        public JacksonModule setDefaultLocation(String defaultLocation) {
            this.defaultLocation = defaultLocation;
            return this;
        }

        public JacksonModule setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public JacksonModule setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public JacksonModule setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonModule setDefaultDescription(String defaultDescription) {
            this.defaultDescription = defaultDescription;
            return this;
        }

        public JacksonModule setDefaultPriority(Map<String, Double> defaultPriority) {
            this.defaultPriority = defaultPriority;
            return this;
        }

        public JacksonModule setDefaultSettings(Settings defaultSettings) {
            this.defaultSettings = defaultSettings;
            return this;
        }
    }
}
