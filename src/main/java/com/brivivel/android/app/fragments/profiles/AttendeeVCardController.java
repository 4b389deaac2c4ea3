/*
 * Wires a menu item so that tapping it opens the system contacts insert-or-edit screen, prefilled
 * from an attendee badge. Each profile field is added only when its HubSettings hide flag is
 * false. The website goes into a list of data rows instead of a plain extra. When the badge has an
 * icon, the intent, activity and row list are handed to a ContactPhotoTarget that Picasso loads
 * the icon into, and the intent is not started here. Without an icon the intent starts at once.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.MenuItem;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.squareup.picasso.Target;

import java.util.ArrayList;

public class AttendeeVCardController {

    /**
     * Keeps the current photo target reachable while its load is pending, since Picasso holds
     * Target objects only weakly. It is replaced on each tap that has an icon.
     */
    public Target targetStrongRef = null;

    /**
     * When hide is true the extra is left out entirely. When hide is false the value is put even
     * if it is null or empty.
     */
    private void putVCardExtraInIntent(Intent intent, String name, String value, boolean hide) {
        if (!hide) {
            intent.putExtra(name, value);
        }
    }

    public void bindVCardButton(final MenuItem item, final Badge badge, final HubSettings settings, final BaseAppActivity activity) {
        final BadgeAttributes attributes = badge.attrs();
        // The name is read through badge.attrs() at click time, while the other fields come from
        // the attributes captured when the item was bound.
        item.setOnMenuItemClickListener(item1 -> {
            final Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
            intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
            intent.putExtra(ContactsContract.Intents.Insert.NAME, badge.attrs().name());
            putVCardExtraInIntent(intent, ContactsContract.Intents.Insert.PHONE, attributes.phone(), settings.hideProfilePhone);
            putVCardExtraInIntent(intent, ContactsContract.Intents.Insert.EMAIL, attributes.email(), settings.hideProfileEmail);
            putVCardExtraInIntent(intent, ContactsContract.Intents.Insert.COMPANY, attributes.company(), settings.hideProfileCompany);
            putVCardExtraInIntent(intent, ContactsContract.Intents.Insert.JOB_TITLE, attributes.position(), settings.hideProfilePosition);
            putVCardExtraInIntent(intent, ContactsContract.Intents.Insert.POSTAL, attributes.address(), settings.hideProfileLocation);
            putVCardExtraInIntent(intent, ContactsContract.Intents.Insert.NOTES, attributes.bio(), settings.hideProfileBio);

            // create contact data
            final ArrayList<ContentValues> data = new ArrayList<>(4);
            intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data);
            // The website row needs both a non-empty URL and the website not being hidden, whereas
            // the plain extras above are filtered only by their hide flags.
            if (!TextUtils.isEmpty(attributes.website()) && !settings.hideProfileWebsite) {
                final ContentValues websiteRow = new ContentValues();
                websiteRow.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE);
                websiteRow.put(ContactsContract.CommonDataKinds.Website.URL, attributes.website());
                data.add(websiteRow);
            }

            // load a photo
            // need to keep strong ref
            if (targetStrongRef != null) {
                // Cancels any load still pending from an earlier tap, so that earlier target no
                // longer receives an image.
                PicassoProvider.get().cancelRequest(targetStrongRef);
            }
            if (!Utils.isEmpty(attributes.icon())) {
                targetStrongRef = new ContactPhotoTarget(this, data, activity, intent);
                // The icon is capped at 720x720. onlyScaleDown leaves smaller images untouched, so
                // a 300x300 icon stays 300x300.
                PicassoProvider.get()
                        .load(attributes.icon())
                        .resize(720, 720)
                        .onlyScaleDown()
                        .into(targetStrongRef);
            } else {
                // otherwise start intent immediately
                IntentUtils.safeStartActivity(activity, intent, R.string.cant_find_app_to_save_contact);
            }
            // Returning true marks the click as consumed.
            return true;
        });
    }
}
