/*
 * Jackson serialization for ConversationState.ViewState. JacksonModule registers JacksonSerializer
 * for the ViewState type. Through findBeanDeserializer it also hands out a new JacksonDeserializer
 * for any type assignable to ViewState, copying the module's seven default values into it at that
 * moment. The serializer writes all seven properties by name, nulls included, framed by a
 * TypeSerializer's prefix and suffix when one is given. The deserializer starts each property at
 * its default, overwrites those present in the input, skips unknown fields, and constructs the
 * final AutoValue_ConversationState_ViewState. resolve must run before deserialize, because it
 * fills in the two string deserializers.
 */
package com.brivivel.android.app.data.reductor.meta;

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

import lombok.SneakyThrows;

/**
 * Jackson support for ConversationState.ViewState, in the same form as AutoValue_ConversationState:
 * a module that registers a field-by-field serializer and a deserializer that starts from
 * configurable defaults.
 */
abstract class $AutoValue_ConversationState_ViewState extends $$AutoValue_ConversationState_ViewState {

  /**
   * Only forwards all seven values to the value class, so the final subclass can pass them through
   * unchanged.
   */
  $AutoValue_ConversationState_ViewState(
      String lastReadId,
      String newMessagesAfterId,
      int unreadCount,
      boolean reloading,
      boolean loadingNew,
      boolean loadingOld,
      boolean active) {
    super(lastReadId, newMessagesAfterId, unreadCount, reloading, loadingNew, loadingOld, active);
  }

  /**
   * The defaults are mutable public fields, and the setters return the module for chaining. The
   * defaults are read each time findBeanDeserializer runs, so a setter call affects only
   * deserializers created after it.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * Until a setter is called, Java's own defaults apply: null for the two ids, 0 for unreadCount
     * and false for the four flags. These are the values the deserializer uses for absent fields.
     */
    public String defaultLastReadId;

    public String defaultNewMessagesAfterId;

    public int defaultUnreadCount;

    public boolean defaultReloading;

    public boolean defaultLoadingNew;

    public boolean defaultLoadingOld;

    public boolean defaultActive;

    public JacksonModule setDefaultLastReadId(String defaultValue) {
      this.defaultLastReadId = defaultValue;
      return this;
    }

    public JacksonModule setDefaultNewMessagesAfterId(String defaultValue) {
      this.defaultNewMessagesAfterId = defaultValue;
      return this;
    }

    public JacksonModule setDefaultUnreadCount(int defaultValue) {
      this.defaultUnreadCount = defaultValue;
      return this;
    }

    public JacksonModule setDefaultReloading(boolean defaultValue) {
      this.defaultReloading = defaultValue;
      return this;
    }

    public JacksonModule setDefaultLoadingNew(boolean defaultValue) {
      this.defaultLoadingNew = defaultValue;
      return this;
    }

    public JacksonModule setDefaultLoadingOld(boolean defaultValue) {
      this.defaultLoadingOld = defaultValue;
      return this;
    }

    public JacksonModule setDefaultActive(boolean defaultValue) {
      this.defaultActive = defaultValue;
      return this;
    }

