/*
 * Base for list screens backed by a query. It uses the fragment_query layout, whose list,
 * swipe-refresh layout and progress layout are bound into public fields. It also gives the refresh
 * spinner four colours, and subclasses fill the list.
 */
package com.brivivel.android.app.fragments.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.widget.ProgressLayout;

public abstract class BaseQueryFragment extends BaseAppFragment {
    /**
     * Argument keys carry the class name as a prefix, so they do not clash with other keys in the
     * same Bundle.
     */
    public static final String PARAM_FEATURE_ID = "BaseQueryFragment.PARAM_FEATURE_ID";
    public static final String PARAM_FEATURE_NAME = "BaseQueryFragment.PARAM_FEATURE_NAME";
    public static final String PARAM_ICON = "BaseQueryFragment.PARAM_ICON";
    public static final String PARAM_ARG = "BaseQueryFragment.PARAM_ARG";
    public static final String PARAM_TYPE = "BaseQueryFragment.PARAM_TYPE";
    public static final String PARAM_ID = "BaseQueryFragment.PARAM_ID";

    @BindView(R.id.list) public ListView mListView;
    @BindView(R.id.swipe_layout) public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.progress_layout) public ProgressLayout mProgressLayout;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated; mSwipeRefreshLayout must already be bound by then, or
        // this throws NullPointerException. The spinner cycles through the colours in this order.
        mSwipeRefreshLayout.setColorSchemeResources(
            R.color.appearance_light_blue,
            R.color.appearance_green,
            R.color.appearance_yellow,
            R.color.appearance_red
        );
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_query;
    }

    /**
     * No-op hook; subclasses override it to react to a chosen query.
     */
    public void onQuerySelected(KeenHelper keenHelper, String query) {
    }
}
