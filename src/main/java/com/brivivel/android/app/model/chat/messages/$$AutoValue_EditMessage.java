/*
 * Adds JSON reading and writing for EditMessage on top of its nine-property superclass.
 * JacksonModule registers JacksonSerializer for writing and a lookup that creates a new
 * JacksonDeserializer for EditMessage types, copying the module's per-property defaults into it.
 * The deserializer first resolves a Jackson deserializer for each non-boolean property in resolve.
 * deserialize then walks the object's fields by name, starting from those defaults, and passes the
 * results to the AutoValue_EditMessage constructor. The serializer writes all nine properties in a
 * fixed order and can wrap them in a polymorphic type prefix and suffix.
 */
package com.brivivel.android.app.model.chat.messages;

import com.brivivel.android.app.model.chat.ConversationDescription;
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

public abstract class $$AutoValue_EditMessage extends $$$AutoValue_EditMessage {

  /**
   * Argument order differs from the declared property order elsewhere: id and rev come first.
   * Callers must follow this order exactly.
   */
  public $$AutoValue_EditMessage(
      String id,
      String rev,
      String type,
      String ownerId,
      String conversationId,
      Date createdAt,
      boolean seen,
      Status status,
      ConversationDescription content) {
    super(id, rev, type, ownerId, conversationId, createdAt, seen, status, content);
  }

