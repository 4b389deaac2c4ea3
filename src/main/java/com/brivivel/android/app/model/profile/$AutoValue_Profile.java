/*
 * Converts Profile to and from JSON with Jackson, field by field. JacksonModule registers a
 * serializer that writes ten properties in a fixed order, and hands each Profile lookup a new
 * JacksonDeserializer preloaded with the module's defaults. resolve must run before deserialize to
 * fill the cached deserializers for id, rev, inviteStatus, createdAt, badge, social and settings.
 * verified and activeSessions are read by custom deserializers fetched from the context each time
 * they appear, and isBanned is parsed as a primitive boolean.
 */
package com.brivivel.android.app.model.profile;

import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.ProfileUtils;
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
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Jackson serializer, deserializer and module for Profile, on top of the fields held by the
 * parent class.
 */
public abstract class $AutoValue_Profile extends $$AutoValue_Profile {

  /**
   * Passes the ten values unchanged to the parent class; isBanned is a primitive, so it can never
   * be null here.
   */
  public $AutoValue_Profile(
      String id,
      String rev,
      String inviteStatus,
      ProfileUtils.EmailVerified verified,
      boolean isBanned,
      Date createdAt,
      Badge badge,
      Map<String, String> social,
      Map<String, String> settings,
      List<ProfileSession> activeSessions) {
    super(id, rev, inviteStatus, verified, isBanned, createdAt, badge, social, settings, activeSessions);
  }

  /**
   * Registers the serializer and deserializer for Profile. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * A deserializer keeps the values it was given, so changing these fields only affects
     * deserializers looked up afterwards.
     */
    public String defaultId;
    public String defaultRev;
    public String defaultInviteStatus;
    public ProfileUtils.EmailVerified defaultVerified;
    /**
     * Primitive, so unless setDefaultIsBanned is called the default is false.
     */
    public boolean defaultIsBanned;
    public Date defaultCreatedAt;
    public Badge defaultBadge;
    public Map<String, String> defaultSocial;
    public Map<String, String> defaultSettings;
    public List<ProfileSession> defaultActiveSessions;

