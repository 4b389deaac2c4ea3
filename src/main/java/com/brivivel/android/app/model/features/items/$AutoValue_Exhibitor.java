package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.image.Image;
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
import java.util.List;
import java.util.Map;

abstract public class $AutoValue_Exhibitor extends $$AutoValue_Exhibitor {
    public $AutoValue_Exhibitor(String id, String type, String profile, String phone, String address, String booth, String website, String email, String company, String twitter, String facebook, String linkedin, Image logo, List<FileItem> files, Map<String, Double> priority, String featureId, String featureName, List<String> group, String groupName) {
        super(id, type, profile, phone, address, booth, website, email, company, twitter, facebook, linkedin, logo, files, priority, featureId, featureName, group, groupName);
    }

    /**
     * This is a Jackson module that wires the Exhibitor serializer and deserializer and carries
     * per-property defaults for missing JSON fields. Setters return this so calls can be chained.
     */
    final static public class JacksonModule extends SimpleModule {
        public String defaultId;
        public String defaultType;
        public String defaultProfile;
        public String defaultPhone;
        public String defaultAddress;
        public String defaultBooth;
        public String defaultWebsite;
        public String defaultEmail;
        public String defaultCompany;
        public String defaultTwitter;
        public String defaultFacebook;
        public String defaultLinkedin;
        public Image defaultLogo;
        public List<FileItem> defaultFiles;
        public Map<String, Double> defaultPriority;
        public String defaultFeatureId;
        public String defaultFeatureName;
        public List<String> defaultGroup;
        public String defaultGroupName;

        /**
         * Set default value for deserialized property 'address'. This value will be used in case of missing 'address' property
         */
        public JacksonModule setDefaultAddress(String defaultAddress) {
            this.defaultAddress = defaultAddress;
            return this;
        }

        /**
         * Set default value for deserialized property 'booth'. This value will be used in case of missing 'booth' property
         */
        public JacksonModule setDefaultBooth(String defaultBooth) {
            this.defaultBooth = defaultBooth;
            return this;
        }

        /**
         * Set default value for deserialized property 'company'. This value will be used in case of missing 'company' property
         */
        public JacksonModule setDefaultCompany(String defaultCompany) {
            this.defaultCompany = defaultCompany;
            return this;
        }

        /**
         * Set default value for deserialized property 'email'. This value will be used in case of missing 'email' property
         */
        public JacksonModule setDefaultEmail(String defaultEmail) {
            this.defaultEmail = defaultEmail;
            return this;
        }

        /**
         * Set default value for deserialized property 'facebook'. This value will be used in case of missing 'facebook' property
         */
        public JacksonModule setDefaultFacebook(String defaultFacebook) {
            this.defaultFacebook = defaultFacebook;
            return this;
        }

        /**
         * Set default value for deserialized property 'featureId'. This value will be used in case of missing 'featureId' property
         */
        public JacksonModule setDefaultFeatureId(String defaultFeatureId) {
            this.defaultFeatureId = defaultFeatureId;
            return this;
        }

        /**
         * Set default value for deserialized property 'featureName'. This value will be used in case of missing 'featureName' property
         */
        public JacksonModule setDefaultFeatureName(String defaultFeatureName) {
            this.defaultFeatureName = defaultFeatureName;
            return this;
        }

        /**
         * Set default value for deserialized property 'files'. This value will be used in case of missing 'files' property
         */
        public JacksonModule setDefaultFiles(List<FileItem> defaultFiles) {
            this.defaultFiles = defaultFiles;
            return this;
        }

        /**
         * Set default value for deserialized property 'category'. This value will be used in case of missing 'category' property
         */
        public JacksonModule setDefaultGroup(List<String> defaultGroup) {
            this.defaultGroup = defaultGroup;
            return this;
        }

        /**
         * Set default value for deserialized property 'groupName'. This value will be used in case of missing 'groupName' property
         */
        public JacksonModule setDefaultGroupName(String defaultGroupName) {
            this.defaultGroupName = defaultGroupName;
            return this;
        }

        /**
         * Set default value for deserialized property 'id'. This value will be used in case of missing 'id' property
         */
        public JacksonModule setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        /**
         * Set default value for deserialized property 'linkedin'. This value will be used in case of missing 'linkedin' property
         */
        public JacksonModule setDefaultLinkedin(String defaultLinkedin) {
            this.defaultLinkedin = defaultLinkedin;
            return this;
        }