  public final static class JacksonModule extends SimpleModule {
    public String defaultId;
    public String defaultRev;
    public String defaultType;
    public String defaultOwnerId;
    public String defaultConversationId;
    public Date defaultCreatedAt;
    public boolean defaultSeen;
    public Status defaultStatus;
    public ConversationDescription defaultContent;
    public JacksonModule() {
      super("EditMessage");
      addSerializer(EditMessage.class, new JacksonSerializer());
      // The defaults are read each time Jackson asks for a deserializer. Changing a default
      // afterwards does not alter a JacksonDeserializer that was already handed out.
      setDeserializers(new SimpleDeserializers() {
        @Override public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom matches EditMessage and any subtype, for example
          // AutoValue_EditMessage. Every other type falls through to the normal lookup.
          if (EditMessage.class.isAssignableFrom(type.getRawClass())) {
            JacksonDeserializer deserializer = new JacksonDeserializer();
            deserializer.setDefaultId(defaultId);
            deserializer.setDefaultRev(defaultRev);
            deserializer.setDefaultType(defaultType);
            deserializer.setDefaultOwnerId(defaultOwnerId);
            deserializer.setDefaultConversationId(defaultConversationId);
            deserializer.setDefaultCreatedAt(defaultCreatedAt);
            deserializer.setDefaultSeen(defaultSeen);
            deserializer.setDefaultStatus(defaultStatus);
            deserializer.setDefaultContent(defaultContent);
            return deserializer;
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Each default setter returns the module so calls can be chained. A property missing from the
     * JSON keeps its default.
     */
    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultRev(String defaultRev) {
      this.defaultRev = defaultRev;
      return this;
    }

    public JacksonModule setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonModule setDefaultOwnerId(String defaultOwnerId) {
      this.defaultOwnerId = defaultOwnerId;
      return this;
    }

    public JacksonModule setDefaultConversationId(String defaultConversationId) {
      this.defaultConversationId = defaultConversationId;
      return this;
    }

    public JacksonModule setDefaultCreatedAt(Date defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }

    public JacksonModule setDefaultSeen(boolean defaultSeen) {
      this.defaultSeen = defaultSeen;
      return this;
    }

    public JacksonModule setDefaultStatus(Status defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }

    public JacksonModule setDefaultContent(ConversationDescription defaultContent) {
      this.defaultContent = defaultContent;
      return this;
    }
  }

  public final static class JacksonDeserializer extends StdDeserializer<EditMessage> implements ResolvableDeserializer {
    public String defaultId;
    public String defaultRev;
    public String defaultType;
    public String defaultOwnerId;
    public String defaultConversationId;
    public Date defaultCreatedAt;
    public boolean defaultSeen;
    public Status defaultStatus;
    public ConversationDescription defaultContent;
    /**
     * These are filled in by resolve, which Jackson calls on a ResolvableDeserializer before using
     * it, and deserialize depends on them. seen has no entry because it is parsed as a primitive.
     */
    public JsonDeserializer idDeserializer;
    public JsonDeserializer revDeserializer;
    public JsonDeserializer typeDeserializer;
    public JsonDeserializer ownerIdDeserializer;
    public JsonDeserializer conversationIdDeserializer;
    public JsonDeserializer createdAtDeserializer;
    public JsonDeserializer statusDeserializer;
    public JsonDeserializer contentDeserializer;
    public JacksonDeserializer() {
      super(EditMessage.class);
    }

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      // findRootValueDeserializer returns whatever deserializer the current mapper uses for each
      // type. Mapper-level handling of Date, Status or ConversationDescription therefore also
      // applies here.
      TypeFactory typeFactory = ctxt.getTypeFactory();
      idDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      revDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      typeDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      ownerIdDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      conversationIdDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      createdAtDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(Date.class));
      statusDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(Status.class));
      contentDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(ConversationDescription.class));
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultRev(String defaultRev) {
      this.defaultRev = defaultRev;
      return this;
    }

    public JacksonDeserializer setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonDeserializer setDefaultOwnerId(String defaultOwnerId) {
      this.defaultOwnerId = defaultOwnerId;
      return this;
    }

    public JacksonDeserializer setDefaultConversationId(String defaultConversationId) {
      this.defaultConversationId = defaultConversationId;
      return this;
    }

    public JacksonDeserializer setDefaultCreatedAt(Date defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }

    public JacksonDeserializer setDefaultSeen(boolean defaultSeen) {
      this.defaultSeen = defaultSeen;
      return this;
    }

    public JacksonDeserializer setDefaultStatus(Status defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }

    public JacksonDeserializer setDefaultContent(ConversationDescription defaultContent) {
      this.defaultContent = defaultContent;
      return this;
    }

    @Override
    public EditMessage deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
      // Works whether the parser sits on START_OBJECT or already on the first field name. After
      // this step the current token is a field name or END_OBJECT.
      if (p.getCurrentToken() == JsonToken.START_OBJECT) p.nextToken();
      EditMessage instance = null;
      // Locals start from the configured defaults, so absent keys keep their default. If a key
      // appears twice, the last value wins.
      String id = defaultId;
      String rev = defaultRev;
      String type = defaultType;
      String ownerId = defaultOwnerId;
      String conversationId = defaultConversationId;
      Date createdAt = defaultCreatedAt;
      boolean seen = defaultSeen;
      Status status = defaultStatus;
      ConversationDescription content = defaultContent;
      // On each pass the current token is a field name. nextToken inside the body moves to its
      // value, and the loop step then moves to the next field name or to END_OBJECT.
      for (; p.getCurrentToken() != JsonToken.END_OBJECT; p.nextToken()) {
        String key = p.getCurrentName();
        try {
          p.nextToken();
          if (key.equals("id")) {
            // An explicit JSON null is replaced by the deserializer's getNullValue and overrides
            // the default. It does not fall back to the default.
            id = p.getCurrentToken() == JsonToken.VALUE_NULL ? (String)idDeserializer.getNullValue(ctxt) : (String)idDeserializer.deserialize(p, ctxt);
            continue;
          }
          if (key.equals("rev")) {
            rev = p.getCurrentToken() == JsonToken.VALUE_NULL ? (String)revDeserializer.getNullValue(ctxt) : (String)revDeserializer.deserialize(p, ctxt);
            continue;
          }
          if (key.equals("type")) {
            type = p.getCurrentToken() == JsonToken.VALUE_NULL ? (String)typeDeserializer.getNullValue(ctxt) : (String)typeDeserializer.deserialize(p, ctxt);
            continue;
          }
          if (key.equals("ownerId")) {
            ownerId = p.getCurrentToken() == JsonToken.VALUE_NULL ? (String)ownerIdDeserializer.getNullValue(ctxt) : (String)ownerIdDeserializer.deserialize(p, ctxt);
            continue;
          }
          if (key.equals("conversationId")) {
            conversationId = p.getCurrentToken() == JsonToken.VALUE_NULL ? (String)conversationIdDeserializer.getNullValue(ctxt) : (String)conversationIdDeserializer.deserialize(p, ctxt);
            continue;
          }
          if (key.equals("createdAt")) {
            createdAt = p.getCurrentToken() == JsonToken.VALUE_NULL ? (Date)createdAtDeserializer.getNullValue(ctxt) : (Date)createdAtDeserializer.deserialize(p, ctxt);
            continue;
          }
          if (key.equals("seen")) {
            // seen is a primitive boolean, so StdDeserializer's boolean helper parses it instead
            // of a resolved deserializer.
            seen = _parseBooleanPrimitive(p, ctxt);
            continue;
          }
          if (key.equals("status")) {
            status = p.getCurrentToken() == JsonToken.VALUE_NULL ? (Status)statusDeserializer.getNullValue(ctxt) : (Status)statusDeserializer.deserialize(p, ctxt);
            continue;
          }
          if (key.equals("content")) {
            content = p.getCurrentToken() == JsonToken.VALUE_NULL ? (ConversationDescription)contentDeserializer.getNullValue(ctxt) : (ConversationDescription)contentDeserializer.deserialize(p, ctxt);
            continue;
          }
          // Any other key is ignored. skipChildren skips a nested object or array value, and it
          // leaves a scalar value alone for the loop step to move past.
          p.skipChildren();
        } catch (Exception e) {
          // Wraps any failure with a path entry naming EditMessage and the current key, so an
          // error in a bad createdAt value points at "createdAt".
          throw JsonMappingException.wrapWithPath(e, EditMessage.class, key);
        }
      }
      // Properties absent from the JSON and without a default reach the constructor as null, or
      // false for seen.
      instance = new AutoValue_EditMessage(
          id,
          rev,
          type,
          ownerId,
          conversationId,
          createdAt,
          seen,
          status,
          content);
      return instance;
    }
  }

