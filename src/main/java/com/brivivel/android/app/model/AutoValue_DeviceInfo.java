/*
 * Converts DeviceInfo values to and from JSON objects with Jackson and builds them through the
 * parent class's constructor. JacksonModule registers JacksonSerializer for DeviceInfo. Each time
 * Jackson looks up a deserializer for DeviceInfo or a subtype, the module hands out a new
 * JacksonDeserializer loaded with its current defaults. Jackson calls resolve on that deserializer
 * before deserialize, which fetches one value deserializer per property. deserialize then walks
 * the object's fields, keeps the default for any property the JSON omits, and passes all twelve
 * values to the constructor. Both directions use the same twelve keys, and the nested version
 * value goes through whatever the mapper holds for Version.
 */
package com.brivivel.android.app.model;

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

/**
 * Jackson serializer, deserializer and module for DeviceInfo, on top of the fields held by the
 * parent class.
 */
public final class AutoValue_DeviceInfo extends $AutoValue_DeviceInfo {

  /**
   * The argument order here is the one deserialize uses to build the result, and super receives
   * the arguments unchanged in the same order. Ten parameters share the type String, so swapping
   * two of them would still compile; any reordering must be matched in deserialize.
   */
  public AutoValue_DeviceInfo(
      String brand,
      String device,
      String display,
      String hardware,
      String host,
      String id,
      String manufacturer,
      String model,
      String product,
      String serial,
      Version version,
      String timezone) {
    super(brand, device, display, hardware, host, id, manufacturer, model, product, serial, version, timezone);
  }

  /**
   * Registers the serializer and deserializer for DeviceInfo. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * These fallbacks are read only when findBeanDeserializer runs, so a value set after a lookup
     * reaches only deserializers made by later lookups. All of them start as null.
     */
    public String defaultBrand;
    public String defaultDevice;
    public String defaultDisplay;
    public String defaultHardware;
    public String defaultHost;
    public String defaultId;
    public String defaultManufacturer;
    public String defaultModel;
    public String defaultProduct;
    public String defaultSerial;
    public Version defaultVersion;
    public String defaultTimezone;

    public JacksonModule() {
      super("DeviceInfo");
      // JacksonSerializer has no fields, so this one instance serves every write.
      addSerializer(DeviceInfo.class, new JacksonSerializer());
      // Bean lookup is overridden instead of registering one fixed deserializer, so that each
      // lookup gets a new JacksonDeserializer carrying the defaults as they stand at that moment.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom matches DeviceInfo and any subclass, so a request for
          // AutoValue_DeviceInfo is served by the same deserializer.
          if (DeviceInfo.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultBrand(defaultBrand)
                .setDefaultDevice(defaultDevice)
                .setDefaultDisplay(defaultDisplay)
                .setDefaultHardware(defaultHardware)
                .setDefaultHost(defaultHost)
                .setDefaultId(defaultId)
                .setDefaultManufacturer(defaultManufacturer)
                .setDefaultModel(defaultModel)
                .setDefaultProduct(defaultProduct)
                .setDefaultSerial(defaultSerial)
                .setDefaultVersion(defaultVersion)
                .setDefaultTimezone(defaultTimezone);
          }
          // Every other type goes to the base lookup, to which this module adds no mappings.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Each setter stores one fallback and returns the module, so that several defaults can be set
     * in one chained expression.
     */
    public JacksonModule setDefaultBrand(String defaultBrand) {
      this.defaultBrand = defaultBrand;
      return this;
    }

    public JacksonModule setDefaultDevice(String defaultDevice) {
      this.defaultDevice = defaultDevice;
      return this;
    }

    public JacksonModule setDefaultDisplay(String defaultDisplay) {
      this.defaultDisplay = defaultDisplay;
      return this;
    }

    public JacksonModule setDefaultHardware(String defaultHardware) {
      this.defaultHardware = defaultHardware;
      return this;
    }

    public JacksonModule setDefaultHost(String defaultHost) {
      this.defaultHost = defaultHost;
      return this;
    }

    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultManufacturer(String defaultManufacturer) {
      this.defaultManufacturer = defaultManufacturer;
      return this;
    }

    public JacksonModule setDefaultModel(String defaultModel) {
      this.defaultModel = defaultModel;
      return this;
    }

    public JacksonModule setDefaultProduct(String defaultProduct) {
      this.defaultProduct = defaultProduct;
      return this;
    }

    public JacksonModule setDefaultSerial(String defaultSerial) {
      this.defaultSerial = defaultSerial;
      return this;
    }

    public JacksonModule setDefaultVersion(Version defaultVersion) {
      this.defaultVersion = defaultVersion;
      return this;
    }

    public JacksonModule setDefaultTimezone(String defaultTimezone) {
      this.defaultTimezone = defaultTimezone;
      return this;
    }
  }

  /**
   * Writes every property, null ones included, as one JSON object with fixed keys in a fixed
   * order. The keys must stay equal to the names deserialize matches, or a written object will not
   * read back.
   */
  public static final class JacksonSerializer extends JsonSerializer<DeviceInfo> {

