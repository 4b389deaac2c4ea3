/*
 * Binds the three views of a FeatureViewHolder from its inflated row and clears them again. The
 * constructor looks up each view by id with required lookups, which throw if an id is missing or
 * has the wrong type. unbind may run only once: it nulls target first, so a second call throws.
 */
package com.brivivel.android.app.adapters.bookmarks;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class FeatureBriefcaseAdapter$FeatureViewHolder_ViewBinding implements Unbinder {
  public FeatureBriefcaseAdapter.FeatureViewHolder target;

  @UiThread
  public FeatureBriefcaseAdapter$FeatureViewHolder_ViewBinding(
      FeatureBriefcaseAdapter.FeatureViewHolder target, View source) {
    this.target = target;

    target.featureName = Utils.findRequiredViewAsType(source, R.id.feature_name, "field 'featureName'", TextView.class);
    target.featureIcon = Utils.findRequiredViewAsType(source, R.id.feature_icon, "field 'featureIcon'", ImageView.class);
    // briefcase_count must be a CheckedTextView, because the adapter calls setChecked on it to
    // mark the selected row.
    target.briefcasesCount = Utils.findRequiredViewAsType(source, R.id.briefcase_count, "field 'briefcasesCount'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureBriefcaseAdapter.FeatureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.featureName = null;
    target.featureIcon = null;
    target.briefcasesCount = null;
  }
}
