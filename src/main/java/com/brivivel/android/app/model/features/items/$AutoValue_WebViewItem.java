/*
 * Binds the web view item, a URL plus an open-externally flag, to Jackson. It follows the same
 * three-part layout as the video gallery binding. JacksonModule holds defaults and builds a
 * JacksonDeserializer for WebViewItem or any subtype when Jackson asks. That deserializer resolves
 * a String deserializer for url, starts both fields from their defaults, reads the keys present,
 * skips others and builds an AutoValue_WebViewItem. JacksonSerializer writes both keys back, with
 * or without a type prefix.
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

public abstract class $AutoValue_WebViewItem extends $$AutoValue_WebViewItem {
  public $AutoValue_WebViewItem(
      String url,
      boolean openExternal) {
    super(url, openExternal);
  }

  /**
   * defaultOpenExternal is a primitive, so a module whose setter is never called supplies false.
   */
  public static final class JacksonModule extends SimpleModule {
    public String defaultUrl;

    public boolean defaultOpenExternal;

    public JacksonModule() {
      super("WebViewItem");
      addSerializer(WebViewItem.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer findBeanDeserializer(
            JavaType type,
            DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          Class<?> clazz = type.getRawClass();
          // Any class assignable to WebViewItem gets a new deserializer carrying the current
          // defaults; other types fall back to the superclass lookup.
          if (WebViewItem.class.isAssignableFrom(clazz)) {
            JacksonDeserializer result = new JacksonDeserializer();
            result.setDefaultUrl(defaultUrl);
            result.setDefaultOpenExternal(defaultOpenExternal);
            return result;
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    public JacksonModule setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }

    public JacksonModule setDefaultOpenExternal(boolean defaultOpenExternal) {
      this.defaultOpenExternal = defaultOpenExternal;
      return this;
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<WebViewItem> {
    @Override
    public void serialize(WebViewItem object,
        JsonGenerator jgen,
        SerializerProvider provider) {
      try {
        // Delegates with a null type serializer, so untyped output is the bare-object branch
        // below.
        serializeWithType(object, jgen, provider, null);
      } catch (Throwable _ex) {
        throw sneakyThrow(_ex);
      }
    }

    @Override
    public void serializeWithType(WebViewItem object,
        JsonGenerator jgen,
        SerializerProvider provider,
        TypeSerializer serializableType) {
      try {
        if (null != serializableType) {
          serializableType.writeTypePrefixForObject(object, jgen, WebViewItem.class);
        } else {
          jgen.writeStartObject();
        }
        // Records the key in progress so a write failure is wrapped with that path entry.
        String fieldName = null;
        try {
          fieldName = "url";
          jgen.writeFieldName(fieldName);
          jgen.writeString(object.url());
          fieldName = "openExternal";
          jgen.writeFieldName(fieldName);
          // openExternal is written as a JSON boolean, not a string.
          jgen.writeBoolean(object.openExternal());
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

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
    }
  }

  public static final class JacksonDeserializer extends StdDeserializer<WebViewItem> implements ResolvableDeserializer {
    public JsonDeserializer urlDeserializer;

    public String defaultUrl;

    public boolean defaultOpenExternal;

    public JacksonDeserializer() {
      super(WebViewItem.class);
    }

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      TypeFactory typeFactory = ctxt.getTypeFactory();
      // Only url needs a looked-up deserializer; openExternal is read by StdDeserializer's
      // primitive boolean helper, so it has no field here.
      urlDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
    }

    public JacksonDeserializer setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }

    public JacksonDeserializer setDefaultOpenExternal(boolean defaultOpenExternal) {
      this.defaultOpenExternal = defaultOpenExternal;
      return this;
    }

    @Override
    public WebViewItem deserialize(JsonParser jp, DeserializationContext ctxt) {
      try {
        // Advances past START_OBJECT so the loop always begins on a key or, for {}, on END_OBJECT.
        if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
          jp.nextToken();
        }
        // Missing keys keep these defaults; for example, {"url":"x"} gives openExternal equal to
        // defaultOpenExternal.
        String url = defaultUrl;
        boolean openExternal = defaultOpenExternal;
        while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
          String fieldName = jp.getCurrentName();
          try {
            jp.nextToken();
            if (fieldName.equals("url")) {
              url = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? urlDeserializer.getNullValue(ctxt) : urlDeserializer.deserialize(jp, ctxt));
            } else if (fieldName.equals("openExternal")) {
              // Unlike url, there is no null branch; a JSON null here is left to
              // _parseBooleanPrimitive to handle.
              openExternal = _parseBooleanPrimitive(jp, ctxt);
            } else {
              // Unknown keys, nested values included, are skipped without failing.
              jp.skipChildren();
            }
          } catch (Exception e) {
            throw JsonMappingException.wrapWithPath(e, WebViewItem.class, fieldName);
          }
          jp.nextToken();
        }
        // With duplicate keys, the last value read is the one passed here.
        return new AutoValue_WebViewItem(url, openExternal);
      } catch (Throwable _ex) {
        throw sneakyThrow(_ex);
      }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
    }
  }
}
