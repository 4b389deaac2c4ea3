/*
 * Shows HTML in a WebView that is sized to its rendered content rather than scrolled. loadHtml
 * styles and loads the markup, a finished page triggers a delayed re-layout, and onMeasure
 * measures the WebView first and then caps the frame at the content height. Tapped links open
 * outside the view through email or browser intents.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.net.MailTo;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;

public class FrameWebView extends FrameLayout {

    public final WebView webView;

    public FrameWebView(Context context) {
        this(context, null);
    }

    public FrameWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The WebView is attached only in onFinishInflate, so the frame must be inflated from
        // layout XML for it to appear. Scroll bars are off because the frame grows to fit the
        // content.
        webView = new WebView(context);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // force second measure phase to make sure content is fully loaded
                view.postDelayed(() -> requestLayout(), 500);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
                // Returning true keeps the WebView from navigating. A mailto link opens an email
                // to its recipient, and any other URL goes to the browser.
                if (MailTo.isMailTo(urlString)) {
                    MailTo mailTo = MailTo.parse(urlString);
                    IntentUtils.sendEmail(view.getContext(), mailTo.getTo());
                } else {
                    IntentUtils.openBrowser(view.getContext(), urlString);
                }
                return true;
            }
        });
    }

    public void loadHtml(String html) {

        String styledHtml = Utils.createStyledHtml(getContext(), html);

        webView.loadDataWithBaseURL(null,
                styledHtml,
                "text/html",
                "UTF-8",
                null);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

//        first measure phase to calculate content height
        webView.measure(widthMeasureSpec, heightMeasureSpec);

        // getContentHeight is converted with Utils.dipToPixels before it is compared with the
        // pixel-based spec. It is 0 before any content has been laid out.
        int contentHeight = Utils.dipToPixels(getContext(), webView.getContentHeight());

        // With a 1000 px limit and 600 px of content, the spec becomes AT_MOST 600. Zero content,
        // or content taller than the limit, keeps the parent's spec unchanged.
        if (contentHeight > 0 &&
                (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ||
                        contentHeight < MeasureSpec.getSize(heightMeasureSpec))) {

            //        second measure phase to set content height
            super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.AT_MOST));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
