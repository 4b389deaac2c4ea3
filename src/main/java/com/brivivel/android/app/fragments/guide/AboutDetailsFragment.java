/*
 * Shows an about section's HTML in a WebView. The views are looked up before the base class's
 * onViewCreated so they are ready if bindSection runs during it. bindSection loads the content and
 * switches the progress layout to its content state.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;
import com.brivivel.android.app.widget.ProgressLayout;

/**
 * An about section as a plain page: its HTML content in a web view, under the host's toolbar.
 */
public class AboutDetailsFragment extends BaseAboutSectionFragment {

    public ProgressLayout mProgressLayout;
    public WebView mWebView;

    public static AboutDetailsFragment newInstance(AboutSectionParams params) {
        return withParams(new AboutDetailsFragment(), params);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.web_view;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mProgressLayout = view.findViewById(R.id.progress_layout);
        mWebView = view.findViewById(R.id.web_view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void bindSection(AboutSection section) {
        // A null content loads as an empty page; the base URL and history URL are null, and the
        // data is given as text/html in UTF-8.
        mWebView.loadDataWithBaseURL(null, section.content() == null ? "" : section.content(),
                "text/html", "utf-8", null);
        // The content state is set right after the load starts, without waiting for the page to
        // finish.
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }
}
