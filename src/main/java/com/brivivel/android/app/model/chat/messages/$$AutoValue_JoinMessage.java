/*
 * Converts the LeaveMessage value type to and from JSON with Jackson, and has a constructor that
 * passes its eight values to the parent class. JacksonModule registers JacksonSerializer for
 * writing. For reading, it overrides the deserializer lookup to hand out a new JacksonDeserializer
 * carrying the module's default values. That deserializer starts every field at its default,
 * overwrites the fields found in the JSON, and builds an AutoValue_JoinMessage. resolve must run
 * before deserialize, because parsing uses the per-field deserializers that resolve looks up. The
 * serializer writes the same eight properties in a fixed order.
 */
package com.brivivel.android.app.model.chat.messages;

import java.util.Date;

public abstract class $$AutoValue_JoinMessage extends $$$AutoValue_JoinMessage {
    /**
     * Passes all eight values straight to the parent constructor in the same order; no checks are
     * made here.
     */
    public $$AutoValue_JoinMessage(
        String id, 
        String rev, 
        String type, 
        String ownerId, 
        String conversationId, 
        Date createdAt, 
        boolean seen, 
        Message.Status status) {
        super(id, rev, type, ownerId, conversationId, createdAt, seen, status);
    }

    /**
     * A Jackson module named "JoinMessage". Its public default fields are the starting values for
     * any property the JSON leaves out. Set them before the deserializer lookup happens, because
     * they are copied into each new deserializer at that moment.
     */
    @SuppressWarnings("all") 
    static final public class JacksonModule extends com.fasterxml.jackson.databind.module.SimpleModule {
        /**
         * These defaults are null for the object types, and false for defaultSeen, until a setter
         * changes them.
         */
        public String defaultId;
        public String defaultRev;
        public String defaultType;
        public String defaultOwnerId;
        public String defaultConversationId;
        public java.util.Date defaultCreatedAt;
        public boolean defaultSeen;
        public Message.Status defaultStatus;
    
        /**
         * Registers the serializer for JoinMessage and replaces the module's deserializer set with
         * one that creates JacksonDeserializer instances on demand.
         */
        public JacksonModule() {
            super("JoinMessage");
            addSerializer(JoinMessage.class, new JacksonSerializer());
            setDeserializers(new com.fasterxml.jackson.databind.module.SimpleDeserializers() {
                @Override
                public com.fasterxml.jackson.databind.JsonDeserializer findBeanDeserializer(final com.fasterxml.jackson.databind.JavaType javaType, final com.fasterxml.jackson.databind.DeserializationConfig config, final com.fasterxml.jackson.databind.BeanDescription beanDescription) throws com.fasterxml.jackson.databind.JsonMappingException {
                    // isAssignableFrom also matches subtypes of JoinMessage, and for those the
                    // returned deserializer still builds an AutoValue_JoinMessage. Any other type
                    // falls through to the normal SimpleDeserializers lookup.
                    if (JoinMessage.class.isAssignableFrom(javaType.getRawClass())) {
                        // A new deserializer is made for each lookup, with the module's current
                        // defaults copied in. Changing a module default later does not alter a
                        // deserializer already returned.
                        JacksonDeserializer deserializer = new JacksonDeserializer();
                        deserializer.setDefaultId(defaultId);
                        deserializer.setDefaultRev(defaultRev);
                        deserializer.setDefaultType(defaultType);
                        deserializer.setDefaultOwnerId(defaultOwnerId);
                        deserializer.setDefaultConversationId(defaultConversationId);
                        deserializer.setDefaultCreatedAt(defaultCreatedAt);
                        deserializer.setDefaultSeen(defaultSeen);
                        deserializer.setDefaultStatus(defaultStatus);
                        return deserializer;
                    }
                    return super.findBeanDeserializer(javaType, config, beanDescription);
                }
            });
        }
        
        /**
         * Each setter returns the module so defaults can be chained, e.g. new
         * JacksonModule().setDefaultSeen(true).setDefaultId(x).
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
        
        public JacksonModule setDefaultCreatedAt(java.util.Date defaultCreatedAt) {
            this.defaultCreatedAt = defaultCreatedAt;
            return this;
        }
        
        public JacksonModule setDefaultSeen(boolean defaultSeen) {
            this.defaultSeen = defaultSeen;
            return this;
        }
        
        public JacksonModule setDefaultStatus(Message.Status defaultStatus) {
            this.defaultStatus = defaultStatus;
            return this;
        }
    }
    
    /**
     * Reads one JSON object into a JoinMessage. Every property except seen has its own
     * deserializer field, filled by resolve, next to a default used when the property is missing.
     * seen is parsed directly as a primitive boolean.
     */
    @SuppressWarnings("all") 
    public final static class JacksonDeserializer extends com.fasterxml.jackson.databind.deser.std.StdDeserializer<JoinMessage> implements com.fasterxml.jackson.databind.deser.ResolvableDeserializer {
        public com.fasterxml.jackson.databind.JsonDeserializer idDeserializer;    
        public String defaultId;
        public com.fasterxml.jackson.databind.JsonDeserializer revDeserializer;    
        public String defaultRev;
        public com.fasterxml.jackson.databind.JsonDeserializer typeDeserializer;    
        public String defaultType;
        public com.fasterxml.jackson.databind.JsonDeserializer ownerIdDeserializer;    
        public String defaultOwnerId;
        public com.fasterxml.jackson.databind.JsonDeserializer conversationIdDeserializer;    
        public String defaultConversationId;
        public com.fasterxml.jackson.databind.JsonDeserializer createdAtDeserializer;    
        public java.util.Date defaultCreatedAt;
        public boolean defaultSeen;
        public com.fasterxml.jackson.databind.JsonDeserializer statusDeserializer;    
        public Message.Status defaultStatus;
    