  public final static class JacksonSerializer extends JsonSerializer<EditMessage> {
    @Override public void serialize(EditMessage instance, JsonGenerator jgen, SerializerProvider serializerProvider) throws IOException {
      // Delegates with a null TypeSerializer, so plain and polymorphic writing share one code
      // path.
      serializeWithType(instance, jgen, serializerProvider, null);
    }

    @Override public void serializeWithType(EditMessage instance, JsonGenerator jgen,
        SerializerProvider serializerProvider, TypeSerializer typeSer) throws IOException {
      // With type info, the TypeSerializer writes the object start together with the type marker.
      // Otherwise a plain object is started, and the matching end is chosen the same way below.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(instance, jgen, EditMessage.class);
      } else {
        jgen.writeStartObject();
      }
      // key tracks the property being written, so a failure is reported with that property's name
      // in the path.
      String key = null;
      try {
        key = "id";
        jgen.writeFieldName("id");
        jgen.writeString(instance.id());
        key = "rev";
        jgen.writeFieldName("rev");
        jgen.writeString(instance.rev());
        key = "type";
        jgen.writeFieldName("type");
        jgen.writeString(instance.type());
        key = "ownerId";
        jgen.writeFieldName("ownerId");
        jgen.writeString(instance.ownerId());
        key = "conversationId";
        jgen.writeFieldName("conversationId");
        jgen.writeString(instance.conversationId());
        key = "createdAt";
        jgen.writeFieldName("createdAt");
        // createdAt, status and content go through writeObject. This delegates to the generator's
        // codec, so the mapper's serializers for those types apply.
        jgen.writeObject(instance.createdAt());
        key = "seen";
        jgen.writeFieldName("seen");
        jgen.writeBoolean(instance.seen());
        key = "status";
        jgen.writeFieldName("status");
        jgen.writeObject(instance.status());
        key = "content";
        jgen.writeFieldName("content");
        jgen.writeObject(instance.content());
      } catch (Exception e) {
        throw JsonMappingException.wrapWithPath(e, instance, key);
      }
      // The closing call must mirror the opening one: the type suffix after a type prefix, and the
      // end of the object after a plain start.
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(instance, jgen);
      } else {
        jgen.writeEndObject();
      }
    }
  }
}
