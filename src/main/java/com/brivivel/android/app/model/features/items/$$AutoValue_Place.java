/*
 * Holds an immutable place record made of twelve values: latitude and longitude as primitive
 * doubles, seven required strings (address, description, name, type, id, featureId,
 * placeholderIcon), a priority map, a list of group strings and a Group. The constructor and every
 * reference setter on the nested Builder throw NullPointerException on null, so a constructed
 * Place has no null fields. toBuilder passes the current values to a Builder copy constructor,
 * letting callers change some fields and build a new Place. build() checks that all twelve values
 * are set before it creates an AutoValue_Place.
 */
package com.brivivel.android.app.model.features.items;

import java.util.List;
import java.util.Map;

public abstract class $$AutoValue_Place
  extends Place
{
  public final double lat;
  public final double lng;
  public final String address;
  public final String description;
  public final String name;
  public final String type;
  public final String id;
  public final Map<String, Double> priority;
  public final String featureId;
  public final String placeholderIcon;
  public final List<String> group;
  public final Group placeGroup;
  
  /**
   * lat and lng are primitive doubles, so they are stored without null checks. The ten reference
   * arguments after them are checked in parameter order, and the first null one throws
   * NullPointerException naming it.
   */
  public $$AutoValue_Place(double lat, double lng, String address, String description, String name, String type, String id, Map<String, Double> priority, String featureId, String placeholderIcon, List<String> group, Group placeGroup)
  {
    
    this.lat = lat;
    
    this.lng = lng;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    else
    {
      this.address = address;
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      else
      {
        this.description = description;
        if (name == null) {
          throw new NullPointerException("Null name");
        }
        else
        {
          this.name = name;
          if (type == null) {
            throw new NullPointerException("Null type");
          }
          else
          {
            this.type = type;
            if (id == null) {
              throw new NullPointerException("Null id");
            }
            else
            {
              this.id = id;
              if (priority == null) {
                throw new NullPointerException("Null priority");
              }
              else
              {
                this.priority = priority;
                if (featureId == null) {
                  throw new NullPointerException("Null featureId");
                }
                else
                {
                  this.featureId = featureId;
                  if (placeholderIcon == null) {
                    throw new NullPointerException("Null placeholderIcon");
                  }
                  else
                  {
                    this.placeholderIcon = placeholderIcon;
                    if (group == null) {
                      throw new NullPointerException("Null group");
                    }
                    else
                    {
                      this.group = group;
                      if (placeGroup == null) {
                        throw new NullPointerException("Null placeGroup");
                      }
                      else
                      {
                        this.placeGroup = placeGroup;
                        return;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }
  
  public double lat()
  {
    return this.lat;
  }
  
  public double lng()
  {
    return this.lng;
  }
  
  public String address()
  {
    return this.address;
  }
  
  public String description()
  {
    return this.description;
  }
  
  public String name()
  {
    return this.name;
  }
  
  public String type()
  {
    return this.type;
  }
  
  public String id()
  {
    return this.id;
  }
  
  public Map<String, Double> priority()
  {
    return this.priority;
  }
  
  public String featureId()
  {
    return this.featureId;
  }
  
  public String placeholderIcon()
  {
    return this.placeholderIcon;
  }
  
  public List<String> group()
  {
    return this.group;
  }
  
  public Group placeGroup()
  {
    return this.placeGroup;
  }
  
  public String toString()
  {
    return "Place{lat=" + this.lat + ", " + "lng=" + this.lng + ", " + "address=" + this.address + ", " + "description=" + this.description + ", " + "name=" + this.name + ", " + "type=" + this.type + ", " + "id=" + this.id + ", " + "priority=" + this.priority + ", " + "featureId=" + this.featureId + ", " + "placeholderIcon=" + this.placeholderIcon + ", " + "group=" + this.group + ", " + "placeGroup=" + this.placeGroup + "}";
  }
  
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if ((o instanceof Place))
    {
      Place that = (Place)o;
      // Compares coordinates by their bit patterns rather than with ==. As a result NaN equals NaN
      // and 0.0 differs from -0.0, which keeps equals consistent with the hash below.
      return (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat())) && (Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng())) && (this.address.equals(that.address())) && (this.description.equals(that.description())) && (this.name.equals(that.name())) && (this.type.equals(that.type())) && (this.id.equals(that.id())) && (this.priority.equals(that.priority())) && (this.featureId.equals(that.featureId())) && (this.placeholderIcon.equals(that.placeholderIcon())) && (this.group.equals(that.group())) && (this.placeGroup.equals(that.placeGroup()));
    }
    return false;
  }
  
  public int hashCode()
  {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit pattern of lat into 32 bits by XORing its high half onto its low half
    // before the int cast. This is the same value Double.hashCode gives.
    h ^= (int)((Double.doubleToLongBits(this.lat) >>> 32 ^ Double.doubleToLongBits(this.lat)));
    h *= 1000003;
    h ^= (int)((Double.doubleToLongBits(this.lng) >>> 32 ^ Double.doubleToLongBits(this.lng)));
    h *= 1000003;
    h ^= this.address.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.priority.hashCode();
    h *= 1000003;
    h ^= this.featureId.hashCode();
    h *= 1000003;
    h ^= this.placeholderIcon.hashCode();
    h *= 1000003;
    h ^= this.group.hashCode();
    h *= 1000003;
    h ^= this.placeGroup.hashCode();
    return h;
  }
  
  /**
   * Returns a builder prefilled with all twelve of this place's values. Calling build() on it
   * unchanged yields a Place equal to this one.
   */
  public Place.Builder toBuilder()
  {
    return new Builder(this);
  }
  
  /**
   * Collects Place values through chained setters that return the builder itself. Each reference
   * setter rejects null at once, and build() reports every field still unset.
   */
  public static final class Builder
    extends Place.Builder
  {
    /**
     * lat and lng are boxed Doubles so that null can mean "not set yet". The primitive setters can
     * never store null, so only a builder made with the no-argument constructor can report them
     * missing.
     */
    public Double lat;
    public Double lng;
    public String address;
    public String description;
    public String name;
    public String type;
    public String id;
    public Map<String, Double> priority;
    public String featureId;
    public String placeholderIcon;
    public List<String> group;
    public Group placeGroup;
    
    public Builder() {}
    
    /**
     * Reads every value from the source through its accessors and stores the returned references
     * without copying them here. The new builder therefore holds the same priority map, group list
     * and placeGroup objects that source returned.
     */
    public Builder(Place source)
    {
      this.lat = Double.valueOf(source.lat());
      this.lng = Double.valueOf(source.lng());
      this.address = source.address();
      this.description = source.description();
      this.name = source.name();
      this.type = source.type();
      this.id = source.id();
      this.priority = source.priority();
      this.featureId = source.featureId();
      this.placeholderIcon = source.placeholderIcon();
      this.group = source.group();
      this.placeGroup = source.placeGroup();
    }
    
    /**
     * Boxes the primitive. Any double is accepted, including NaN and values outside normal
     * latitude range, because no range check is made.
     */
    public Place.Builder lat(double lat)
    {
      this.lat = Double.valueOf(lat);
      return this;
    }
    
    public Place.Builder lng(double lng)
    {
      this.lng = Double.valueOf(lng);
      return this;
    }
    
    /**
     * Setters may be called in any order and any number of times; the last non-null value set is
     * the one build() uses.
     */
    public Place.Builder address(String address)
    {
      if (address == null) {
        throw new NullPointerException("Null address");
      }
      this.address = address;
      return this;
    }
    
    public Place.Builder description(String description)
    {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    
    public Place.Builder name(String name)
    {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    
    public Place.Builder type(String type)
    {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    
    public Place.Builder id(String id)
    {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    
    public Place.Builder priority(Map<String, Double> priority)
    {
      if (priority == null) {
        throw new NullPointerException("Null priority");
      }
      this.priority = priority;
      return this;
    }
    
    public Place.Builder featureId(String featureId)
    {
      if (featureId == null) {
        throw new NullPointerException("Null featureId");
      }
      this.featureId = featureId;
      return this;
    }
    
    public Place.Builder placeholderIcon(String placeholderIcon)
    {
      if (placeholderIcon == null) {
        throw new NullPointerException("Null placeholderIcon");
      }
      this.placeholderIcon = placeholderIcon;
      return this;
    }
    
    public Place.Builder group(List<String> group)
    {
      if (group == null) {
        throw new NullPointerException("Null group");
      }
      this.group = group;
      return this;
    }
    
    public Place.Builder placeGroup(Group placeGroup)
    {
      if (placeGroup == null) {
        throw new NullPointerException("Null placeGroup");
      }
      this.placeGroup = placeGroup;
      return this;
    }
    
    public Place build()
    {
      // Lists every unset property in declaration order, each with a leading space. For example, a
      // fresh builder given only lat, lng and address throws "Missing required properties:
      // description name type id priority featureId placeholderIcon group placeGroup".
      String missing = "";
      if (this.lat == null) {
        missing = missing + " lat";
      }
      if (this.lng == null) {
        missing = missing + " lng";
      }
      if (this.address == null) {
        missing = missing + " address";
      }
      if (this.description == null) {
        missing = missing + " description";
      }
      if (this.name == null) {
        missing = missing + " name";
      }
      if (this.type == null) {
        missing = missing + " type";
      }
      if (this.id == null) {
        missing = missing + " id";
      }
      if (this.priority == null) {
        missing = missing + " priority";
      }
      if (this.featureId == null) {
        missing = missing + " featureId";
      }
      if (this.placeholderIcon == null) {
        missing = missing + " placeholderIcon";
      }
      if (this.group == null) {
        missing = missing + " group";
      }
      if (this.placeGroup == null) {
        missing = missing + " placeGroup";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing lat and lng is safe here only because the checks above have already thrown if
      // either was null.
      return new AutoValue_Place(this.lat.doubleValue(), this.lng.doubleValue(), this.address, this.description, this.name, this.type, this.id, this.priority, this.featureId, this.placeholderIcon, this.group, this.placeGroup);
    }
  }
}