    public JacksonModule() {
      super("ViewState");
      addSerializer(ConversationState.ViewState.class, new JacksonSerializer());
      // isAssignableFrom means a request for ViewState itself or for a subclass such as
      // AutoValue_ConversationState_ViewState gets this deserializer. Every other type falls back
      // to the lookup in SimpleDeserializers.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type,
            DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          if (ConversationState.ViewState.class.isAssignableFrom(type.getRawClass())) {
            JacksonDeserializer result = new JacksonDeserializer();
            result.setDefaultLastReadId(defaultLastReadId);
            result.setDefaultNewMessagesAfterId(defaultNewMessagesAfterId);
            result.setDefaultUnreadCount(defaultUnreadCount);
            result.setDefaultReloading(defaultReloading);
            result.setDefaultLoadingNew(defaultLoadingNew);
            result.setDefaultLoadingOld(defaultLoadingOld);
            result.setDefaultActive(defaultActive);
            return result;
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<ConversationState.ViewState> {
    @Override
    @SneakyThrows
    public void serializeWithType(ConversationState.ViewState object, JsonGenerator jsonGen,
        SerializerProvider serializerProvider, TypeSerializer typeSer) {
      // With a TypeSerializer the object is framed by its type prefix and suffix, otherwise by
      // plain braces. The same test is repeated at the end, so the opening and closing always
      // match.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(object, jsonGen, ConversationState.ViewState.class);
      }
      else {
        jsonGen.writeStartObject();
      }
      // fieldName tracks the property being written, so a failure is rethrown by wrapWithPath with
      // that name in the path. For example, an error while writing unreadCount reports the path
      // element "unreadCount".
      String fieldName = null;
      try {
        fieldName = "lastReadId";
        jsonGen.writeFieldName("lastReadId");
        jsonGen.writeString(object.lastReadId());
        fieldName = "newMessagesAfterId";
        jsonGen.writeFieldName("newMessagesAfterId");
        jsonGen.writeString(object.newMessagesAfterId());
        fieldName = "unreadCount";
        jsonGen.writeFieldName("unreadCount");
        // The primitive fields are written without null handling, since their accessors cannot
        // return null.
        jsonGen.writeNumber(object.unreadCount());
        fieldName = "reloading";
        jsonGen.writeFieldName("reloading");
        jsonGen.writeBoolean(object.reloading());
        fieldName = "loadingNew";
        jsonGen.writeFieldName("loadingNew");
        jsonGen.writeBoolean(object.loadingNew());
        fieldName = "loadingOld";
        jsonGen.writeFieldName("loadingOld");
        jsonGen.writeBoolean(object.loadingOld());
        fieldName = "active";
        jsonGen.writeFieldName("active");
        jsonGen.writeBoolean(object.active());
      }
      catch (Exception e) {
        throw JsonMappingException.wrapWithPath(e, object, fieldName);
      }
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(object, jsonGen);
      }
      else {
        jsonGen.writeEndObject();
      }
    }

    @Override
    public void serialize(ConversationState.ViewState object, JsonGenerator jsonGen,
        SerializerProvider serializerProvider) {
      // Passing a null TypeSerializer selects the plain-brace framing in serializeWithType.
      serializeWithType(object, jsonGen, serializerProvider, null);
    }
  }

  /**
   * A new instance is built for each lookup by JacksonModule. The two JsonDeserializer fields stay
   * null until resolve runs, and deserialize uses them only when a lastReadId or
   * newMessagesAfterId field appears.
   */
  public static final class JacksonDeserializer extends StdDeserializer<ConversationState.ViewState> implements ResolvableDeserializer {
    public String defaultLastReadId;

    public String defaultNewMessagesAfterId;

    public int defaultUnreadCount;

    public boolean defaultReloading;

    public boolean defaultLoadingNew;

    public boolean defaultLoadingOld;

    public boolean defaultActive;

    public JsonDeserializer lastReadIdDeserializer;

    public JsonDeserializer newMessagesAfterIdDeserializer;

    public JacksonDeserializer() {
      super(ConversationState.ViewState.class);
    }

    public JacksonDeserializer setDefaultLastReadId(String defaultValue) {
      this.defaultLastReadId = defaultValue;
      return this;
    }

    public JacksonDeserializer setDefaultNewMessagesAfterId(String defaultValue) {
      this.defaultNewMessagesAfterId = defaultValue;
      return this;
    }

    public JacksonDeserializer setDefaultUnreadCount(int defaultValue) {
      this.defaultUnreadCount = defaultValue;
      return this;
    }

    public JacksonDeserializer setDefaultReloading(boolean defaultValue) {
      this.defaultReloading = defaultValue;
      return this;
    }

