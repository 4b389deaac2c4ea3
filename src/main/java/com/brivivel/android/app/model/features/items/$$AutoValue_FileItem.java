/*
 * Keeps a file entry's name, url, priority, size and id as final fields and builds toString,
 * equals and hashCode from all five; size is a primitive long, so it is compared with == and is
 * never null.
 */
package com.brivivel.android.app.model.features.items;

import java.util.Map;

/**
 * Value fields of FileItem. name, url, priority, id may be null.
 */
public abstract class $$AutoValue_FileItem extends FileItem {

  public final String name;
  public final String url;
  public final Map<String, Double> priority;
  public final long size;
  public final String id;

  public $$AutoValue_FileItem(
      String name,
      String url,
      Map<String, Double> priority,
      long size,
      String id) {
    this.name = name;
    this.url = url;
    this.priority = priority;
    this.size = size;
    this.id = id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public Map<String, Double> priority() {
    return priority;
  }

  @Override
  public long size() {
    return size;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String toString() {
    return "FileItem{"
        + "name=" + name + ", "
        + "url=" + url + ", "
        + "priority=" + priority + ", "
        + "size=" + size + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FileItem) {
      FileItem that = (FileItem) o;
      // The reference fields count two nulls as equal, while size is compared by value.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
          && ((this.priority == null) ? (that.priority() == null) : this.priority.equals(that.priority()))
          && (this.size == that.size())
          && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 before XORing in the next field's hash, with null counting
    // as 0, so field order affects the result.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    h ^= (priority == null) ? 0 : this.priority.hashCode();
    h *= 1000003;
    // Folds the 64-bit size into 32 bits by XORing its high and low halves. For size 5 this gives
    // 5; for size 4294967296 the high half is 1 and the low half is 0, giving 1.
    h ^= (int) ((this.size >>> 32) ^ this.size);
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    return h;
  }
}
