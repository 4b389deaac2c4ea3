/*
 * Converts Member values to and from JSON objects through Jackson, alongside the constructor that
 * passes every property to the parent class. JacksonModule registers JacksonSerializer for Member.
 * It also registers a lookup that builds a new JacksonDeserializer for any type assignable to
 * Member and copies the module's twenty default fields into it. The serializer writes all twenty
 * properties in one fixed order. The deserializer first gets per-property deserializers from
 * Jackson in resolve, and that must happen before deserialize runs. deserialize then starts each
 * property at its default, overwrites the ones that appear in the JSON, and builds an
 * AutoValue_Member.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.image.Image;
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

/**
 * Jackson serializer, deserializer and module for Member, on top of the fields held by the
 * parent class.
 */
public abstract class $AutoValue_Member extends $$AutoValue_Member {

  /**
   * Hands all twenty values to the parent constructor in the same order they arrive. Many
   * neighbouring parameters are Strings, so if two arguments are swapped in a call, the code still
   * compiles but the two properties silently trade values.
   */
  public $AutoValue_Member(
      Map<String, Double> priority,
      String position,
      String phone,
      String type,
      String id,
      String firstName,
      String lastName,
      String email,
      String description,
      String company,
      String twitter,
      String facebook,
      String linkedin,
      Image photo,
      List<String> scheduleSessions,
      List<FileItem> files,
      String featureId,
      String featureName,
      String groupName,
      List<String> group) {
    super(priority, position, phone, type, id, firstName, lastName, email, description, company, twitter, facebook, linkedin, photo, scheduleSessions, files, featureId, featureName, groupName, group);
  }

  /**
   * Registers the serializer and deserializer for Member. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * These twenty public fields are read each time findBeanDeserializer runs, not when the module
     * is built. A default set after construction therefore still reaches deserializers looked up
     * later. A default left null makes that property null whenever it is absent from the JSON.
     */
    public Map<String, Double> defaultPriority;
    public String defaultPosition;
    public String defaultPhone;
    public String defaultType;
    public String defaultId;
    public String defaultFirstName;
    public String defaultLastName;
    public String defaultEmail;
    public String defaultDescription;
    public String defaultCompany;
    public String defaultTwitter;
    public String defaultFacebook;
    public String defaultLinkedin;
    public Image defaultPhoto;
    public List<String> defaultScheduleSessions;
    public List<FileItem> defaultFiles;
    public String defaultFeatureId;
    public String defaultFeatureName;
    public String defaultGroupName;
    public List<String> defaultGroup;

