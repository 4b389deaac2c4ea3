/*
 * Receives the result of a Picasso image load for a contact being saved, and in both outcomes
 * launches the given intent through IntentUtils.safeStartActivity. On success it first appends a
 * photo data row to the contentValues list, so that list gains the row before the activity starts.
 * Picasso keeps targets only weakly, so the caller must hold this object until a callback arrives.
 */
package app.profile.attendee;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.ContactsContract;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.profiles.AttendeeVCardController;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.confk1la6b.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class ContactPhotoTarget implements Target {

    public final ArrayList<ContentValues> contentValues;
    public final BaseAppActivity activity;
    public final Intent intent;

    public ContactPhotoTarget(AttendeeVCardController controller, ArrayList<ContentValues> contentValues,
                              BaseAppActivity activity, Intent intent) {

        this.contentValues = contentValues;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        final ContentValues photoRow = new ContentValues();

        photoRow.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);

        final ByteArrayOutputStream photoData = new ByteArrayOutputStream();
        // Encodes the bitmap as JPEG at quality 75 into memory; the resulting bytes fill the
        // Photo.PHOTO column of the new row.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, photoData);
        photoRow.put(ContactsContract.CommonDataKinds.Photo.PHOTO, photoData.toByteArray());

        contentValues.add(photoRow);

        IntentUtils.safeStartActivity(activity, intent, R.string.cant_find_app_to_save_contact);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // go ahead, but without a photo
        IntentUtils.safeStartActivity(activity, intent, R.string.cant_find_app_to_save_contact);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) { /* no-op */ }
}