        /**
         * Set default value for deserialized property 'logo'. This value will be used in case of missing 'logo' property
         */
        public JacksonModule setDefaultLogo(Image defaultLogo) {
            this.defaultLogo = defaultLogo;
            return this;
        }

        /**
         * Set default value for deserialized property 'phone'. This value will be used in case of missing 'phone' property
         */
        public JacksonModule setDefaultPhone(String defaultPhone) {
            this.defaultPhone = defaultPhone;
            return this;
        }

        /**
         * Set default value for deserialized property 'priority'. This value will be used in case of missing 'priority' property
         */
        public JacksonModule setDefaultPriority(Map<String, Double> defaultPriority) {
            this.defaultPriority = defaultPriority;
            return this;
        }

        /**
         * Set default value for deserialized property 'profile'. This value will be used in case of missing 'profile' property
         */
        public JacksonModule setDefaultProfile(String defaultProfile) {
            this.defaultProfile = defaultProfile;
            return this;
        }

        /**
         * Set default value for deserialized property 'twitter'. This value will be used in case of missing 'twitter' property
         */
        public JacksonModule setDefaultTwitter(String defaultTwitter) {
            this.defaultTwitter = defaultTwitter;
            return this;
        }

        /**
         * Set default value for deserialized property 'type'. This value will be used in case of missing 'type' property
         */
        public JacksonModule setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        /**
         * Set default value for deserialized property 'website'. This value will be used in case of missing 'website' property
         */
        public JacksonModule setDefaultWebsite(String defaultWebsite) {
            this.defaultWebsite = defaultWebsite;
            return this;
        }

