/*
 * Converts Advertisement values to and from JSON objects with Jackson and builds them through the
 * parent class's constructor. JacksonModule registers JacksonSerializer for Advertisement. On each
 * deserializer lookup for Advertisement or a subtype, the module returns a new JacksonDeserializer
 * loaded with its current defaults. Jackson calls resolve on it first, which fetches a value
 * deserializer for each object-typed property. deserialize then reads the fields, keeps defaults
 * for the missing ones and calls the constructor. Nested values such as attrs, hidden, createdAt
 * and entities are written and read through whatever the mapper holds for their types, such as the
 * module Hidden.jacksonModule() returns.
 */
package com.brivivel.android.app.model.ads;

import com.brivivel.android.app.model.Hidden;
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

/**
 * Jackson serializer, deserializer and module for Advertisement, on top of the fields held by the
 * parent class.
 */
public final class AutoValue_Advertisement extends $AutoValue_Advertisement {

  /**
   * The argument order matches the call in deserialize and the order passed to super. type, id,
   * rev and targetId are all Strings, so a swap among them would still compile.
   */
  public AutoValue_Advertisement(
      String type,
      String id,
      String rev,
      String targetId,
      AdAttrs attrs,
      Hidden hidden,
      Date createdAt,
      Entities entities,
      ScheduledAt scheduledAt,
      Publish publish,
      MoveToTop moveTop,
      int targetPlaceholderIcon) {
    super(type, id, rev, targetId, attrs, hidden, createdAt, entities, scheduledAt, publish, moveTop, targetPlaceholderIcon);
  }

  /**
   * Registers the serializer and deserializer for Advertisement. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * These fallbacks are read at each deserializer lookup. The reference-typed defaults start as
     * null and defaultTargetPlaceholderIcon starts at 0.
     */
    public String defaultType;
    public String defaultId;
    public String defaultRev;
    public String defaultTargetId;
    public AdAttrs defaultAttrs;
    public Hidden defaultHidden;
    public Date defaultCreatedAt;
    public Entities defaultEntities;
    public ScheduledAt defaultScheduledAt;
    public Publish defaultPublish;
    public MoveToTop defaultMoveTop;
    public int defaultTargetPlaceholderIcon;

    public JacksonModule() {
      super("Advertisement");
      // JacksonSerializer has no fields, so this one instance serves every write.
      addSerializer(Advertisement.class, new JacksonSerializer());
      // Bean lookup is overridden so that each lookup builds a new deserializer holding the
      // defaults as they stand then; a default set later reaches only later lookups.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom matches Advertisement and any subclass, including
          // AutoValue_Advertisement.
          if (Advertisement.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultType(defaultType)
                .setDefaultId(defaultId)
                .setDefaultRev(defaultRev)
                .setDefaultTargetId(defaultTargetId)
                .setDefaultAttrs(defaultAttrs)
                .setDefaultHidden(defaultHidden)
                .setDefaultCreatedAt(defaultCreatedAt)
                .setDefaultEntities(defaultEntities)
                .setDefaultScheduledAt(defaultScheduledAt)
                .setDefaultPublish(defaultPublish)
                .setDefaultMoveTop(defaultMoveTop)
                .setDefaultTargetPlaceholderIcon(defaultTargetPlaceholderIcon);
          }
          // Every other type goes to the base lookup, to which this module adds no mappings.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Each setter stores one fallback and returns the module, so that several defaults can be set
     * in one chained expression.
     */
    public JacksonModule setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultRev(String defaultRev) {
      this.defaultRev = defaultRev;
      return this;
    }

    public JacksonModule setDefaultTargetId(String defaultTargetId) {
      this.defaultTargetId = defaultTargetId;
      return this;
    }

    public JacksonModule setDefaultAttrs(AdAttrs defaultAttrs) {
      this.defaultAttrs = defaultAttrs;
      return this;
    }

    public JacksonModule setDefaultHidden(Hidden defaultHidden) {
      this.defaultHidden = defaultHidden;
      return this;
    }

    public JacksonModule setDefaultCreatedAt(Date defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }

    public JacksonModule setDefaultEntities(Entities defaultEntities) {
      this.defaultEntities = defaultEntities;
      return this;
    }

    public JacksonModule setDefaultScheduledAt(ScheduledAt defaultScheduledAt) {
      this.defaultScheduledAt = defaultScheduledAt;
      return this;
    }

    public JacksonModule setDefaultPublish(Publish defaultPublish) {
      this.defaultPublish = defaultPublish;
      return this;
    }

    public JacksonModule setDefaultMoveTop(MoveToTop defaultMoveTop) {
      this.defaultMoveTop = defaultMoveTop;
      return this;
    }

    public JacksonModule setDefaultTargetPlaceholderIcon(int defaultTargetPlaceholderIcon) {
      this.defaultTargetPlaceholderIcon = defaultTargetPlaceholderIcon;
      return this;
    }
  }