        public JacksonDeserializer() {
            super(JoinMessage.class);
        }
        
        
        /**
         * Jackson calls this because the class implements ResolvableDeserializer. It looks up the
         * root value deserializers for String, Date and Message.Status. Until it has run these
         * fields are null, and deserialize fails on the first known property other than seen.
         */
        @Override @SuppressWarnings("unchecked")
        public void resolve(final com.fasterxml.jackson.databind.DeserializationContext context) throws com.fasterxml.jackson.databind.JsonMappingException {
            final com.fasterxml.jackson.databind.type.TypeFactory typeFactory = context.getTypeFactory();
            idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
            revDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
            typeDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
            ownerIdDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
            conversationIdDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
            createdAtDeserializer = context.findRootValueDeserializer(typeFactory.constructType(java.util.Date.class));
            statusDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Message.Status.class));
        }
        
        /**
         * These setters mirror the module's and return this for chaining. JacksonModule calls all
         * eight before it returns the deserializer.
         */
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
        
        public JacksonDeserializer setDefaultCreatedAt(java.util.Date defaultCreatedAt) {
            this.defaultCreatedAt = defaultCreatedAt;
            return this;
        }
        
        public JacksonDeserializer setDefaultSeen(boolean defaultSeen) {
            this.defaultSeen = defaultSeen;
            return this;
        }
        
        public JacksonDeserializer setDefaultStatus(Message.Status defaultStatus) {
            this.defaultStatus = defaultStatus;
            return this;
        }
        
        @Override
        public JoinMessage deserialize(final com.fasterxml.jackson.core.JsonParser parser, final com.fasterxml.jackson.databind.DeserializationContext context) {
            try {
                // The parser may already be past the opening brace, on the first field name, so it
                // is advanced only when START_OBJECT is the current token. After this step the
                // current token is either a field name or END_OBJECT.
                if (parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                
                // Each local starts at its default, so a property missing from the JSON keeps that
                // default. For "{}" the loop body never runs and the result holds only defaults.
                String id = this.defaultId;
                String rev = this.defaultRev;
                String type = this.defaultType;
                String ownerId = this.defaultOwnerId;
                String conversationId = this.defaultConversationId;
                Date createdAt = this.defaultCreatedAt;
                boolean seen = this.defaultSeen;
                Message.Status status = this.defaultStatus;
                // Example, for {"id":"a","extra":{"x":1},"seen":true}. The loop sets id to "a".
                // For extra it moves onto the START_OBJECT and skips to the matching END_OBJECT.
                // It reads seen as true, then stops at the final END_OBJECT. rev, type and the
                // other fields keep their defaults.
                while (parser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        // Moves from the field name onto its value, so each branch below sees the
                        // value token.
                        parser.nextToken();
                        
                        // If a property appears twice it is assigned twice, so the later value
                        // wins. A JSON null is never passed to deserialize; the result of the
                        // field deserializer's getNullValue is used instead.
                        if (propertyName.equals("id")) {
                            id = parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL 
                                ? (String) idDeserializer.getNullValue(context) 
                                : (String) idDeserializer.deserialize(parser, context);
                        } else 
                        if (propertyName.equals("rev")) {
                            rev = parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL 
                                ? (String) revDeserializer.getNullValue(context) 
                                : (String) revDeserializer.deserialize(parser, context);
                        } else 
                        if (propertyName.equals("type")) {
                            type = parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL 
                                ? (String) typeDeserializer.getNullValue(context) 
                                : (String) typeDeserializer.deserialize(parser, context);
                        } else 
                        if (propertyName.equals("ownerId")) {
                            ownerId = parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL 
                                ? (String) ownerIdDeserializer.getNullValue(context) 
                                : (String) ownerIdDeserializer.deserialize(parser, context);
                        } else 
                        if (propertyName.equals("conversationId")) {
                            conversationId = parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL 
                                ? (String) conversationIdDeserializer.getNullValue(context) 
                                : (String) conversationIdDeserializer.deserialize(parser, context);
                        } else 
                        if (propertyName.equals("createdAt")) {
                            createdAt = parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL 
                                ? (java.util.Date) createdAtDeserializer.getNullValue(context) 
                                : (java.util.Date) createdAtDeserializer.deserialize(parser, context);
                        } else 
                        if (propertyName.equals("seen")) {
                            // seen has no null branch. _parseBooleanPrimitive handles whatever
                            // token is current, so a null value follows that method's own rules.
                            seen = _parseBooleanPrimitive(parser, context);
                        } else 
                        if (propertyName.equals("status")) {
                            status = parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL 
                                ? (Message.Status) statusDeserializer.getNullValue(context) 
                                : (Message.Status) statusDeserializer.deserialize(parser, context);
                        } else
                        {
                            // Unknown property names are ignored. skipChildren jumps to the end of
                            // a nested object or array, does nothing for a scalar, and leaves the
                            // parser on the value's last token.
                            parser.skipChildren();
                        }
                    }
                    catch (Exception e) {
                        // Wraps the failure with JoinMessage and the property name, so the error
                        // path shows which field failed.
                        throw com.fasterxml.jackson.databind.JsonMappingException.wrapWithPath(e, JoinMessage.class, propertyName);
                    }
                    // Advances past the value to either the next field name or the closing
                    // END_OBJECT that ends the loop.
                    parser.nextToken();
                }
                return new AutoValue_JoinMessage(id, rev, type, ownerId, conversationId, createdAt, seen, status);
            }
            catch (Throwable undeclared$) {
                // Throwables are rethrown unchanged rather than wrapped, because deserialize
                // declares no checked exceptions.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original Throwable is thrown as is. The
            // RuntimeException return type only lets callers write throw rethrow$(...) so the
            // compiler sees that branch end.
            throw (T) thrown;
        }
    }
            
