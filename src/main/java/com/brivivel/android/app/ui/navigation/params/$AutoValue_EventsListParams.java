/*
 * Pairs a required EventsListPresenter.View.Type with a showCheckout flag as an unchangeable
 * value, with equality over both.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.mvp.events.EventsListPresenter;

public abstract class $AutoValue_EventsListParams extends EventsListParams {

  public final EventsListPresenter.View.Type type;
  public final boolean showCheckout;

  public $AutoValue_EventsListParams(
      EventsListPresenter.View.Type type,
      boolean showCheckout) {
    // A null type fails at construction, so type() never returns null and equals can call
    // type.equals safely.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.showCheckout = showCheckout;
  }

  @Override
  public EventsListPresenter.View.Type type() {
    return type;
  }

  @Override
  public boolean showCheckout() {
    return showCheckout;
  }

  @Override
  public String toString() {
    return "EventsListParams{"
        + "type=" + type
        + ", showCheckout=" + showCheckout
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventsListParams) {
      EventsListParams that = (EventsListParams) o;
      // The type is compared with equals before the flag, and a mismatch there ends the check
      // without reading showCheckout.
      return (this.type.equals(that.type()))
           && (this.showCheckout == that.showCheckout());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // The flag enters the hash as 1231 or 1237, the values Boolean.hashCode uses.
    h$ ^= showCheckout ? 1231 : 1237;
    return h$;
  }

}
