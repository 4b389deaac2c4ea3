/*
 * Converts Company values to and from JSON objects with Jackson, on top of the eighteen fields
 * kept by the parent class. The module registers a serializer and, for any type assignable to
 * Company, returns a new deserializer carrying the module's eighteen defaults. Three properties
 * use JSON keys that differ from their accessors: company() is written and read as "name",
 * profile() as "description" and level() as "category", so the serializer and deserializer must
 * change together. Besides strings, a Company holds a priority map, a logo Image, a list of
 * FileItem and a list of strings, and each gets its own delegate in resolve.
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
 * Jackson serializer, deserializer and module for Company, on top of the fields held by the
 * parent class.
 */
public abstract class $AutoValue_Company extends $$AutoValue_Company {

  /**
   * Forwards the eighteen values in order to the parent constructor. Fourteen of them are Strings,
   * so a reordering still compiles and silently moves values between fields.
   */
  public $AutoValue_Company(
      String id,
      String type,
      Map<String, Double> priority,
      String website,
      String email,
      String phone,
      String address,
      String twitter,
      String facebook,
      String linkedin,
      Image logo,
      List<FileItem> files,
      String featureId,
      String featureName,
      String processedLevel,
      String company,
      String profile,
      List<String> level) {
    super(id, type, priority, website, email, phone, address, twitter, facebook, linkedin, logo, files, featureId, featureName, processedLevel, company, profile, level);
  }

  /**
   * Registers the serializer and deserializer for Company. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * Every default starts as null. The setters store the map, list and Image defaults as
     * references, and those same references are passed on to each deserializer the module creates.
     */
    public String defaultId;
    public String defaultType;
    public Map<String, Double> defaultPriority;
    public String defaultWebsite;
    public String defaultEmail;
    public String defaultPhone;
    public String defaultAddress;
    public String defaultTwitter;
    public String defaultFacebook;
    public String defaultLinkedin;
    /**
     * The non-string defaults let a missing logo, file list or category list fall back to a preset
     * value instead of null.
     */
    public Image defaultLogo;
    public List<FileItem> defaultFiles;
    public String defaultFeatureId;
    public String defaultFeatureName;
    public String defaultProcessedLevel;
    public String defaultCompany;
    public String defaultProfile;
    public List<String> defaultLevel;

