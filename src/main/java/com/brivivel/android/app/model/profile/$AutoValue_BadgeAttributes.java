/*
 * Converts BadgeAttributes to and from JSON with Jackson, field by field rather than by
 * reflection. JacksonModule registers JacksonSerializer, which writes all twelve properties in one
 * fixed order. For each deserializer lookup of BadgeAttributes, the module returns a new
 * JacksonDeserializer loaded with its defaults. Jackson calls resolve on that deserializer before
 * use, because it implements ResolvableDeserializer, and resolve fills the per-property
 * deserializers that deserialize calls. Parsing starts each property at its default, replaces it
 * for every known key found in the JSON, and builds an AutoValue_BadgeAttributes from the results.
 */
package com.brivivel.android.app.model.profile;

import com.brivivel.android.app.model.profile.tags.BadgeTag;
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

/**
 * Jackson serializer, deserializer and module for BadgeAttributes, on top of the fields held by the
 * parent class.
 */
public abstract class $AutoValue_BadgeAttributes extends $$AutoValue_BadgeAttributes {

  /**
   * Hands all twelve values unchanged to the parent class, which holds them; nothing is checked
   * here.
   */
  public $AutoValue_BadgeAttributes(
      String name,
      String firstName,
      String lastName,
      String icon,
      String company,
      String position,
      String phone,
      String email,
      String website,
      String address,
      String bio,
      List<BadgeTag> tags) {
    super(name, firstName, lastName, icon, company, position, phone, email, website, address, bio, tags);
  }

  /**
   * Registers the serializer and deserializer for BadgeAttributes. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * A deserializer keeps the values it was built with, so changing one of these fields only
     * affects deserializers looked up after the change.
     */
    public String defaultName;
    public String defaultFirstName;
    public String defaultLastName;
    public String defaultIcon;
    public String defaultCompany;
    public String defaultPosition;
    public String defaultPhone;
    public String defaultEmail;
    public String defaultWebsite;
    public String defaultAddress;
    public String defaultBio;
    public List<BadgeTag> defaultTags;

