/*
 * Adds a tinted navigation bar with back, forward, share and refresh buttons to the base web view
 * fragment, which loads the page. The binding class assigns the button and container fields, and
 * the injector assigns appColorsCursor. onViewCreated subscribes to that cursor, so every colour
 * change re-tints the bar. The base class's page-finished callback reaches onPageLoaded, which
 * refreshes whether back and forward are enabled. onCreate turns on cookie acceptance before any
 * page loads.
 */
package com.brivivel.android.app.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageButton;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.ColorUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import timber.log.Timber;

public class WebViewFeatureFragment extends WebViewFragment implements AppStageInjectable {

    public ImageButton mGoBack;
    public ImageButton mGoForward;
    public ImageButton share;
    public ImageButton refresh;
    public View mNavigationBarContainer;

    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    public WebViewFeatureFragment() {
    }

    public static WebViewFeatureFragment newInstance(String title, String url) {
        Bundle args = new Bundle();
        args.putString(WebViewFragment.PARAM_TITLE, title);
        args.putString(WebViewFragment.PARAM_URL_CONTENT, url);
        args.putBoolean(WebViewFragment.PARAM_IS_URL, true);
        WebViewFeatureFragment fragment = new WebViewFeatureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the colours from the cursor's current state rather than taking them as a parameter, so
     * the same method serves both the colour subscription and onPageLoaded. Alpha 255 is fully
     * opaque and 77 is about 30% of that. The drawable alpha and the enabled flag come from the
     * same canGoBack/canGoForward calls, so the look and the clickability agree.
     */
    private void updateBackAndForwardButtons() {
        int tint = appColorsCursor.getState().foreground();
        // Disabled navigation buttons are drawn semi-transparent
        mGoBack.setImageDrawable(Utils.tintedDrawable(getContext(), R.drawable.ic_web_view_back,
                ColorUtils.alpha(tint, mWebView.canGoBack() ? 255 : 77)));
        mGoForward.setImageDrawable(Utils.tintedDrawable(getContext(), R.drawable.ic_web_view_forward,
                ColorUtils.alpha(tint, mWebView.canGoForward() ? 255 : 77)));
        mGoBack.setEnabled(mWebView.canGoBack());
        mGoForward.setEnabled(mWebView.canGoForward());
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    public void onBackClick() {
        mWebView.goBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cookie setup failures are only logged at debug level, and the fragment goes on without
        // cookies. createInstance comes before getInstance because CookieSyncManager requires it.
        try {
            CookieSyncManager.createInstance(getActivity());
            CookieSyncManager.getInstance();
            CookieManager.getInstance().setAcceptCookie(true);
        } catch (Exception e) {
            Timber.d(e, "cookies");
        }
    }

    public void onForwardClick() {
        mWebView.goForward();
    }

    public void onRefreshClick() {
        mWebView.reload();
    }

    public void onShareClick() {
        IntentUtils.shareText(getBaseActivity(), mWebView.getUrl());
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each emission re-tints all four buttons and paints the bar background. The bar is made
        // visible only inside this callback, so it appears once colours are first delivered. The
        // subscription is handed to addOnDestroyView together with the view's lifetime.
        addOnDestroyView(RxUtils.asObservable(appColorsCursor)
                .subscribe(appearanceSettings -> {
                            int tint = appearanceSettings.foreground();

                            refresh.setImageDrawable(
                                    Utils.tintedDrawable(getContext(),
                                            R.drawable.ic_refresh,
                                            tint));

                            share.setImageDrawable(
                                    Utils.tintedDrawable(getContext(),
                                            R.drawable.ic_web_view_share,
                                            tint));

                            updateBackAndForwardButtons();

                            mNavigationBarContainer.setBackgroundColor(appearanceSettings.background());
                            mNavigationBarContainer.setVisibility(View.VISIBLE);
                        }
                )
        );

        // Runs after super.onViewCreated, which turned built-in zoom controls off, so for this
        // fragment they end up on.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    }

    @Override
    public void onPageLoaded(String url) {
        // History changes only settle when a page finishes, so the enabled state of the arrows is
        // recomputed here.
        updateBackAndForwardButtons();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_web_view;
    }

    @Override
    public String getScreenName() {
        return "feature-webview";
    }
}
