/*
 * Keeps a Feed's title, url, type, id and priority as final fields set by the constructor and
 * returns them unchanged from the accessors; toString, equals and hashCode all use the same five
 * fields.
 */
package com.brivivel.android.app.model.features.items;

import java.util.Map;

/**
 * Value fields of Feed. title, url, type, id, priority may be null.
 */
public abstract class $$AutoValue_Feed extends Feed {

  public final String title;
  public final String url;
  public final String type;
  public final String id;
  public final Map<String, Double> priority;

  /**
   * Fields bind by position, and title, url, type and id are all Strings, so the compiler cannot
   * catch misordered arguments.
   */
  public $$AutoValue_Feed(
      String title,
      String url,
      String type,
      String id,
      Map<String, Double> priority) {
    this.title = title;
    this.url = url;
    this.type = type;
    this.id = id;
    this.priority = priority;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String url() {
    return url;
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
  public Map<String, Double> priority() {
    return priority;
  }

  @Override
  public String toString() {
    return "Feed{"
        + "title=" + title + ", "
        + "url=" + url + ", "
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "priority=" + priority
        + "}";
  }

  /**
   * Matches any Feed through its accessors; a field pair is equal when both are null or when
   * equals holds, so a null title never matches a non-null one.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Feed) {
      Feed that = (Feed) o;
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
          && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
          && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
          && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.priority == null) ? (that.priority() == null) : this.priority.equals(that.priority()));
    }
    return false;
  }

  /**
   * Folds the fields in declaration order: multiply by 1000003, then XOR in the field's hash, with
   * null counting as 0. After title alone h is 1000003 ^ title.hashCode(), and overflow wraps
   * silently.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (priority == null) ? 0 : this.priority.hashCode();
    return h;
  }
}
