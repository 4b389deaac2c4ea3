/*
 * Holds an immutable query record of a query string, a type, an id and a priority map. The
 * constructor requires all four to be non-null and throws NullPointerException naming the first
 * null argument in parameter order. hashCode mixes the four values in that same order with a
 * multiply-by-1000003-then-XOR step.
 */
package com.brivivel.android.app.model.features.items;

import java.util.Map;

public abstract class $$AutoValue_Query
  extends Query
{
  public final String query;
  public final String type;
  public final String id;
  public final Map<String, Double> priority;
  
  public $$AutoValue_Query(String query, String type, String id, Map<String, Double> priority)
  {
    if (query == null) {
      throw new NullPointerException("Null query");
    }
    else
    {
      this.query = query;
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
            return;
          }
        }
      }
    }
  }
  
  public String query()
  {
    return this.query;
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
  
  public String toString()
  {
    return "Query{query=" + this.query + ", " + "type=" + this.type + ", " + "id=" + this.id + ", " + "priority=" + this.priority + "}";
  }
  
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    // Accepts any Query and compares the four values through the other object's accessors. A
    // different Query implementation with equal values is therefore equal to this one.
    if ((o instanceof Query))
    {
      Query that = (Query)o;
      return (this.query.equals(that.query())) && (this.type.equals(that.type())) && (this.id.equals(that.id())) && (this.priority.equals(that.priority()));
    }
    return false;
  }
  
  public int hashCode()
  {
    int h = 1;
    h *= 1000003;
    h ^= this.query.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.priority.hashCode();
    return h;
  }
}
