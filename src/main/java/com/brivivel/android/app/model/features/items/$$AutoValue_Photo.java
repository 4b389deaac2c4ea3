/*
 * Holds an immutable photo record of five non-null values: an id, an Image file, a description, a
 * type string and a map of String keys to Double priorities. The constructor rejects null for each
 * value, the accessors expose them under JSON property names, and equals and hashCode use all five
 * in one fixed order. The nested Builder collects the values one setter at a time, and build()
 * checks that all five are set before constructing an AutoValue_Photo.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public abstract class $$AutoValue_Photo
  extends Photo
{
  public final String id;
  public final Image file;
  public final String description;
  public final String type;
  public final Map<String, Double> priority;
  
  /**
   * Checks each argument in parameter order and throws NullPointerException naming the first null
   * one. A Photo object therefore never holds a null field, which lets equals and hashCode call
   * methods on every field without further checks.
   */
  public $$AutoValue_Photo(String id, Image file, String description, String type, Map<String, Double> priority)
  {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    else
    {
      this.id = id;
      if (file == null) {
        throw new NullPointerException("Null file");
      }
      else
      {
        this.file = file;
        if (description == null) {
          throw new NullPointerException("Null description");
        }
        else
        {
          this.description = description;
          if (type == null) {
            throw new NullPointerException("Null type");
          }
          else
          {
            this.type = type;
            if (priority == null) {
              throw new NullPointerException("Null priority");
            }
            else
            {
              this.priority = priority;
              return;
            }
          }
        }
      }
    }
  }
  
  @JsonProperty(value="id")
  public String id()
  {
    return this.id;
  }
  
  @JsonProperty(value="file")
  public Image file()
  {
    return this.file;
  }
  
  /**
   * The description value is read and written under the JSON key "caption", not "description", so
   * payloads must carry this field as "caption".
   */
  @JsonProperty(value="caption")
  public String description()
  {
    return this.description;
  }
  
  @JsonProperty(value="type")
  public String type()
  {
    return this.type;
  }
  
  @JsonProperty(value="priority")
  public Map<String, Double> priority()
  {
    return this.priority;
  }
  
  public String toString()
  {
    return "Photo{id=" + this.id + ", file=" + this.file + ", description=" + this.description + ", type=" + this.type + ", priority=" + this.priority + "}";
  }
  
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    // Accepts any Photo, not only this class, and compares through the other object's accessors.
    // Two Photo implementations holding equal values are therefore equal.
    if ((o instanceof Photo))
    {
      Photo that = (Photo)o;
      return (this.id.equals(that.id())) && (this.file.equals(that.file())) && (this.description.equals(that.description())) && (this.type.equals(that.type())) && (this.priority.equals(that.priority()));
    }
    return false;
  }
  
  public int hashCode()
  {
    // Multiplies by the odd constant 1000003 before each XOR so that field order affects the
    // result, and int overflow simply wraps. For an id of "a" (String hash 97), the first steps
    // give 1 * 1000003 = 1000003, then 1000003 ^ 97 = 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.file.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.priority.hashCode();
    return h;
  }
  
  /**
   * Collects the five values through chained setters, each of which rejects null at once. Fields
   * that are never set stay null until build() reports them.
   */
  public static final class Builder
    extends Photo.Builder
  {
    public String id;
    public Image file;
    public String description;
    public String type;
    public Map<String, Double> priority;
    
    public Photo.Builder id(String id)
    {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    
    public Photo.Builder file(Image file)
    {
      if (file == null) {
        throw new NullPointerException("Null file");
      }
      this.file = file;
      return this;
    }
    
    public Photo.Builder description(String description)
    {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    
    public Photo.Builder type(String type)
    {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    
    public Photo.Builder priority(Map<String, Double> priority)
    {
      if (priority == null) {
        throw new NullPointerException("Null priority");
      }
      this.priority = priority;
      return this;
    }
    
    public Photo build()
    {
      // Appends the name of every unset property, each with a leading space, and reports all of
      // them at once rather than stopping at the first. A builder with only file, description and
      // priority set fails with "Missing required properties: id type".
      String missing = "";
      if (this.id == null) {
        missing = missing + " id";
      }
      if (this.file == null) {
        missing = missing + " file";
      }
      if (this.description == null) {
        missing = missing + " description";
      }
      if (this.type == null) {
        missing = missing + " type";
      }
      if (this.priority == null) {
        missing = missing + " priority";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when all five fields are non-null, so the constructor's null checks cannot
      // fail here.
      return new AutoValue_Photo(this.id, this.file, this.description, this.type, this.priority);
    }
  }
}