    public JacksonModule() {
      super("Member");
      // The serializer is keyed on Member.class. Jackson's SimpleSerializers also matches
      // subclasses of a registered class, which is how concrete Member instances reach it.
      addSerializer(Member.class, new JacksonSerializer());
      // The anonymous subclass overrides the lookup so that every request builds a fresh
      // deserializer carrying the module's current defaults. A single shared instance registered
      // up front would freeze whatever defaults were set at that moment.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom matches Member itself and any subclass, so a request for Member and a
          // request for a concrete Member class both get this deserializer.
          if (Member.class.isAssignableFrom(type.getRawClass())) {
            // The defaults are copied by reference at lookup time, field by field, into the new
            // deserializer. Setting a module default later does not change a deserializer that has
            // already been returned.
            return new JacksonDeserializer()
                .setDefaultPriority(defaultPriority)
                .setDefaultPosition(defaultPosition)
                .setDefaultPhone(defaultPhone)
                .setDefaultType(defaultType)
                .setDefaultId(defaultId)
                .setDefaultFirstName(defaultFirstName)
                .setDefaultLastName(defaultLastName)
                .setDefaultEmail(defaultEmail)
                .setDefaultDescription(defaultDescription)
                .setDefaultCompany(defaultCompany)
                .setDefaultTwitter(defaultTwitter)
                .setDefaultFacebook(defaultFacebook)
                .setDefaultLinkedin(defaultLinkedin)
                .setDefaultPhoto(defaultPhoto)
                .setDefaultScheduleSessions(defaultScheduleSessions)
                .setDefaultFiles(defaultFiles)
                .setDefaultFeatureId(defaultFeatureId)
                .setDefaultFeatureName(defaultFeatureName)
                .setDefaultGroupName(defaultGroupName)
                .setDefaultGroup(defaultGroup);
          }
          // Any type that is not a Member falls through to the inherited lookup, so this module
          // adds no handling for other classes.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Each fluent setter stores one default and returns the module, so calls can be chained, for
     * example new JacksonModule().setDefaultType(t).setDefaultId(i). Because fields are read at
     * lookup time, the setters also take effect after the module has been registered.
     */
    public JacksonModule setDefaultPriority(Map<String, Double> defaultPriority) {
      this.defaultPriority = defaultPriority;
      return this;
    }

    public JacksonModule setDefaultPosition(String defaultPosition) {
      this.defaultPosition = defaultPosition;
      return this;
    }

    public JacksonModule setDefaultPhone(String defaultPhone) {
      this.defaultPhone = defaultPhone;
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

    public JacksonModule setDefaultFirstName(String defaultFirstName) {
      this.defaultFirstName = defaultFirstName;
      return this;
    }

    public JacksonModule setDefaultLastName(String defaultLastName) {
      this.defaultLastName = defaultLastName;
      return this;
    }

    public JacksonModule setDefaultEmail(String defaultEmail) {
      this.defaultEmail = defaultEmail;
      return this;
    }

    public JacksonModule setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    public JacksonModule setDefaultCompany(String defaultCompany) {
      this.defaultCompany = defaultCompany;
      return this;
    }

    public JacksonModule setDefaultTwitter(String defaultTwitter) {
      this.defaultTwitter = defaultTwitter;
      return this;
    }

    public JacksonModule setDefaultFacebook(String defaultFacebook) {
      this.defaultFacebook = defaultFacebook;
      return this;
    }

    public JacksonModule setDefaultLinkedin(String defaultLinkedin) {
      this.defaultLinkedin = defaultLinkedin;
      return this;
    }

    public JacksonModule setDefaultPhoto(Image defaultPhoto) {
      this.defaultPhoto = defaultPhoto;
      return this;
    }

    public JacksonModule setDefaultScheduleSessions(List<String> defaultScheduleSessions) {
      this.defaultScheduleSessions = defaultScheduleSessions;
      return this;
    }

    public JacksonModule setDefaultFiles(List<FileItem> defaultFiles) {
      this.defaultFiles = defaultFiles;
      return this;
    }

    public JacksonModule setDefaultFeatureId(String defaultFeatureId) {
      this.defaultFeatureId = defaultFeatureId;
      return this;
    }

    public JacksonModule setDefaultFeatureName(String defaultFeatureName) {
      this.defaultFeatureName = defaultFeatureName;
      return this;
    }

    public JacksonModule setDefaultGroupName(String defaultGroupName) {
      this.defaultGroupName = defaultGroupName;
      return this;
    }

    public JacksonModule setDefaultGroup(List<String> defaultGroup) {
      this.defaultGroup = defaultGroup;
      return this;
    }
  }

  /**
   * Writes every property on each call, whatever its value, in the order priority through group.
   * The output therefore always has the same twenty keys in the same sequence.
   */
  public static final class JacksonSerializer extends JsonSerializer<Member> {

    @Override
    public void serialize(Member value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // Plain serialization passes a null type serializer. That makes serializeWithType open and
      // close an ordinary JSON object without writing a type id.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(Member value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // When polymorphic typing is active, the type serializer opens the object and adds the type
      // id, using Member.class as the type. Otherwise a bare start-object token is written.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, Member.class);
      } else {
        generator.writeStartObject();
      }
      // name always holds the property currently being written, so a failure is reported at that
      // property. For example, if writing photo throws, the wrapped exception's path ends at
      // photo. name is set before the first write, so the catch block never sees it null.
      String name = null;
      try {
        name = "priority";
        generator.writeFieldName("priority");
        // writeObject hands the map to the generator's codec, which works out how to write it.
        // Generators created through an ObjectMapper have a codec. Photo, scheduleSessions, files
        // and group go through the same path.
        generator.writeObject(value.priority());
        name = "position";
        generator.writeFieldName("position");
        // The String properties use writeString directly, with no codec lookup.
        generator.writeString(value.position());
        name = "phone";
        generator.writeFieldName("phone");
        generator.writeString(value.phone());
        name = "type";
        generator.writeFieldName("type");
        generator.writeString(value.type());
        name = "id";
        generator.writeFieldName("id");
        generator.writeString(value.id());
        name = "firstName";
        generator.writeFieldName("firstName");
        generator.writeString(value.firstName());
        name = "lastName";
        generator.writeFieldName("lastName");
        generator.writeString(value.lastName());
        name = "email";
        generator.writeFieldName("email");
        generator.writeString(value.email());
        name = "description";
        generator.writeFieldName("description");
        generator.writeString(value.description());
        name = "company";
        generator.writeFieldName("company");
        generator.writeString(value.company());
        name = "twitter";
        generator.writeFieldName("twitter");
        generator.writeString(value.twitter());
        name = "facebook";
        generator.writeFieldName("facebook");
        generator.writeString(value.facebook());
        name = "linkedin";
        generator.writeFieldName("linkedin");
        generator.writeString(value.linkedin());
        name = "photo";
        generator.writeFieldName("photo");
        generator.writeObject(value.photo());
        name = "scheduleSessions";
        generator.writeFieldName("scheduleSessions");
        generator.writeObject(value.scheduleSessions());
        name = "files";
        generator.writeFieldName("files");
        generator.writeObject(value.files());
        name = "featureId";
        generator.writeFieldName("featureId");
        generator.writeString(value.featureId());
        name = "featureName";
        generator.writeFieldName("featureName");
        generator.writeString(value.featureName());
        name = "groupName";
        generator.writeFieldName("groupName");
        generator.writeString(value.groupName());
        name = "group";
        generator.writeFieldName("group");
        generator.writeObject(value.group());
      } catch (Exception e) {
        // Any failure, including a runtime exception, is rethrown as a JsonMappingException whose
        // path names this value and the failing property. Because the exception escapes here, the
        // object's closing token is never written.
        throw JsonMappingException.wrapWithPath(e, value, name);
      }
      // The closing step mirrors whichever opening was chosen above. The type serializer's suffix
      // must pair with its prefix, just as the end-object token pairs with the start-object token.
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }

  /**
   * Each instance holds its own resolved property deserializers and its own defaults. The module
   * creates a new one for every lookup, so instances do not share this state.
   */
  public static final class JacksonDeserializer extends StdDeserializer<Member> implements ResolvableDeserializer {

    /**
     * All of these stay null until resolve runs, so deserialize needs resolve to have been called
     * first. Jackson calls resolve on a ResolvableDeserializer after creating it and before using
     * it.
     */
    public JsonDeserializer<Object> priorityDeserializer;
    public JsonDeserializer<Object> positionDeserializer;
    public JsonDeserializer<Object> phoneDeserializer;
    public JsonDeserializer<Object> typeDeserializer;
    public JsonDeserializer<Object> idDeserializer;
    public JsonDeserializer<Object> firstNameDeserializer;
    public JsonDeserializer<Object> lastNameDeserializer;
    public JsonDeserializer<Object> emailDeserializer;
    public JsonDeserializer<Object> descriptionDeserializer;
    public JsonDeserializer<Object> companyDeserializer;
    public JsonDeserializer<Object> twitterDeserializer;
    public JsonDeserializer<Object> facebookDeserializer;
    public JsonDeserializer<Object> linkedinDeserializer;
    public JsonDeserializer<Object> photoDeserializer;
    public JsonDeserializer<Object> scheduleSessionsDeserializer;
    public JsonDeserializer<Object> filesDeserializer;
    public JsonDeserializer<Object> featureIdDeserializer;
    public JsonDeserializer<Object> featureNameDeserializer;
    public JsonDeserializer<Object> groupNameDeserializer;
    public JsonDeserializer<Object> groupDeserializer;
    /**
     * Starting values for each deserialize call. They are supplied by the module through the
     * setters below.
     */
    public Map<String, Double> defaultPriority;
    public String defaultPosition;
    public String defaultPhone;
    public String defaultType;
    public String defaultId;
    public String defaultFirstName;
    public String defaultLastName;
    public String defaultEmail;
    public String defaultDescription;
    public String defaultCompany;
    public String defaultTwitter;
    public String defaultFacebook;
    public String defaultLinkedin;
    public Image defaultPhoto;
    public List<String> defaultScheduleSessions;
    public List<FileItem> defaultFiles;
    public String defaultFeatureId;
    public String defaultFeatureName;
    public String defaultGroupName;
    public List<String> defaultGroup;

    public JacksonDeserializer() {
      // Declares Member as the handled type, which Jackson's StdDeserializer uses in its error
      // reports.
      super(Member.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      // Every property gets the deserializer Jackson would pick for its full declared type.
      // Generic parts are included, such as Double values in the priority map and FileItem
      // elements in files, so those are not read back as plain maps.
      TypeFactory typeFactory = context.getTypeFactory();
      // The map type is built from its key and value types, so priority values come back as Double
      // instances.
      priorityDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(Map.class, typeFactory.constructType(String.class), typeFactory.constructType(Double.class)));
      positionDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      phoneDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      typeDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      firstNameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      lastNameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      emailDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      descriptionDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      companyDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      twitterDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      facebookDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      linkedinDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      // Image and FileItem use whatever deserializer the context finds for those classes,
      // including any registered by other modules.
      photoDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Image.class));
      // scheduleSessions and group are both List of String, but each gets its own lookup. files
      // uses the same list shape with FileItem elements.
      scheduleSessionsDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(String.class)));
      filesDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(FileItem.class)));
      featureIdDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      featureNameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      groupNameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      groupDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(String.class)));
    }

    /**
     * Fluent setters, called in a chain by the module's lookup. Each stores one starting value and
     * returns this deserializer.
     */
    public JacksonDeserializer setDefaultPriority(Map<String, Double> defaultPriority) {
      this.defaultPriority = defaultPriority;
      return this;
    }

    public JacksonDeserializer setDefaultPosition(String defaultPosition) {
      this.defaultPosition = defaultPosition;
      return this;
    }

    public JacksonDeserializer setDefaultPhone(String defaultPhone) {
      this.defaultPhone = defaultPhone;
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

    public JacksonDeserializer setDefaultFirstName(String defaultFirstName) {
      this.defaultFirstName = defaultFirstName;
      return this;
    }

    public JacksonDeserializer setDefaultLastName(String defaultLastName) {
      this.defaultLastName = defaultLastName;
      return this;
    }

    public JacksonDeserializer setDefaultEmail(String defaultEmail) {
      this.defaultEmail = defaultEmail;
      return this;
    }

    public JacksonDeserializer setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    public JacksonDeserializer setDefaultCompany(String defaultCompany) {
      this.defaultCompany = defaultCompany;
      return this;
    }

    public JacksonDeserializer setDefaultTwitter(String defaultTwitter) {
      this.defaultTwitter = defaultTwitter;
      return this;
    }

    public JacksonDeserializer setDefaultFacebook(String defaultFacebook) {
      this.defaultFacebook = defaultFacebook;
      return this;
    }

    public JacksonDeserializer setDefaultLinkedin(String defaultLinkedin) {
      this.defaultLinkedin = defaultLinkedin;
      return this;
    }

    public JacksonDeserializer setDefaultPhoto(Image defaultPhoto) {
      this.defaultPhoto = defaultPhoto;
      return this;
    }

    public JacksonDeserializer setDefaultScheduleSessions(List<String> defaultScheduleSessions) {
      this.defaultScheduleSessions = defaultScheduleSessions;
      return this;
    }

    public JacksonDeserializer setDefaultFiles(List<FileItem> defaultFiles) {
      this.defaultFiles = defaultFiles;
      return this;
    }

    public JacksonDeserializer setDefaultFeatureId(String defaultFeatureId) {
      this.defaultFeatureId = defaultFeatureId;
      return this;
    }

    public JacksonDeserializer setDefaultFeatureName(String defaultFeatureName) {
      this.defaultFeatureName = defaultFeatureName;
      return this;
    }

    public JacksonDeserializer setDefaultGroupName(String defaultGroupName) {
      this.defaultGroupName = defaultGroupName;
      return this;
    }

    public JacksonDeserializer setDefaultGroup(List<String> defaultGroup) {
      this.defaultGroup = defaultGroup;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Member deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        // After this step the parser sits on a field name, or on END_OBJECT for an empty object.
        // For the input {}, the loop below never runs and the result holds only the defaults.
        parser.nextToken();
      }
      // Locals start at the defaults, so an absent property keeps its default. A property that is
      // present replaces the default, even when its value is null.
      Map<String, Double> ai_priority = defaultPriority;
      String ai_position = defaultPosition;
      String ai_phone = defaultPhone;
      String ai_type = defaultType;
      String ai_id = defaultId;
      String ai_firstName = defaultFirstName;
      String ai_lastName = defaultLastName;
      String ai_email = defaultEmail;
      String ai_description = defaultDescription;
      String ai_company = defaultCompany;
      String ai_twitter = defaultTwitter;
      String ai_facebook = defaultFacebook;
      String ai_linkedin = defaultLinkedin;
      Image ai_photo = defaultPhoto;
      List<String> ai_scheduleSessions = defaultScheduleSessions;
      List<FileItem> ai_files = defaultFiles;
      String ai_featureId = defaultFeatureId;
      String ai_featureName = defaultFeatureName;
      String ai_groupName = defaultGroupName;
      List<String> ai_group = defaultGroup;
      // At the top of each pass the parser is on a field name. The loop ends at this object's
      // closing token. Nested objects never stop it, because each value is consumed whole before
      // the next pass.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        // The property name is read before advancing, because nextToken moves the parser onto the
        // value. It is also kept for error paths.
        String name = parser.getCurrentName();
        try {
          parser.nextToken();
          // Matching uses exact, case-sensitive names, so "Email" would not match email and would
          // be skipped. If a name appears twice, the later value wins because it overwrites the
          // local.
          if (name.equals("priority")) {
            // An explicit JSON null takes the deserializer's null value instead of calling
            // deserialize. That replaces any default that was set, whereas leaving the key out
            // keeps the default.
            ai_priority = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Map<String, Double>) priorityDeserializer.getNullValue(context) : (Map<String, Double>) priorityDeserializer.deserialize(parser, context);
          } else if (name.equals("position")) {
            ai_position = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) positionDeserializer.getNullValue(context) : (String) positionDeserializer.deserialize(parser, context);
          } else if (name.equals("phone")) {
            ai_phone = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) phoneDeserializer.getNullValue(context) : (String) phoneDeserializer.deserialize(parser, context);
          } else if (name.equals("type")) {
            ai_type = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) typeDeserializer.getNullValue(context) : (String) typeDeserializer.deserialize(parser, context);
          } else if (name.equals("id")) {
            ai_id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
          } else if (name.equals("firstName")) {
            ai_firstName = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) firstNameDeserializer.getNullValue(context) : (String) firstNameDeserializer.deserialize(parser, context);
          } else if (name.equals("lastName")) {
            ai_lastName = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) lastNameDeserializer.getNullValue(context) : (String) lastNameDeserializer.deserialize(parser, context);
          } else if (name.equals("email")) {
            ai_email = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) emailDeserializer.getNullValue(context) : (String) emailDeserializer.deserialize(parser, context);
          } else if (name.equals("description")) {
            ai_description = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) descriptionDeserializer.getNullValue(context) : (String) descriptionDeserializer.deserialize(parser, context);
          } else if (name.equals("company")) {
            ai_company = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) companyDeserializer.getNullValue(context) : (String) companyDeserializer.deserialize(parser, context);
          } else if (name.equals("twitter")) {
            ai_twitter = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) twitterDeserializer.getNullValue(context) : (String) twitterDeserializer.deserialize(parser, context);
          } else if (name.equals("facebook")) {
            ai_facebook = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) facebookDeserializer.getNullValue(context) : (String) facebookDeserializer.deserialize(parser, context);
          } else if (name.equals("linkedin")) {
            ai_linkedin = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) linkedinDeserializer.getNullValue(context) : (String) linkedinDeserializer.deserialize(parser, context);
          } else if (name.equals("photo")) {
            ai_photo = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Image) photoDeserializer.getNullValue(context) : (Image) photoDeserializer.deserialize(parser, context);
          } else if (name.equals("scheduleSessions")) {
            ai_scheduleSessions = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (List<String>) scheduleSessionsDeserializer.getNullValue(context) : (List<String>) scheduleSessionsDeserializer.deserialize(parser, context);
          } else if (name.equals("files")) {
            ai_files = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (List<FileItem>) filesDeserializer.getNullValue(context) : (List<FileItem>) filesDeserializer.deserialize(parser, context);
          } else if (name.equals("featureId")) {
            ai_featureId = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) featureIdDeserializer.getNullValue(context) : (String) featureIdDeserializer.deserialize(parser, context);
          } else if (name.equals("featureName")) {
            ai_featureName = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) featureNameDeserializer.getNullValue(context) : (String) featureNameDeserializer.deserialize(parser, context);
          } else if (name.equals("groupName")) {
            ai_groupName = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) groupNameDeserializer.getNullValue(context) : (String) groupNameDeserializer.deserialize(parser, context);
          } else if (name.equals("group")) {
            ai_group = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (List<String>) groupDeserializer.getNullValue(context) : (List<String>) groupDeserializer.deserialize(parser, context);
          } else {
            // Unknown properties are skipped whatever the mapper's unknown-property setting is.
            // skipChildren jumps past a nested object or array to its closing token. For a scalar
            // it leaves the parser where it is.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // Failures are wrapped with Member.class and the property name, so the error path points
          // at the property that failed to read.
          throw JsonMappingException.wrapWithPath(e, Member.class, name);
        }
        // Each value deserializer, and skipChildren, leaves the parser on the last token of the
        // value, and this step moves on to the next field name or END_OBJECT. Trace for
        // {"id":"7","x":{"a":1}}: the parser goes from START_OBJECT to id, then the string is
        // read. It then moves to x, skips from the inner START_OBJECT to the inner END_OBJECT, and
        // moves to the outer END_OBJECT, where the loop exits.
        parser.nextToken();
      }
      // Arguments must follow the constructor's parameter order. Adjacent String locals can be
      // swapped without any compile error.
      return new AutoValue_Member(
          ai_priority,
          ai_position,
          ai_phone,
          ai_type,
          ai_id,
          ai_firstName,
          ai_lastName,
          ai_email,
          ai_description,
          ai_company,
          ai_twitter,
          ai_facebook,
          ai_linkedin,
          ai_photo,
          ai_scheduleSessions,
          ai_files,
          ai_featureId,
          ai_featureName,
          ai_groupName,
          ai_group);
    }
  }
}