    @Override
    public void serialize(DeviceInfo value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // A plain write is a typed write with no type serializer, so both paths share one body.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(DeviceInfo value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // With polymorphic typing on, the type serializer opens the object and adds the type id;
      // otherwise a bare object is started. The close at the end takes the same branch, so the two
      // always match.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, DeviceInfo.class);
      } else {
        generator.writeStartObject();
      }
      // Holds the key currently being written. If, for example, writing version throws, the
      // wrapped exception's path ends in "version".
      String name = null;
      try {
        name = "brand";
        generator.writeFieldName("brand");
        generator.writeString(value.brand());
        name = "device";
        generator.writeFieldName("device");
        generator.writeString(value.device());
        name = "display";
        generator.writeFieldName("display");
        generator.writeString(value.display());
        name = "hardware";
        generator.writeFieldName("hardware");
        generator.writeString(value.hardware());
        name = "host";
        generator.writeFieldName("host");
        generator.writeString(value.host());
        name = "id";
        generator.writeFieldName("id");
        generator.writeString(value.id());
        name = "manufacturer";
        generator.writeFieldName("manufacturer");
        generator.writeString(value.manufacturer());
        name = "model";
        generator.writeFieldName("model");
        generator.writeString(value.model());
        name = "product";
        generator.writeFieldName("product");
        generator.writeString(value.product());
        name = "serial";
        generator.writeFieldName("serial");
        generator.writeString(value.serial());
        name = "version";
        generator.writeFieldName("version");
        // version is an object rather than a string, so it goes through the generator's codec and
        // whatever serializer the mapper has for Version.
        generator.writeObject(value.version());
        name = "timezone";
        generator.writeFieldName("timezone");
        generator.writeString(value.timezone());
      } catch (Exception e) {
        // Any exception, checked or not, is rethrown as a JsonMappingException whose path names
        // value and the failing key.
        throw JsonMappingException.wrapWithPath(e, value, name);
      }
      // The object is closed the same way it was opened; a type serializer may write a suffix here
      // for its type id.
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }

  /**
   * Reads one DeviceInfo object. The value deserializer fields stay null until resolve runs.
   * Jackson calls resolve on a ResolvableDeserializer before using it, so an instance built by
   * hand needs resolve called first.
   */
  public static final class JacksonDeserializer extends StdDeserializer<DeviceInfo> implements ResolvableDeserializer {

    public JsonDeserializer<Object> brandDeserializer;
    public JsonDeserializer<Object> deviceDeserializer;
    public JsonDeserializer<Object> displayDeserializer;
    public JsonDeserializer<Object> hardwareDeserializer;
    public JsonDeserializer<Object> hostDeserializer;
    public JsonDeserializer<Object> idDeserializer;
    public JsonDeserializer<Object> manufacturerDeserializer;
    public JsonDeserializer<Object> modelDeserializer;
    public JsonDeserializer<Object> productDeserializer;
    public JsonDeserializer<Object> serialDeserializer;
    public JsonDeserializer<Object> versionDeserializer;
    public JsonDeserializer<Object> timezoneDeserializer;
    /**
     * Fallbacks copied in by the module's setters. Each one is the starting value of its property
     * in every deserialize call, and the JSON may overwrite it.
     */
    public String defaultBrand;
    public String defaultDevice;
    public String defaultDisplay;
    public String defaultHardware;
    public String defaultHost;
    public String defaultId;
    public String defaultManufacturer;
    public String defaultModel;
    public String defaultProduct;
    public String defaultSerial;
    public Version defaultVersion;
    public String defaultTimezone;

    public JacksonDeserializer() {
      super(DeviceInfo.class);
    }

