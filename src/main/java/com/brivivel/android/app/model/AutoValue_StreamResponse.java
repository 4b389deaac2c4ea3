/*
 * Immutable value holding one page of a streamed list: its items, a cursor string, a hasNext flag
 * and a totalCount. Instances come only from the nested Builder, whose build() checks that all
 * four properties were set before calling the private constructor. toBuilder() goes the other way,
 * copying an instance's values into a new Builder so that a changed copy can be built. equals and
 * hashCode are value-based over the same four fields.
 */
package com.brivivel.android.app.model;

import java.util.List;

public final class AutoValue_StreamResponse<T> extends StreamResponse<T> {

  public final List<T> items;
  public final String cursor;
  public final boolean hasNext;
  public final int totalCount;

  /**
   * Reached only through Builder.build(), which has already rejected any unset property, so no
   * null checks are repeated here.
   */
  private AutoValue_StreamResponse(
      List<T> items,
      String cursor,
      boolean hasNext,
      int totalCount) {
    this.items = items;
    this.cursor = cursor;
    this.hasNext = hasNext;
    this.totalCount = totalCount;
  }

  @Override
  public List<T> items() {
    return items;
  }

  @Override
  public String cursor() {
    return cursor;
  }

  @Override
  public boolean hasNext() {
    return hasNext;
  }

  @Override
  public int totalCount() {
    return totalCount;
  }

  @Override
  public String toString() {
    return "StreamResponse{"
        + "items=" + items + ", "
        + "cursor=" + cursor + ", "
        + "hasNext=" + hasNext + ", "
        + "totalCount=" + totalCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StreamResponse) {
      StreamResponse<?> that = (StreamResponse<?>) o;
      // Accepts any StreamResponse and reads its values through the accessors; items and cursor
      // are dereferenced directly because build() never lets them be null.
      return (this.items.equals(that.items()))
           && (this.cursor.equals(that.cursor()))
           && (this.hasNext == that.hasNext())
           && (this.totalCount == that.totalCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR over the fields in equals order; hasNext adds 1231 for true or 1237 for
    // false, the same values Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= items.hashCode();
    h$ *= 1000003;
    h$ ^= cursor.hashCode();
    h$ *= 1000003;
    h$ ^= hasNext ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= totalCount;
    return h$;
  }

  @Override
  public StreamResponse.Builder<T> toBuilder() {
    return new AutoValue_StreamResponse.Builder<T>(this);
  }

  public static final class Builder<T> extends StreamResponse.Builder<T> {
    public List<T> items;
    public String cursor;
    /**
     * Boxed types so that null can stand for never set, which build() reports as missing.
     */
    public Boolean hasNext;
    public Integer totalCount;
    public Builder() {
    }
    private Builder(StreamResponse<T> source) {
      this.items = source.items();
      this.cursor = source.cursor();
      this.hasNext = source.hasNext();
      this.totalCount = source.totalCount();
    }
    @Override
    public StreamResponse.Builder<T> items(List<T> items) {
      if (items == null) {
        throw new NullPointerException("Null items");
      }
      this.items = items;
      return this;
    }
    @Override
    public StreamResponse.Builder<T> cursor(String cursor) {
      if (cursor == null) {
        throw new NullPointerException("Null cursor");
      }
      this.cursor = cursor;
      return this;
    }
    @Override
    public StreamResponse.Builder<T> hasNext(boolean hasNext) {
      this.hasNext = hasNext;
      return this;
    }
    @Override
    public StreamResponse.Builder<T> totalCount(int totalCount) {
      this.totalCount = totalCount;
      return this;
    }
    @Override
    public StreamResponse<T> build() {
      // Collects the name of every unset property before failing, so one exception lists them all;
      // with only items set the message is "Missing required properties: cursor hasNext
      // totalCount".
      String missing = "";
      if (this.items == null) {
        missing += " items";
      }
      if (this.cursor == null) {
        missing += " cursor";
      }
      if (this.hasNext == null) {
        missing += " hasNext";
      }
      if (this.totalCount == null) {
        missing += " totalCount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StreamResponse<T>(
          this.items,
          this.cursor,
          this.hasNext,
          this.totalCount);
    }
  }

}
