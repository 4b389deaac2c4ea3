/*
 * Serves one query fragment per item of a pageable feature in a ViewPager. setPagenableFeature
 * swaps the feature and refreshes the pager. Until it is called, getCount reports zero pages, so
 * getPageTitle and getItem, which read the feature with no null check, are not reached through the
 * pager. Each page is a fresh instance of the feature's page fragment class, given the item's
 * arguments plus the feature's id, icon and name.
 */
package com.brivivel.android.app.adapters.pager;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.model.features.Pagenable;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.PagenableItem;

import androidx.fragment.app.FragmentStatePagerAdapter;

public class PagerAdapter<Z extends PagenableItem, T extends Pagenable<Z> & Feature> extends FragmentStatePagerAdapter {

    public Context mContext;

    public T mPagenableFeature;

    public PagerAdapter(Context context, FragmentManager fm) {
        super(fm);

        mContext = context;
    }

    @Override
    public int getCount() {
        if (null != mPagenableFeature) {
            return mPagenableFeature.getItems().size();
        }
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        final Z item = mPagenableFeature.getItems().get(position);
        final String customTitle = item.getPageTitle(mContext);
        // Falls back to the feature's name when the item gives a null or empty title. For example,
        // an item returning "" is titled with the feature name.
        return TextUtils.isEmpty(customTitle) ? mPagenableFeature.name() : customTitle;
    }

    public void setPagenableFeature(T pagenableFeature) {
        mPagenableFeature = pagenableFeature;

        notifyDataSetChanged();
    }

    @Override
    public BaseQueryFragment getItem(int position) {
        try {
            final BaseQueryFragment fragment = (BaseQueryFragment) mPagenableFeature.getPageQueryFragment().newInstance();
            final Bundle args = mPagenableFeature.getItems().get(position).getArgs();
            // These three entries are added to the item's own arguments before the bundle is set
            // on the fragment.
            args.putString("BaseQueryFragment.PARAM_FEATURE_ID", mPagenableFeature.id());
            args.putString("BaseQueryFragment.PARAM_ICON", mPagenableFeature.icon());
            args.putString("BaseQueryFragment.PARAM_FEATURE_NAME", mPagenableFeature.name());
            fragment.setArguments(args);

            return fragment;
        } catch (InstantiationException e) {
            Log.e("ERROR", "ERROR", e);
            // A failure to create the fragment is logged and rethrown unchecked, so the pager
            // stops with that error rather than showing an empty page.
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            Log.e("ERROR", "ERROR", e);
            throw new RuntimeException(e);
        }
    }
}
