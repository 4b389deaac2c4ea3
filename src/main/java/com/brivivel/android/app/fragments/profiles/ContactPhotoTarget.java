package com.brivivel.android.app.fragments.profiles;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.ContactsContract;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.IntentUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Receives the attendee's photo for the "add to contacts" intent: a loaded photo is added to the
 * contact's data rows, and the intent is started either way (without a photo when it fails).
 */
public class ContactPhotoTarget implements Target {

    /**
     * Picasso holds a Target only weakly; controller.targetStrongRef keeps this one from being
     * collected before a callback arrives.
     */
    public final AttendeeVCardController controller;
    public final ArrayList<ContentValues> data;
    public final Activity activity;
    public final Intent intent;

    public ContactPhotoTarget(AttendeeVCardController controller, ArrayList<ContentValues> data,
                              Activity activity, Intent intent) {
        this.controller = controller;
        this.data = data;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Compressed to JPEG at quality 90 on the 0–100 scale, for the Photo row's bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);

        ContentValues photoRow = new ContentValues();
        photoRow.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
        photoRow.put(ContactsContract.CommonDataKinds.Photo.PHOTO, stream.toByteArray());
        data.add(photoRow);
        // The list is put again after the photo is added, replacing any earlier DATA extra.
        intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data);
        start();
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        start();
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    private void start() {
        // The controller keeps this target alive only until the photo has arrived.
        if (controller.targetStrongRef == this) {
            controller.targetStrongRef = null;
        }
        IntentUtils.safeStartActivity(activity, intent, R.string.cant_find_app_to_save_contact);
    }
}
