/*
 * An immutable filter holding tags and four social-network flags, with a wither for each flag.
 * Each wither returns a new filter that copies every other value from this one and changes only
 * the named flag, leaving the receiver unchanged.
 */
package com.brivivel.android.app.model.attendee;

import java.util.List;

public abstract class $AutoValue_AttendeeFilter extends $$AutoValue_AttendeeFilter {

  public $AutoValue_AttendeeFilter(
      List<String> tags,
      boolean twitter,
      boolean facebook,
      boolean linkedin,
      boolean chatter) {
    // The argument order is tags, twitter, facebook, linkedin, chatter, and the withers below rely
    // on that order.
    super(tags, twitter, facebook, linkedin, chatter);
  }

  @Override
  public final AttendeeFilter withChatter(boolean chatter) {
    // chatter goes last to match the constructor order; calling withChatter(true) on a filter that
    // already has chatter set to true still builds a new object.
    return new AutoValue_AttendeeFilter(
        this.tags(),
        this.twitter(),
        this.facebook(),
        this.linkedin(),
        chatter);
  }

  @Override
  public final AttendeeFilter withFacebook(boolean facebook) {
    return new AutoValue_AttendeeFilter(
        this.tags(),
        this.twitter(),
        facebook,
        this.linkedin(),
        this.chatter());
  }

  @Override
  public final AttendeeFilter withLinkedin(boolean linkedin) {
    return new AutoValue_AttendeeFilter(
        this.tags(),
        this.twitter(),
        this.facebook(),
        linkedin,
        this.chatter());
  }

  @Override
  public final AttendeeFilter withTwitter(boolean twitter) {
    return new AutoValue_AttendeeFilter(
        this.tags(),
        twitter,
        this.facebook(),
        this.linkedin(),
        this.chatter());
  }
}
