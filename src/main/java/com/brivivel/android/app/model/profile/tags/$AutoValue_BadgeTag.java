package com.brivivel.android.app.model.profile.tags;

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

import java.util.Date;

@SuppressWarnings("all")
@javax.annotation.Generated("com.google.auto.value.processor.AutoValueProcessor")
public abstract class $AutoValue_BadgeTag extends $$AutoValue_BadgeTag {

    public $AutoValue_BadgeTag(
            String id,
            String rev,
            String name,
            Date addedAt) {
        super(id, rev, name, addedAt);
    }




    public static final class JacksonSerializer extends JsonSerializer<BadgeTag> {
        @Override
        public void serialize(BadgeTag value, JsonGenerator gen, SerializerProvider serializers) {
            serializeWithType(value, gen, serializers, null);
        }

        @Override
        public void serializeWithType(BadgeTag value, JsonGenerator gen, SerializerProvider serializers, TypeSerializer typeSer) {
            try {
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, gen, BadgeTag.class);
                } else {
                    gen.writeStartObject();
                }

                String fieldName = null;
                try {
                    fieldName = "id";
                    gen.writeFieldName("id");
                    gen.writeString(value.id());
                    fieldName = "rev";
                    gen.writeFieldName("rev");
                    gen.writeString(value.rev());
                    fieldName = "name";
                    gen.writeFieldName("name");
                    gen.writeString(value.name());
                    fieldName = "addedAt";
                    gen.writeFieldName("addedAt");
                    gen.writeObject(value.addedAt());
                } catch (Exception e) {
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }

                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, gen);
                } else {
                    gen.writeEndObject();
                }
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }



    public static final class JacksonDeserializer extends StdDeserializer<BadgeTag> implements ResolvableDeserializer {

        public JsonDeserializer idDeserializer;
        public JsonDeserializer revDeserializer;
        public JsonDeserializer nameDeserializer;
        public JsonDeserializer addedAtDeserializer;
        public String defaultId;
        public String defaultRev;
        public String defaultName;
        public Date defaultAddedAt;

        public JacksonDeserializer() {
            super(BadgeTag.class);
        }

        @Override
        public void resolve(DeserializationContext ctxt) throws JsonMappingException {
            TypeFactory factory = ctxt.getTypeFactory();
            idDeserializer = ctxt.findRootValueDeserializer(factory.constructType(String.class));
            revDeserializer = ctxt.findRootValueDeserializer(factory.constructType(String.class));
            nameDeserializer = ctxt.findRootValueDeserializer(factory.constructType(String.class));
            addedAtDeserializer = ctxt.findRootValueDeserializer(factory.constructType(Date.class));
        }

        public JacksonDeserializer setDefaultAddedAt(Date defaultAddedAt) {
            this.defaultAddedAt = defaultAddedAt;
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

        public JacksonDeserializer setDefaultRev(String defaultRev) {
            this.defaultRev = defaultRev;
            return this;
        }

        @Override
        public BadgeTag deserialize(JsonParser p, DeserializationContext ctxt) {
            try {
                if (p.getCurrentToken() == JsonToken.START_OBJECT) {
                    p.nextToken();
                }

                String id = defaultId;
                String rev = defaultRev;
                String name = defaultName;
                Date addedAt = defaultAddedAt;

                while (p.getCurrentToken() != JsonToken.END_OBJECT) {
                    String fieldName = p.getCurrentName();
                    try {
                        p.nextToken();
                        if (fieldName.equals("id")) {
                            id = (p.getCurrentToken() == JsonToken.VALUE_NULL) ? (String) idDeserializer.getNullValue(ctxt) : (String) idDeserializer.deserialize(p, ctxt);
                        } else if (fieldName.equals("rev")) {
                            rev = (p.getCurrentToken() == JsonToken.VALUE_NULL) ? (String) revDeserializer.getNullValue(ctxt) : (String) revDeserializer.deserialize(p, ctxt);
                        } else if (fieldName.equals("name")) {
                            name = (p.getCurrentToken() == JsonToken.VALUE_NULL) ? (String) nameDeserializer.getNullValue(ctxt) : (String) nameDeserializer.deserialize(p, ctxt);
                        } else if (fieldName.equals("addedAt")) {
                            addedAt = (p.getCurrentToken() == JsonToken.VALUE_NULL) ? (Date) addedAtDeserializer.getNullValue(ctxt) : (Date) addedAtDeserializer.deserialize(p, ctxt);
                        } else {
                            p.skipChildren();
                        }
                    } catch (Exception e) {
                        throw JsonMappingException.wrapWithPath(e, BadgeTag.class, fieldName);
                    }
                    p.nextToken();
                }

                return new AutoValue_BadgeTag(id, rev, name, addedAt);

            } catch (Throwable e) {
                throw rethrow$(e);
            }

        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }



    @SuppressWarnings("unchecked")
    public static final class JacksonModule extends SimpleModule {
        public String defaultId;
        public String defaultRev;
        public String defaultName;
        public Date defaultAddedAt;

        public JacksonModule() {
            super("BadgeTag");

            addSerializer(BadgeTag.class, new JacksonSerializer());

            setDeserializers(new SimpleDeserializers() {
                @Override
                public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
                    Class<?> raw = type.getRawClass();
                    if (BadgeTag.class.isAssignableFrom(raw)) {
                        JacksonDeserializer custom = new JacksonDeserializer();
                        custom.setDefaultId(defaultId);
                        custom.setDefaultRev(defaultRev);
                        custom.setDefaultName(defaultName);
                        custom.setDefaultAddedAt(defaultAddedAt);
                        return custom;
                    }
                    return super.findBeanDeserializer(type, config, beanDesc);
                }
            });
        }

        public JacksonModule setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonModule setDefaultRev(String defaultRev) {
            this.defaultRev = defaultRev;
            return this;
        }

        public JacksonModule setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public JacksonModule setDefaultAddedAt(Date defaultAddedAt) {
            this.defaultAddedAt = defaultAddedAt;
            return this;
        }
    }
}
