/*
 * Opens the dialer with the phone number from the badge attributes when the view is clicked,
 * reading phone() at click time through the clicked view's context.
 */
package app.profile.attendee;

import android.view.View;

import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.IntentUtils;

public final class PhoneClickListener implements View.OnClickListener {
    private final BadgeAttributes attributes;

    public PhoneClickListener(BadgeAttributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public final void onClick(View view) {
        BadgeAttributes attributes = this.attributes;
        IntentUtils.showDialer(view.getContext(), attributes.phone());
    }
}
