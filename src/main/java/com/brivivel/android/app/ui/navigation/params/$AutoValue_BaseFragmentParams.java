/*
 * Describes a fragment by its class name plus an optional argument Bundle. The name is required
 * and the Bundle may be null; equals, hashCode and toString each handle that null case.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

public abstract class $AutoValue_BaseFragmentParams extends BaseFragmentParams {

  public final String fragmentClassName;
  public final Bundle fragmentArgs;

  public $AutoValue_BaseFragmentParams(
      String fragmentClassName,
      Bundle fragmentArgs) {
    if (fragmentClassName == null) {
      throw new NullPointerException("Null fragmentClassName");
    }
    this.fragmentClassName = fragmentClassName;
    // There is no null check here: a null Bundle is stored as is and returned unchanged by
    // fragmentArgs().
    this.fragmentArgs = fragmentArgs;
  }

  @Override
  public String fragmentClassName() {
    return fragmentClassName;
  }

  @Override
  public Bundle fragmentArgs() {
    return fragmentArgs;
  }

  @Override
  public String toString() {
    return "BaseFragmentParams{"
        + "fragmentClassName=" + fragmentClassName
        + ", fragmentArgs=" + fragmentArgs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BaseFragmentParams) {
      BaseFragmentParams that = (BaseFragmentParams) o;
      // Two null Bundles count as equal, and a null on only one side makes the instances unequal.
      return (this.fragmentClassName.equals(that.fragmentClassName()))
           && (this.fragmentArgs == null ? that.fragmentArgs() == null : this.fragmentArgs.equals(that.fragmentArgs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= fragmentClassName.hashCode();
    h$ *= 1000003;
    // A null Bundle contributes 0, in step with equals, which treats two null Bundles as equal.
    h$ ^= (fragmentArgs == null) ? 0 : fragmentArgs.hashCode();
    return h$;
  }

}