    /**
     * Writes a JoinMessage as a JSON object with id, rev, type, ownerId, conversationId,
     * createdAt, seen and status. These are the same names the deserializer reads.
     */
    @SuppressWarnings("all") 
    public final static class JacksonSerializer extends com.fasterxml.jackson.databind.JsonSerializer<JoinMessage> {
        @Override
        public void serialize(final JoinMessage value, final com.fasterxml.jackson.core.JsonGenerator jgen, final com.fasterxml.jackson.databind.SerializerProvider provider)  {
            // Plain serialization is the typed path with no TypeSerializer, so the output is a
            // bare object with no type information.
            serializeWithType(value, jgen, provider, null);
        }
        
        @Override
        public void serializeWithType(JoinMessage value, com.fasterxml.jackson.core.JsonGenerator jgen, com.fasterxml.jackson.databind.SerializerProvider provider, com.fasterxml.jackson.databind.jsontype.TypeSerializer typeSer) {
            try {
                // With a TypeSerializer, its prefix and suffix take the place of the braces,
                // adding type information as Jackson's polymorphic handling is configured. Without
                // one, the object is written with writeStartObject and writeEndObject.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, JoinMessage.class);
                }
                else {
                    jgen.writeStartObject();
                }
                // fieldName is updated before each property is written, so a failure is reported
                // against the property being written at the time.
                String fieldName = null;
                try {
                    fieldName = "id";
                    jgen.writeFieldName("id");
                    jgen.writeString(value.id());
                    fieldName = "rev";
                    jgen.writeFieldName("rev");
                    jgen.writeString(value.rev());
                    fieldName = "type";
                    jgen.writeFieldName("type");
                    jgen.writeString(value.type());
                    fieldName = "ownerId";
                    jgen.writeFieldName("ownerId");
                    jgen.writeString(value.ownerId());
                    fieldName = "conversationId";
                    jgen.writeFieldName("conversationId");
                    jgen.writeString(value.conversationId());
                    fieldName = "createdAt";
                    jgen.writeFieldName("createdAt");
                    // createdAt and status go through writeObject, so their JSON form comes from
                    // the generator's codec and its configuration.
                    jgen.writeObject(value.createdAt());
                    fieldName = "seen";
                    jgen.writeFieldName("seen");
                    // seen is a primitive, so it is always written as true or false.
                    jgen.writeBoolean(value.seen());
                    fieldName = "status";
                    jgen.writeFieldName("status");
                    jgen.writeObject(value.status());
                }
                catch (Exception e) {
                    throw com.fasterxml.jackson.databind.JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                }
                else {
                    jgen.writeEndObject();
                }
            }
            catch (Throwable undeclared$) {
                // Rethrows checked errors from the generator unchanged, because serialize and
                // serializeWithType declare no exceptions.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Erasure makes this cast a no-op at run time, so the caught Throwable leaves the
            // method exactly as it came in.
            throw (T) thrown;
        }
    } 
}
