/*
 * Adds Jackson support for ChatParticipant: a module, a serializer and a deserializer that read
 * and write the participant's eleven properties by hand. The module registers the serializer. For
 * any requested type assignable to ChatParticipant, it also returns a new deserializer seeded with
 * the module's default values. The serializer writes the properties in a fixed order and puts the
 * id under the JSON key "participantId". The deserializer starts every property at its default,
 * overwrites each one whose key is present, skips unknown keys, and builds an
 * AutoValue_ChatParticipant. It depends on resolve having filled its per-field String
 * deserializers first.
 */
package com.brivivel.android.app.model.chat;

import com.brivivel.android.app.utils.JsonUtils;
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

import java.util.Date;

/**
 * The constructor only forwards all eleven values, in the same order, to
 * $$AutoValue_ChatParticipant.
 */
public abstract class $AutoValue_ChatParticipant extends $$AutoValue_ChatParticipant {

    public $AutoValue_ChatParticipant(
        final String id,
        final String name,
        final String firstName,
        final String lastName,
        final String icon,
        final String position,
        final String company,
        final Date joinedAt,
        final String lastSeen,
        final boolean blocked,
        final boolean left) {
        super(
                id,
                name,
                firstName,
                lastName,
                icon,
                position,
                company,
                joinedAt,
                lastSeen,
                blocked,
                left);
    }

  public static final class JacksonModule extends SimpleModule {
    /**
     * Defaults used for keys absent from the input. Unset strings and the date stay null, and
     * unset booleans stay false.
     */
    public String defaultId;
    public String defaultName;
    public String defaultFirstName;
    public String defaultLastName;
    public String defaultIcon;
    public String defaultPosition;
    public String defaultCompany;
    public Date defaultJoinedAt;
    public String defaultLastSeen;
    public boolean defaultBlocked;
    public boolean defaultLeft;