    public JacksonDeserializer setDefaultLoadingNew(boolean defaultValue) {
      this.defaultLoadingNew = defaultValue;
      return this;
    }

    public JacksonDeserializer setDefaultLoadingOld(boolean defaultValue) {
      this.defaultLoadingOld = defaultValue;
      return this;
    }

    public JacksonDeserializer setDefaultActive(boolean defaultValue) {
      this.defaultActive = defaultValue;
      return this;
    }

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      TypeFactory typeFactory = ctxt.getTypeFactory();
      // Both ids use the context's root deserializer for String. Fetching it once here avoids a
      // lookup for every field read.
      lastReadIdDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      newMessagesAfterIdDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
    }

    @Override
    @SneakyThrows
    public ConversationState.ViewState deserialize(JsonParser jp, DeserializationContext ctxt) {
      // Steps past START_OBJECT when the parser is still on it, so the loop below always begins at
      // a field name or END_OBJECT.
      if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
        jp.nextToken();
      }
      // Every property starts at its configured default, so a missing field keeps that value. For
      // example, with the module's defaults untouched, {"unreadCount":3} yields null ids, a count
      // of 3 and all four flags false.
      String lastReadId = defaultLastReadId;
      String newMessagesAfterId = defaultNewMessagesAfterId;
      int unreadCount = defaultUnreadCount;
      boolean reloading = defaultReloading;
      boolean loadingNew = defaultLoadingNew;
      boolean loadingOld = defaultLoadingOld;
      boolean active = defaultActive;
      // At the top of each pass the parser sits on a field name. nextToken moves to the value, the
      // branch consumes it, and the trailing nextToken moves on to the next name or to END_OBJECT.
      while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
        String fieldName = jp.getCurrentName();
        try {
          jp.nextToken();
          if (fieldName.equals("lastReadId")) {
            // An explicit JSON null is mapped through getNullValue rather than deserialize, and
            // the result replaces the default instead of keeping it.
            lastReadId = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ?
            lastReadIdDeserializer.getNullValue(ctxt) :
            lastReadIdDeserializer.deserialize(jp, ctxt));
          }
          else if (fieldName.equals("newMessagesAfterId")) {
            newMessagesAfterId = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ?
            newMessagesAfterIdDeserializer.getNullValue(ctxt) :
            newMessagesAfterIdDeserializer.deserialize(jp, ctxt));
          }
          else if (fieldName.equals("unreadCount")) {
            // Unlike the ids, the primitive fields go through StdDeserializer's primitive parsing
            // helpers, so they need no deserializer from resolve.
            unreadCount = _parseIntPrimitive(jp, ctxt);
          }
          else if (fieldName.equals("reloading")) {
            reloading = _parseBooleanPrimitive(jp, ctxt);
          }
          else if (fieldName.equals("loadingNew")) {
            loadingNew = _parseBooleanPrimitive(jp, ctxt);
          }
          else if (fieldName.equals("loadingOld")) {
            loadingOld = _parseBooleanPrimitive(jp, ctxt);
          }
          else if (fieldName.equals("active")) {
            active = _parseBooleanPrimitive(jp, ctxt);
          }
          else {
            // For an unknown field, skipChildren moves past an object or array value, and a scalar
            // needs no skipping, so extra properties are ignored.
            jp.skipChildren();
          }
        }
        catch (Exception e) {
          // Any failure while reading one field, such as a value of the wrong type, is rethrown
          // with the ViewState type and that field name in the path.
          throw JsonMappingException.wrapWithPath(e, ConversationState.ViewState.class, fieldName);
        }
        jp.nextToken();
      }
      // Constructs the final value class directly rather than going through the Builder, since
      // every primitive already holds either its default or a parsed value.
      return new AutoValue_ConversationState_ViewState(
          lastReadId,
          newMessagesAfterId,
          unreadCount,
          reloading,
          loadingNew,
          loadingOld,
          active);
    }
  }
}
