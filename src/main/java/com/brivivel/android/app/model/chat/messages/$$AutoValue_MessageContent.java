/*
 * Holds one required text value for message content, and bases equality, hashing and the string
 * form on that text alone. A nested builder starts empty or copies the text of an existing
 * instance, takes new text through its setter, and build checks that text is set before it creates
 * the concrete instance.
 */
package com.brivivel.android.app.model.chat.messages;

public abstract class $$AutoValue_MessageContent extends MessageContent {

  public final String text;

  public $$AutoValue_MessageContent(
      String text) {
    // Rejecting null here lets equals and hashCode use text without null checks.
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "MessageContent{text=" + text + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MessageContent, not only this class, and compares through its text accessor.
    if (o instanceof MessageContent) {
      MessageContent that = (MessageContent) o;
      return (this.text.equals(that.text()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // 1 times 1000003 is 1000003, so the result is 1000003 XOR text.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= this.text.hashCode();
    return h;
  }

  @Override
  public MessageContent.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends MessageContent.Builder {
    public String text;
    public Builder() {
    }
    public Builder(MessageContent source) {
      this.text = source.text();
    }
    @Override
    public MessageContent.Builder text(String text) {
      if (text == null) {
        throw new NullPointerException("Null text");
      }
      this.text = text;
      return this;
    }
    @Override
    public MessageContent build() {
      // Each unset property is appended by name, so with text unset the message reads "Missing
      // required properties: text".
      String missing = "";
      if (this.text == null) {
        missing += " text";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MessageContent(
          this.text);
    }
  }

}