  /**
   * Writes all twelve properties, nulls included, under fixed keys in a fixed order. Each key must
   * match the name deserialize tests for.
   */
  public static final class JacksonSerializer extends JsonSerializer<Advertisement> {

    @Override
    public void serialize(Advertisement value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // A plain write is a typed write with no type serializer, so both paths share one body.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(Advertisement value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // With polymorphic typing on, the type serializer opens the object and writes the type id;
      // otherwise a bare object is started. The close below mirrors this branch.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, Advertisement.class);
      } else {
        generator.writeStartObject();
      }
      // Holds the key being written. If, for example, writing createdAt throws, the wrapped
      // exception's path ends in "createdAt".
      String name = null;
      try {
        name = "type";
        generator.writeFieldName("type");
        generator.writeString(value.type());
        name = "id";
        generator.writeFieldName("id");
        generator.writeString(value.id());
        name = "rev";
        generator.writeFieldName("rev");
        generator.writeString(value.rev());
        name = "target";
        generator.writeFieldName("target");
        // targetId goes out under the key target, which is also the key deserialize maps back to
        // targetId.
        generator.writeString(value.targetId());
        name = "attrs";
        generator.writeFieldName("attrs");
        // Object-typed properties go through the generator's codec. Their JSON form, such as how
        // the Date in createdAt appears, therefore comes from the mapper's serializers and
        // settings.
        generator.writeObject(value.attrs());
        name = "hidden";
        generator.writeFieldName("hidden");
        generator.writeObject(value.hidden());
        name = "createdAt";
        generator.writeFieldName("createdAt");
        generator.writeObject(value.createdAt());
        name = "entities";
        generator.writeFieldName("entities");
        generator.writeObject(value.entities());
        name = "scheduledAt";
        generator.writeFieldName("scheduledAt");
        generator.writeObject(value.scheduledAt());
        name = "publish";
        generator.writeFieldName("publish");
        generator.writeObject(value.publish());
        name = "moveTop";
        generator.writeFieldName("moveTop");
        generator.writeObject(value.moveTop());
        name = "targetPlaceholderIcon";
        generator.writeFieldName("targetPlaceholderIcon");
        // Written as a plain JSON number; deserialize reads it back with _parseIntPrimitive.
        generator.writeNumber(value.targetPlaceholderIcon());
      } catch (Exception e) {
        // Any exception is rethrown as a JsonMappingException whose path names value and the
        // failing key.
        throw JsonMappingException.wrapWithPath(e, value, name);
      }
      // The object is closed the same way it was opened; a type serializer may add a suffix for
      // its type id.
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }

  /**
   * There are eleven value deserializer fields, one per object-typed property;
   * targetPlaceholderIcon has none because it is parsed as a primitive int. The fields stay null
   * until Jackson calls resolve.
   */
  public static final class JacksonDeserializer extends StdDeserializer<Advertisement> implements ResolvableDeserializer {

