/*
 * Holds an ad's eight optional attributes, each in a public final field that its accessor returns
 * unchanged. No field is checked, so any of them may be null. equals, hashCode and toString all go
 * through the same eight fields in the same order, so two equal instances of this class also hash
 * alike. toString lists every field for logs.
 */
package com.brivivel.android.app.model.ads;

import com.brivivel.android.app.model.image.Image;

import java.util.List;

/**
 * Value fields of Advertisement.AdAttrs. url, fileurl, caption, button, image, images, googlePlay, sessionId may be null.
 */
public final class AutoValue_Advertisement_AdAttrs extends Advertisement.AdAttrs {

  /**
   * The fields are public as well as exposed through accessors. equals reads the other object's
   * values only through its accessors, never its fields.
   */
  public final String url;
  public final String fileurl;
  public final String caption;
  public final String button;
  public final Image image;
  public final List<Image> images;
  public final String googlePlay;
  public final String sessionId;

  public AutoValue_Advertisement_AdAttrs(
      String url,
      String fileurl,
      String caption,
      String button,
      Image image,
      List<Image> images,
      String googlePlay,
      String sessionId) {
    this.url = url;
    this.fileurl = fileurl;
    this.caption = caption;
    this.button = button;
    this.image = image;
    // The list reference is stored as passed, with no copy made here, so later changes to that
    // list show up in equals, hashCode and toString.
    this.images = images;
    this.googlePlay = googlePlay;
    this.sessionId = sessionId;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String fileurl() {
    return fileurl;
  }

  @Override
  public String caption() {
    return caption;
  }

  @Override
  public String button() {
    return button;
  }

  @Override
  public Image image() {
    return image;
  }

  @Override
  public List<Image> images() {
    return images;
  }

  @Override
  public String googlePlay() {
    return googlePlay;
  }

  @Override
  public String sessionId() {
    return sessionId;
  }

  @Override
  public String toString() {
    // A null field prints as the text null.
    return "AdAttrs{"
        + "url=" + url + ", "
        + "fileurl=" + fileurl + ", "
        + "caption=" + caption + ", "
        + "button=" + button + ", "
        + "image=" + image + ", "
        + "images=" + images + ", "
        + "googlePlay=" + googlePlay + ", "
        + "sessionId=" + sessionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Advertisement.AdAttrs, not only this class. Each pair of values matches when
    // both are null or when equals says so, and the chain stops at the first mismatch.
    if (o instanceof Advertisement.AdAttrs) {
      Advertisement.AdAttrs that = (Advertisement.AdAttrs) o;
      return ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
          && ((this.fileurl == null) ? (that.fileurl() == null) : this.fileurl.equals(that.fileurl()))
          && ((this.caption == null) ? (that.caption() == null) : this.caption.equals(that.caption()))
          && ((this.button == null) ? (that.button() == null) : this.button.equals(that.button()))
          && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
          && ((this.images == null) ? (that.images() == null) : this.images.equals(that.images()))
          && ((this.googlePlay == null) ? (that.googlePlay() == null) : this.googlePlay.equals(that.googlePlay()))
          && ((this.sessionId == null) ? (that.sessionId() == null) : this.sessionId.equals(that.sessionId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declared order multiplies by 1000003 and XORs in the
    // field's hash, with 0 for null; int overflow wraps. With every field null the result is
    // 1000003 to the eighth power, wrapped to 32 bits.
    int h = 1;
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    h ^= (fileurl == null) ? 0 : this.fileurl.hashCode();
    h *= 1000003;
    h ^= (caption == null) ? 0 : this.caption.hashCode();
    h *= 1000003;
    h ^= (button == null) ? 0 : this.button.hashCode();
    h *= 1000003;
    h ^= (image == null) ? 0 : this.image.hashCode();
    h *= 1000003;
    h ^= (images == null) ? 0 : this.images.hashCode();
    h *= 1000003;
    h ^= (googlePlay == null) ? 0 : this.googlePlay.hashCode();
    h *= 1000003;
    h ^= (sessionId == null) ? 0 : this.sessionId.hashCode();
    return h;
  }
}
