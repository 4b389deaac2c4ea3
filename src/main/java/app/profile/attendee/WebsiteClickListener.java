/*
 * Opens the website from the badge attributes in a browser when the view is clicked, reading
 * website() at click time and using the clicked view's context.
 */
package app.profile.attendee;

import android.view.View;

import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.IntentUtils;

public final class WebsiteClickListener implements View.OnClickListener {
    private final BadgeAttributes attributes;

    public WebsiteClickListener(BadgeAttributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public final void onClick(View view) {
        BadgeAttributes attributes = this.attributes;
        IntentUtils.openBrowser(view.getContext(), attributes.website());
    }
}
