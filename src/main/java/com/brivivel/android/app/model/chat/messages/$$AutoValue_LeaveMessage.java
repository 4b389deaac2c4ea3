/*
 * Converts the LeaveMessage value type to and from JSON with Jackson, and has a constructor that
 * hands its eight values to the parent class. JacksonModule registers JacksonSerializer for
 * output. For input, it overrides the deserializer lookup to return a new JacksonDeserializer
 * seeded with the module's defaults. That deserializer fills locals with the defaults, overwrites
 * those named in the JSON, and constructs an AutoValue_LeaveMessage. resolve has to run before
 * deserialize so the per-field deserializers exist. The serializer emits the eight properties in
 * one fixed order.
 */
package com.brivivel.android.app.model.chat.messages;

import java.util.Date;

public abstract class $$AutoValue_LeaveMessage extends $$$AutoValue_LeaveMessage {
    /**
     * Hands all eight values to the parent constructor unchanged and in the same order, with no
     * validation here.
     */
    public $$AutoValue_LeaveMessage(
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
     * A Jackson module named "LeaveMessage". The public default fields give the value used for any
     * property absent from the JSON. They are copied into a deserializer only when one is looked
     * up, so they must be set before that.
     */
    @SuppressWarnings("all") 
    static final public class JacksonModule extends com.fasterxml.jackson.databind.module.SimpleModule {
        /**
         * These start as null for the object fields, and as false for defaultSeen, unless a setter
         * assigns them.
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
         * Adds the LeaveMessage serializer and installs a deserializer set whose lookup builds
         * JacksonDeserializer instances.
         */
        public JacksonModule() {
            super("LeaveMessage");
            addSerializer(LeaveMessage.class, new JacksonSerializer());
            setDeserializers(new com.fasterxml.jackson.databind.module.SimpleDeserializers() {
                @Override
                public com.fasterxml.jackson.databind.JsonDeserializer findBeanDeserializer(final com.fasterxml.jackson.databind.JavaType javaType, final com.fasterxml.jackson.databind.DeserializationConfig config, final com.fasterxml.jackson.databind.BeanDescription beanDescription) throws com.fasterxml.jackson.databind.JsonMappingException {
                    // isAssignableFrom accepts LeaveMessage and any subtype, yet the deserializer
                    // always produces an AutoValue_LeaveMessage. Other types go to the default
                    // SimpleDeserializers lookup.
                    if (LeaveMessage.class.isAssignableFrom(javaType.getRawClass())) {
                        // A fresh deserializer is built on every lookup and gets a copy of the
                        // defaults as they are now. Later changes to the module leave
                        // deserializers already returned unchanged.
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
         * The setters return the module for chaining, e.g. new
         * JacksonModule().setDefaultStatus(s).setDefaultOwnerId(x).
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
     * Turns one JSON object into a LeaveMessage. Every property but seen pairs a deserializer, set
     * in resolve, with a default for when the property is absent. seen is read as a primitive
     * boolean with no separate deserializer.
     */
    @SuppressWarnings("all") 
    public final static class JacksonDeserializer extends com.fasterxml.jackson.databind.deser.std.StdDeserializer<LeaveMessage> implements com.fasterxml.jackson.databind.deser.ResolvableDeserializer {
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
            super(LeaveMessage.class);
        }
        
        
        /**
         * Runs because of ResolvableDeserializer and fetches root value deserializers for String,
         * Date and Message.Status. Before it runs these fields are null, so deserialize fails on
         * the first known property other than seen.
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
         * These setters mirror the module's and return this. The module calls all eight before
         * handing the deserializer out.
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
        public LeaveMessage deserialize(final com.fasterxml.jackson.core.JsonParser parser, final com.fasterxml.jackson.databind.DeserializationContext context) {
            try {
                // The parser is advanced only if it still sits on the opening brace, because a
                // caller may already have moved it to the first field name. Afterwards the current
                // token is a field name or END_OBJECT.
                if (parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                
                // Locals begin at the defaults, so absent properties keep them. For "{}" the loop
                // does not run and every field is its default.
                String id = this.defaultId;
                String rev = this.defaultRev;
                String type = this.defaultType;
                String ownerId = this.defaultOwnerId;
                String conversationId = this.defaultConversationId;
                Date createdAt = this.defaultCreatedAt;
                boolean seen = this.defaultSeen;
                Message.Status status = this.defaultStatus;
                // Example, for {"rev":"2","tags":[1,2],"id":"b"}. The loop reads rev as "2". For
                // tags it steps onto the START_ARRAY and skips to the matching END_ARRAY. It reads
                // id as "b", then exits at END_OBJECT. type, ownerId and the rest stay at their
                // defaults.
                while (parser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        // Steps from the field name to the value token that the branches below
                        // inspect.
                        parser.nextToken();
                        
                        // A repeated property is assigned again, so its last occurrence wins. For
                        // a JSON null, deserialize is skipped and getNullValue supplies the value.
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
                            // seen is passed to _parseBooleanPrimitive with no null check, so that
                            // method's own rules decide what a null or other token becomes.
                            seen = _parseBooleanPrimitive(parser, context);
                        } else 
                        if (propertyName.equals("status")) {
                            status = parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL 
                                ? (Message.Status) statusDeserializer.getNullValue(context) 
                                : (Message.Status) statusDeserializer.deserialize(parser, context);
                        } else
                        {
                            // Unrecognised properties are skipped. skipChildren passes over a
                            // nested object or array and is a no-op for scalars, leaving the
                            // parser on the value's final token.
                            parser.skipChildren();
                        }
                    }
                    catch (Exception e) {
                        // The wrapped exception records LeaveMessage and the property name, so the
                        // failing field appears in the error path.
                        throw com.fasterxml.jackson.databind.JsonMappingException.wrapWithPath(e, LeaveMessage.class, propertyName);
                    }
                    // Moves past the value onto the next field name, or onto END_OBJECT, which
                    // stops the loop.
                    parser.nextToken();
                }
                return new AutoValue_LeaveMessage(id, rev, type, ownerId, conversationId, createdAt, seen, status);
            }
            catch (Throwable undeclared$) {
                // Rethrows any Throwable as is, because the method declares no checked exceptions.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // T is erased, so this cast does nothing at run time and the original Throwable is
            // thrown. The RuntimeException return type exists so callers can write throw
            // rethrow$(...).
            throw (T) thrown;
        }
    }
            
    /**
     * Emits a LeaveMessage as a JSON object using the eight property names that the deserializer
     * recognises.
     */
    @SuppressWarnings("all") 
    public final static class JacksonSerializer extends com.fasterxml.jackson.databind.JsonSerializer<LeaveMessage> {
        @Override
        public void serialize(final LeaveMessage value, final com.fasterxml.jackson.core.JsonGenerator jgen, final com.fasterxml.jackson.databind.SerializerProvider provider)  {
            // Delegates to the typed path with a null TypeSerializer, which yields a plain object
            // without type metadata.
            serializeWithType(value, jgen, provider, null);
        }
        
        @Override
        public void serializeWithType(LeaveMessage value, com.fasterxml.jackson.core.JsonGenerator jgen, com.fasterxml.jackson.databind.SerializerProvider provider, com.fasterxml.jackson.databind.jsontype.TypeSerializer typeSer) {
            try {
                // A TypeSerializer writes its own prefix and suffix in place of the braces,
                // carrying type information as configured. Without one, the object gets plain
                // start and end markers.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, LeaveMessage.class);
                }
                else {
                    jgen.writeStartObject();
                }
                // fieldName tracks the property currently being written, so the exception wrapped
                // below names it.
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
                    // createdAt and status are written with writeObject, so the generator's codec
                    // decides their JSON form.
                    jgen.writeObject(value.createdAt());
                    fieldName = "seen";
                    jgen.writeFieldName("seen");
                    // seen is a primitive boolean and is always written as true or false.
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
                // Checked generator errors pass through unchanged, because these methods declare
                // no exceptions.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // With T erased, the cast is a no-op and the caught Throwable is rethrown exactly as
            // received.
            throw (T) thrown;
        }
    } 
}
