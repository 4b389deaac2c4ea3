/*
 * Modal filter screen for attendees. onCreate reads the current AttendeeFilter and the available
 * filter options from its navigation params; bindData then shows only the social checkboxes and
 * interest tags that are available and marks those already selected. Every checkbox, tag or reset
 * action replaces mFilterData with the value the filter's with/without/clear call returns. Apply
 * puts that filter into the hosting activity's result and finishes it. onCreate must run before
 * the view is bound, because bindData reads both fields it sets.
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
import android.widget.CheckBox;
import android.widget.CheckedTextView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilterParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.BrivivelButton;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apmem.tools.layouts.FlowLayout;

public class AttendeeFilterFragment extends BaseAppFragment implements AppStageInjectable, ParametrizedFragment<AttendeeFilterParams> {

    /**
     * Intent extra key under which showResults returns the chosen filter to whoever started the
     * activity.
     */
    public static final String RESULT_FILTER = "filter";

    public FlowLayout mInterestsLayout;

    public CheckBox mTwitterCheckbox;
    public CheckBox mLinkedInCheckbox;
    public CheckBox mFacebookCheckbox;
    public CheckBox mChatterCheckbox;

    public View mInterestsHeader;

    public View mSocialsHeader;

    public BrivivelButton mApplyButton;

    public AttendeeFilter mFilterData;
    public AttendeeAvailableFilters availableFilters;

    public BadgeTagsReactiveDataset badgeTagsReactiveDataset;

    /**
     * Pixel size filled in by the view binding before onViewCreated, so it is ready when bindData
     * sizes the tag chips.
     */
    public int smallMargin;

    /**
     * Rebuilds the whole screen from scratch: visibility of each social checkbox and header, a
     * fresh set of tag chips, then check states from mFilterData.
     */
    private void bindData(AttendeeAvailableFilters filters, List<BadgeTagListItem> badgeInterests) {
        mTwitterCheckbox.setVisibility(filters.twitterAvailable() ? View.VISIBLE : View.GONE);
        mLinkedInCheckbox.setVisibility(filters.linkedinAvailable() ? View.VISIBLE : View.GONE);
        mFacebookCheckbox.setVisibility(filters.facebookAvailable() ? View.VISIBLE : View.GONE);
        mChatterCheckbox.setVisibility(filters.chatterAvailable() ? View.VISIBLE : View.GONE);

        // The social header hides only when all four networks are unavailable; for example, with
        // just chatter available it stays visible.
        final boolean anySocialAvailable = filters.twitterAvailable() || filters.facebookAvailable() || filters.linkedinAvailable() || filters.chatterAvailable();
        mSocialsHeader.setVisibility(anySocialAvailable ? View.VISIBLE : View.GONE);

        final boolean anyTagsAvailable = !filters.tags().isEmpty();
        mInterestsHeader.setVisibility(anyTagsAvailable ? View.VISIBLE : View.GONE);

        // Chips are removed and reinflated on every call, so reset does not leave the old ones
        // behind.
        mInterestsLayout.removeAllViews();

        // A HashSet gives constant-time lookups; badge tags whose id is absent from the available
        // list are skipped.
        final Set<String> availableTagsIds = new HashSet<>(filters.tags());

        for (final BadgeTagListItem eachItem : badgeInterests) {
            if (availableTagsIds.contains(eachItem.id())) {
                // Inflated with the parent but not attached, so the chip gets FlowLayout params,
                // which the cast below relies on, before addView.
                final CheckedTextView checkbox = (CheckedTextView) LayoutInflater.from(getActivity()).inflate(
                        R.layout.widget_profile_interest,
                        mInterestsLayout,
                        false
                );

                final FlowLayout.LayoutParams lp = (FlowLayout.LayoutParams) checkbox.getLayoutParams();
                lp.bottomMargin = smallMargin;
                lp.setMarginEnd(smallMargin);
                checkbox.setLayoutParams(lp);

                checkbox.setText(eachItem.name());
                checkbox.setChecked(mFilterData.tags().contains(eachItem.id()));

                checkbox.setOnClickListener(view -> {
                    // CheckedTextView does not toggle itself on click, so the state is flipped
                    // here before being read.
                    checkbox.toggle();
                    if (checkbox.isChecked()) {
                        filterChanged(mFilterData.withTagId(eachItem.id()));
                    } else {
                        filterChanged(mFilterData.withoutTagId(eachItem.id()));
                    }
                });

                mInterestsLayout.addView(checkbox);
            }
        }

        // Setting these runs the bound check listeners when a state changes, which write the same
        // value back into mFilterData.
        mTwitterCheckbox.setChecked(mFilterData.twitter());
        mLinkedInCheckbox.setChecked(mFilterData.linkedin());
        mFacebookCheckbox.setChecked(mFilterData.facebook());
        mChatterCheckbox.setChecked(mFilterData.chatter());
    }

    /**
     * Single place where the filter is replaced; nothing is redrawn here, only the stored value
     * changes.
     */
    private void filterChanged(AttendeeFilter newFilterData) {
        mFilterData = newFilterData;
    }

    /**
     * Blocks the calling thread, the main thread from onViewCreated and reset, until the dataset
     * emits its first list; if the updates complete without emitting, this throws instead of
     * returning.
     */
    private void loadAndBindData() {
        final List<BadgeTagListItem> badgeInterests = badgeTagsReactiveDataset
                .getUpdates()
                .first()
                .toBlocking()
                .single();
        bindData(availableFilters, badgeInterests);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public String getTitle(final Context context) {
        return context.getString(R.string.filter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AttendeeFilterParams contentParams = getContentParams(this);
        mFilterData = contentParams.attendeeFilter();
        availableFilters = contentParams.availableFilters();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_filter_base, container, false);

        // The shared filter layout holds a stub that is swapped for the attendee-specific content
        // before binding, so ButterKnife finds both sets of views.
        final ViewStub contentStub = (ViewStub) view.findViewById(R.id.content_stub);
        contentStub.setLayoutResource(R.layout.fragment_filter_attendee);
        contentStub.inflate();

        ButterKnife.bind(this, view);

        mApplyButton.setText(getString(R.string.show_results));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadAndBindData();
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    public void onTwitterChecked(boolean checked) {
        filterChanged(mFilterData.withTwitter(checked));
    }

    public void onLinkedinChecked(boolean checked) {
        filterChanged(mFilterData.withLinkedin(checked));
    }

    public void onFacebookChecked(boolean checked) {
        filterChanged(mFilterData.withFacebook(checked));
    }

    public void onChatterChecked(boolean checked) {
        filterChanged(mFilterData.withChatter(checked));
    }

    /**
     * Returns the current filter with RESULT_OK and closes the hosting activity.
     */
    public void showResults() {
        final Intent intent = new Intent();
        intent.putExtra(RESULT_FILTER, mFilterData);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Clears the filter, then redraws everything so chips and checkboxes show the cleared state.
     */
    public void reset() {
        filterChanged(mFilterData.clear());
        loadAndBindData();
    }
}