    /**
     * Registers under the name "Company". The serializer is one shared instance, while a
     * deserializer is created per lookup.
     */
    public JacksonModule() {
      super("Company");
      addSerializer(Company.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // Because the match uses isAssignableFrom, a subtype of Company is also read by this
          // deserializer and always comes back as an AutoValue_Company, not as the requested
          // subtype.
          if (Company.class.isAssignableFrom(type.getRawClass())) {
            // The defaults are read from the module's fields at lookup time and passed through
            // chained setters, each of which returns the deserializer itself.
            return new JacksonDeserializer()
                .setDefaultId(defaultId)
                .setDefaultType(defaultType)
                .setDefaultPriority(defaultPriority)
                .setDefaultWebsite(defaultWebsite)
                .setDefaultEmail(defaultEmail)
                .setDefaultPhone(defaultPhone)
                .setDefaultAddress(defaultAddress)
                .setDefaultTwitter(defaultTwitter)
                .setDefaultFacebook(defaultFacebook)
                .setDefaultLinkedin(defaultLinkedin)
                .setDefaultLogo(defaultLogo)
                .setDefaultFiles(defaultFiles)
                .setDefaultFeatureId(defaultFeatureId)
                .setDefaultFeatureName(defaultFeatureName)
                .setDefaultProcessedLevel(defaultProcessedLevel)
                .setDefaultCompany(defaultCompany)
                .setDefaultProfile(defaultProfile)
                .setDefaultLevel(defaultLevel);
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Each setter only stores its argument and returns this module, so calls can be chained.
     * Nothing here checks the values.
     */
    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonModule setDefaultPriority(Map<String, Double> defaultPriority) {
      this.defaultPriority = defaultPriority;
      return this;
    }

    public JacksonModule setDefaultWebsite(String defaultWebsite) {
      this.defaultWebsite = defaultWebsite;
      return this;
    }

    public JacksonModule setDefaultEmail(String defaultEmail) {
      this.defaultEmail = defaultEmail;
      return this;
    }

    public JacksonModule setDefaultPhone(String defaultPhone) {
      this.defaultPhone = defaultPhone;
      return this;
    }

    public JacksonModule setDefaultAddress(String defaultAddress) {
      this.defaultAddress = defaultAddress;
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

    public JacksonModule setDefaultLogo(Image defaultLogo) {
      this.defaultLogo = defaultLogo;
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

    /**
     * processedLevel is a plain String property, separate from the level list that travels under
     * the JSON key "category".
     */
    public JacksonModule setDefaultProcessedLevel(String defaultProcessedLevel) {
      this.defaultProcessedLevel = defaultProcessedLevel;
      return this;
    }

    public JacksonModule setDefaultCompany(String defaultCompany) {
      this.defaultCompany = defaultCompany;
      return this;
    }

    public JacksonModule setDefaultProfile(String defaultProfile) {
      this.defaultProfile = defaultProfile;
      return this;
    }

    /**
     * The level default must be a List<String>. It stands for the JSON key "category", not
     * "level".
     */
    public JacksonModule setDefaultLevel(List<String> defaultLevel) {
      this.defaultLevel = defaultLevel;
      return this;
    }
  }

  /**
   * Writes all eighteen properties in a fixed order, under the JSON keys the deserializer expects.
   */
  public static final class JacksonSerializer extends JsonSerializer<Company> {

    @Override
    public void serialize(Company value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // Writing with no type serializer gives a plain JSON object; Jackson calls serializeWithType
      // directly when type information is required.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(Company value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // With a TypeSerializer, its prefix replaces writeStartObject and the suffix below replaces
      // writeEndObject, so the two if-blocks must stay paired.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, Company.class);
      } else {
        generator.writeStartObject();
      }
      // Set before each field is written, so a failure is wrapped with the JSON key being written.
      // For the last three fields that is the renamed key, such as "category" when level() fails.
      String name = null;
      try {
        // Every property is written unconditionally, with no key skipped for a null value, so each
        // object gets the same eighteen keys in this order.
        name = "id";
        generator.writeFieldName("id");
        generator.writeString(value.id());
        name = "type";
        generator.writeFieldName("type");
        generator.writeString(value.type());
        name = "priority";
        generator.writeFieldName("priority");
        // Map, Image and list values go through writeObject, which writes them as nested JSON,
        // whereas the fourteen string properties use writeString.
        generator.writeObject(value.priority());
        name = "website";
        generator.writeFieldName("website");
        generator.writeString(value.website());
        name = "email";
        generator.writeFieldName("email");
        generator.writeString(value.email());
        name = "phone";
        generator.writeFieldName("phone");
        generator.writeString(value.phone());
        name = "address";
        generator.writeFieldName("address");
        generator.writeString(value.address());
        name = "twitter";
        generator.writeFieldName("twitter");
        generator.writeString(value.twitter());
        name = "facebook";
        generator.writeFieldName("facebook");
        generator.writeString(value.facebook());
        name = "linkedin";
        generator.writeFieldName("linkedin");
        generator.writeString(value.linkedin());
        name = "logo";
        generator.writeFieldName("logo");
        generator.writeObject(value.logo());
        name = "files";
        generator.writeFieldName("files");
        generator.writeObject(value.files());
        name = "featureId";
        generator.writeFieldName("featureId");
        generator.writeString(value.featureId());
        name = "featureName";
        generator.writeFieldName("featureName");
        generator.writeString(value.featureName());
        name = "processedLevel";
        generator.writeFieldName("processedLevel");
        generator.writeString(value.processedLevel());
        // The accessor company() is written under the key "name", which matches the "name" branch
        // of the deserializer.
        name = "name";
        generator.writeFieldName("name");
        generator.writeString(value.company());
        // profile() goes out as "description" and level() below as "category". Renaming any of
        // these keys here without changing deserialize breaks round trips, because the reader
        // would then skip them as unknown.
        name = "description";
        generator.writeFieldName("description");
        generator.writeString(value.profile());
        name = "category";
        generator.writeFieldName("category");
        generator.writeObject(value.level());
      } catch (Exception e) {
        throw JsonMappingException.wrapWithPath(e, value, name);
      }
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }

  /**
   * Reads one Company JSON object. It implements ResolvableDeserializer so that Jackson calls
   * resolve after construction and before use, to look up the delegates.
   */
  public static final class JacksonDeserializer extends StdDeserializer<Company> implements ResolvableDeserializer {

    /**
     * One delegate per property, filled in by resolve. All are null before resolve runs, so an
     * unresolved instance would fail on the first known property it meets.
     */
    public JsonDeserializer<Object> idDeserializer;
    public JsonDeserializer<Object> typeDeserializer;
    public JsonDeserializer<Object> priorityDeserializer;
    public JsonDeserializer<Object> websiteDeserializer;
    public JsonDeserializer<Object> emailDeserializer;
    public JsonDeserializer<Object> phoneDeserializer;
    public JsonDeserializer<Object> addressDeserializer;
    public JsonDeserializer<Object> twitterDeserializer;
    public JsonDeserializer<Object> facebookDeserializer;
    public JsonDeserializer<Object> linkedinDeserializer;
    public JsonDeserializer<Object> logoDeserializer;
    public JsonDeserializer<Object> filesDeserializer;
    public JsonDeserializer<Object> featureIdDeserializer;
    public JsonDeserializer<Object> featureNameDeserializer;
    public JsonDeserializer<Object> processedLevelDeserializer;
    public JsonDeserializer<Object> companyDeserializer;
    public JsonDeserializer<Object> profileDeserializer;
    public JsonDeserializer<Object> levelDeserializer;
    /**
     * Starting values per property, copied in from the module through the setters. deserialize
     * only reads them and never changes them.
     */
    public String defaultId;
    public String defaultType;
    public Map<String, Double> defaultPriority;
    public String defaultWebsite;
    public String defaultEmail;
    public String defaultPhone;
    public String defaultAddress;
    public String defaultTwitter;
    public String defaultFacebook;
    public String defaultLinkedin;
    public Image defaultLogo;
    public List<FileItem> defaultFiles;
    public String defaultFeatureId;
    public String defaultFeatureName;
    public String defaultProcessedLevel;
    public String defaultCompany;
    public String defaultProfile;
    public List<String> defaultLevel;

    /**
     * Registers Company as the handled type with StdDeserializer. The delegates and defaults are
     * all still null at this point.
     */
    public JacksonDeserializer() {
      super(Company.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      // Each delegate is found from its property's declared Java type: String for the fourteen
      // text properties, Map<String, Double> for priority, Image for logo, List<FileItem> for
      // files and List<String> for level.
      idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      typeDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      priorityDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(Map.class, typeFactory.constructType(String.class), typeFactory.constructType(Double.class)));
      websiteDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      emailDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      phoneDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      addressDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      twitterDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      facebookDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      linkedinDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      logoDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Image.class));
      // Building a parametric type keeps the element type, so the files delegate produces FileItem
      // elements rather than untyped maps.
      filesDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(FileItem.class)));
      featureIdDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      featureNameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      processedLevelDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      companyDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      profileDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      levelDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(String.class)));
    }

    /**
     * Chained setter used by the module's lookup; it only stores the value.
     */
    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonDeserializer setDefaultPriority(Map<String, Double> defaultPriority) {
      this.defaultPriority = defaultPriority;
      return this;
    }

    public JacksonDeserializer setDefaultWebsite(String defaultWebsite) {
      this.defaultWebsite = defaultWebsite;
      return this;
    }

    public JacksonDeserializer setDefaultEmail(String defaultEmail) {
      this.defaultEmail = defaultEmail;
      return this;
    }

    public JacksonDeserializer setDefaultPhone(String defaultPhone) {
      this.defaultPhone = defaultPhone;
      return this;
    }

    public JacksonDeserializer setDefaultAddress(String defaultAddress) {
      this.defaultAddress = defaultAddress;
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

    /**
     * The Image default is used as is only when the logo key is absent. A logo present in the JSON
     * is read by logoDeserializer instead.
     */
    public JacksonDeserializer setDefaultLogo(Image defaultLogo) {
      this.defaultLogo = defaultLogo;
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

    public JacksonDeserializer setDefaultProcessedLevel(String defaultProcessedLevel) {
      this.defaultProcessedLevel = defaultProcessedLevel;
      return this;
    }

    public JacksonDeserializer setDefaultCompany(String defaultCompany) {
      this.defaultCompany = defaultCompany;
      return this;
    }

    public JacksonDeserializer setDefaultProfile(String defaultProfile) {
      this.defaultProfile = defaultProfile;
      return this;
    }

    public JacksonDeserializer setDefaultLevel(List<String> defaultLevel) {
      this.defaultLevel = defaultLevel;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Company deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        parser.nextToken();
      }
      // All eighteen locals start from the defaults. With an empty object the loop body never
      // runs, and the result is built entirely from them.
      String ai_id = defaultId;
      String ai_type = defaultType;
      Map<String, Double> ai_priority = defaultPriority;
      String ai_website = defaultWebsite;
      String ai_email = defaultEmail;
      String ai_phone = defaultPhone;
      String ai_address = defaultAddress;
      String ai_twitter = defaultTwitter;
      String ai_facebook = defaultFacebook;
      String ai_linkedin = defaultLinkedin;
      Image ai_logo = defaultLogo;
      List<FileItem> ai_files = defaultFiles;
      String ai_featureId = defaultFeatureId;
      String ai_featureName = defaultFeatureName;
      String ai_processedLevel = defaultProcessedLevel;
      String ai_company = defaultCompany;
      String ai_profile = defaultProfile;
      List<String> ai_level = defaultLevel;
      // Each pass expects a FIELD_NAME. The name is captured, the parser moves onto the value and
      // consumes it, and the trailing nextToken lands on the next name or on END_OBJECT, which
      // ends the loop.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String name = parser.getCurrentName();
        try {
          // Moves from the key onto its value, so every branch below starts with the value as the
          // current token; both the VALUE_NULL check and the delegates depend on this.
          parser.nextToken();
          if (name.equals("id")) {
            // A JSON null gives the delegate's null value even when a default is set. If a key
            // appears twice, the later value replaces the earlier one, because each branch simply
            // reassigns its local.
            ai_id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
          } else if (name.equals("type")) {
            ai_type = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) typeDeserializer.getNullValue(context) : (String) typeDeserializer.deserialize(parser, context);
          } else if (name.equals("priority")) {
            // priority is read as a Map<String, Double>, so an entry that cannot become a Double
            // fails and is wrapped under "priority".
            ai_priority = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Map<String, Double>) priorityDeserializer.getNullValue(context) : (Map<String, Double>) priorityDeserializer.deserialize(parser, context);
          } else if (name.equals("website")) {
            ai_website = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) websiteDeserializer.getNullValue(context) : (String) websiteDeserializer.deserialize(parser, context);
          } else if (name.equals("email")) {
            ai_email = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) emailDeserializer.getNullValue(context) : (String) emailDeserializer.deserialize(parser, context);
          } else if (name.equals("phone")) {
            ai_phone = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) phoneDeserializer.getNullValue(context) : (String) phoneDeserializer.deserialize(parser, context);
          } else if (name.equals("address")) {
            ai_address = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) addressDeserializer.getNullValue(context) : (String) addressDeserializer.deserialize(parser, context);
          } else if (name.equals("twitter")) {
            ai_twitter = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) twitterDeserializer.getNullValue(context) : (String) twitterDeserializer.deserialize(parser, context);
          } else if (name.equals("facebook")) {
            ai_facebook = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) facebookDeserializer.getNullValue(context) : (String) facebookDeserializer.deserialize(parser, context);
          } else if (name.equals("linkedin")) {
            ai_linkedin = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) linkedinDeserializer.getNullValue(context) : (String) linkedinDeserializer.deserialize(parser, context);
          } else if (name.equals("logo")) {
            // logo goes to the Image delegate, which consumes the whole nested value and leaves
            // the parser on its last token for the loop's nextToken.
            ai_logo = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Image) logoDeserializer.getNullValue(context) : (Image) logoDeserializer.deserialize(parser, context);
          } else if (name.equals("files")) {
            // The cast to List<FileItem> is unchecked. The element type comes from the type
            // resolve used to find filesDeserializer.
            ai_files = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (List<FileItem>) filesDeserializer.getNullValue(context) : (List<FileItem>) filesDeserializer.deserialize(parser, context);
          } else if (name.equals("featureId")) {
            ai_featureId = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) featureIdDeserializer.getNullValue(context) : (String) featureIdDeserializer.deserialize(parser, context);
          } else if (name.equals("featureName")) {
            ai_featureName = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) featureNameDeserializer.getNullValue(context) : (String) featureNameDeserializer.deserialize(parser, context);
          } else if (name.equals("processedLevel")) {
            ai_processedLevel = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) processedLevelDeserializer.getNullValue(context) : (String) processedLevelDeserializer.deserialize(parser, context);
          } else if (name.equals("name")) {
            ai_company = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) companyDeserializer.getNullValue(context) : (String) companyDeserializer.deserialize(parser, context);
          } else if (name.equals("description")) {
            ai_profile = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) profileDeserializer.getNullValue(context) : (String) profileDeserializer.deserialize(parser, context);
          } else if (name.equals("category")) {
            ai_level = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (List<String>) levelDeserializer.getNullValue(context) : (List<String>) levelDeserializer.deserialize(parser, context);
          } else {
            // Other keys are ignored. For an object or array value, skipChildren moves to its
            // closing token, so the following nextToken reaches the next key.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // The error names the JSON key being read, with Company.class as the reference. For
          // example, "category" is named when the level list is malformed.
          throw JsonMappingException.wrapWithPath(e, Company.class, name);
        }
        // This step is needed after skipChildren and after every delegate, because both leave the
        // parser on the value's last token rather than past it.
        parser.nextToken();
      }
      // Positions here must match the parent constructor. company, profile and level are the last
      // three and are fed from the "name", "description" and "category" keys.
      return new AutoValue_Company(
          ai_id,
          ai_type,
          ai_priority,
          ai_website,
          ai_email,
          ai_phone,
          ai_address,
          ai_twitter,
          ai_facebook,
          ai_linkedin,
          ai_logo,
          ai_files,
          ai_featureId,
          ai_featureName,
          ai_processedLevel,
          ai_company,
          ai_profile,
          ai_level);
    }
  }
}