    public JacksonModule() {
      super("BadgeAttributes");
      addSerializer(BadgeAttributes.class, new JacksonSerializer());
      // No entries are added to this SimpleDeserializers, so the override below is the only way
      // the module answers for BadgeAttributes.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom also matches subtypes, so a request for AutoValue_BadgeAttributes
          // gets this deserializer too; any other type goes to the plain SimpleDeserializers
          // lookup.
          if (BadgeAttributes.class.isAssignableFrom(type.getRawClass())) {
            // A new instance per lookup, so two lookups never share the per-property deserializers
            // that resolve stores in its fields.
            return new JacksonDeserializer()
                .setDefaultName(defaultName)
                .setDefaultFirstName(defaultFirstName)
                .setDefaultLastName(defaultLastName)
                .setDefaultIcon(defaultIcon)
                .setDefaultCompany(defaultCompany)
                .setDefaultPosition(defaultPosition)
                .setDefaultPhone(defaultPhone)
                .setDefaultEmail(defaultEmail)
                .setDefaultWebsite(defaultWebsite)
                .setDefaultAddress(defaultAddress)
                .setDefaultBio(defaultBio)
                .setDefaultTags(defaultTags);
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Each setter returns the module itself so defaults can be chained before registration, e.g.
     * new JacksonModule().setDefaultName("Guest").setDefaultTags(list).
     */
    public JacksonModule setDefaultName(String defaultName) {
      this.defaultName = defaultName;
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

    public JacksonModule setDefaultIcon(String defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }

    public JacksonModule setDefaultCompany(String defaultCompany) {
      this.defaultCompany = defaultCompany;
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

    public JacksonModule setDefaultEmail(String defaultEmail) {
      this.defaultEmail = defaultEmail;
      return this;
    }

    public JacksonModule setDefaultWebsite(String defaultWebsite) {
      this.defaultWebsite = defaultWebsite;
      return this;
    }

    public JacksonModule setDefaultAddress(String defaultAddress) {
      this.defaultAddress = defaultAddress;
      return this;
    }

    public JacksonModule setDefaultBio(String defaultBio) {
      this.defaultBio = defaultBio;
      return this;
    }

    public JacksonModule setDefaultTags(List<BadgeTag> defaultTags) {
      this.defaultTags = defaultTags;
      return this;
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<BadgeAttributes> {

    @Override
    public void serialize(BadgeAttributes value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // Plain serialization takes the typed path with a null TypeSerializer, so both entry points
      // write the same field list.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(BadgeAttributes value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // With type handling active, the TypeSerializer opens the object and adds the type id;
      // otherwise a bare start-object token is written. The close at the end must take the
      // matching branch.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, BadgeAttributes.class);
      } else {
        generator.writeStartObject();
      }
      // name records the property in progress so the catch block can report where writing failed.
      // It is set before writeFieldName, so a failure on the key is also blamed on that property.
      String name = null;
      try {
        name = "name";
        generator.writeFieldName("name");
        // A null accessor result is written as JSON null, so every key appears in the output even
        // when its value is missing.
        generator.writeString(value.name());
        name = "firstName";
        generator.writeFieldName("firstName");
        generator.writeString(value.firstName());
        name = "lastName";
        generator.writeFieldName("lastName");
        generator.writeString(value.lastName());
        name = "icon";
        generator.writeFieldName("icon");
        generator.writeString(value.icon());
        name = "company";
        generator.writeFieldName("company");
        generator.writeString(value.company());
        name = "position";
        generator.writeFieldName("position");
        generator.writeString(value.position());
        name = "phone";
        generator.writeFieldName("phone");
        generator.writeString(value.phone());
        name = "email";
        generator.writeFieldName("email");
        generator.writeString(value.email());
        name = "website";
        generator.writeFieldName("website");
        generator.writeString(value.website());
        name = "address";
        generator.writeFieldName("address");
        generator.writeString(value.address());
        name = "bio";
        generator.writeFieldName("bio");
        generator.writeString(value.bio());
        name = "tags";
        generator.writeFieldName("tags");
        // Unlike the string properties, tags goes through writeObject, so the list and its
        // BadgeTag items are written by the generator's codec rather than by a fixed call here.
        generator.writeObject(value.tags());
      } catch (Exception e) {
        // Any exception, including a runtime one from an accessor, is rethrown as a
        // JsonMappingException whose path names this value and the property reached; e.g. a
        // failure while writing email reports "email".
        throw JsonMappingException.wrapWithPath(e, value, name);
      }
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }

  public static final class JacksonDeserializer extends StdDeserializer<BadgeAttributes> implements ResolvableDeserializer {

    /**
     * Filled by resolve; deserialize dereferences them without a null check, so deserialize must
     * not run on an instance that was never resolved.
     */
    public JsonDeserializer<Object> nameDeserializer;
    public JsonDeserializer<Object> firstNameDeserializer;
    public JsonDeserializer<Object> lastNameDeserializer;
    public JsonDeserializer<Object> iconDeserializer;
    public JsonDeserializer<Object> companyDeserializer;
    public JsonDeserializer<Object> positionDeserializer;
    public JsonDeserializer<Object> phoneDeserializer;
    public JsonDeserializer<Object> emailDeserializer;
    public JsonDeserializer<Object> websiteDeserializer;
    public JsonDeserializer<Object> addressDeserializer;
    public JsonDeserializer<Object> bioDeserializer;
    public JsonDeserializer<Object> tagsDeserializer;
    /**
     * Starting values for each property, copied in by the module or set directly through the
     * chained setters below.
     */
    public String defaultName;
    public String defaultFirstName;
    public String defaultLastName;
    public String defaultIcon;
    public String defaultCompany;
    public String defaultPosition;
    public String defaultPhone;
    public String defaultEmail;
    public String defaultWebsite;
    public String defaultAddress;
    public String defaultBio;
    public List<BadgeTag> defaultTags;

    public JacksonDeserializer() {
      super(BadgeAttributes.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      // Each string property gets its own lookup of the same String deserializer type.
      TypeFactory typeFactory = context.getTypeFactory();
      nameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      firstNameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      lastNameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      iconDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      companyDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      positionDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      phoneDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      emailDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      websiteDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      addressDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      bioDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      // constructParametricType builds List<BadgeTag>; with the raw List type, items would be read
      // as untyped objects such as maps instead of BadgeTag.
      tagsDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(BadgeTag.class)));
    }

    /**
     * Setters return this, which lets findBeanDeserializer copy all twelve defaults in one chained
     * expression.
     */
    public JacksonDeserializer setDefaultName(String defaultName) {
      this.defaultName = defaultName;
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

    public JacksonDeserializer setDefaultIcon(String defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }

    public JacksonDeserializer setDefaultCompany(String defaultCompany) {
      this.defaultCompany = defaultCompany;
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

    public JacksonDeserializer setDefaultEmail(String defaultEmail) {
      this.defaultEmail = defaultEmail;
      return this;
    }

    public JacksonDeserializer setDefaultWebsite(String defaultWebsite) {
      this.defaultWebsite = defaultWebsite;
      return this;
    }

    public JacksonDeserializer setDefaultAddress(String defaultAddress) {
      this.defaultAddress = defaultAddress;
      return this;
    }

    public JacksonDeserializer setDefaultBio(String defaultBio) {
      this.defaultBio = defaultBio;
      return this;
    }

    public JacksonDeserializer setDefaultTags(List<BadgeTag> defaultTags) {
      this.defaultTags = defaultTags;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BadgeAttributes deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        // After this step the current token is the first FIELD_NAME, or END_OBJECT for an empty
        // object, which then returns every default unchanged.
        parser.nextToken();
      }
      // Each local starts at its default and is replaced only when its key appears; e.g. with
      // defaultBio "n/a" and input {"name":"Guest"}, the result has name "Guest", bio "n/a" and
      // every other property at its default.
      String ai_name = defaultName;
      String ai_firstName = defaultFirstName;
      String ai_lastName = defaultLastName;
      String ai_icon = defaultIcon;
      String ai_company = defaultCompany;
      String ai_position = defaultPosition;
      String ai_phone = defaultPhone;
      String ai_email = defaultEmail;
      String ai_website = defaultWebsite;
      String ai_address = defaultAddress;
      String ai_bio = defaultBio;
      List<BadgeTag> ai_tags = defaultTags;
      // At the top of every pass the current token is a FIELD_NAME. Nested values are consumed
      // inside the pass, so only the END_OBJECT that closes this object stops the loop.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        // The key must be read before nextToken, which moves the parser onto the value.
        String name = parser.getCurrentName();
        try {
          parser.nextToken();
          // Keys match exactly and case-sensitively; when a key appears twice, the later value
          // overwrites the earlier one.
          if (name.equals("name")) {
            // An explicit JSON null is not treated as absent: the property takes the String
            // deserializer's null value instead of keeping defaultName.
            ai_name = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) nameDeserializer.getNullValue(context) : (String) nameDeserializer.deserialize(parser, context);
          } else if (name.equals("firstName")) {
            ai_firstName = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) firstNameDeserializer.getNullValue(context) : (String) firstNameDeserializer.deserialize(parser, context);
          } else if (name.equals("lastName")) {
            ai_lastName = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) lastNameDeserializer.getNullValue(context) : (String) lastNameDeserializer.deserialize(parser, context);
          } else if (name.equals("icon")) {
            ai_icon = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) iconDeserializer.getNullValue(context) : (String) iconDeserializer.deserialize(parser, context);
          } else if (name.equals("company")) {
            ai_company = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) companyDeserializer.getNullValue(context) : (String) companyDeserializer.deserialize(parser, context);
          } else if (name.equals("position")) {
            ai_position = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) positionDeserializer.getNullValue(context) : (String) positionDeserializer.deserialize(parser, context);
          } else if (name.equals("phone")) {
            ai_phone = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) phoneDeserializer.getNullValue(context) : (String) phoneDeserializer.deserialize(parser, context);
          } else if (name.equals("email")) {
            ai_email = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) emailDeserializer.getNullValue(context) : (String) emailDeserializer.deserialize(parser, context);
          } else if (name.equals("website")) {
            ai_website = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) websiteDeserializer.getNullValue(context) : (String) websiteDeserializer.deserialize(parser, context);
          } else if (name.equals("address")) {
            ai_address = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) addressDeserializer.getNullValue(context) : (String) addressDeserializer.deserialize(parser, context);
          } else if (name.equals("bio")) {
            ai_bio = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) bioDeserializer.getNullValue(context) : (String) bioDeserializer.deserialize(parser, context);
          } else if (name.equals("tags")) {
            // The cast to List<BadgeTag> is unchecked; the items get their type from the
            // parameterised deserializer found in resolve.
            ai_tags = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (List<BadgeTag>) tagsDeserializer.getNullValue(context) : (List<BadgeTag>) tagsDeserializer.deserialize(parser, context);
          } else {
            // An unknown key's value is skipped whole. skipChildren jumps to the end of a nested
            // object or array and leaves a scalar in place, so the nextToken below reaches the
            // next key either way.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // Wraps any failure, such as a type mismatch, with the class and the key being read, so
          // the error path points at the bad property.
          throw JsonMappingException.wrapWithPath(e, BadgeAttributes.class, name);
        }
        // Value deserializers leave the parser on the value's last token (the scalar itself, or
        // the END_ARRAY or END_OBJECT of a structure), so one step reaches the next FIELD_NAME or
        // the closing END_OBJECT.
        parser.nextToken();
      }
      // Arguments are positional and must follow the constructor's parameter order; eleven of them
      // are Strings, so a swap among them would still compile.
      return new AutoValue_BadgeAttributes(
          ai_name,
          ai_firstName,
          ai_lastName,
          ai_icon,
          ai_company,
          ai_position,
          ai_phone,
          ai_email,
          ai_website,
          ai_address,
          ai_bio,
          ai_tags);
    }
  }
}
