/*
 * Opens an email to the address in the badge attributes when the view is clicked, reading email()
 * at click time and using the clicked view's context.
 */
package app.profile.attendee;

import android.view.View;

import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.IntentUtils;

public final class EmailClickListener implements View.OnClickListener {
    private final BadgeAttributes attributes;

    public EmailClickListener(BadgeAttributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public final void onClick(View view) {
        BadgeAttributes attributes = this.attributes;
        IntentUtils.sendEmail(view.getContext(), attributes.email());
    }
}
