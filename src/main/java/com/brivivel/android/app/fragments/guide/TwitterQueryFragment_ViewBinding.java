/*
 * ButterKnife binding that extends the base query fragment binding with the empty-text view and an
 * item click listener on the list, forwarding every click to the fragment's onItemClick. unbind
 * clears these, then the base bindings, and throws if called a second time.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseQueryFragment_ViewBinding;

public class TwitterQueryFragment_ViewBinding extends BaseQueryFragment_ViewBinding {
  public TwitterQueryFragment target;

  public View view;

  public TwitterQueryFragment_ViewBinding(final TwitterQueryFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyTextView'", TextView.class);
    // The list is kept in a field only so unbind can detach the listener; a missing list id fails
    // here, and a view that is not an AdapterView fails at the cast below.
    view = Utils.findRequiredView(source, R.id.list, "method 'onItemClick'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, itemView, position, id);
      }
    });
  }

  @Override
  public void unbind() {
    TwitterQueryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.mEmptyTextView = null;

    ((AdapterView<?>) view).setOnItemClickListener(null);
    view = null;

    // The base bindings are released last, after this class's own views.
    super.unbind();
  }
}