    public JacksonModule() {
      super("Profile");
      addSerializer(Profile.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // Also matches subtypes such as AutoValue_Profile; any other type falls through to the
          // SimpleDeserializers lookup, which holds no entries added here.
          if (Profile.class.isAssignableFrom(type.getRawClass())) {
            // Each lookup builds a separate deserializer, so resolved property deserializers and
            // copied defaults are never shared between lookups.
            return new JacksonDeserializer()
                .setDefaultId(defaultId)
                .setDefaultRev(defaultRev)
                .setDefaultInviteStatus(defaultInviteStatus)
                .setDefaultVerified(defaultVerified)
                .setDefaultIsBanned(defaultIsBanned)
                .setDefaultCreatedAt(defaultCreatedAt)
                .setDefaultBadge(defaultBadge)
                .setDefaultSocial(defaultSocial)
                .setDefaultSettings(defaultSettings)
                .setDefaultActiveSessions(defaultActiveSessions);
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Setters return the module for chaining before registration, e.g. new
     * JacksonModule().setDefaultInviteStatus("pending").setDefaultIsBanned(false).
     */
    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultRev(String defaultRev) {
      this.defaultRev = defaultRev;
      return this;
    }

    public JacksonModule setDefaultInviteStatus(String defaultInviteStatus) {
      this.defaultInviteStatus = defaultInviteStatus;
      return this;
    }

    public JacksonModule setDefaultVerified(ProfileUtils.EmailVerified defaultVerified) {
      this.defaultVerified = defaultVerified;
      return this;
    }

    public JacksonModule setDefaultIsBanned(boolean defaultIsBanned) {
      this.defaultIsBanned = defaultIsBanned;
      return this;
    }

    public JacksonModule setDefaultCreatedAt(Date defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }

    public JacksonModule setDefaultBadge(Badge defaultBadge) {
      this.defaultBadge = defaultBadge;
      return this;
    }

    public JacksonModule setDefaultSocial(Map<String, String> defaultSocial) {
      this.defaultSocial = defaultSocial;
      return this;
    }

    public JacksonModule setDefaultSettings(Map<String, String> defaultSettings) {
      this.defaultSettings = defaultSettings;
      return this;
    }

    public JacksonModule setDefaultActiveSessions(List<ProfileSession> defaultActiveSessions) {
      this.defaultActiveSessions = defaultActiveSessions;
      return this;
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<Profile> {

    @Override
    public void serialize(Profile value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // Delegates with a null TypeSerializer so the untyped and typed paths write the same
      // properties.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(Profile value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // The opening here and the closing at the end must take matching branches: the
      // TypeSerializer writes the type id with the start, otherwise a bare start-object token is
      // written.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, Profile.class);
      } else {
        generator.writeStartObject();
      }
      // Tracks the property being written so the catch block can report it; it is set before each
      // key is written.
      String name = null;
      try {
        name = "id";
        generator.writeFieldName("id");
        generator.writeString(value.id());
        name = "rev";
        generator.writeFieldName("rev");
        generator.writeString(value.rev());
        name = "inviteStatus";
        generator.writeFieldName("inviteStatus");
        generator.writeString(value.inviteStatus());
        name = "verified";
        generator.writeFieldName("verified");
        // verified, createdAt, badge, social, settings and activeSessions go through writeObject,
        // so their JSON form comes from the serializers the generator's codec finds, not from the
        // custom readers used in deserialize.
        generator.writeObject(value.verified());
        name = "isBanned";
        generator.writeFieldName("isBanned");
        // Written as a bare boolean; unlike the object properties, it can never be JSON null.
        generator.writeBoolean(value.isBanned());
        name = "createdAt";
        generator.writeFieldName("createdAt");
        // A Date's output follows the mapper's date settings; by default Jackson writes it as a
        // millisecond timestamp.
        generator.writeObject(value.createdAt());
        name = "badge";
        generator.writeFieldName("badge");
        generator.writeObject(value.badge());
        name = "social";
        generator.writeFieldName("social");
        generator.writeObject(value.social());
        name = "settings";
        generator.writeFieldName("settings");
        generator.writeObject(value.settings());
        name = "activeSessions";
        generator.writeFieldName("activeSessions");
        generator.writeObject(value.activeSessions());
      } catch (Exception e) {
        // Rethrows any failure as a JsonMappingException whose path names this profile and the
        // property reached; e.g. a failure in the badge's serializer reports "badge".
        throw JsonMappingException.wrapWithPath(e, value, name);
      }
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }

  public static final class JacksonDeserializer extends StdDeserializer<Profile> implements ResolvableDeserializer {

    /**
     * Filled by resolve and used by deserialize without null checks; verified, isBanned and
     * activeSessions have no field here because they are read another way.
     */
    public JsonDeserializer<Object> idDeserializer;
    public JsonDeserializer<Object> revDeserializer;
    public JsonDeserializer<Object> inviteStatusDeserializer;
    public JsonDeserializer<Object> createdAtDeserializer;
    public JsonDeserializer<Object> badgeDeserializer;
    public JsonDeserializer<Object> socialDeserializer;
    public JsonDeserializer<Object> settingsDeserializer;
    /**
     * Starting values copied in by the module; each one survives only for properties absent from
     * the JSON.
     */
    public String defaultId;
    public String defaultRev;
    public String defaultInviteStatus;
    public ProfileUtils.EmailVerified defaultVerified;
    public boolean defaultIsBanned;
    public Date defaultCreatedAt;
    public Badge defaultBadge;
    public Map<String, String> defaultSocial;
    public Map<String, String> defaultSettings;
    public List<ProfileSession> defaultActiveSessions;

    public JacksonDeserializer() {
      super(Profile.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      // Looks up one deserializer per cached property; social and settings need the full
      // Map<String, String> type so their values are read as strings.
      TypeFactory typeFactory = context.getTypeFactory();
      idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      revDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      inviteStatusDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      // The Date deserializer accepts the forms Jackson supports for dates, such as a numeric
      // timestamp or a text date in the mapper's format.
      createdAtDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Date.class));
      badgeDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Badge.class));
      socialDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(Map.class, typeFactory.constructType(String.class), typeFactory.constructType(String.class)));
      settingsDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(Map.class, typeFactory.constructType(String.class), typeFactory.constructType(String.class)));
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultRev(String defaultRev) {
      this.defaultRev = defaultRev;
      return this;
    }

    public JacksonDeserializer setDefaultInviteStatus(String defaultInviteStatus) {
      this.defaultInviteStatus = defaultInviteStatus;
      return this;
    }

    public JacksonDeserializer setDefaultVerified(ProfileUtils.EmailVerified defaultVerified) {
      this.defaultVerified = defaultVerified;
      return this;
    }

    public JacksonDeserializer setDefaultIsBanned(boolean defaultIsBanned) {
      this.defaultIsBanned = defaultIsBanned;
      return this;
    }

    public JacksonDeserializer setDefaultCreatedAt(Date defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }

    public JacksonDeserializer setDefaultBadge(Badge defaultBadge) {
      this.defaultBadge = defaultBadge;
      return this;
    }

    public JacksonDeserializer setDefaultSocial(Map<String, String> defaultSocial) {
      this.defaultSocial = defaultSocial;
      return this;
    }

    public JacksonDeserializer setDefaultSettings(Map<String, String> defaultSettings) {
      this.defaultSettings = defaultSettings;
      return this;
    }

    public JacksonDeserializer setDefaultActiveSessions(List<ProfileSession> defaultActiveSessions) {
      this.defaultActiveSessions = defaultActiveSessions;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Profile deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        // Leaves the parser on the first FIELD_NAME, or on END_OBJECT for {}, which yields a
        // profile made entirely of defaults.
        parser.nextToken();
      }
      // Each local starts at its default; e.g. with defaultIsBanned false and input {"id":"p1"},
      // the result has id "p1", isBanned false and every other property at its default.
      String ai_id = defaultId;
      String ai_rev = defaultRev;
      String ai_inviteStatus = defaultInviteStatus;
      ProfileUtils.EmailVerified ai_verified = defaultVerified;
      boolean ai_isBanned = defaultIsBanned;
      Date ai_createdAt = defaultCreatedAt;
      Badge ai_badge = defaultBadge;
      Map<String, String> ai_social = defaultSocial;
      Map<String, String> ai_settings = defaultSettings;
      List<ProfileSession> ai_activeSessions = defaultActiveSessions;
      // Each pass starts on a FIELD_NAME and consumes its whole value, so only this object's
      // END_OBJECT ends the loop.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        // Read before nextToken moves the parser onto the value.
        String name = parser.getCurrentName();
        try {
          parser.nextToken();
          // Keys match exactly; a repeated key overwrites the earlier value.
          if (name.equals("id")) {
            // An explicit JSON null replaces the default with the String deserializer's null value
            // rather than keeping defaultId.
            ai_id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
          } else if (name.equals("rev")) {
            ai_rev = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) revDeserializer.getNullValue(context) : (String) revDeserializer.deserialize(parser, context);
          } else if (name.equals("inviteStatus")) {
            ai_inviteStatus = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) inviteStatusDeserializer.getNullValue(context) : (String) inviteStatusDeserializer.deserialize(parser, context);
          } else if (name.equals("verified")) {
            // No VALUE_NULL check here: every token, null included, goes straight to
            // ProfileUtils.EmailVerifiedDeserializer, whose instance is obtained from the context
            // each time the key appears.
            ai_verified = (ProfileUtils.EmailVerified) context.deserializerInstance(null, ProfileUtils.EmailVerifiedDeserializer.class).deserialize(parser, context);
          } else if (name.equals("isBanned")) {
            // StdDeserializer's primitive boolean helper reads true and false; how it treats null,
            // numbers or strings follows the context's feature settings, not code here.
            ai_isBanned = _parseBooleanPrimitive(parser, context);
          } else if (name.equals("createdAt")) {
            ai_createdAt = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Date) createdAtDeserializer.getNullValue(context) : (Date) createdAtDeserializer.deserialize(parser, context);
          } else if (name.equals("badge")) {
            ai_badge = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Badge) badgeDeserializer.getNullValue(context) : (Badge) badgeDeserializer.deserialize(parser, context);
          } else if (name.equals("social")) {
            ai_social = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Map<String, String>) socialDeserializer.getNullValue(context) : (Map<String, String>) socialDeserializer.deserialize(parser, context);
          } else if (name.equals("settings")) {
            ai_settings = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Map<String, String>) settingsDeserializer.getNullValue(context) : (Map<String, String>) settingsDeserializer.deserialize(parser, context);
          } else if (name.equals("activeSessions")) {
            // As with verified, every token including null is handed to
            // JsonUtils.ProfileSessionsDeserializer, and the cast to List<ProfileSession> is
            // unchecked.
            ai_activeSessions = (List<ProfileSession>) context.deserializerInstance(null, JsonUtils.ProfileSessionsDeserializer.class).deserialize(parser, context);
          } else {
            // Skips an unknown key's entire value, nested object or array included, so the step
            // below lands on the next key.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // Wraps any failure with Profile and the key being read, so the reported path points at
          // the property that failed.
          throw JsonMappingException.wrapWithPath(e, Profile.class, name);
        }
        // Moves from the value's last token to the next FIELD_NAME or the closing END_OBJECT.
        parser.nextToken();
      }
      // Arguments are positional and must follow the constructor's parameter order; id, rev and
      // inviteStatus are all Strings, so a swap among them would still compile.
      return new AutoValue_Profile(
          ai_id,
          ai_rev,
          ai_inviteStatus,
          ai_verified,
          ai_isBanned,
          ai_createdAt,
          ai_badge,
          ai_social,
          ai_settings,
          ai_activeSessions);
    }
  }
}
