/*
 * Maps attendee records to and from JSON with Jackson and passes the twelve attendee fields to the
 * parent constructor. JacksonModule holds caller-chosen default values and registers
 * JacksonSerializer for Attendee. It also registers a lookup that builds a JacksonDeserializer
 * carrying those defaults. Writing emits every field in a fixed order. Reading starts from the
 * defaults and overwrites only the keys present in the input, so the module's defaults fill in any
 * field the JSON leaves out. The deserializer needs resolve to run before deserialize, because
 * resolve caches the per-field deserializers that deserialize calls.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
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

/**
 * Abstract, so instances come from a concrete subclass such as the AutoValue_Attendee that the
 * deserializer constructs.
 */
public abstract class $AutoValue_Attendee extends $$AutoValue_Attendee {

  /**
   * Forwards the arguments unchanged and in the same order, so any argument check lives in the
   * superclass.
   */
  public $AutoValue_Attendee(
      String id,
      String type,
      boolean banned,
      boolean verified,
      Date createdAt,
      Date checkedAt,
      boolean checkedIn,
      List<String> labels,
      Badge badge,
      Profile profile,
      String inviteStatus,
      String barcodeUrl) {
    super(id, type, banned, verified, createdAt, checkedAt, checkedIn, labels, badge, profile, inviteStatus, barcodeUrl);
  }

  /**
   * Register this module on an ObjectMapper to make Attendee readable and writable; the default
   * fields and setters decide what a missing JSON key becomes.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * Each default starts at the Java zero value (false or null) until a setter replaces it, so by
     * default an absent key yields false or null.
     */
    public boolean defaultBanned;

    public boolean defaultVerified;

    public String defaultBarcodeUrl;

    public boolean defaultCheckedIn;

    public Profile defaultProfile;

    public String defaultType;

    public String defaultId;

    public Badge defaultBadge;

    public Date defaultCreatedAt;

    public Date defaultCheckedAt;

    public String defaultInviteStatus;

    public List<String> defaultLabels;

    public JacksonModule() {
      super("Attendee");

      // Registered under Attendee.class, so the serializer applies when Jackson asks for a
      // serializer of that declared type.
      addSerializer(Attendee.class, new JacksonSerializer());

      // An anonymous SimpleDeserializers is used instead of a fixed instance, so each lookup can
      // build a fresh deserializer from the defaults current at that moment.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // The check is isAssignableFrom, so a request for Attendee or any subtype receives this
          // deserializer.
          if (Attendee.class.isAssignableFrom(type.getRawClass())) {
            // The defaults are copied into the new deserializer at lookup time, so a setter called
            // on the module later does not change a deserializer already handed out.
            JacksonDeserializer deserializer = new JacksonDeserializer();
            
            deserializer.setDefaultId(defaultId);
            deserializer.setDefaultType(defaultType);
            deserializer.setDefaultBanned(defaultBanned);
            deserializer.setDefaultVerified(defaultVerified);
            deserializer.setDefaultCreatedAt(defaultCreatedAt);
            deserializer.setDefaultCheckedAt(defaultCheckedAt);
            deserializer.setDefaultCheckedIn(defaultCheckedIn);
            // The qualified this names the module's field, and the same field is reached by the
            // unqualified names in the other calls.
            deserializer.setDefaultLabels(JacksonModule.this.defaultLabels);
            deserializer.setDefaultBadge(defaultBadge);
            deserializer.setDefaultProfile(defaultProfile);
            deserializer.setDefaultInviteStatus(defaultInviteStatus);
            deserializer.setDefaultBarcodeUrl(defaultBarcodeUrl);
            return deserializer;
          }

          // Any type that is not Attendee falls through to the normal SimpleDeserializers lookup.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Each setter returns the module, so calls can be chained, for example new
     * JacksonModule().setDefaultBanned(true).setDefaultType(t).
     */
    public JacksonModule setDefaultBadge(Badge defaultBadge) {
      this.defaultBadge = defaultBadge;
      return this;
    }

    public JacksonModule setDefaultBanned(boolean defaultBanned) {
      this.defaultBanned = defaultBanned;
      return this;
    }

    public JacksonModule setDefaultBarcodeUrl(String defaultBarcodeUrl) {
      this.defaultBarcodeUrl = defaultBarcodeUrl;
      return this;
    }

    public JacksonModule setDefaultCheckedAt(Date defaultCheckedAt) {
      this.defaultCheckedAt = defaultCheckedAt;
      return this;
    }

    public JacksonModule setDefaultCheckedIn(boolean defaultCheckedIn) {
      this.defaultCheckedIn = defaultCheckedIn;
      return this;
    }

    public JacksonModule setDefaultCreatedAt(Date defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }

    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultInviteStatus(String defaultInviteStatus) {
      this.defaultInviteStatus = defaultInviteStatus;
      return this;
    }

    public JacksonModule setDefaultLabels(List<String> defaultLabels) {
      this.defaultLabels = defaultLabels;
      return this;
    }

    public JacksonModule setDefaultProfile(Profile defaultProfile) {
      this.defaultProfile = defaultProfile;
      return this;
    }

    public JacksonModule setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonModule setDefaultVerified(boolean defaultVerified) {
      this.defaultVerified = defaultVerified;
      return this;
    }
  }