    public JsonDeserializer<Object> typeDeserializer;
    public JsonDeserializer<Object> idDeserializer;
    public JsonDeserializer<Object> revDeserializer;
    public JsonDeserializer<Object> targetIdDeserializer;
    public JsonDeserializer<Object> attrsDeserializer;
    public JsonDeserializer<Object> hiddenDeserializer;
    public JsonDeserializer<Object> createdAtDeserializer;
    public JsonDeserializer<Object> entitiesDeserializer;
    public JsonDeserializer<Object> scheduledAtDeserializer;
    public JsonDeserializer<Object> publishDeserializer;
    public JsonDeserializer<Object> moveTopDeserializer;
    public String defaultType;
    public String defaultId;
    public String defaultRev;
    public String defaultTargetId;
    public AdAttrs defaultAttrs;
    public Hidden defaultHidden;
    public Date defaultCreatedAt;
    public Entities defaultEntities;
    public ScheduledAt defaultScheduledAt;
    public Publish defaultPublish;
    public MoveToTop defaultMoveTop;
    public int defaultTargetPlaceholderIcon;

    public JacksonDeserializer() {
      super(Advertisement.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      // Each property's deserializer is fetched once per instance by declared type, so deserialize
      // does no lookup per field.
      TypeFactory typeFactory = context.getTypeFactory();
      typeDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      revDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      targetIdDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      attrsDeserializer = context.findRootValueDeserializer(typeFactory.constructType(AdAttrs.class));
      // The deserializer for hidden comes from the mapper, for example from the module
      // Hidden.jacksonModule() returns, since Hidden is abstract.
      hiddenDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Hidden.class));
      createdAtDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Date.class));
      entitiesDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Entities.class));
      scheduledAtDeserializer = context.findRootValueDeserializer(typeFactory.constructType(ScheduledAt.class));
      publishDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Publish.class));
      moveTopDeserializer = context.findRootValueDeserializer(typeFactory.constructType(MoveToTop.class));
    }

    public JacksonDeserializer setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultRev(String defaultRev) {
      this.defaultRev = defaultRev;
      return this;
    }

    public JacksonDeserializer setDefaultTargetId(String defaultTargetId) {
      this.defaultTargetId = defaultTargetId;
      return this;
    }

    public JacksonDeserializer setDefaultAttrs(AdAttrs defaultAttrs) {
      this.defaultAttrs = defaultAttrs;
      return this;
    }

    public JacksonDeserializer setDefaultHidden(Hidden defaultHidden) {
      this.defaultHidden = defaultHidden;
      return this;
    }

    public JacksonDeserializer setDefaultCreatedAt(Date defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }

    public JacksonDeserializer setDefaultEntities(Entities defaultEntities) {
      this.defaultEntities = defaultEntities;
      return this;
    }

    public JacksonDeserializer setDefaultScheduledAt(ScheduledAt defaultScheduledAt) {
      this.defaultScheduledAt = defaultScheduledAt;
      return this;
    }

    public JacksonDeserializer setDefaultPublish(Publish defaultPublish) {
      this.defaultPublish = defaultPublish;
      return this;
    }

    public JacksonDeserializer setDefaultMoveTop(MoveToTop defaultMoveTop) {
      this.defaultMoveTop = defaultMoveTop;
      return this;
    }

    public JacksonDeserializer setDefaultTargetPlaceholderIcon(int defaultTargetPlaceholderIcon) {
      this.defaultTargetPlaceholderIcon = defaultTargetPlaceholderIcon;
      return this;
    }

    /**
     * Example: for {"type":"sponsor","target":"t1","targetPlaceholderIcon":3,"extra":{"a":1}}, the
     * result has type "sponsor", targetId "t1" and targetPlaceholderIcon 3. The nested object
     * under extra is skipped, and every other property keeps its default.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Advertisement deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        // Moves onto the first key. For {} it moves onto END_OBJECT instead, so the loop never
        // runs and the result holds only defaults.
        parser.nextToken();
      }
      // Each local starts as its fallback, so a key missing from the JSON yields the default
      // instead of an error.
      String ai_type = defaultType;
      String ai_id = defaultId;
      String ai_rev = defaultRev;
      String ai_targetId = defaultTargetId;
      AdAttrs ai_attrs = defaultAttrs;
      Hidden ai_hidden = defaultHidden;
      Date ai_createdAt = defaultCreatedAt;
      Entities ai_entities = defaultEntities;
      ScheduledAt ai_scheduledAt = defaultScheduledAt;
      Publish ai_publish = defaultPublish;
      MoveToTop ai_moveTop = defaultMoveTop;
      int ai_targetPlaceholderIcon = defaultTargetPlaceholderIcon;
      // Each pass starts on a FIELD_NAME and ends on the next FIELD_NAME or END_OBJECT. A repeated
      // key is read again, and its last value wins.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String name = parser.getCurrentName();
        try {
          // Steps from the key onto its value, which the matching branch must consume completely.
          parser.nextToken();
          if (name.equals("type")) {
            // An explicit JSON null is turned into the deserializer's null value instead of being
            // passed to deserialize. The same pattern repeats for each object-typed property
            // below.
            ai_type = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) typeDeserializer.getNullValue(context) : (String) typeDeserializer.deserialize(parser, context);
          } else if (name.equals("id")) {
            ai_id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
          } else if (name.equals("rev")) {
            ai_rev = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) revDeserializer.getNullValue(context) : (String) revDeserializer.deserialize(parser, context);
          } else if (name.equals("target")) {
            // The JSON key target fills targetId, mirroring the serializer.
            ai_targetId = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) targetIdDeserializer.getNullValue(context) : (String) targetIdDeserializer.deserialize(parser, context);
          } else if (name.equals("attrs")) {
            ai_attrs = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (AdAttrs) attrsDeserializer.getNullValue(context) : (AdAttrs) attrsDeserializer.deserialize(parser, context);
          } else if (name.equals("hidden")) {
            ai_hidden = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Hidden) hiddenDeserializer.getNullValue(context) : (Hidden) hiddenDeserializer.deserialize(parser, context);
          } else if (name.equals("createdAt")) {
            ai_createdAt = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Date) createdAtDeserializer.getNullValue(context) : (Date) createdAtDeserializer.deserialize(parser, context);
          } else if (name.equals("entities")) {
            ai_entities = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Entities) entitiesDeserializer.getNullValue(context) : (Entities) entitiesDeserializer.deserialize(parser, context);
          } else if (name.equals("scheduledAt")) {
            ai_scheduledAt = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (ScheduledAt) scheduledAtDeserializer.getNullValue(context) : (ScheduledAt) scheduledAtDeserializer.deserialize(parser, context);
          } else if (name.equals("publish")) {
            ai_publish = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Publish) publishDeserializer.getNullValue(context) : (Publish) publishDeserializer.deserialize(parser, context);
          } else if (name.equals("moveTop")) {
            ai_moveTop = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (MoveToTop) moveTopDeserializer.getNullValue(context) : (MoveToTop) moveTopDeserializer.deserialize(parser, context);
          } else if (name.equals("targetPlaceholderIcon")) {
            // _parseIntPrimitive reads the int through StdDeserializer, so this property needs no
            // deserializer from resolve and cannot end up null.
            ai_targetPlaceholderIcon = _parseIntPrimitive(parser, context);
          } else {
            // Unknown keys are ignored. skipChildren passes over a nested object or array so that
            // the next nextToken lands on the following key.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // The rethrown exception carries Advertisement and the key in its path, so a bad
          // createdAt value reports createdAt.
          throw JsonMappingException.wrapWithPath(e, Advertisement.class, name);
        }
        // Moves past the value just read, onto the next key or the closing END_OBJECT.
        parser.nextToken();
      }
      // Builds the concrete subclass directly, passing the arguments in constructor order.
      return new AutoValue_Advertisement(
          ai_type,
          ai_id,
          ai_rev,
          ai_targetId,
          ai_attrs,
          ai_hidden,
          ai_createdAt,
          ai_entities,
          ai_scheduledAt,
          ai_publish,
          ai_moveTop,
          ai_targetPlaceholderIcon);
    }
  }
}
