/*
 * Base for filter screens. Each subclass's own layout is placed inside a shared frame that has
 * apply and reset buttons. Subclasses supply the mutable filter, the current result count, their
 * content layout and a way to redraw from the filter. Apply puts the filter in a result intent and
 * finishes the host activity. Reset clears the filter in place and redraws, which is why getFilter
 * must keep returning the same object.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.widget.BrivivelButton;

public abstract class BaseFilterFragment<T extends FilterData> extends BaseAppFragment {

    /**
     * Result-intent key. AttendeeFilteredListFragment.onActivityResult reads the filter under it.
     */
    public static final String RESULT_FILTER = "filter";

    @BindView(R.id.apply_button) public BrivivelButton mApplyButton;

    /**
     * reset calls clear() on whatever this returns, so returning a new copy each time would make
     * reset have no visible effect.
     */
    public abstract T getFilter();
    public abstract int getResultCount();
    public abstract int getContentLayoutId();
    public abstract void refreshViews();

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.filter);
    }

    public void updateApplyButtonText() {
        // An empty filter shows the show-all label. Otherwise getQuantityString picks the plural
        // form from the first count and formats the text with the second, for example 1 result
        // versus 12 results.
        if (getFilter().isEmpty()) {
            mApplyButton.setText(getString(R.string.show_all));
        } else {
            mApplyButton.setText(getResources().getQuantityString(R.plurals.show_d_results,
                    getResultCount(), getResultCount()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_base, container, false);

        // The stub is swapped for the subclass layout before ButterKnife.bind, so views in both
        // the shared frame and the subclass content are bound in one pass.
        ViewStub contentStub = (ViewStub) view.findViewById(R.id.content_stub);
        contentStub.setLayoutResource(getContentLayoutId());
        contentStub.inflate();

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are redrawn before the button text is updated, matching the order used in
        // reset.
        refreshViews();
        updateApplyButtonText();
    }

    @OnClick(R.id.apply_button)
    public void showResults() {
        Intent intent = new Intent();
        intent.putExtra(RESULT_FILTER, getFilter());
        // The result goes to the host activity, which then finishes, so this fragment expects to
        // be the whole content of its own activity.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @OnClick(R.id.reset_button)
    public void reset() {
        // The filter is cleared in place and the screen stays open. The cleared filter is sent
        // back only when apply is pressed.
        getFilter().clear();
        refreshViews();
        updateApplyButtonText();
    }
}