        public JacksonModule() {
            // This registers the serializer and deserializer under the module name "Exhibitor".
            // The default fields below are only read when a deserializer is created.
            super("Exhibitor");

            addSerializer(Exhibitor.class, new $AutoValue_Exhibitor.JacksonSerializer());
            setDeserializers(new SimpleDeserializers() {
                @Override
                @SuppressWarnings({"unchecked", "rawtypes"})
                public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
                    if (Exhibitor.class.isAssignableFrom(type.getRawClass())) {
                        $AutoValue_Exhibitor.JacksonDeserializer deserializer =
                                new $AutoValue_Exhibitor.JacksonDeserializer();

                        deserializer.setDefaultId(defaultId);
                        deserializer.setDefaultType(defaultType);
                        deserializer.setDefaultProfile(defaultProfile);
                        deserializer.setDefaultPhone(defaultPhone);
                        deserializer.setDefaultAddress(defaultAddress);
                        deserializer.setDefaultBooth(defaultBooth);
                        deserializer.setDefaultWebsite(defaultWebsite);
                        deserializer.setDefaultEmail(defaultEmail);
                        deserializer.setDefaultCompany(defaultCompany);
                        deserializer.setDefaultTwitter(defaultTwitter);
                        deserializer.setDefaultFacebook(defaultFacebook);
                        deserializer.setDefaultLinkedin(defaultLinkedin);
                        deserializer.setDefaultLogo(defaultLogo);
                        deserializer.setDefaultFiles(defaultFiles);
                        deserializer.setDefaultPriority(defaultPriority);
                        deserializer.setDefaultFeatureId(defaultFeatureId);
                        deserializer.setDefaultFeatureName(defaultFeatureName);
                        deserializer.setDefaultGroup(defaultGroup);
                        deserializer.setDefaultGroupName(defaultGroupName);

                        return deserializer;
                    }
                    // Types that are not Exhibitor fall through to the normal lookup.
                    return super.findBeanDeserializer(type, config, beanDesc);
                }
            });
        }
    }

    /**
     * This is a hand-written streaming deserializer for Exhibitor. Properties are matched by exact
     * name, unknown ones are skipped, and missing ones take the configured defaults.
     */
    final static public class JacksonDeserializer extends StdDeserializer<Exhibitor> implements ResolvableDeserializer {
        public JsonDeserializer idDeserializer;
        public String defaultId;
        public JsonDeserializer typeDeserializer;
        public String defaultType;
        public JsonDeserializer profileDeserializer;
        public String defaultProfile;
        public JsonDeserializer phoneDeserializer;
        public String defaultPhone;
        public JsonDeserializer addressDeserializer;
        public String defaultAddress;
        public JsonDeserializer boothDeserializer;
        public String defaultBooth;
        public JsonDeserializer websiteDeserializer;
        public String defaultWebsite;
        public JsonDeserializer emailDeserializer;
        public String defaultEmail;
        public JsonDeserializer companyDeserializer;
        public String defaultCompany;
        public JsonDeserializer twitterDeserializer;
        public String defaultTwitter;
        public JsonDeserializer facebookDeserializer;
        public String defaultFacebook;
        public JsonDeserializer linkedinDeserializer;
        public String defaultLinkedin;
        public JsonDeserializer logoDeserializer;
        public Image defaultLogo;
        public JsonDeserializer filesDeserializer;
        public List<FileItem> defaultFiles;
        public JsonDeserializer priorityDeserializer;
        public Map<String, Double> defaultPriority;
        public JsonDeserializer featureIdDeserializer;
        public String defaultFeatureId;
        public JsonDeserializer featureNameDeserializer;
        public String defaultFeatureName;
        public JsonDeserializer groupDeserializer;
        public List<String> defaultGroup;
        public JsonDeserializer groupNameDeserializer;
        public String defaultGroupName;

        /**
         * Set default value for deserialized property 'address'. This value will be used in case of missing 'address' property
         */
        public JacksonDeserializer setDefaultAddress(String defaultAddress) {
            this.defaultAddress = defaultAddress;
            return this;
        }

        /**
         * Set default value for deserialized property 'booth'. This value will be used in case of missing 'booth' property
         */
        public JacksonDeserializer setDefaultBooth(String defaultBooth) {
            this.defaultBooth = defaultBooth;
            return this;
        }

        /**
         * Set default value for deserialized property 'company'. This value will be used in case of missing 'company' property
         */
        public JacksonDeserializer setDefaultCompany(String defaultCompany) {
            this.defaultCompany = defaultCompany;
            return this;
        }

        /**
         * Set default value for deserialized property 'email'. This value will be used in case of missing 'email' property
         */
        public JacksonDeserializer setDefaultEmail(String defaultEmail) {
            this.defaultEmail = defaultEmail;
            return this;
        }

        /**
         * Set default value for deserialized property 'facebook'. This value will be used in case of missing 'facebook' property
         */
        public JacksonDeserializer setDefaultFacebook(String defaultFacebook) {
            this.defaultFacebook = defaultFacebook;
            return this;
        }

        /**
         * Set default value for deserialized property 'featureId'. This value will be used in case of missing 'featureId' property
         */
        public JacksonDeserializer setDefaultFeatureId(String defaultFeatureId) {
            this.defaultFeatureId = defaultFeatureId;
            return this;
        }

        /**
         * Set default value for deserialized property 'featureName'. This value will be used in case of missing 'featureName' property
         */
        public JacksonDeserializer setDefaultFeatureName(String defaultFeatureName) {
            this.defaultFeatureName = defaultFeatureName;
            return this;
        }

        /**
         * Set default value for deserialized property 'files'. This value will be used in case of missing 'files' property
         */
        public JacksonDeserializer setDefaultFiles(List<FileItem> defaultFiles) {
            this.defaultFiles = defaultFiles;
            return this;
        }

        /**
         * Set default value for deserialized property 'category'. This value will be used in case of missing 'category' property
         */
        public JacksonDeserializer setDefaultGroup(List<String> defaultGroup) {
            this.defaultGroup = defaultGroup;
            return this;
        }

        /**
         * Set default value for deserialized property 'groupName'. This value will be used in case of missing 'groupName' property
         */
        public JacksonDeserializer setDefaultGroupName(String defaultGroupName) {
            this.defaultGroupName = defaultGroupName;
            return this;
        }

        /**
         * Set default value for deserialized property 'id'. This value will be used in case of missing 'id' property
         */
        public JacksonDeserializer setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        /**
         * Set default value for deserialized property 'linkedin'. This value will be used in case of missing 'linkedin' property
         */
        public JacksonDeserializer setDefaultLinkedin(String defaultLinkedin) {
            this.defaultLinkedin = defaultLinkedin;
            return this;
        }

        /**
         * Set default value for deserialized property 'logo'. This value will be used in case of missing 'logo' property
         */
        public JacksonDeserializer setDefaultLogo(Image defaultLogo) {
            this.defaultLogo = defaultLogo;
            return this;
        }

        /**
         * Set default value for deserialized property 'phone'. This value will be used in case of missing 'phone' property
         */
        public JacksonDeserializer setDefaultPhone(String defaultPhone) {
            this.defaultPhone = defaultPhone;
            return this;
        }

        /**
         * Set default value for deserialized property 'priority'. This value will be used in case of missing 'priority' property
         */
        public JacksonDeserializer setDefaultPriority(Map<String, Double> defaultPriority) {
            this.defaultPriority = defaultPriority;
            return this;
        }

        /**
         * Set default value for deserialized property 'profile'. This value will be used in case of missing 'profile' property
         */
        public JacksonDeserializer setDefaultProfile(String defaultProfile) {
            this.defaultProfile = defaultProfile;
            return this;
        }

        /**
         * Set default value for deserialized property 'twitter'. This value will be used in case of missing 'twitter' property
         */
        public JacksonDeserializer setDefaultTwitter(String defaultTwitter) {
            this.defaultTwitter = defaultTwitter;
            return this;
        }

        /**
         * Set default value for deserialized property 'type'. This value will be used in case of missing 'type' property
         */
        public JacksonDeserializer setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        /**
         * Set default value for deserialized property 'website'. This value will be used in case of missing 'website' property
         */
        public JacksonDeserializer setDefaultWebsite(String defaultWebsite) {
            this.defaultWebsite = defaultWebsite;
            return this;
        }

        public JacksonDeserializer() {
            super(Exhibitor.class);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void resolve(DeserializationContext ctxt) throws JsonMappingException {
            TypeFactory tf = ctxt.getTypeFactory();
            idDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));

            typeDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));

            profileDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));

            phoneDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));

            addressDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));

            boothDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));

            websiteDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));

            emailDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));

            companyDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));

            twitterDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));

            facebookDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));

            linkedinDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));

            logoDeserializer = ctxt.findRootValueDeserializer(tf.constructType(Image.class));

            // Parametric types are built so that list elements become FileItem instances rather
            // than generic maps.
            filesDeserializer = ctxt.findRootValueDeserializer(tf.constructParametricType(List.class, tf.constructType(FileItem.class)));

            // This builds the type Map<String, Double> so that priority values are read as Double.
            priorityDeserializer = ctxt.findRootValueDeserializer(tf.constructParametricType(Map.class, tf.constructType(String.class), tf.constructType(Double.class)));

            featureIdDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));

            featureNameDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));

            groupDeserializer = ctxt.findRootValueDeserializer(tf.constructParametricType(List.class, tf.constructType(String.class)));

            groupNameDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
        }

        @SuppressWarnings("unchecked")
        @Override
        public Exhibitor deserialize(
                JsonParser jp, DeserializationContext ctxt) throws IOException {
            // The leading START_OBJECT is consumed so that the loop starts on the first field
            // name. If the parser is already past it, as when it is called mid-object, this step
            // is skipped.
            if (jp.getCurrentToken() == JsonToken.START_OBJECT ) {
                jp.nextToken();
            }

            // Every field starts from its configured default, which is null unless a setter was
            // called. A property absent from the input therefore keeps that default in the
            // constructed object.
            String id = defaultId;
            String type = defaultType;
            String profile = defaultProfile;
            String phone = defaultPhone;
            String address = defaultAddress;
            String booth = defaultBooth;
            String website = defaultWebsite;
            String email = defaultEmail;
            String company = defaultCompany;
            String twitter = defaultTwitter;
            String facebook = defaultFacebook;
            String linkedin = defaultLinkedin;
            Image logo = defaultLogo;
            List<FileItem> files = defaultFiles;
            Map<String, Double> priority = defaultPriority;
            String featureId = defaultFeatureId;
            String featureName = defaultFeatureName;
            List<String> group = defaultGroup;
            String groupName = defaultGroupName;

            // The loop runs until END_OBJECT with the parser positioned on a field name. Each
            // branch must leave the parser on the last token of its value so that the loop's
            // nextToken lands on the next field name or on END_OBJECT.
            for (; jp.getCurrentToken() != JsonToken.END_OBJECT; jp.nextToken()) {
                String propertyName = jp.getCurrentName();

                try {
                    // This moves from the field name to its value. The name was read first because
                    // getCurrentName on the value token still reports the enclosing field.
                    jp.nextToken();
                    if (propertyName.equals("id")) {
                        // An explicit JSON null is routed to getNullValue rather than to the
                        // default. The default only applies when the property is missing, so
                        // {"id":null} yields the null value even if a default id is set.
                        id = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL) ? idDeserializer.getNullValue(ctxt) : idDeserializer.deserialize(jp, ctxt));
                        continue;
                    }

                    if (propertyName.equals("type")) {
                        type = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL) ? typeDeserializer.getNullValue(ctxt) : typeDeserializer.deserialize(jp, ctxt));
                        continue;
                    }

                    if (propertyName.equals("profile")) {
                        profile = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL) ? profileDeserializer.getNullValue(ctxt) : profileDeserializer.deserialize(jp, ctxt));
                        continue;
                    }

                    if (propertyName.equals("phone")) {
                        phone = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL) ? phoneDeserializer.getNullValue(ctxt) : phoneDeserializer.deserialize(jp, ctxt));
                        continue;
                    }

                    if (propertyName.equals("address")) {
                        address = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL) ? addressDeserializer.getNullValue(ctxt) : addressDeserializer.deserialize(jp, ctxt));
                        continue;
                    }

                    if (propertyName.equals("booth")) {
                        booth = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL) ? boothDeserializer.getNullValue(ctxt) : boothDeserializer.deserialize(jp, ctxt));
                        continue;
                    }

                    if (propertyName.equals("website")) {
                        website = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL) ? websiteDeserializer.getNullValue(ctxt) : websiteDeserializer.deserialize(jp, ctxt));
                        continue;
                    }

                    if (propertyName.equals("email")) {
                        email = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL) ? emailDeserializer.getNullValue(ctxt) : emailDeserializer.deserialize(jp, ctxt));
                        continue;
                    }

                    if (propertyName.equals("company")) {
                        company = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL) ? companyDeserializer.getNullValue(ctxt) : companyDeserializer.deserialize(jp, ctxt));
                        continue;
                    }

                    if (propertyName.equals("twitter")) {
                        twitter = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL) ? twitterDeserializer.getNullValue(ctxt) : twitterDeserializer.deserialize(jp, ctxt));
                        continue;
                    }

                    if (propertyName.equals("facebook")) {
                        facebook = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL) ? facebookDeserializer.getNullValue(ctxt) : facebookDeserializer.deserialize(jp, ctxt));
                        continue;
                    }

                    if (propertyName.equals("linkedin")) {
                        linkedin = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL) ? linkedinDeserializer.getNullValue(ctxt) : linkedinDeserializer.deserialize(jp, ctxt));
                        continue;
                    }

                    if (propertyName.equals("logo")) {
                        logo = (Image) ((jp.getCurrentToken() == JsonToken.VALUE_NULL) ? logoDeserializer.getNullValue(ctxt) : logoDeserializer.deserialize(jp, ctxt));
                        continue;
                    }

                    if (propertyName.equals("files")) {
                        files = (List<FileItem>) ((jp.getCurrentToken() == JsonToken.VALUE_NULL) ? filesDeserializer.getNullValue(ctxt) : filesDeserializer.deserialize(jp, ctxt));
                        continue;
                    }

                    if (propertyName.equals("priority")) {
                        priority = (Map<String, Double>) ((jp.getCurrentToken() == JsonToken.VALUE_NULL) ? priorityDeserializer.getNullValue(ctxt) : priorityDeserializer.deserialize(jp, ctxt));
                        continue;
                    }

                    if (propertyName.equals("featureId")) {
                        featureId = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL) ? featureIdDeserializer.getNullValue(ctxt) : featureIdDeserializer.deserialize(jp, ctxt));
                        continue;
                    }

                    if (propertyName.equals("featureName")) {
                        featureName = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL) ? featureNameDeserializer.getNullValue(ctxt) : featureNameDeserializer.deserialize(jp, ctxt));
                        continue;
                    }

                    // The JSON name is "category", but the value is stored in 'group'. The
                    // serializer writes the same name back, so the two stay symmetric and must be
                    // renamed together.
                    if (propertyName.equals("category")) {
                        group = (List<String>) ((jp.getCurrentToken() == JsonToken.VALUE_NULL) ? groupDeserializer.getNullValue(ctxt) : groupDeserializer.deserialize(jp, ctxt));
                        continue;
                    }

                    if (propertyName.equals("groupName")) {
                        groupName = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL) ? groupNameDeserializer.getNullValue(ctxt) : groupNameDeserializer.deserialize(jp, ctxt));
                        continue;
                    }

                    // Any property whose name matches none of the checks above is skipped together
                    // with its nested object or array, so unknown input fields never cause a
                    // failure.
                    jp.skipChildren();
                } catch (Exception e) {
                    // Any failure while reading one property is rethrown with the Exhibitor class
                    // and that property name added to the path, so errors point at the offending
                    // field.
                    throw JsonMappingException.wrapWithPath(e, Exhibitor.class, propertyName);
                }
            }

            // Values go to the constructor in declaration order, which must match the parameter
            // order of AutoValue_Exhibitor.
            return new AutoValue_Exhibitor(id, type, profile, phone, address, booth, website, email, company, twitter, facebook, linkedin, logo, files, priority, featureId, featureName, group, groupName);
        }
    }

    /**
     * This writes every property on each call, including null values, in a fixed order. It uses
     * the same JSON names the deserializer reads.
     */
    final static public class JacksonSerializer extends JsonSerializer<Exhibitor> {

        @Override
        public void serialize(Exhibitor entity, JsonGenerator jgen, SerializerProvider provider) throws IOException {
            // This is plain serialization without type information, so it writes only an object
            // start and an object end.
            serializeWithType(entity, jgen, provider, null);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void serializeWithType(Exhibitor entity, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
            // When polymorphic typing is active, the type serializer writes the opening and the
            // closing, including type id metadata, in place of a bare object.
            if(typeSer != null) {
                typeSer.writeTypePrefixForObject(entity, jgen, Exhibitor.class);
            } else {
                jgen.writeStartObject();
            }

            // The current property name is tracked so that a failure can be reported with its
            // path.
            String propertyName = null;

            try {
                propertyName = "id";
                jgen.writeFieldName("id");
                jgen.writeString(entity.id());
                propertyName = "type";
                jgen.writeFieldName("type");
                jgen.writeString(entity.type());
                propertyName = "profile";
                jgen.writeFieldName("profile");
                jgen.writeString(entity.profile());
                propertyName = "phone";
                jgen.writeFieldName("phone");
                jgen.writeString(entity.phone());
                propertyName = "address";
                jgen.writeFieldName("address");
                jgen.writeString(entity.address());
                propertyName = "booth";
                jgen.writeFieldName("booth");
                jgen.writeString(entity.booth());
                propertyName = "website";
                jgen.writeFieldName("website");
                jgen.writeString(entity.website());
                propertyName = "email";
                jgen.writeFieldName("email");
                jgen.writeString(entity.email());
                propertyName = "company";
                jgen.writeFieldName("company");
                jgen.writeString(entity.company());
                propertyName = "twitter";
                jgen.writeFieldName("twitter");
                jgen.writeString(entity.twitter());
                propertyName = "facebook";
                jgen.writeFieldName("facebook");
                jgen.writeString(entity.facebook());
                propertyName = "linkedin";
                jgen.writeFieldName("linkedin");
                jgen.writeString(entity.linkedin());
                propertyName = "logo";
                jgen.writeFieldName("logo");
                // Nested values go through writeObject so that the configured serializers for
                // Image, the list and the map are used.
                jgen.writeObject(entity.logo());
                propertyName = "files";
                jgen.writeFieldName("files");
                jgen.writeObject(entity.files());
                propertyName = "priority";
                jgen.writeFieldName("priority");
                jgen.writeObject(entity.priority());
                propertyName = "featureId";
                jgen.writeFieldName("featureId");
                jgen.writeString(entity.featureId());
                propertyName = "featureName";
                jgen.writeFieldName("featureName");
                jgen.writeString(entity.featureName());
                // This writes 'group' under the JSON name "category" to match the deserializer.
                // Writing "group" here would make round-tripped objects lose the field.
                propertyName = "category";
                jgen.writeFieldName("category");
                jgen.writeObject(entity.group());
                propertyName = "groupName";
                jgen.writeFieldName("groupName");
                jgen.writeString(entity.groupName());

            } catch(Exception e) {
                // Failures are wrapped with the entity and the property being written. The closing
                // token is then not written.
                throw JsonMappingException.wrapWithPath(e, entity, propertyName);
            }

            if(typeSer != null) {
                typeSer.writeTypeSuffixForObject(entity, jgen);
            } else {
                jgen.writeEndObject();
            }
        }
    }

}
