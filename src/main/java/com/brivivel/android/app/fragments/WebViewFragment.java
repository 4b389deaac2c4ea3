/*
 * Abstract base fragment that puts either a URL or inline HTML from its arguments into a WebView,
 * with a ProgressLayout for the progress, content and error states. onViewCreated chooses the
 * branch. For URLs it installs a client that reports page start and finish to the progress layout
 * and to onPageLoaded. It also installs a download listener that asks for storage permission
 * before saving. Subclasses change behaviour through onPageLoaded, shouldOverrideUrl and
 * getLayoutResId. The view fields come from the view binding and userProfileProvider from the
 * injector.
 */
package com.brivivel.android.app.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.PermissionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;

/**
 * Fragment to display web view.
 */
public abstract class WebViewFragment extends BaseAppFragment {

    public static final String PARAM_IS_URL = "WebViewFragment.PARAM_IS_URL";
    public static final String PARAM_URL_CONTENT = "WebViewFragment.PARAM_URL_CONTENT";
    public static final String PARAM_TITLE = "WebViewFragment.PARAM_TITLE";

    public WebView mWebView;
    public ProgressLayout mProgressLayout;

    public UserProfileProvider userProfileProvider;

    /**
     * The file is fetched only after WRITE_EXTERNAL_STORAGE is granted. If the permission is
     * refused, a long toast explains why it was needed and nothing is saved.
     */
    private void downloadFile(String uri, String fileName) {
        PermissionsHelper.requestPermissions(
                getBaseActivity(),
                new String[] {
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                new PermissionsHelper.PermissionListener() {
                    @Override
                    public void onPermissionsGranted() {
                        Utils.downloadFileUrl(uri, fileName, getBaseActivity());
                    }

                    @Override
                    public void onPermissionsRejected() {
                        Toast.makeText(
                                getBaseActivity(),
                                R.string.application_needs_this_permission_to_save_a_file,
                                Toast.LENGTH_LONG)
                                .show();
                    }
                });
    }


    @Override
    public int getLayoutResId() {
        return R.layout.web_view;
    }

    @Override
    public String getTitle(Context context) {
        // The title comes straight from the arguments and is null when PARAM_TITLE was not set.
        return getArguments().getString(PARAM_TITLE);
    }

    @Override
    public void onDestroyView() {
        // The web view is detached from its parent before destroy(). Nothing is done when no web
        // view is set.
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the fragment's pause and resume to the web view so page processing stops and
        // restarts with the screen.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        final boolean isUrl = args.getBoolean(PARAM_IS_URL);
        final String contentOrUrl = args.getString(PARAM_URL_CONTENT);

        // Missing or empty content shows the error state. No settings, client or load happen in
        // that case.
        if (TextUtils.isEmpty(contentOrUrl)) {

            mProgressLayout.switchState(ProgressLayout.State.ERROR);

        } else {
            final String url;
            if (isUrl && !contentOrUrl.startsWith("http") && !contentOrUrl.startsWith("file")) {
                url = "http://" + contentOrUrl;
            } else {
                url = contentOrUrl;
            }

            // These settings apply to both the URL branch and the HTML branch.
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setBuiltInZoomControls(false);
            mWebView.getSettings().setDisplayZoomControls(false);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
            mWebView.getSettings().setMinimumFontSize(1);

            if (isUrl) {
                // The file name is guessed from the URL, the Content-Disposition header and the
                // MIME type.
                mWebView.setDownloadListener((uri, userAgent, contentDisposition, mimetype, contentLength) -> {
                    String fileName = URLUtil.guessFileName(uri, contentDisposition, mimetype);
                    downloadFile(uri, fileName);
                });
                mWebView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                        onPageLoaded(url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Delegates to the overridable hook. The default false lets the web view
                        // load clicked links itself.
                        return shouldOverrideUrl();
                    }
                });

                // When the URL holds placeholders, they are replaced with the current profile's
                // contact info. If there is no profile, nothing is loaded.
                final Uri originalUri = Uri.parse(url);
                if (Utils.areFeaturePlaceholdersPresent(originalUri)) {
                    Profile profile = userProfileProvider.profile();
                    if (profile != null) {
                        String processedUrl = Utils.replaceUrlParamsWithContactInfo(profile, originalUri);
                        mWebView.loadUrl(processedUrl);
                    }
                } else {
                    mWebView.loadUrl(url);
                }

            } else {
                //for the case if 'content' parameter is not a URL but some html code
                final String encoding = "utf-8";
                // No client is installed on this branch, so nothing would switch the layout on
                // page finish. It is set to CONTENT directly instead. The encoding is given both
                // as the default and in the load call, and the base URL is null.
                mWebView.getSettings().setDefaultTextEncodingName(encoding);
                mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                mWebView.loadDataWithBaseURL(null, contentOrUrl, "text/html", encoding, null);
            }

        }

    }

    /**
     * Hook called after each finished page, on the URL branch only. It does nothing by default.
     */
    public void onPageLoaded(String url) {
    }

    /**
     * Result returned from shouldOverrideUrlLoading for every URL. The default false keeps
     * navigation inside the web view.
     */
    public boolean shouldOverrideUrl() {
        return false;
    }

}
