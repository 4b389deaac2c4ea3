/*
 * Immutable value holder for a map booth: identity and label strings, a color int, a priority map,
 * a rectangle given by left, width, top and height floats, a list of links and the owning
 * featureId. The constructor null-checks only the reference fields. Builder keeps the primitives
 * boxed so build can detect unset ones. toBuilder lets a caller copy a booth with one field
 * changed, as InteractiveMapFeature does to stamp featureId.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;
import java.util.Map;

public abstract class $$AutoValue_Booth extends Booth {

  public final String type;
  public final String id;
  public final String name;
  public final String number;
  public final int color;
  public final Map<String, Double> priority;
  public final float left;
  public final float width;
  public final float top;
  public final float height;
  public final List<String> links;
  public final String featureId;

  public $$AutoValue_Booth(
      String type,
      String id,
      String name,
      String number,
      int color,
      Map<String, Double> priority,
      float left,
      float width,
      float top,
      float height,
      List<String> links,
      String featureId) {
    // Only reference-type arguments are checked. Color and the four floats are primitives and
    // cannot be null, so any value, including NaN or a negative width, is accepted.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (number == null) {
      throw new NullPointerException("Null number");
    }
    this.number = number;
    this.color = color;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    this.left = left;
    this.width = width;
    this.top = top;
    this.height = height;
    // links and priority are kept as passed, with no copy, so the booth shares them with the
    // caller.
    if (links == null) {
      throw new NullPointerException("Null links");
    }
    this.links = links;
    if (featureId == null) {
      throw new NullPointerException("Null featureId");
    }
    this.featureId = featureId;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String number() {
    return number;
  }

  /**
   * Jackson reads color through JsonUtils.ColorIntDeserializer rather than as a plain int.
   */
  @JsonDeserialize(using = JsonUtils.ColorIntDeserializer.class)
  @Override
  public int color() {
    return color;
  }

  @Override
  public Map<String, Double> priority() {
    return priority;
  }

  @Override
  public float left() {
    return left;
  }

  @Override
  public float width() {
    return width;
  }

  @Override
  public float top() {
    return top;
  }

  @Override
  public float height() {
    return height;
  }

  @Override
  public List<String> links() {
    return links;
  }

  @Override
  public String featureId() {
    return featureId;
  }

  @Override
  public String toString() {
    return "Booth{"
         + "type=" + type
         + ", id=" + id
         + ", name=" + name
         + ", number=" + number
         + ", color=" + color
         + ", priority=" + priority
         + ", left=" + left
         + ", width=" + width
         + ", top=" + top
         + ", height=" + height
         + ", links=" + links
         + ", featureId=" + featureId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Booth) {
      Booth that = (Booth) o;
      // Matches any Booth subtype through its accessors. Color uses ==, and the floats are
      // compared by bit pattern through floatToIntBits, so NaN equals NaN but 0.0f differs from
      // -0.0f. This matches how hashCode treats them.
      return (this.type.equals(that.type()))
           && (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.number.equals(that.number()))
           && (this.color == that.color())
           && (this.priority.equals(that.priority()))
           && (Float.floatToIntBits(this.left) == Float.floatToIntBits(that.left()))
           && (Float.floatToIntBits(this.width) == Float.floatToIntBits(that.width()))
           && (Float.floatToIntBits(this.top) == Float.floatToIntBits(that.top()))
           && (Float.floatToIntBits(this.height) == Float.floatToIntBits(that.height()))
           && (this.links.equals(that.links()))
           && (this.featureId.equals(that.featureId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field in order; color is XORed in directly and each
    // float contributes its bit pattern, so booths equal under the bitwise float rule get equal
    // hashes.
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= number.hashCode();
    h *= 1000003;
    h ^= color;
    h *= 1000003;
    h ^= priority.hashCode();
    h *= 1000003;
    h ^= Float.floatToIntBits(left);
    h *= 1000003;
    h ^= Float.floatToIntBits(width);
    h *= 1000003;
    h ^= Float.floatToIntBits(top);
    h *= 1000003;
    h ^= Float.floatToIntBits(height);
    h *= 1000003;
    h ^= links.hashCode();
    h *= 1000003;
    h ^= featureId.hashCode();
    return h;
  }

  @Override
  public Booth.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Color and the four coordinates are held as Integer and Float so that null can mean "never
   * set". A fresh Builder() has nothing set, and build fails until all twelve fields are given.
   */
  public static final class Builder extends Booth.Builder {
    public String type;
    public String id;
    public String name;
    public String number;
    public Integer color;
    public Map<String, Double> priority;
    public Float left;
    public Float width;
    public Float top;
    public Float height;
    public List<String> links;
    public String featureId;
    public Builder() {
    }
    /**
     * The primitive accessors autobox into the fields, so a builder made from an existing booth
     * has all twelve fields set and build succeeds directly; toBuilder uses this path.
     */
    public Builder(Booth source) {
      this.type = source.type();
      this.id = source.id();
      this.name = source.name();
      this.number = source.number();
      this.color = source.color();
      this.priority = source.priority();
      this.left = source.left();
      this.width = source.width();
      this.top = source.top();
      this.height = source.height();
      this.links = source.links();
      this.featureId = source.featureId();
    }
    @Override
    public Booth.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Booth.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Booth.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Booth.Builder number(String number) {
      if (number == null) {
        throw new NullPointerException("Null number");
      }
      this.number = number;
      return this;
    }
    /**
     * Primitive setters need no null check; the value is autoboxed into the field.
     */
    @Override
    public Booth.Builder color(int color) {
      this.color = color;
      return this;
    }
    @Override
    public Booth.Builder priority(Map<String, Double> priority) {
      if (priority == null) {
        throw new NullPointerException("Null priority");
      }
      this.priority = priority;
      return this;
    }
    @Override
    public Booth.Builder left(float left) {
      this.left = left;
      return this;
    }
    @Override
    public Booth.Builder width(float width) {
      this.width = width;
      return this;
    }
    @Override
    public Booth.Builder top(float top) {
      this.top = top;
      return this;
    }
    @Override
    public Booth.Builder height(float height) {
      this.height = height;
      return this;
    }
    @Override
    public Booth.Builder links(List<String> links) {
      if (links == null) {
        throw new NullPointerException("Null links");
      }
      this.links = links;
      return this;
    }
    @Override
    public Booth.Builder featureId(String featureId) {
      if (featureId == null) {
        throw new NullPointerException("Null featureId");
      }
      this.featureId = featureId;
      return this;
    }
    @Override
    public Booth build() {
      // Checks all twelve fields in declaration order and names each unset one. For example, a new
      // Builder given only type, id and name fails with "Missing required properties: number color
      // priority left width top height links featureId".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.number == null) {
        missing += " number";
      }
      if (this.color == null) {
        missing += " color";
      }
      if (this.priority == null) {
        missing += " priority";
      }
      if (this.left == null) {
        missing += " left";
      }
      if (this.width == null) {
        missing += " width";
      }
      if (this.top == null) {
        missing += " top";
      }
      if (this.height == null) {
        missing += " height";
      }
      if (this.links == null) {
        missing += " links";
      }
      if (this.featureId == null) {
        missing += " featureId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed color and floats are unboxed here without a NullPointerException, because the
      // checks above proved each one non-null.
      return new AutoValue_Booth(
          this.type,
          this.id,
          this.name,
          this.number,
          this.color,
          this.priority,
          this.left,
          this.width,
          this.top,
          this.height,
          this.links,
          this.featureId);
    }
  }

}
