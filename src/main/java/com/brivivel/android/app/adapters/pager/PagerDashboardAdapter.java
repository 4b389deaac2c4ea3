/*
 * Splits a list of features into dashboard grid pages of GuideDashboardGridFragment.PAGE_SIZE
 * each, and gives each page a grid fragment told its starting offset. The constructor copies the
 * list, so later changes to the caller's list do not change the page count.
 */
package com.brivivel.android.app.adapters.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.model.features.base.Feature;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PagerDashboardAdapter extends FragmentPagerAdapter {
    public List<Feature> mFeatures;

    public PagerDashboardAdapter(FragmentManager fm, List<Feature> features) {
        super(fm);
        mFeatures = new ArrayList<>(features);
    }

    @Override
    public int getCount() {
        // Rounds the division up so a partial last page still counts, and an empty list gives zero
        // pages.
        if (mFeatures.size() % GuideDashboardGridFragment.PAGE_SIZE == 0) {
            return mFeatures.size() / GuideDashboardGridFragment.PAGE_SIZE;
        } else {
            return (mFeatures.size() / GuideDashboardGridFragment.PAGE_SIZE) + 1;
        }
    }

    @Override
    public Fragment getItem(int position) {
        int offset = 0;
        if (position > 0) {
            offset = position * GuideDashboardGridFragment.PAGE_SIZE;
        }

        return GuideDashboardGridFragment.newInstance(offset);
    }

}
