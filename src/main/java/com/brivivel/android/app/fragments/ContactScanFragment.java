/*
 * Modal screen that shows the signed-in attendee's barcode image. When the view is created, it
 * asks the injected provider for the attendee, turns the barcode URL into a Uri and has Picasso
 * load it into the bound image view. userAttendeeProvider must therefore be injected through
 * injectMembers before onViewCreated runs.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import timber.log.Timber;

public class ContactScanFragment extends BaseAppFragment implements AppStageInjectable {

    public UserAttendeeProvider userAttendeeProvider;

    public ImageView mBarcodeView;


    public static ContactScanFragment newInstance() {
        return new ContactScanFragment();
    }

    @Override
    public String getTitle(Context ctx) {
        return ctx.getString(R.string.contact_scan);
    }

    @Override
    public String getScreenName() {
        return "feature-contact-scan";
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        Attendee attendee = userAttendeeProvider.attendee();
        // With no attendee, nothing is loaded and the barcode view keeps whatever it had from the
        // layout.
        if (attendee != null) {
            Uri uri = Utils.nullSafe(() -> Uri.parse(attendee.barcodeUrl()));
            Timber.d("Barcode URI " + uri);
            // Picasso loads asynchronously, so the image can appear after onViewCreated has
            // returned.
            PicassoProvider.get().load(uri).into(mBarcodeView);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_contact_scan;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }
}
