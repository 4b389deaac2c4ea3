/*
 * Holds an immutable photo gallery record: a type, id, name, icon and sorting string, a priority
 * map and a list of Photo values. The constructor throws NullPointerException for the first null
 * argument in parameter order, so every accessor returns a non-null value. equals and hashCode
 * depend on that, because they call methods on every field. In this class, only the photos
 * accessor carries a JSON property name.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

public abstract class $$AutoValue_PhotoGalleryFeature
  extends PhotoGalleryFeature
{
  public final String type;
  public final String id;
  public final String name;
  public final String icon;
  public final String sorting;
  public final Map<String, Double> priority;
  public final List<Photo> photos;
  
  /**
   * Fields are assigned one at a time as each check passes, but a throw aborts construction, so no
   * partly filled object escapes.
   */
  public $$AutoValue_PhotoGalleryFeature(String type, String id, String name, String icon, String sorting, Map<String, Double> priority, List<Photo> photos)
  {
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
        if (name == null) {
          throw new NullPointerException("Null name");
        }
        else
        {
          this.name = name;
          if (icon == null) {
            throw new NullPointerException("Null icon");
          }
          else
          {
            this.icon = icon;
            if (sorting == null) {
              throw new NullPointerException("Null sorting");
            }
            else
            {
              this.sorting = sorting;
              if (priority == null) {
                throw new NullPointerException("Null priority");
              }
              else
              {
                this.priority = priority;
                if (photos == null) {
                  throw new NullPointerException("Null photos");
                }
                else
                {
                  this.photos = photos;
                  return;
                }
              }
            }
          }
        }
      }
    }
  }
  
  public String type()
  {
    return this.type;
  }
  
  public String id()
  {
    return this.id;
  }
  
  public String name()
  {
    return this.name;
  }
  
  public String icon()
  {
    return this.icon;
  }
  
  public String sorting()
  {
    return this.sorting;
  }
  
  public Map<String, Double> priority()
  {
    return this.priority;
  }
  
  @JsonProperty(value="photos")
  public List<Photo> photos()
  {
    return this.photos;
  }
  
  public String toString()
  {
    return "PhotoGalleryFeature{type=" + this.type + ", id=" + this.id + ", name=" + this.name + ", icon=" + this.icon + ", sorting=" + this.sorting + ", priority=" + this.priority + ", photos=" + this.photos + "}";
  }
  
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    // Compares against any PhotoGalleryFeature through its accessors. The photos comparison
    // follows List.equals, so the same photos in a different order make two galleries unequal,
    // while priority map entries match regardless of order.
    if ((o instanceof PhotoGalleryFeature))
    {
      PhotoGalleryFeature that = (PhotoGalleryFeature)o;
      return (this.type.equals(that.type())) && (this.id.equals(that.id())) && (this.name.equals(that.name())) && (this.icon.equals(that.icon())) && (this.sorting.equals(that.sorting())) && (this.priority.equals(that.priority())) && (this.photos.equals(that.photos()));
    }
    return false;
  }
  
  public int hashCode()
  {
    // Mixes the seven field hashes in declaration order with the multiply-by-1000003-then-XOR
    // step. Reordering these lines changes every hash value, but equal objects still hash equally
    // as long as the same fields stay included.
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.icon.hashCode();
    h *= 1000003;
    h ^= this.sorting.hashCode();
    h *= 1000003;
    h ^= this.priority.hashCode();
    h *= 1000003;
    h ^= this.photos.hashCode();
    return h;
  }
}
