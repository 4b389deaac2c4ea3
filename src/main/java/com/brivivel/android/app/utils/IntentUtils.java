/*
 * Most helpers build an implicit intent and pass it to safeStartActivity, which catches
 * ActivityNotFoundException, logs it with Timber and shows a toast. openBrowser, showDialer and
 * findLocationOnMap return without doing anything on empty input. getGeoIntent,
 * getGoogleNavigationIntent, createOpenEventIntent and addToContactsIntent only build an intent
 * and leave starting it to the caller.
 */
package com.brivivel.android.app.utils;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import timber.log.Timber;

/**
 * Intents to other apps (browser, mail, dialer, maps, contacts, share) and into the app's main
 * screen. A missing app is reported to the user instead of failing.
 */
public class IntentUtils {

    public static void openBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null) {
            uri = Uri.parse("http://" + url);
        }
        safeStartActivity(context, new Intent(Intent.ACTION_VIEW, uri), R.string.unknown_error);
    }

    public static void sendEmail(Context context, String email) {
        // Passing a null message fills in only the recipient.
        sendEmailToSupport(context, null, email);
    }

    /**
     * Opens a new mail to the address, with the text when there is one.
     */
    public static void sendEmailToSupport(Context context, String message, String email) {
        // SENDTO with a bare mailto: URI limits the choice to mail apps. The recipient goes in
        // EXTRA_EMAIL.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        if (!TextUtils.isEmpty(email)) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        }
        if (!TextUtils.isEmpty(message)) {
            intent.putExtra(Intent.EXTRA_TEXT, message);
        }
        safeStartActivity(context, intent, R.string.unknown_error);
    }

    /**
     * The address the user is told to write to; empty when the event named none.
     */
    public static String getSupportEmail(String email) {
        // Turning null into "" keeps null out of the clipboard text.
        return email == null ? "" : email;
    }

    public static void copyEmailToSupport(Context context, String email) {
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("email", getSupportEmail(email)));
        Toast.makeText(context, R.string.text_copied, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the user's mail app (its inbox), e.g. to find a verification mail.
     */
    public static void openMailClient(Context context) {
        // The selector opens the mail app's main screen rather than a new message.
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
        // NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        safeStartActivity(context, intent, R.string.unknown_error);
    }

    public static void showDialer(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only fills in the number in the dialer and places no call. fromParts escapes
        // the number.
        safeStartActivity(context, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)),
                R.string.unknown_error);
    }

    public static void findLocationOnMap(Context context, String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        // The 0,0 point with a q= query asks the map app to search for the encoded address.
        safeStartActivity(context,
                new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))),
                R.string.unknown_error);
    }

    public static Intent getGeoIntent(double lat, double lng, String address) {
        // For example, 52.5, 13.4 and "Hall A" give the query "52.5,13.4(Hall A)". Uri.encode
        // escapes the comma and the space but leaves the parentheses.
        String query = lat + "," + lng + (TextUtils.isEmpty(address) ? "" : "(" + address + ")");
        return new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + lat + "," + lng + "?q=" + Uri.encode(query)));
    }

    public static Intent getGoogleNavigationIntent(String address) {
        // A null address becomes an empty query.
        return new Intent(Intent.ACTION_VIEW,
                Uri.parse("google.navigation:q=" + Uri.encode(address == null ? "" : address)));
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A chooser is shown even when one app could take the text. Its title is null.
        safeStartActivity(context, Intent.createChooser(intent, null), R.string.unknown_error);
    }

    /**
     * The system screen of this app's settings, where the user can grant permissions.
     */
    public static void openApplicationSettings(Context context) {
        // The package URI tells the settings screen which app to show.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        safeStartActivity(context, intent, R.string.unknown_error);
    }

    /**
     * Opens the event in a main screen of its own, on top of the one that is already there (a main
     * screen reads its event once, when it is created).
     */
    public static Intent createOpenEventIntent(Context context, String appId, String eventId) {
        Intent intent = new Intent(context, MainActivity.class);
        // The action marks the intent as an event opening, and putArgs adds the app and event ids.
        intent.setAction(BaseMainActivity.OPEN_EVENT_ACTION);
        BaseAppActivity.putArgs(intent, appId, eventId);
        return intent;
    }

    /**
     * A new contact from the badge, leaving out what the event hides from profiles, with the
     * shown photo when there is one.
     */
    public static Intent addToContactsIntent(HubSettings settings, BadgeAttributes attributes,
                                             Drawable photo) {
        Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
        intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
        // The name is always passed. Each other field is left out when the event's matching hide
        // flag is set.
        intent.putExtra(ContactsContract.Intents.Insert.NAME, attributes.name());
        if (!settings.hideProfilePhone) {
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, attributes.phone());
        }
        if (!settings.hideProfileEmail) {
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, attributes.email());
        }
        if (!settings.hideProfileCompany) {
            intent.putExtra(ContactsContract.Intents.Insert.COMPANY, attributes.company());
        }
        if (!settings.hideProfilePosition) {
            intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, attributes.position());
        }
        if (!settings.hideProfileLocation) {
            intent.putExtra(ContactsContract.Intents.Insert.POSTAL, attributes.address());
        }
        if (!settings.hideProfileBio) {
            intent.putExtra(ContactsContract.Intents.Insert.NOTES, attributes.bio());
        }
        // The website and the photo have no Insert extra, so they go in as extra data rows.
        ArrayList<ContentValues> data = new ArrayList<>();
        // The website row is also skipped when the website is empty.
        if (!TextUtils.isEmpty(attributes.website()) && !settings.hideProfileWebsite) {
            ContentValues websiteRow = new ContentValues();
            websiteRow.put(ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE);
            websiteRow.put(ContactsContract.CommonDataKinds.Website.URL, attributes.website());
            data.add(websiteRow);
        }
        // The photo needs a positive intrinsic size. For example, an InitialsDrawable without a
        // size reports -1 and is skipped.
        if (photo != null && photo.getIntrinsicWidth() > 0 && photo.getIntrinsicHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(photo.getIntrinsicWidth(),
                    photo.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // the drawable is the one on screen: its bounds are put back after drawing
            Rect bounds = photo.copyBounds();
            // The photo is drawn to fill the bitmap at its full intrinsic size.
            photo.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            photo.draw(canvas);
            photo.setBounds(bounds);
            ByteArrayOutputStream photoData = new ByteArrayOutputStream();
            // The photo is saved as JPEG at quality 75.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, photoData);
            ContentValues photoRow = new ContentValues();
            photoRow.put(ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
            photoRow.put(ContactsContract.CommonDataKinds.Photo.PHOTO, photoData.toByteArray());
            data.add(photoRow);
        }
        // The list is attached even when it holds no rows.
        intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data);
        return intent;
    }

    /**
     * Starts the intent, or shows the message when no app takes it.
     */
    public static void safeStartActivity(Context context, Intent intent, @StringRes int errorMessage) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.w(e, "No activity for %s", intent);
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
        }
    }
}
