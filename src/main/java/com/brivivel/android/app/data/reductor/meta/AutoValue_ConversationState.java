/*
 * Immutable conversation state made of a list of messages, two paging cursors with their
 * more-available flags, a last-read id and a view state, together with Jackson JSON support.
 * JacksonModule registers JacksonSerializer for ConversationState and hands out a new
 * JacksonDeserializer whenever Jackson asks for a deserializer of ConversationState or a subtype,
 * copying the module's defaults into it. The serializer writes the seven properties in a fixed
 * order, and the deserializer starts from the defaults, overwrites each property found in the JSON
 * and skips unknown keys. Jackson has to call resolve() before deserialize(), because resolve()
 * looks up the per-field deserializers that deserialize() uses.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.messages.Message;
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

import lombok.SneakyThrows;

public final class AutoValue_ConversationState extends $AutoValue_ConversationState {
  /**
   * Passes the values straight to the superclass constructor; the deserializer builds every
   * instance through it.
   */
  public AutoValue_ConversationState(List<Message> messages, String oldCursor, boolean hasMoreOld, String newCursor, boolean hasMoreNew, String lastReadId, ConversationState.ViewState viewState) {
    super(messages, oldCursor, hasMoreOld, newCursor, hasMoreNew, lastReadId, viewState);
  }

  public static final class JacksonModule extends SimpleModule {
    /**
     * Defaults for properties missing from the JSON; unless set, the object defaults stay null and
     * the boolean ones stay false.
     */
    public List<Message> defaultMessages;

    public String defaultOldCursor;

    public boolean defaultHasMoreOld;

    public String defaultNewCursor;

    public boolean defaultHasMoreNew;

    public String defaultLastReadId;

    public ConversationState.ViewState defaultViewState;

    /**
     * Each setter returns the module for chaining, e.g. new
     * JacksonModule().setDefaultHasMoreOld(true).setDefaultLastReadId(id).
     */
    public JacksonModule setDefaultMessages(List<Message> defaultValue) {
      this.defaultMessages = defaultValue;
      return this;
    }

    public JacksonModule setDefaultOldCursor(String defaultValue) {
      this.defaultOldCursor = defaultValue;
      return this;
    }

    public JacksonModule setDefaultHasMoreOld(boolean defaultValue) {
      this.defaultHasMoreOld = defaultValue;
      return this;
    }

    public JacksonModule setDefaultNewCursor(String defaultValue) {
      this.defaultNewCursor = defaultValue;
      return this;
    }

    public JacksonModule setDefaultHasMoreNew(boolean defaultValue) {
      this.defaultHasMoreNew = defaultValue;
      return this;
    }

    public JacksonModule setDefaultLastReadId(String defaultValue) {
      this.defaultLastReadId = defaultValue;
      return this;
    }

    public JacksonModule setDefaultViewState(ConversationState.ViewState defaultValue) {
      this.defaultViewState = defaultValue;
      return this;
    }

    public JacksonModule() {
      super("ConversationState");
      addSerializer(ConversationState.class, new JacksonSerializer());
      // Returns a new deserializer on each lookup with the defaults as they are at that moment, so
      // defaults changed after a lookup do not reach deserializers already handed out; other types
      // fall through to the superclass.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type,
            DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          if (ConversationState.class.isAssignableFrom(type.getRawClass())) {
            JacksonDeserializer result = new JacksonDeserializer();
            result.setDefaultMessages(defaultMessages);
            result.setDefaultOldCursor(defaultOldCursor);
            result.setDefaultHasMoreOld(defaultHasMoreOld);
            result.setDefaultNewCursor(defaultNewCursor);
            result.setDefaultHasMoreNew(defaultHasMoreNew);
            result.setDefaultLastReadId(defaultLastReadId);
            result.setDefaultViewState(defaultViewState);
            return result;
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<ConversationState> {
    @Override
    @SneakyThrows
    public void serializeWithType(ConversationState object, JsonGenerator jsonGen,
        SerializerProvider serializerProvider, TypeSerializer typeSer) {
      // With a TypeSerializer the type prefix takes the place of the opening brace, so polymorphic
      // type information is written; without one a plain object is started.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(object, jsonGen, ConversationState.class);
      }
      else {
        jsonGen.writeStartObject();
      }
      // Tracks the field being written so that JsonMappingException.wrapWithPath reports it as the
      // path of a failure, e.g. an error while writing the view state is reported at viewState.
      String fieldName = null;
      try {
        fieldName = "messages";
        jsonGen.writeFieldName("messages");
        // The list and the view state go through writeObject, which leaves the choice of
        // serializers for nested values to the generator's codec.
        jsonGen.writeObject(object.messages());
        fieldName = "oldCursor";
        jsonGen.writeFieldName("oldCursor");
        jsonGen.writeString(object.oldCursor());
        fieldName = "hasMoreOld";
        jsonGen.writeFieldName("hasMoreOld");
        jsonGen.writeBoolean(object.hasMoreOld());
        fieldName = "newCursor";
        jsonGen.writeFieldName("newCursor");
        jsonGen.writeString(object.newCursor());
        fieldName = "hasMoreNew";
        jsonGen.writeFieldName("hasMoreNew");
        jsonGen.writeBoolean(object.hasMoreNew());
        fieldName = "lastReadId";
        jsonGen.writeFieldName("lastReadId");
        jsonGen.writeString(object.lastReadId());
        fieldName = "viewState";
        jsonGen.writeFieldName("viewState");
        jsonGen.writeObject(object.viewState());
      }
      catch (Exception e) {
        throw JsonMappingException.wrapWithPath(e, object, fieldName);
      }
      // Closes the object in the same way it was opened, so the typed and untyped cases each stay
      // balanced.
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(object, jsonGen);
      }
      else {
        jsonGen.writeEndObject();
      }
    }

    @Override
    public void serialize(ConversationState object, JsonGenerator jsonGen,
        SerializerProvider serializerProvider) {
      // Plain serialization is the typed path with no TypeSerializer, so one method writes the
      // body in both cases.
      serializeWithType(object, jsonGen, serializerProvider, null);
    }
  }

  public static final class JacksonDeserializer extends StdDeserializer<ConversationState> implements ResolvableDeserializer {
    public List<Message> defaultMessages;

    public String defaultOldCursor;

    public boolean defaultHasMoreOld;

    public String defaultNewCursor;

    public boolean defaultHasMoreNew;

    public String defaultLastReadId;

    public ConversationState.ViewState defaultViewState;

    /**
     * Raw-typed field deserializers, null until resolve() fills them in; deserialize() casts their
     * results to the field types.
     */
    public JsonDeserializer messagesDeserializer;

    public JsonDeserializer oldCursorDeserializer;

    public JsonDeserializer newCursorDeserializer;

    public JsonDeserializer lastReadIdDeserializer;

    public JsonDeserializer viewStateDeserializer;

    public JacksonDeserializer() {
      super(ConversationState.class);
    }

    public JacksonDeserializer setDefaultMessages(List<Message> defaultValue) {
      this.defaultMessages = defaultValue;
      return this;
    }

    public JacksonDeserializer setDefaultOldCursor(String defaultValue) {
      this.defaultOldCursor = defaultValue;
      return this;
    }

    public JacksonDeserializer setDefaultHasMoreOld(boolean defaultValue) {
      this.defaultHasMoreOld = defaultValue;
      return this;
    }

    public JacksonDeserializer setDefaultNewCursor(String defaultValue) {
      this.defaultNewCursor = defaultValue;
      return this;
    }

    public JacksonDeserializer setDefaultHasMoreNew(boolean defaultValue) {
      this.defaultHasMoreNew = defaultValue;
      return this;
    }

    public JacksonDeserializer setDefaultLastReadId(String defaultValue) {
      this.defaultLastReadId = defaultValue;
      return this;
    }

    public JacksonDeserializer setDefaultViewState(ConversationState.ViewState defaultValue) {
      this.defaultViewState = defaultValue;
      return this;
    }

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      TypeFactory typeFactory = ctxt.getTypeFactory();
      // Built as the parametric type List<Message>, so each element is read as a Message.
      messagesDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(Message.class)));
      oldCursorDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      newCursorDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      lastReadIdDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      viewStateDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(ConversationState.ViewState.class));
    }

    @Override
    @SneakyThrows
    public ConversationState deserialize(JsonParser jp, DeserializationContext ctxt) {
      // Works whether it is called on START_OBJECT or already on the first field name, stepping
      // past the brace only in the first case.
      if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
        jp.nextToken();
      }
      // Each property starts at its default, so a field missing from the JSON keeps the module's
      // value, e.g. {"hasMoreOld":true} yields the default messages, cursors and view state with
      // hasMoreOld set to true.
      List<Message> messages = defaultMessages;
      String oldCursor = defaultOldCursor;
      boolean hasMoreOld = defaultHasMoreOld;
      String newCursor = defaultNewCursor;
      boolean hasMoreNew = defaultHasMoreNew;
      String lastReadId = defaultLastReadId;
      ConversationState.ViewState viewState = defaultViewState;
      // Each pass begins on a FIELD_NAME token and ends on the next FIELD_NAME or on END_OBJECT.
      while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
        String fieldName = jp.getCurrentName();
        try {
          // Moves from the field name onto its value before dispatching on the name.
          jp.nextToken();
          if (fieldName.equals("messages")) {
            // An explicit JSON null goes to the field deserializer's getNullValue instead of
            // deserialize, so that deserializer decides what a null becomes.
            messages = (List<Message>) (jp.getCurrentToken() == JsonToken.VALUE_NULL ?
            messagesDeserializer.getNullValue(ctxt) :
            messagesDeserializer.deserialize(jp, ctxt));
          }
          else if (fieldName.equals("oldCursor")) {
            oldCursor = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ?
            oldCursorDeserializer.getNullValue(ctxt) :
            oldCursorDeserializer.deserialize(jp, ctxt));
          }
          else if (fieldName.equals("hasMoreOld")) {
            // Uses StdDeserializer's primitive boolean parser, so the result is a plain boolean
            // and not a boxed value.
            hasMoreOld = _parseBooleanPrimitive(jp, ctxt);
          }
          else if (fieldName.equals("newCursor")) {
            newCursor = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ?
            newCursorDeserializer.getNullValue(ctxt) :
            newCursorDeserializer.deserialize(jp, ctxt));
          }
          else if (fieldName.equals("hasMoreNew")) {
            hasMoreNew = _parseBooleanPrimitive(jp, ctxt);
          }
          else if (fieldName.equals("lastReadId")) {
            lastReadId = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ?
            lastReadIdDeserializer.getNullValue(ctxt) :
            lastReadIdDeserializer.deserialize(jp, ctxt));
          }
          else if (fieldName.equals("viewState")) {
            viewState = (ConversationState.ViewState) (jp.getCurrentToken() == JsonToken.VALUE_NULL ?
            viewStateDeserializer.getNullValue(ctxt) :
            viewStateDeserializer.deserialize(jp, ctxt));
          }
          else {
            // Skips an unknown field's value, including a nested object or array, so extra JSON
            // keys do not make the read fail.
            jp.skipChildren();
          }
        }
        catch (Exception e) {
          // Wraps any failure with ConversationState and the current field name as its path.
          throw JsonMappingException.wrapWithPath(e, ConversationState.class, fieldName);
        }
        // Steps past the value just read onto the next field name or onto the END_OBJECT that ends
        // the loop.
        jp.nextToken();
      }
      // All seven values, parsed or default, go to the public constructor.
      return new AutoValue_ConversationState(
          messages,
          oldCursor,
          hasMoreOld,
          newCursor,
          hasMoreNew,
          lastReadId,
          viewState);
    }
  }
}
