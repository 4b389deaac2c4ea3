/*
 * Binds the social panel container and its four network buttons into an EditSocialProfileHelper,
 * and nulls them on unbind. Every lookup is required, so the layout must contain all five ids.
 * unbind may run once and throws on a second call.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class EditSocialProfileHelper_ViewBinding implements Unbinder {

    public EditSocialProfileHelper target;

    public EditSocialProfileHelper_ViewBinding(EditSocialProfileHelper target, View source) {
        this.target = target;

        // The container is only needed as a ViewGroup, so its exact layout class can change
        // without touching this code.
        target.socialLayout = Utils.findRequiredViewAsType(source, R.id.social_panel_container, "field 'socialLayout'", ViewGroup.class);
        target.twitterButton = Utils.findRequiredViewAsType(source, R.id.twitter_btn, "field 'twitterButton'", Button.class);
        target.facebookButton = Utils.findRequiredViewAsType(source, R.id.facebook_btn, "field 'facebookButton'", Button.class);
        target.linkedinButton = Utils.findRequiredViewAsType(source, R.id.linkedin_btn, "field 'linkedinButton'", Button.class);
        target.chatterButton = Utils.findRequiredViewAsType(source, R.id.chatter_btn, "field 'chatterButton'", Button.class);
    }

    @Override
    public void unbind() {
        EditSocialProfileHelper target = this.target;
        // target doubles as the bound/unbound flag. Checking it before clearing makes a repeated
        // unbind throw instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.socialLayout = null;
        target.twitterButton = null;
        target.facebookButton = null;
        target.linkedinButton = null;
        target.chatterButton = null;
    }
}
