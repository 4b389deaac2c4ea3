/*
 * Gives WebViewFeature a Jackson serializer and deserializer, bundled in a module that Jackson
 * picks up once it is registered. The module holds one default value per field. When Jackson asks
 * it for a deserializer for WebViewFeature or a subtype, it builds a fresh JacksonDeserializer
 * seeded with the defaults the module holds at that moment. That deserializer gets its per-field
 * delegate deserializers in resolve(), which must run before deserialize(). deserialize() then
 * starts every field at its default and overwrites only the keys present in the JSON. The
 * serializer always writes all seven fields in a fixed order, wrapped in type info when a
 * TypeSerializer is supplied.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.WebViewItem;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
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
import java.util.Map;

public abstract class $AutoValue_WebViewFeature extends $$AutoValue_WebViewFeature {

  /**
   * Passes all seven values straight to the superclass without checking them.
   */
  public $AutoValue_WebViewFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      WebViewItem webview) {
    super(type, id, name, icon, sorting, priority, webview);
  }

  /**
   * Registers under the name "WebViewFeature" and carries the defaults that each deserializer it
   * creates will use.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * Every default starts as null, so a key missing from the JSON ends up null unless a setter
     * below was called first.
     */
    public String defaultType;

    public String defaultId;

    public String defaultName;

    public String defaultIcon;

    public String defaultSorting;

    public Map<String, Double> defaultPriority;

    public WebViewItem defaultWebview;

    public JacksonModule() {
      super("WebViewFeature");
      addSerializer(WebViewFeature.class, new JacksonSerializer());
      // Replaces the module's deserializer lookup with an anonymous one, so WebViewFeature is
      // matched by type rather than by exact class.
      setDeserializers(
          new SimpleDeserializers() {
            @Override
            public JsonDeserializer<?> findBeanDeserializer(
                final JavaType type, DeserializationConfig config, BeanDescription beanDesc)
                throws JsonMappingException {
              // isAssignableFrom also matches subclasses, so a request for a subtype still gets
              // this deserializer and an object of the class built in deserialize().
              if (WebViewFeature.class.isAssignableFrom(type.getRawClass())) {
                // Each lookup makes a new deserializer and copies the module's current defaults
                // into it. The defaults are read here, at lookup time, not when the module is
                // built.
                return new JacksonDeserializer()
                    .setDefaultType(defaultType)
                    .setDefaultId(defaultId)
                    .setDefaultName(defaultName)
                    .setDefaultIcon(defaultIcon)
                    .setDefaultSorting(defaultSorting)
                    .setDefaultPriority(defaultPriority)
                    .setDefaultWebview(defaultWebview);
              } else {
                return super.findBeanDeserializer(type, config, beanDesc);
              }
            }
          });
    }

    /**
     * Each setter stores its value and returns the module, so calls can be chained as in
     * MapFeature.jacksonModule().
     */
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

    public JacksonModule setDefaultWebview(WebViewItem defaultWebview) {
      this.defaultWebview = defaultWebview;
      return this;
    }
  }

  /**
   * Because it implements ResolvableDeserializer, Jackson calls resolve() after construction and
   * before any deserialize() call.
   */
  public static final class JacksonDeserializer extends StdDeserializer<WebViewFeature>
      implements ResolvableDeserializer {

    public String defaultType;

    public String defaultId;

    public String defaultName;

    public String defaultIcon;

    public String defaultSorting;

    public Map<String, Double> defaultPriority;

    public WebViewItem defaultWebview;

    /**
     * These delegates stay null until resolve() fills them, and deserialize() relies on them for
     * every known key.
     */
    public JsonDeserializer typeDeserializer;

    public JsonDeserializer idDeserializer;

    public JsonDeserializer nameDeserializer;

    public JsonDeserializer iconDeserializer;

    public JsonDeserializer sortingDeserializer;

    public JsonDeserializer priorityDeserializer;

    public JsonDeserializer webviewDeserializer;

    public JacksonDeserializer() {
      super(WebViewFeature.class);
    }

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      TypeFactory typeFactory = ctxt.getTypeFactory();
      // Each String field gets the context's root value deserializer for String.
      typeDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      idDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      nameDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      iconDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      sortingDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      // Builds the Map<String, Double> type with explicit parameters, so map values are decoded as
      // Double rather than as untyped numbers.
      priorityDeserializer =
          ctxt.findRootValueDeserializer(
              typeFactory.constructParametricType(
                  Map.class,
                  new JavaType[] {
                    typeFactory.constructType(String.class), typeFactory.constructType(Double.class)
                  }));
      webviewDeserializer =
          ctxt.findRootValueDeserializer(typeFactory.constructType(WebViewItem.class));
    }

    /**
     * These setters mirror the module's setters and store the defaults that deserialize() starts
     * from.
     */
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

    public JacksonDeserializer setDefaultWebview(WebViewItem defaultWebview) {
      this.defaultWebview = defaultWebview;
      return this;
    }

    @Override
    public WebViewFeature deserialize(JsonParser p, DeserializationContext ctxt)
        throws IOException, JsonProcessingException {
      // Accepts a parser on START_OBJECT or one already on the first field name, so both entry
      // points lead into the same loop.
      if (p.getCurrentToken() == JsonToken.START_OBJECT) {
        p.nextToken();
      }
      // Every local starts at its default, so a key absent from the JSON keeps the default value.
      String type = defaultType;
      String id = defaultId;
      String name = defaultName;
      String icon = defaultIcon;
      String sorting = defaultSorting;
      Map<String, Double> priority = defaultPriority;
      WebViewItem webview = defaultWebview;
      // On each pass the cursor sits on a field name; the body moves it to the value and consumes
      // that value, and the loop step moves to the next name. For {"id":"a"} the pass reads "id",
      // moves to "a", decodes it, then reaches END_OBJECT and stops.
      for (; p.getCurrentToken() != JsonToken.END_OBJECT; p.nextToken()) {
        String fieldName = p.getCurrentName();
        try {
          // Moves from the field name onto its value before the switch picks a delegate.
          p.nextToken();
          switch (fieldName) {
            case "type":
              {
                type =
                    p.getCurrentToken() == JsonToken.VALUE_NULL
                        ? (String) typeDeserializer.getNullValue(ctxt)
                        : (String) typeDeserializer.deserialize(p, ctxt);
                break;
              }
            case "id":
              {
                id =
                    p.getCurrentToken() == JsonToken.VALUE_NULL
                        ? (String) idDeserializer.getNullValue(ctxt)
                        : (String) idDeserializer.deserialize(p, ctxt);
                break;
              }
            case "name":
              {
                name =
                    p.getCurrentToken() == JsonToken.VALUE_NULL
                        ? (String) nameDeserializer.getNullValue(ctxt)
                        : (String) nameDeserializer.deserialize(p, ctxt);
                break;
              }
            case "icon":
              {
                icon =
                    p.getCurrentToken() == JsonToken.VALUE_NULL
                        ? (String) iconDeserializer.getNullValue(ctxt)
                        : (String) iconDeserializer.deserialize(p, ctxt);
                break;
              }
            case "sorting":
              {
                sorting =
                    p.getCurrentToken() == JsonToken.VALUE_NULL
                        ? (String) sortingDeserializer.getNullValue(ctxt)
                        : (String) sortingDeserializer.deserialize(p, ctxt);
                break;
              }
            case "priority":
              {
                // The unchecked cast is what lets the raw delegate's result be used as a typed
                // Map.
                priority =
                    p.getCurrentToken() == JsonToken.VALUE_NULL
                        ? (Map<String, Double>) priorityDeserializer.getNullValue(ctxt)
                        : (Map<String, Double>) priorityDeserializer.deserialize(p, ctxt);
                break;
              }
            case "webview":
              {
                webview =
                    p.getCurrentToken() == JsonToken.VALUE_NULL
                        ? (WebViewItem) webviewDeserializer.getNullValue(ctxt)
                        : (WebViewItem) webviewDeserializer.deserialize(p, ctxt);
                break;
              }
            default:
              {
                // Unknown keys are ignored. skipChildren() jumps past a nested object or array
                // value, and does nothing for a scalar, so the loop step lands on the next field
                // name either way.
                p.skipChildren();
              }
          }
        } catch (Exception e) {
          // Any failure, including one from a delegate, is rethrown with WebViewFeature and the
          // current field name added to the error path.
          throw JsonMappingException.wrapWithPath(e, WebViewFeature.class, fieldName);
        }
      }
      // No field is required, so any of the seven may be null here.
      return new AutoValue_WebViewFeature(type, id, name, icon, sorting, priority, webview);
    }
  }

  /**
   * Writes every field even when it is null, in the same order that deserialize() recognizes them.
   */
  public static final class JacksonSerializer extends JsonSerializer<WebViewFeature> {

    public JacksonSerializer() {}

    @Override
    public void serialize(WebViewFeature src, JsonGenerator g, SerializerProvider ctxt)
        throws IOException, JsonProcessingException {
      // Plain serialization is the typed path with no type info, so the object is written as a
      // bare JSON object.
      serializeWithType(src, g, ctxt, null);
    }

    @Override
    public void serializeWithType(
        WebViewFeature src, JsonGenerator g, SerializerProvider ctxt, TypeSerializer typeSer)
        throws IOException, JsonProcessingException {
      // With type info, the TypeSerializer's prefix opens the object; without it, a plain
      // start-object is written. The suffix further down must match the choice made here.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(src, g, WebViewFeature.class);
      } else {
        g.writeStartObject();
      }
      // Set just before each field is written, so an error reports the field that was being
      // written.
      String fieldName = null;
      try {
        fieldName = "type";
        g.writeFieldName("type");
        g.writeString(src.type());
        fieldName = "id";
        g.writeFieldName("id");
        g.writeString(src.id());
        fieldName = "name";
        g.writeFieldName("name");
        g.writeString(src.name());
        fieldName = "icon";
        g.writeFieldName("icon");
        g.writeString(src.icon());
        fieldName = "sorting";
        g.writeFieldName("sorting");
        g.writeString(src.sorting());
        fieldName = "priority";
        g.writeFieldName("priority");
        // The map and the WebViewItem go through writeObject, which hands them to the generator's
        // codec instead of writing strings.
        g.writeObject(src.priority());
        fieldName = "webview";
        g.writeFieldName("webview");
        g.writeObject(src.webview());
      } catch (Exception e) {
        throw JsonMappingException.wrapWithPath(e, src, fieldName);
      }
      // Closes the object the same way it was opened above.
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(src, g);
      } else {
        g.writeEndObject();
      }
    }
  }
}
