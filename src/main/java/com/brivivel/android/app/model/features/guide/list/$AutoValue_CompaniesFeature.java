/*
 * Maps CompaniesFeature to and from JSON with Jackson. A module registers a serializer and a
 * deserializer lookup, and copies its configurable default values into each deserializer it
 * creates. The serializer writes eight properties in a fixed order. The deserializer starts from
 * those defaults and overwrites each property found in the JSON object, then builds an
 * AutoValue_CompaniesFeature. Jackson calls resolve before deserialize, which fills the
 * per-property deserializers deserialize relies on. The sponsors property travels under the JSON
 * key "companies" in both directions.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Sponsor;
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

public abstract class $AutoValue_CompaniesFeature extends $$AutoValue_CompaniesFeature {

  /**
   * Passes all eight properties to the superclass constructor unchanged and in the same order;
   * this constructor does no checking of its own.
   */
  public $AutoValue_CompaniesFeature(
      final String type,
      final String id,
      final String name,
      final String icon,
      final String sorting,
      final Map<String, Double> priority,
      final List<Group> levels,
      final List<Sponsor> sponsors) {
    super(
        type,
        id,
        name,
        icon,
        sorting,
        priority,
        levels,
        sponsors);
  }

  /**
   * This module when registered with {@link com.fasterxml.jackson.databind.ObjectMapper} will provide
   * serialization and deserialization for any {@code CompaniesFeature} instances.
   */
  public static final class JacksonModule extends SimpleModule {

    /**
     * These defaults are copied into every deserializer this module creates, so a property missing
     * from the JSON object gets this value, or null if never set; being public, they can also be
     * assigned directly instead of through the setters.
     */
    public String defaultType;
    public String defaultId;
    public String defaultName;
    public String defaultIcon;
    public String defaultSorting;
    public Map<String, Double> defaultPriority;
    public List<Group> defaultLevels;
    public List<Sponsor> defaultSponsors;

    public JacksonModule() {
      super("CompaniesFeature");

      // Serialization needs no per-module state, so one shared serializer instance is registered
      // here, unlike the deserializer below.
      addSerializer(CompaniesFeature.class, new JacksonSerializer());

      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(
            final JavaType type,
            final DeserializationConfig config,
            final BeanDescription beanDesc) throws JsonMappingException {

          // isAssignableFrom also matches subtypes of CompaniesFeature, yet the deserializer
          // always builds AutoValue_CompaniesFeature.
          if (CompaniesFeature.class.isAssignableFrom(type.getRawClass())) {
            // A new deserializer is made on each lookup, and the current module defaults are
            // copied into it then.
            final JacksonDeserializer deserializer = new JacksonDeserializer();
            deserializer.setDefaultType(defaultType);
            deserializer.setDefaultId(defaultId);
            deserializer.setDefaultName(defaultName);
            deserializer.setDefaultIcon(defaultIcon);
            deserializer.setDefaultSorting(defaultSorting);
            deserializer.setDefaultPriority(defaultPriority);
            deserializer.setDefaultLevels(defaultLevels);
            deserializer.setDefaultSponsors(defaultSponsors);
            return deserializer;
          }

          // Types that are not CompaniesFeature are left to the base lookup.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Each default setter returns the module so calls chain, e.g. new
     * JacksonModule().setDefaultSorting("a").setDefaultType("b") sets both before registration.
     */
    public JacksonModule setDefaultIcon(final String value) {
      defaultIcon = value;
      return this;
    }

    public JacksonModule setDefaultId(final String value) {
      defaultId = value;
      return this;
    }

    public JacksonModule setDefaultLevels(final List<Group> value) {
      defaultLevels = value;
      return this;
    }

    public JacksonModule setDefaultName(final String value) {
      defaultName = value;
      return this;
    }

    public JacksonModule setDefaultPriority(final Map<String, Double> value) {
      defaultPriority = value;
      return this;
    }

    public JacksonModule setDefaultSorting(final String value) {
      defaultSorting = value;
      return this;
    }

    public JacksonModule setDefaultSponsors(final List<Sponsor> value) {
      defaultSponsors = value;
      return this;
    }

    public JacksonModule setDefaultType(final String value) {
      defaultType = value;
      return this;
    }
  }

  /**
   * This is a Jackson serializer to efficiently serialize {@code CompaniesFeature} instances.
   */
  public static final class JacksonSerializer extends JsonSerializer<CompaniesFeature> {

    @Override
    public void serialize(
        final CompaniesFeature object,
        final JsonGenerator generator,
        final SerializerProvider provider)
      throws IOException {
      // With no type serializer, the object is written between plain start and end object markers.
      serializeWithType(object, generator, provider, null);
    }

    @Override
    public void serializeWithType(
        final CompaniesFeature object,
        final JsonGenerator generator,
        final SerializerProvider provider,
        final TypeSerializer typeSerializer)
      throws IOException {
      // When polymorphic typing is in use, the type serializer writes the opening with type
      // information in place of a bare start object; the matching suffix is written at the end.
      if (typeSerializer != null) {
        typeSerializer.writeTypePrefixForObject(object, generator, CompaniesFeature.class);
      } else {
        generator.writeStartObject();
      }

      // Holds the name of the property being written so a failure is reported with that property
      // in its path.
      String field = null;
      try {
        field = "type";
        generator.writeFieldName("type");
        // Jackson's writeString writes JSON null when given null, so a null property still appears
        // as a key.
        generator.writeString(object.type());
        field = "id";
        generator.writeFieldName("id");
        generator.writeString(object.id());
        field = "name";
        generator.writeFieldName("name");
        generator.writeString(object.name());
        field = "icon";
        generator.writeFieldName("icon");
        generator.writeString(object.icon());
        field = "sorting";
        generator.writeFieldName("sorting");
        generator.writeString(object.sorting());
        field = "priority";
        generator.writeFieldName("priority");
        // writeObject hands the map to the generator's codec, so a priority of {"a"=1.5} comes out
        // as {"a":1.5}.
        generator.writeObject(object.priority());
        field = "levels";
        generator.writeFieldName("levels");
        generator.writeObject(object.levels());
        // The JSON key is "companies" although the accessor is sponsors(); the deserializer
        // matches the same key, so both places must change together.
        field = "companies";
        generator.writeFieldName("companies");
        generator.writeObject(object.sponsors());
      } catch (final Exception e) {
        // Wraps any failure in a JsonMappingException whose path points at this object and the
        // current property.
        throw JsonMappingException.wrapWithPath(e, object, field);
      }

      if (typeSerializer != null) {
        typeSerializer.writeTypeSuffixForObject(object, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }

  /**
   * This is a Jackson deserializer to efficiently deserialize {@code CompaniesFeature} instances.
   */
  public static final class JacksonDeserializer extends StdDeserializer<CompaniesFeature>
    implements ResolvableDeserializer {

    /**
     * These are null until resolve runs, and deserialize calls them without checking.
     */
    public JsonDeserializer typeDeserializer;
    public JsonDeserializer idDeserializer;
    public JsonDeserializer nameDeserializer;
    public JsonDeserializer iconDeserializer;
    public JsonDeserializer sortingDeserializer;
    public JsonDeserializer priorityDeserializer;
    public JsonDeserializer levelsDeserializer;
    public JsonDeserializer sponsorsDeserializer;

    public String defaultType;
    public String defaultId;
    public String defaultName;
    public String defaultIcon;
    public String defaultSorting;
    public Map<String, Double> defaultPriority;
    public List<Group> defaultLevels;
    public List<Sponsor> defaultSponsors;

    public JacksonDeserializer() {
      super(CompaniesFeature.class);
    }

    /**
     * Builds the full generic types so the nested values come back typed: Map<String, Double>
     * gives Double values, and the two lists give Group and Sponsor elements.
     */
    @Override
    public void resolve(final DeserializationContext ctx) throws JsonMappingException {
      final TypeFactory typeFactory = ctx.getTypeFactory();

      // The five String properties each get their own lookup of the same String type.
      typeDeserializer = ctx.findRootValueDeserializer(
        typeFactory.constructType(String.class));
      idDeserializer = ctx.findRootValueDeserializer(
        typeFactory.constructType(String.class));
      nameDeserializer = ctx.findRootValueDeserializer(
        typeFactory.constructType(String.class));
      iconDeserializer = ctx.findRootValueDeserializer(
        typeFactory.constructType(String.class));
      sortingDeserializer = ctx.findRootValueDeserializer(
        typeFactory.constructType(String.class));
      priorityDeserializer = ctx.findRootValueDeserializer(
        typeFactory.constructParametricType(
          Map.class,
          typeFactory.constructType(String.class),
          typeFactory.constructType(Double.class)));
      levelsDeserializer = ctx.findRootValueDeserializer(
        typeFactory.constructParametricType(
          List.class,
          typeFactory.constructType(Group.class)));
      sponsorsDeserializer = ctx.findRootValueDeserializer(
        typeFactory.constructParametricType(
          List.class,
          typeFactory.constructType(Sponsor.class)));
    }

    /**
     * Setters return this so defaults can be chained.
     */
    public JacksonDeserializer setDefaultIcon(final String value) {
      defaultIcon = value;
      return this;
    }

    public JacksonDeserializer setDefaultId(final String value) {
      defaultId = value;
      return this;
    }

    public JacksonDeserializer setDefaultLevels(final List<Group> value) {
      defaultLevels = value;
      return this;
    }

    public JacksonDeserializer setDefaultName(final String value) {
      defaultName = value;
      return this;
    }

    public JacksonDeserializer setDefaultPriority(final Map<String, Double> value) {
      defaultPriority = value;
      return this;
    }

    public JacksonDeserializer setDefaultSorting(final String value) {
      defaultSorting = value;
      return this;
    }

    public JacksonDeserializer setDefaultSponsors(final List<Sponsor> value) {
      defaultSponsors = value;
      return this;
    }

    public JacksonDeserializer setDefaultType(final String value) {
      defaultType = value;
      return this;
    }

    @Override
    public CompaniesFeature deserialize(
        final JsonParser parser,
        final DeserializationContext ctx)
      throws IOException {

      // Accepts a parser placed either on the opening brace or already on the first field name;
      // stepping past the brace makes the loop always begin on a field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        parser.nextToken();
      }

      // Every value starts at its default, so a key absent from the JSON keeps it, e.g. with
      // defaultId "x", {"name":"n"} yields id "x".
      String typeValue = defaultType;
      String idValue = defaultId;
      String nameValue = defaultName;
      String iconValue = defaultIcon;
      String sortingValue = defaultSorting;
      Map<String, Double> priorityValue = defaultPriority;
      List<Group> levelsValue = defaultLevels;
      List<Sponsor> sponsorsValue = defaultSponsors;

      // Each pass starts on a field name, moves to its value, reads it, and then steps to the next
      // field name or to END_OBJECT, which ends the loop.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        final String field = parser.getCurrentName();

        try {
          // Moves from the field name to its value, which the branches below read.
          parser.nextToken();
          // A repeated key simply overwrites the earlier value, so the last occurrence wins.
          if (field.equals("type")) {
            // An explicit JSON null takes the field deserializer's null value, replacing the
            // default rather than keeping it.
            typeValue = (String) (parser.getCurrentToken() == JsonToken.VALUE_NULL ?
              typeDeserializer.getNullValue(ctx) : typeDeserializer.deserialize(parser, ctx));
          } else if (field.equals("id")) {
            idValue = (String) (parser.getCurrentToken() == JsonToken.VALUE_NULL ?
              idDeserializer.getNullValue(ctx) : idDeserializer.deserialize(parser, ctx));
          } else if (field.equals("name")) {
            nameValue = (String) (parser.getCurrentToken() == JsonToken.VALUE_NULL ?
              nameDeserializer.getNullValue(ctx) : nameDeserializer.deserialize(parser, ctx));
          } else if (field.equals("icon")) {
            iconValue = (String) (parser.getCurrentToken() == JsonToken.VALUE_NULL ?
              iconDeserializer.getNullValue(ctx) : iconDeserializer.deserialize(parser, ctx));
          } else if (field.equals("sorting")) {
            sortingValue = (String) (parser.getCurrentToken() == JsonToken.VALUE_NULL ?
              sortingDeserializer.getNullValue(ctx) : sortingDeserializer.deserialize(parser, ctx));
          } else if (field.equals("priority")) {
            priorityValue = (Map<String, Double>) (parser.getCurrentToken() == JsonToken.VALUE_NULL ?
              priorityDeserializer.getNullValue(ctx) : priorityDeserializer.deserialize(parser, ctx));
          } else if (field.equals("levels")) {
            levelsValue = (List<Group>) (parser.getCurrentToken() == JsonToken.VALUE_NULL ?
              levelsDeserializer.getNullValue(ctx) : levelsDeserializer.deserialize(parser, ctx));
          } else if (field.equals("companies")) {
            sponsorsValue = (List<Sponsor>) (parser.getCurrentToken() == JsonToken.VALUE_NULL ?
              sponsorsDeserializer.getNullValue(ctx) : sponsorsDeserializer.deserialize(parser, ctx));
          } else {
            // Unknown keys are ignored: skipChildren skips a whole nested object or array and does
            // nothing for a scalar.
            parser.skipChildren();
          }
        } catch (final Exception e) {
          // Reports the failure with the key being read so the error path names it.
          throw JsonMappingException.wrapWithPath(e, CompaniesFeature.class, field);
        }
        // After a value is read, the parser sits on that value's last token, so this step moves on
        // to the next key or the closing brace.
        parser.nextToken();
      }

      // The object is built from whatever values the loop left, defaults included, with no check
      // for nulls here.
      return new AutoValue_CompaniesFeature(
          typeValue,
          idValue,
          nameValue,
          iconValue,
          sortingValue,
          priorityValue,
          levelsValue,
          sponsorsValue
      );
    }
  }
}
