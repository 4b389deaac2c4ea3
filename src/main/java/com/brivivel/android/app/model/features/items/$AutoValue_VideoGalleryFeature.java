/*
 * Binds the video gallery feature value class to Jackson. JacksonModule registers
 * JacksonSerializer for writing. Through an overriding SimpleDeserializers, it also hands out a
 * fresh JacksonDeserializer for VideoGalleryFeature or any subtype, copying its seven default
 * values into it. Jackson then calls resolve on that deserializer to look up one value
 * deserializer per field before any deserialize call. deserialize starts every field from its
 * default, overwrites those present in the JSON object, skips unknown keys and builds an
 * AutoValue_VideoGalleryFeature. The serializer writes all seven fields back under the same keys.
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

import java.util.List;
import java.util.Map;

/**
 * Passes all seven field values unchanged to the superclass; the nested classes below hold the
 * JSON handling.
 */
public abstract class $AutoValue_VideoGalleryFeature extends $$AutoValue_VideoGalleryFeature {
  public $AutoValue_VideoGalleryFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Video> videos) {
    super(type, id, name, icon, sorting, priority, videos);
  }

  /**
   * Its public default fields give the value a field takes when the JSON object lacks that key.
   * Each setter returns the module so calls chain, in the way Booth.jacksonModule chains its own
   * module's setters.
   */
  public static final class JacksonModule extends SimpleModule {
    public String defaultType;

    public String defaultId;

    public String defaultName;

    public String defaultIcon;

    public String defaultSorting;

    public Map<String, Double> defaultPriority;

    public List<Video> defaultVideos;

    public JacksonModule() {
      super("VideoGalleryFeature");
      addSerializer(VideoGalleryFeature.class, new JacksonSerializer());
      // Replaces the module's deserializer lookup so a new deserializer is built on each lookup,
      // carrying the defaults as they are at that moment; a setter called later does not reach a
      // deserializer already created.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer findBeanDeserializer(
            JavaType type,
            DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          Class<?> clazz = type.getRawClass();
          // isAssignableFrom matches VideoGalleryFeature itself and any subclass, such as
          // AutoValue_VideoGalleryFeature. Other types fall back to the superclass lookup, which
          // has no entries added by this module.
          if (VideoGalleryFeature.class.isAssignableFrom(clazz)) {
            JacksonDeserializer result = new JacksonDeserializer();
            result.setDefaultType(defaultType);
            result.setDefaultId(defaultId);
            result.setDefaultName(defaultName);
            result.setDefaultIcon(defaultIcon);
            result.setDefaultSorting(defaultSorting);
            result.setDefaultPriority(defaultPriority);
            result.setDefaultVideos(defaultVideos);
            return result;
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    public JacksonModule setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public JacksonModule setDefaultIcon(String defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }

    public JacksonModule setDefaultSorting(String defaultSorting) {
      this.defaultSorting = defaultSorting;
      return this;
    }

    public JacksonModule setDefaultPriority(Map<String, Double> defaultPriority) {
      this.defaultPriority = defaultPriority;
      return this;
    }

    public JacksonModule setDefaultVideos(List<Video> defaultVideos) {
      this.defaultVideos = defaultVideos;
      return this;
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<VideoGalleryFeature> {
    @Override
    public void serialize(VideoGalleryFeature object,
        JsonGenerator jgen,
        SerializerProvider provider) {
      try {
        // Plain serialization is typed serialization with no type serializer, so both paths share
        // one body.
        serializeWithType(object, jgen, provider, null);
      } catch (Throwable _ex) {
        throw sneakyThrow(_ex);
      }
    }

    @Override
    public void serializeWithType(VideoGalleryFeature object,
        JsonGenerator jgen,
        SerializerProvider provider,
        TypeSerializer serializableType) {
      try {
        // With a type serializer, its prefix opens the object and can carry a type id for
        // polymorphic handling; otherwise a bare start-object is written. The matching suffix or
        // end-object below closes it.
        if (null != serializableType) {
          serializableType.writeTypePrefixForObject(object, jgen, VideoGalleryFeature.class);
        } else {
          jgen.writeStartObject();
        }
        // fieldName tracks the key being written so a failure reports its path; for example, an
        // error while writing the videos list is wrapped with the path entry "videos".
        String fieldName = null;
        try {
          fieldName = "type";
          jgen.writeFieldName(fieldName);
          jgen.writeString(object.type());
          fieldName = "id";
          jgen.writeFieldName(fieldName);
          jgen.writeString(object.id());
          fieldName = "name";
          jgen.writeFieldName(fieldName);
          jgen.writeString(object.name());
          fieldName = "icon";
          jgen.writeFieldName(fieldName);
          jgen.writeString(object.icon());
          fieldName = "sorting";
          jgen.writeFieldName(fieldName);
          jgen.writeString(object.sorting());
          fieldName = "priority";
          jgen.writeFieldName(fieldName);
          // Unlike the string fields, priority and videos go through writeObject, which serializes
          // the whole map or list as a nested JSON value.
          jgen.writeObject(object.priority());
          fieldName = "videos";
          jgen.writeFieldName(fieldName);
          jgen.writeObject(object.videos());
        } catch (Exception e) {
          throw JsonMappingException.wrapWithPath(e, object, fieldName);
        }
        if (null != serializableType) {
          serializableType.writeTypeSuffixForObject(object, jgen);
        } else {
          jgen.writeEndObject();
        }
      } catch (Throwable _ex) {
        throw sneakyThrow(_ex);
      }
    }

    /**
     * Rethrows any throwable, checked ones included, unchanged by casting it to an inferred
     * unchecked type. The declared RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
    }
  }

  /**
   * The per-field deserializer fields stay null until resolve runs, and the default fields are
   * filled in by the module before the deserializer is returned.
   */
  public static final class JacksonDeserializer extends StdDeserializer<VideoGalleryFeature> implements ResolvableDeserializer {
    public JsonDeserializer typeDeserializer;

    public JsonDeserializer idDeserializer;

    public JsonDeserializer nameDeserializer;

    public JsonDeserializer iconDeserializer;

    public JsonDeserializer sortingDeserializer;

    public JsonDeserializer priorityDeserializer;

    public JsonDeserializer videosDeserializer;

    public String defaultType;

    public String defaultId;

    public String defaultName;

    public String defaultIcon;

    public String defaultSorting;

    public Map<String, Double> defaultPriority;

    public List<Video> defaultVideos;

    public JacksonDeserializer() {
      super(VideoGalleryFeature.class);
    }

    /**
     * Jackson calls this after construction and before deserialize. It looks up a String
     * deserializer for the five text fields, a Map<String, Double> one for priority and a
     * List<Video> one for videos. Without it, deserialize would throw a NullPointerException on
     * the first known field it reads.
     */
    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      TypeFactory typeFactory = ctxt.getTypeFactory();
      typeDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      idDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      nameDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      iconDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      sortingDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      priorityDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructParametricType(Map.class, typeFactory.constructType(String.class), typeFactory.constructType(Double.class)));
      videosDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(Video.class)));
    }

    public JacksonDeserializer setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public JacksonDeserializer setDefaultIcon(String defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }

    public JacksonDeserializer setDefaultSorting(String defaultSorting) {
      this.defaultSorting = defaultSorting;
      return this;
    }

    public JacksonDeserializer setDefaultPriority(Map<String, Double> defaultPriority) {
      this.defaultPriority = defaultPriority;
      return this;
    }

    public JacksonDeserializer setDefaultVideos(List<Video> defaultVideos) {
      this.defaultVideos = defaultVideos;
      return this;
    }

    @Override
    public VideoGalleryFeature deserialize(JsonParser jp, DeserializationContext ctxt) {
      try {
        // The parser may arrive on START_OBJECT or already on the first field name. Stepping past
        // START_OBJECT puts both cases on a field name, or on END_OBJECT for {}.
        if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
          jp.nextToken();
        }
        // Every field starts from the module default, so a key missing from the JSON keeps it; for
        // example, {"id":"v1"} yields id "v1" and the other six defaults.
        String type = defaultType;
        String id = defaultId;
        String name = defaultName;
        String icon = defaultIcon;
        String sorting = defaultSorting;
        Map<String, Double> priority = defaultPriority;
        List<Video> videos = defaultVideos;
        // Each pass starts on a field name; the trailing nextToken moves to the next name or to
        // END_OBJECT, which ends the loop. If the same key appears twice, the last value read
        // wins.
        while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
          String fieldName = jp.getCurrentName();
          try {
            // Moves from the key to its value, so each branch below reads a value token.
            jp.nextToken();
            if (fieldName.equals("type")) {
              // A JSON null asks the field deserializer for its null value instead of parsing, so
              // an explicit null replaces the default rather than keeping it.
              type = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? typeDeserializer.getNullValue(ctxt) : typeDeserializer.deserialize(jp, ctxt));
            } else if (fieldName.equals("id")) {
              id = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? idDeserializer.getNullValue(ctxt) : idDeserializer.deserialize(jp, ctxt));
            } else if (fieldName.equals("name")) {
              name = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? nameDeserializer.getNullValue(ctxt) : nameDeserializer.deserialize(jp, ctxt));
            } else if (fieldName.equals("icon")) {
              icon = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? iconDeserializer.getNullValue(ctxt) : iconDeserializer.deserialize(jp, ctxt));
            } else if (fieldName.equals("sorting")) {
              sorting = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? sortingDeserializer.getNullValue(ctxt) : sortingDeserializer.deserialize(jp, ctxt));
            } else if (fieldName.equals("priority")) {
              priority = (Map<String, Double>) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? priorityDeserializer.getNullValue(ctxt) : priorityDeserializer.deserialize(jp, ctxt));
            } else if (fieldName.equals("videos")) {
              videos = (List<Video>) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? videosDeserializer.getNullValue(ctxt) : videosDeserializer.deserialize(jp, ctxt));
            } else {
              // skipChildren passes over a nested object or array so the parser rests on its
              // closing token, and the trailing nextToken then lands on the next key.
              jp.skipChildren();
            }
          } catch (Exception e) {
            // Wrapping with the class and key makes the error name which field failed.
            throw JsonMappingException.wrapWithPath(e, VideoGalleryFeature.class, fieldName);
          }
          jp.nextToken();
        }
        return new AutoValue_VideoGalleryFeature(type, id, name, icon, sorting, priority, videos);
      } catch (Throwable _ex) {
        throw sneakyThrow(_ex);
      }
    }

    /**
     * The same unchecked rethrow as the serializer's helper.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
    }
  }
}
