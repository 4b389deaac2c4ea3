/*
 * Opens web pages in the browser as a Custom Tabs request by putting the protocol's extras on a
 * plain ACTION_VIEW intent, so the page gets a coloured toolbar. The two shortcut methods resolve
 * the app's ocean_blue colour and pass it to openBrowser along with one of the two fixed
 * addresses.
 */
package com.brivivel.android.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.brivivel.android.app.R;

import androidx.core.content.ContextCompat;

public class BrowserUtils {
    public static final String URL_PRIVACY_POLICY = "https://company.example/privacy_policy/?m";
    public static final String URL_TERMS_OF_SERVICE = "https://company.example/terms_of_service/?m";

    public static void showPrivacyPolicy(Activity activity) {
        openBrowser(activity, ContextCompat.getColor(activity, R.color.ocean_blue), URL_PRIVACY_POLICY);
    }

    public static void showTermsOfService(Activity activity) {
        openBrowser(activity, ContextCompat.getColor(activity, R.color.ocean_blue), URL_TERMS_OF_SERVICE);
    }

    public static void openBrowser(Activity activity, int color, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        // The session extra goes in with a null binder because the Custom Tabs protocol treats the
        // presence of that key as the signal for a custom tab. Bundle.putBinder only exists from
        // API 18, which is why this step is behind the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
        }
        // The bundle is merged first, so the extras put after it are added to the same intent.
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.setData(Uri.parse(url));
        ContextCompat.startActivity(activity, intent, null);
    }

}