    /**
     * Looks up, once per instance, the deserializer for each property's declared type, so
     * deserialize does no lookup per field. version is looked up as Version, so a Version module
     * registered on the same mapper supplies that deserializer.
     */
    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      brandDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      deviceDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      displayDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      hardwareDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      hostDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      manufacturerDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      modelDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      productDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      serialDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      versionDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Version.class));
      timezoneDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
    }

    public JacksonDeserializer setDefaultBrand(String defaultBrand) {
      this.defaultBrand = defaultBrand;
      return this;
    }

    public JacksonDeserializer setDefaultDevice(String defaultDevice) {
      this.defaultDevice = defaultDevice;
      return this;
    }

    public JacksonDeserializer setDefaultDisplay(String defaultDisplay) {
      this.defaultDisplay = defaultDisplay;
      return this;
    }

    public JacksonDeserializer setDefaultHardware(String defaultHardware) {
      this.defaultHardware = defaultHardware;
      return this;
    }

    public JacksonDeserializer setDefaultHost(String defaultHost) {
      this.defaultHost = defaultHost;
      return this;
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultManufacturer(String defaultManufacturer) {
      this.defaultManufacturer = defaultManufacturer;
      return this;
    }

    public JacksonDeserializer setDefaultModel(String defaultModel) {
      this.defaultModel = defaultModel;
      return this;
    }

    public JacksonDeserializer setDefaultProduct(String defaultProduct) {
      this.defaultProduct = defaultProduct;
      return this;
    }

    public JacksonDeserializer setDefaultSerial(String defaultSerial) {
      this.defaultSerial = defaultSerial;
      return this;
    }

    public JacksonDeserializer setDefaultVersion(Version defaultVersion) {
      this.defaultVersion = defaultVersion;
      return this;
    }

    public JacksonDeserializer setDefaultTimezone(String defaultTimezone) {
      this.defaultTimezone = defaultTimezone;
      return this;
    }

    /**
     * Example: for {"brand":"b","version":null,"x":[1,2]}, the loop sets brand to "b", takes
     * version from the Version deserializer's null value, skips the array under x, and stops at
     * END_OBJECT. Every other property keeps its default.
     */
    @Override
    @SuppressWarnings("unchecked")
    public DeviceInfo deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        // Moves onto the first field name. For {} it moves onto END_OBJECT instead, the loop never
        // runs, and every property keeps its default.
        parser.nextToken();
      }
      // Each local starts as its fallback, so a key missing from the JSON yields the default
      // instead of an error.
      String ai_brand = defaultBrand;
      String ai_device = defaultDevice;
      String ai_display = defaultDisplay;
      String ai_hardware = defaultHardware;
      String ai_host = defaultHost;
      String ai_id = defaultId;
      String ai_manufacturer = defaultManufacturer;
      String ai_model = defaultModel;
      String ai_product = defaultProduct;
      String ai_serial = defaultSerial;
      Version ai_version = defaultVersion;
      String ai_timezone = defaultTimezone;
      // Each pass starts on a FIELD_NAME and ends, after the nextToken at the bottom, on the next
      // FIELD_NAME or on END_OBJECT. A key that appears twice is read twice, and the later value
      // wins.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String name = parser.getCurrentName();
        try {
          // Steps from the field name onto its value, which the matching branch must consume
          // completely.
          parser.nextToken();
          if (name.equals("brand")) {
            // An explicit JSON null is turned into the deserializer's null value instead of being
            // passed to deserialize. The same pattern repeats for each property below.
            ai_brand = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) brandDeserializer.getNullValue(context) : (String) brandDeserializer.deserialize(parser, context);
          } else if (name.equals("device")) {
            ai_device = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) deviceDeserializer.getNullValue(context) : (String) deviceDeserializer.deserialize(parser, context);
          } else if (name.equals("display")) {
            ai_display = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) displayDeserializer.getNullValue(context) : (String) displayDeserializer.deserialize(parser, context);
          } else if (name.equals("hardware")) {
            ai_hardware = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) hardwareDeserializer.getNullValue(context) : (String) hardwareDeserializer.deserialize(parser, context);
          } else if (name.equals("host")) {
            ai_host = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) hostDeserializer.getNullValue(context) : (String) hostDeserializer.deserialize(parser, context);
          } else if (name.equals("id")) {
            ai_id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
          } else if (name.equals("manufacturer")) {
            ai_manufacturer = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) manufacturerDeserializer.getNullValue(context) : (String) manufacturerDeserializer.deserialize(parser, context);
          } else if (name.equals("model")) {
            ai_model = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) modelDeserializer.getNullValue(context) : (String) modelDeserializer.deserialize(parser, context);
          } else if (name.equals("product")) {
            ai_product = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) productDeserializer.getNullValue(context) : (String) productDeserializer.deserialize(parser, context);
          } else if (name.equals("serial")) {
            ai_serial = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) serialDeserializer.getNullValue(context) : (String) serialDeserializer.deserialize(parser, context);
          } else if (name.equals("version")) {
            ai_version = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Version) versionDeserializer.getNullValue(context) : (Version) versionDeserializer.deserialize(parser, context);
          } else if (name.equals("timezone")) {
            ai_timezone = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) timezoneDeserializer.getNullValue(context) : (String) timezoneDeserializer.deserialize(parser, context);
          } else {
            // Unknown keys are ignored. skipChildren jumps to the end of a nested object or array,
            // so the next nextToken lands on the following key; on a scalar it leaves the parser
            // where it is.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // The rethrown exception carries DeviceInfo and the key in its path, so a failure inside
          // the nested Version object reports the key version.
          throw JsonMappingException.wrapWithPath(e, DeviceInfo.class, name);
        }
        // Moves past the value just read, onto the next key or the closing END_OBJECT.
        parser.nextToken();
      }
      // Builds the concrete subclass directly, passing the arguments in constructor order.
      return new AutoValue_DeviceInfo(
          ai_brand,
          ai_device,
          ai_display,
          ai_hardware,
          ai_host,
          ai_id,
          ai_manufacturer,
          ai_model,
          ai_product,
          ai_serial,
          ai_version,
          ai_timezone);
    }
  }
}