    public JacksonModule() {
      super("ChatParticipant");
      addSerializer(ChatParticipant.class, new JacksonSerializer());
      // isAssignableFrom also matches subclasses such as AutoValue_ChatParticipant, so requests
      // for the concrete class get this deserializer too. Every other type falls through to the
      // normal lookup.
      setDeserializers(new SimpleDeserializers() {
        @Override
        @SuppressWarnings("unchecked")
        public JsonDeserializer findBeanDeserializer(
            final JavaType type,
            final DeserializationConfig config,
            final BeanDescription beanDesc) throws JsonMappingException {
          Class<?> rawType = type.getRawClass();
          if (ChatParticipant.class.isAssignableFrom(rawType)) {
            // The defaults are copied when this lookup runs, so setter calls on the module affect
            // only deserializers created afterwards.
            return new JacksonDeserializer()
                .setDefaultId(defaultId)
                .setDefaultName(defaultName)
                .setDefaultFirstName(defaultFirstName)
                .setDefaultLastName(defaultLastName)
                .setDefaultIcon(defaultIcon)
                .setDefaultPosition(defaultPosition)
                .setDefaultCompany(defaultCompany)
                .setDefaultJoinedAt(defaultJoinedAt)
                .setDefaultLastSeen(defaultLastSeen)
                .setDefaultBlocked(defaultBlocked)
                .setDefaultLeft(defaultLeft);
          } else {
            return super.findBeanDeserializer(type, config, beanDesc);
          }
        }
      });
    }
    public JacksonModule setDefaultId(String id) {
      this.defaultId = id;
      return this;
    }
    public JacksonModule setDefaultName(String name) {
      this.defaultName = name;
      return this;
    }
    public JacksonModule setDefaultFirstName(String firstName) {
      this.defaultFirstName = firstName;
      return this;
    }
    public JacksonModule setDefaultLastName(String lastName) {
      this.defaultLastName = lastName;
      return this;
    }
    public JacksonModule setDefaultIcon(String icon) {
      this.defaultIcon = icon;
      return this;
    }
    public JacksonModule setDefaultPosition(String position) {
      this.defaultPosition = position;
      return this;
    }
    public JacksonModule setDefaultCompany(String company) {
      this.defaultCompany = company;
      return this;
    }
    public JacksonModule setDefaultJoinedAt(Date joinedAt) {
      this.defaultJoinedAt = joinedAt;
      return this;
    }
    public JacksonModule setDefaultLastSeen(String lastSeen) {
      this.defaultLastSeen = lastSeen;
      return this;
    }
    public JacksonModule setDefaultBlocked(boolean blocked) {
      this.defaultBlocked = blocked;
      return this;
    }
    public JacksonModule setDefaultLeft(boolean left) {
      this.defaultLeft = left;
      return this;
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<ChatParticipant> {
    public JacksonSerializer() {
    }

    @Override
    public void serialize(
        final ChatParticipant value,
        final JsonGenerator jgen,
        final SerializerProvider provider) {
      // Passing a null TypeSerializer makes the plain path write ordinary start and end object
      // markers.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    @SuppressWarnings("PMD.UselessParentheses")
    public void serializeWithType(
        final ChatParticipant value,
        final JsonGenerator jgen,
        final SerializerProvider provider,
        final TypeSerializer typeSer) {
      try {
        // When type information is requested, the prefix and suffix written by typeSer take the
        // place of the start and end object markers.
        if (typeSer != null) {
          typeSer.writeTypePrefixForObject(value, jgen, ChatParticipant.class);
        } else {
          jgen.writeStartObject();
        }
        // fieldName holds the key last written, so wrapWithPath can report which property failed.
        String fieldName = null;
        try {
          // The id is written under "participantId", the same key the deserializer reads it from.
          jgen.writeFieldName(fieldName = "participantId");
          jgen.writeString(value.id());
          jgen.writeFieldName(fieldName = "name");
          jgen.writeString(value.name());
          jgen.writeFieldName(fieldName = "firstName");
          jgen.writeString(value.firstName());
          jgen.writeFieldName(fieldName = "lastName");
          jgen.writeString(value.lastName());
          jgen.writeFieldName(fieldName = "icon");
          jgen.writeString(value.icon());
          jgen.writeFieldName(fieldName = "position");
          jgen.writeString(value.position());
          jgen.writeFieldName(fieldName = "company");
          jgen.writeString(value.company());
          jgen.writeFieldName(fieldName = "joinedAt");
          // The Date goes through writeObject, which hands it to the generator's codec. Its
          // textual form therefore depends on that configuration, while reading it back uses
          // FullDateDeserializer.
          jgen.writeObject(value.joinedAt());
          jgen.writeFieldName(fieldName = "lastSeen");
          jgen.writeString(value.lastSeen());
          jgen.writeFieldName(fieldName = "blocked");
          jgen.writeBoolean(value.blocked());
          jgen.writeFieldName(fieldName = "left");
          jgen.writeBoolean(value.left());
        } catch (Exception e) {
          throw JsonMappingException.wrapWithPath(e, value, fieldName);
        }
        if (typeSer != null) {
          typeSer.writeTypeSuffixForObject(value, jgen);
        } else {
          jgen.writeEndObject();
        }
      } catch (Throwable e) {
        // Lets IOExceptions from the generator escape, even though this override declares no
        // checked exceptions.
        throw rethrowUnchecked(e);
      }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
      // call site infers an unchecked T, and the "throw" in front of each call only tells the
      // compiler that the branch ends.
      throw (T) thrown;
    }
  }

  public static final class JacksonDeserializer
      extends StdDeserializer<ChatParticipant>
      implements ResolvableDeserializer {

    /**
     * These stay null until resolve runs. deserialize calls them for the string fields, so an
     * instance that was never resolved fails on the first matching key.
     */
    public JsonDeserializer idDeserializer;
    public JsonDeserializer nameDeserializer;
    public JsonDeserializer firstNameDeserializer;
    public JsonDeserializer lastNameDeserializer;
    public JsonDeserializer iconDeserializer;
    public JsonDeserializer positionDeserializer;
    public JsonDeserializer companyDeserializer;
    public JsonDeserializer joinedAtDeserializer;
    public JsonDeserializer lastSeenDeserializer;
    public String defaultId;
    public String defaultName;
    public String defaultFirstName;
    public String defaultLastName;
    public String defaultIcon;
    public String defaultPosition;
    public String defaultCompany;
    public Date defaultJoinedAt;
    public String defaultLastSeen;
    public boolean defaultBlocked;
    public boolean defaultLeft;

    public JacksonDeserializer() {
      super(ChatParticipant.class);
    }

    public JacksonDeserializer setDefaultId(String id) {
      this.defaultId = id;
      return this;
    }
    public JacksonDeserializer setDefaultName(String name) {
      this.defaultName = name;
      return this;
    }
    public JacksonDeserializer setDefaultFirstName(String firstName) {
      this.defaultFirstName = firstName;
      return this;
    }
    public JacksonDeserializer setDefaultLastName(String lastName) {
      this.defaultLastName = lastName;
      return this;
    }
    public JacksonDeserializer setDefaultIcon(String icon) {
      this.defaultIcon = icon;
      return this;
    }
    public JacksonDeserializer setDefaultPosition(String position) {
      this.defaultPosition = position;
      return this;
    }
    public JacksonDeserializer setDefaultCompany(String company) {
      this.defaultCompany = company;
      return this;
    }
    public JacksonDeserializer setDefaultJoinedAt(Date joinedAt) {
      this.defaultJoinedAt = joinedAt;
      return this;
    }
    public JacksonDeserializer setDefaultLastSeen(String lastSeen) {
      this.defaultLastSeen = lastSeen;
      return this;
    }
    public JacksonDeserializer setDefaultBlocked(boolean blocked) {
      this.defaultBlocked = blocked;
      return this;
    }
    public JacksonDeserializer setDefaultLeft(boolean left) {
      this.defaultLeft = left;
      return this;
    }
    @Override
    public void resolve(final DeserializationContext ctxt) throws JsonMappingException {
      // Asks the context for the root deserializers of String and Date, one for each non-boolean
      // property.
      TypeFactory tf = ctxt.getTypeFactory();
      this.idDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.nameDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.firstNameDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.lastNameDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.iconDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.positionDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.companyDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.joinedAtDeserializer = ctxt.findRootValueDeserializer(tf.constructType(Date.class));
      this.lastSeenDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
    }

    @Override
    public ChatParticipant deserialize(
        final JsonParser jp,
        final DeserializationContext ctxt) {
      try {
        // Accepts being called either on START_OBJECT or already on the first FIELD_NAME. For an
        // empty object {}, the skip lands on END_OBJECT and the loop never runs, so every property
        // keeps its default.
        if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
            jp.nextToken();
        }
        // Example: for {"name":"A"}, name becomes "A" and the other ten properties keep the
        // default values copied from the module.
        String id = defaultId;
        String name = defaultName;
        String firstName = defaultFirstName;
        String lastName = defaultLastName;
        String icon = defaultIcon;
        String position = defaultPosition;
        String company = defaultCompany;
        Date joinedAt = defaultJoinedAt;
        String lastSeen = defaultLastSeen;
        boolean blocked = defaultBlocked;
        boolean left = defaultLeft;
        // At the top of each pass the parser sits on a FIELD_NAME. nextToken moves it onto the
        // value, and the nextToken after the try moves it on to the next FIELD_NAME or to
        // END_OBJECT.
        while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
          String _features_fieldName = jp.getCurrentName();
          try {
            jp.nextToken();
            if (_features_fieldName.equals("participantId")) {
              // An explicit JSON null replaces the default with the deserializer's null value
              // instead of leaving the default in place. The same pattern repeats for each string
              // property below.
              id = (jp.getCurrentToken() == JsonToken.VALUE_NULL)
                  ? (String)idDeserializer.getNullValue(ctxt)
                  : (String)idDeserializer.deserialize(jp, ctxt);
            } else if (_features_fieldName.equals("name")) {
              name = (jp.getCurrentToken() == JsonToken.VALUE_NULL)
                  ? (String)nameDeserializer.getNullValue(ctxt)
                  : (String)nameDeserializer.deserialize(jp, ctxt);
            } else if (_features_fieldName.equals("firstName")) {
              firstName = (jp.getCurrentToken() == JsonToken.VALUE_NULL)
                  ? (String)firstNameDeserializer.getNullValue(ctxt)
                  : (String)firstNameDeserializer.deserialize(jp, ctxt);
            } else if (_features_fieldName.equals("lastName")) {
              lastName = (jp.getCurrentToken() == JsonToken.VALUE_NULL)
                  ? (String)lastNameDeserializer.getNullValue(ctxt)
                  : (String)lastNameDeserializer.deserialize(jp, ctxt);
            } else if (_features_fieldName.equals("icon")) {
              icon = (jp.getCurrentToken() == JsonToken.VALUE_NULL)
                  ? (String)iconDeserializer.getNullValue(ctxt)
                  : (String)iconDeserializer.deserialize(jp, ctxt);
            } else if (_features_fieldName.equals("position")) {
              position = (jp.getCurrentToken() == JsonToken.VALUE_NULL)
                  ? (String)positionDeserializer.getNullValue(ctxt)
                  : (String)positionDeserializer.deserialize(jp, ctxt);
            } else if (_features_fieldName.equals("company")) {
              company = (jp.getCurrentToken() == JsonToken.VALUE_NULL)
                  ? (String)companyDeserializer.getNullValue(ctxt)
                  : (String)companyDeserializer.deserialize(jp, ctxt);
            } else if (_features_fieldName.equals("joinedAt")) {
              // joinedAt uses a FullDateDeserializer instance obtained from the context and has no
              // VALUE_NULL branch, so handling of null is left to that deserializer.
              joinedAt = (Date) ctxt.deserializerInstance(null, JsonUtils.FullDateDeserializer.class)
                  .deserialize(jp, ctxt);
            } else if (_features_fieldName.equals("lastSeen")) {
              lastSeen = (jp.getCurrentToken() == JsonToken.VALUE_NULL)
                  ? (String)lastSeenDeserializer.getNullValue(ctxt)
                  : (String)lastSeenDeserializer.deserialize(jp, ctxt);
            } else if (_features_fieldName.equals("blocked")) {
              // Read with StdDeserializer's boolean parsing, so whatever coercion the context
              // allows for numbers, strings or null decides the value.
              blocked = _parseBooleanPrimitive(jp, ctxt);
            } else if (_features_fieldName.equals("left")) {
              left = _parseBooleanPrimitive(jp, ctxt);
            } else {
              // For an object or array value this skips to the matching end token, so the
              // nextToken below moves past the whole value. For a scalar value it leaves the
              // parser where it is.
              jp.skipChildren();
            }
          } catch (Exception e) {
            // Wraps the failure with the JSON key being read, so the error path names the
            // offending property.
            throw JsonMappingException.wrapWithPath(e, ChatParticipant.class, _features_fieldName);
          }
          jp.nextToken();
        }
        // The values are passed in the same order the constructor of the superclass chain takes
        // them.
        return new AutoValue_ChatParticipant(
            id,
            name,
            firstName,
            lastName,
            icon,
            position,
            company,
            joinedAt,
            lastSeen,
            blocked,
            left);
      } catch (Throwable e) {
        // Checked exceptions from the parser pass through undeclared, in the same way as in the
        // serializer.
        throw rethrowUnchecked(e);
      }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // This is the same erased-cast rethrow as the serializer's copy: the throwable is thrown
      // unchanged.
      throw (T) thrown;
    }
  }
}