  /**
   * Writes one Attendee as a JSON object with keys id, type, isBanned, verified, createdAt,
   * checkedAt, checkedIn, labels, badge, profile, inviteStatus and barcodeUrl, in that order.
   */
  public static final class JacksonSerializer extends JsonSerializer<Attendee> {
    @Override
    public void serialize(Attendee value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
      // A null TypeSerializer makes the shared method write plain object braces with no type
      // information.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(Attendee value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer)
        throws IOException {
      // When polymorphic typing is active, the TypeSerializer writes the opening along with the
      // type id in place of a bare brace, and it writes the matching closing further down.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, jgen, Attendee.class);
      } else {
        jgen.writeStartObject();
      }
      // Holds the key being written, so a failure can report which field broke; it stays null only
      // if the very first write fails before the assignment.
      String fieldName = null;
      try {

        fieldName = "id";
        jgen.writeFieldName("id");
        jgen.writeString(value.id());

        fieldName = "type";
        jgen.writeFieldName("type");
        jgen.writeString(value.type());

        // The JSON key is isBanned while the accessor is banned, and the deserializer reads the
        // same isBanned key, so the two names must change together.
        fieldName = "isBanned";
        jgen.writeFieldName("isBanned");
        jgen.writeBoolean(value.banned());

        fieldName = "verified";
        jgen.writeFieldName("verified");
        jgen.writeBoolean(value.verified());

        fieldName = "createdAt";
        jgen.writeFieldName("createdAt");
        // Dates, lists, badge and profile go through writeObject, so the mapper's own serializers
        // and settings decide their JSON shape.
        jgen.writeObject(value.createdAt());

        fieldName = "checkedAt";
        jgen.writeFieldName("checkedAt");
        jgen.writeObject(value.checkedAt());

        fieldName = "checkedIn";
        jgen.writeFieldName("checkedIn");
        jgen.writeBoolean(value.checkedIn());

        fieldName = "labels";
        jgen.writeFieldName("labels");
        jgen.writeObject(value.labels());

        fieldName = "badge";
        jgen.writeFieldName("badge");
        jgen.writeObject(value.badge());

        fieldName = "profile";
        jgen.writeFieldName("profile");
        jgen.writeObject(value.profile());

        fieldName = "inviteStatus";
        jgen.writeFieldName("inviteStatus");
        jgen.writeString(value.inviteStatus());

        fieldName = "barcodeUrl";
        jgen.writeFieldName("barcodeUrl");
        jgen.writeString(value.barcodeUrl());
      } catch (Exception e) {
        // Wraps any failure in a JsonMappingException whose path names this Attendee and the
        // current key, for example createdAt if writing the date throws.
        throw JsonMappingException.wrapWithPath(e, value, fieldName);
      }
      // Reached only when all fields were written, so the closing always matches the opening
      // chosen above.
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, jgen);
      } else {
        jgen.writeEndObject();
      }
    }
  }

  /**
   * Reads a JSON object into an Attendee, with a default for each field that the object leaves
   * out.
   */
  public static final class JacksonDeserializer extends StdDeserializer<Attendee> implements ResolvableDeserializer {
    /**
     * These defaults are normally copied in by JacksonModule, but the public setters allow a
     * standalone deserializer to be configured directly.
     */
    public boolean defaultBanned;

    public boolean defaultVerified;

    public String defaultBarcodeUrl;

    public boolean defaultCheckedIn;

    public Profile defaultProfile;

    public String defaultType;

    public String defaultId;

    public Badge defaultBadge;

    public Date defaultCreatedAt;

    public Date defaultCheckedAt;

    public String defaultInviteStatus;

    public List<String> defaultLabels;

    /**
     * Cached per-field deserializers; they are null until resolve runs, and deserialize calls them
     * without a null check.
     */
    public JsonDeserializer idDeserializer;

    public JsonDeserializer typeDeserializer;

    public JsonDeserializer badgeDeserializer;

    public JsonDeserializer profileDeserializer;

    public JsonDeserializer inviteStatusDeserializer;

    public JsonDeserializer barcodeUrlDeserializer;

    public JsonDeserializer createdAtDeserializer;

    public JsonDeserializer checkedAtDeserializer;

    public JsonDeserializer labelsDeserializer;

    /**
     * Registers Attendee as the handled type, which StdDeserializer uses in its error messages and
     * helpers.
     */
    public JacksonDeserializer() {
      super(Attendee.class);
    }

    public JacksonDeserializer setDefaultBadge(Badge defaultBadge) {
      this.defaultBadge = defaultBadge;
      return this;
    }

    public JacksonDeserializer setDefaultBanned(boolean defaultBanned) {
      this.defaultBanned = defaultBanned;
      return this;
    }

    public JacksonDeserializer setDefaultBarcodeUrl(String defaultBarcodeUrl) {
      this.defaultBarcodeUrl = defaultBarcodeUrl;
      return this;
    }

    public JacksonDeserializer setDefaultCheckedAt(Date defaultCheckedAt) {
      this.defaultCheckedAt = defaultCheckedAt;
      return this;
    }

    public JacksonDeserializer setDefaultCheckedIn(boolean defaultCheckedIn) {
      this.defaultCheckedIn = defaultCheckedIn;
      return this;
    }

    public JacksonDeserializer setDefaultCreatedAt(Date defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultInviteStatus(String defaultInviteStatus) {
      this.defaultInviteStatus = defaultInviteStatus;
      return this;
    }

    public JacksonDeserializer setDefaultLabels(List<String> defaultLabels) {
      this.defaultLabels = defaultLabels;
      return this;
    }

    public JacksonDeserializer setDefaultProfile(Profile defaultProfile) {
      this.defaultProfile = defaultProfile;
      return this;
    }

    public JacksonDeserializer setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonDeserializer setDefaultVerified(boolean defaultVerified) {
      this.defaultVerified = defaultVerified;
      return this;
    }

    /**
     * Jackson calls resolve once after construction because this class is a
     * ResolvableDeserializer, so the lookups cost nothing per document.
     */
    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      // The four String fields each get their own lookup of the same type, so one field could
      // later switch to a different deserializer without affecting the rest.
      idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      typeDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      createdAtDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Date.class));
      checkedAtDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Date.class));
      // Builds the full List<String> type so the element type is known; a raw List lookup would
      // lose it.
      labelsDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(String.class)));
      badgeDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Badge.class));
      profileDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Profile.class));
      inviteStatusDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      barcodeUrlDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
    }

    @Override
    public Attendee deserialize(JsonParser jp, DeserializationContext ctx) throws IOException {
      // The START_OBJECT token is skipped only when present, so the method also works when the
      // parser already stands on the first field name, as it does after a type wrapper has been
      // read.
      if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
        jp.nextToken();
      }

      // Every local starts from its default, so a key missing from the input leaves the default in
      // the result.
      String id = this.defaultId;
      String type = this.defaultType;
      boolean banned = this.defaultBanned;
      boolean verified = this.defaultVerified;
      Date createdAt = this.defaultCreatedAt;
      Date checkedAt = this.defaultCheckedAt;
      boolean checkedIn = this.defaultCheckedIn;
      List<String> labels = this.defaultLabels;
      Badge badge = this.defaultBadge;
      Profile profile = this.defaultProfile;
      String inviteStatus = this.defaultInviteStatus;
      String barcodeUrl = this.defaultBarcodeUrl;

      // Each pass begins on a FIELD_NAME token, and the loop ends on the object's END_OBJECT; an
      // empty object {} skips the loop and returns all defaults.
      while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
        // The key is read before advancing, because after nextToken the parser stands on the
        // value.
        String _name = jp.getCurrentName();

        try {
          // Moves onto the value token so that the null check and the chosen deserializer both see
          // the value itself.
          jp.nextToken();
          if (_name.equals("id")) {
            // Trace for {"id":"a"}: the name is id, the token becomes VALUE_STRING, the String
            // deserializer returns "a", and every other field keeps its default.
            id = jp.getCurrentToken() == JsonToken.VALUE_NULL
                ? (String) idDeserializer.getNullValue(ctx) : (String) idDeserializer.deserialize(jp, ctx);
          } else if (_name.equals("type")) {
            type = jp.getCurrentToken() == JsonToken.VALUE_NULL
                ? (String) typeDeserializer.getNullValue(ctx) : (String) typeDeserializer.deserialize(jp, ctx);
          } else if (_name.equals("isBanned")) {
            // isBanned and checkedIn use StdDeserializer's primitive boolean parsing, so they
            // never produce a null.
            banned = _parseBooleanPrimitive(jp, ctx);
          } else if (_name.equals("verified")) {
            // verified is the only field whose deserializer is fetched from the context on each
            // occurrence and is not cached in resolve.
            verified = (Boolean) ctx.deserializerInstance(null, ProfileUtils.VerifiedDeserializer.class).deserialize(jp, ctx);
          } else if (_name.equals("createdAt")) {
            createdAt = jp.getCurrentToken() == JsonToken.VALUE_NULL
                ? (Date) createdAtDeserializer.getNullValue(ctx) : (Date) createdAtDeserializer.deserialize(jp, ctx);
          } else if (_name.equals("checkedAt")) {
            checkedAt = jp.getCurrentToken() == JsonToken.VALUE_NULL
                ? (Date) checkedAtDeserializer.getNullValue(ctx) : (Date) checkedAtDeserializer.deserialize(jp, ctx);
          } else if (_name.equals("checkedIn")) {
            // Parsed the same way as isBanned into a primitive boolean.
            checkedIn = _parseBooleanPrimitive(jp, ctx);
          } else if (_name.equals("labels")) {
            labels = jp.getCurrentToken() == JsonToken.VALUE_NULL
                ? (List<String>) labelsDeserializer.getNullValue(ctx) : (List<String>) labelsDeserializer.deserialize(jp, ctx);
          } else if (_name.equals("badge")) {
            badge = jp.getCurrentToken() == JsonToken.VALUE_NULL
                ? (Badge) badgeDeserializer.getNullValue(ctx) : (Badge) badgeDeserializer.deserialize(jp, ctx);
          } else if (_name.equals("profile")) {
            profile = jp.getCurrentToken() == JsonToken.VALUE_NULL
                ? (Profile) profileDeserializer.getNullValue(ctx) : (Profile) profileDeserializer.deserialize(jp, ctx);
          } else if (_name.equals("inviteStatus")) {
            inviteStatus = jp.getCurrentToken() == JsonToken.VALUE_NULL
                ? (String) inviteStatusDeserializer.getNullValue(ctx) : (String) inviteStatusDeserializer.deserialize(jp, ctx);
          } else if (_name.equals("barcodeUrl")) {
            barcodeUrl = jp.getCurrentToken() == JsonToken.VALUE_NULL
                ? (String) barcodeUrlDeserializer.getNullValue(ctx) : (String) barcodeUrlDeserializer.deserialize(jp, ctx);
          } else {
            // An unknown key has its value skipped, including any nested object or array, so extra
            // keys never fail the read.
            jp.skipChildren();
          }
        } catch (Exception _e) {
          // The error path names Attendee and the key being read, which points to the bad field
          // when, for example, a date fails to parse.
          throw JsonMappingException.wrapWithPath(_e, Attendee.class, _name);
        }
        // Advances past the value to the next FIELD_NAME or to END_OBJECT; for a repeated key the
        // later value overwrites the earlier one.
        jp.nextToken();
      }

      // Every value, whether parsed or default, is passed on, so the result holds exactly what the
      // parse left in the locals.
      return new AutoValue_Attendee(id, type, banned, verified, createdAt, checkedAt, checkedIn,
          labels, badge, profile, inviteStatus, barcodeUrl);
    }
  }
}
