/*
 * Pairs a URL that may be null with an openExternal flag, both fixed at construction, and bases
 * equality, hashing and toString on those two values.
 */
package com.brivivel.android.app.model.features.items;


/**
 * Value fields of WebViewItem. url may be null.
 */
public abstract class $$AutoValue_WebViewItem extends WebViewItem {

  public final String url;
  public final boolean openExternal;

  public $$AutoValue_WebViewItem(
      String url,
      boolean openExternal) {
    this.url = url;
    this.openExternal = openExternal;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public boolean openExternal() {
    return openExternal;
  }

  @Override
  public String toString() {
    return "WebViewItem{"
        + "url=" + url + ", "
        + "openExternal=" + openExternal
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WebViewItem) {
      WebViewItem that = (WebViewItem) o;
      return ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
          && (this.openExternal == that.openExternal());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For a null url and
    // true, h is 1000003, wraps to -721379959 on the second multiply, and is then XOR-ed with
    // 1231.
    h ^= this.openExternal ? 1231 : 1237;
    return h;
  }
}
