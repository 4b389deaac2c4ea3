/*
 * Shows or hides one button per social network inside a shared container, and offers a popup with
 * a single disconnect entry. The constructor binds the container and the four buttons from the
 * given view. enable and disable change one button at a time. Call updateButtonGroupVisibility
 * afterwards so the container hides when no button is left visible.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.SocialNetwork;

import androidx.appcompat.widget.PopupMenu;

public class EditSocialProfileHelper {

    public ViewGroup socialLayout;
    public Button twitterButton;
    public Button facebookButton;
    public Button linkedinButton;
    public Button chatterButton;

    /**
     * Fills the public view fields from fragmentDecor; every other method assumes they are set.
     */
    public EditSocialProfileHelper(View fragmentDecor) {
        ButterKnife.bind(this, fragmentDecor);
    }

    /**
     * Maps each of the four networks to its bound button. Any other value throws
     * IllegalArgumentException.
     */
    private Button getButton(SocialNetwork network) {
        switch (network) {
            case twitter:
                return twitterButton;
            case facebook:
                return facebookButton;
            case linkedin:
                return linkedinButton;
            case chatter:
                return chatterButton;
            default:
                throw new IllegalArgumentException("Unknown social network: " + network);
        }
    }

    private boolean isVisible(Button button) {
        return button.getVisibility() == View.VISIBLE;
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden button takes no room in the layout.
     */
    public void disable(SocialNetwork socialNetwork) {
        getButton(socialNetwork).setVisibility(View.GONE);
    }

    /**
     * Shows the button with the user name as its label, and returns it so the caller can attach
     * listeners.
     */
    public Button enable(SocialNetwork socialNetwork, String userName) {
        Button button = getButton(socialNetwork);
        button.setVisibility(View.VISIBLE);
        button.setText(userName);
        return button;
    }

    /**
     * show popup menu on passed view with disconnect item
     */
    public void showSocialMenu(View anchor, MenuItem.OnMenuItemClickListener listener) {
        // The popup is anchored to the given view, and END gravity aligns it to the anchor's end
        // edge. Its only item is the localized disconnect text, and clicks on it go to listener.
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor, 0, androidx.appcompat.R.attr.popupMenuStyle, 0);
        popup.setGravity(Gravity.END);

        popup.getMenu().add(anchor.getContext().getString(R.string.disconnect))
                .setOnMenuItemClickListener(listener);
        // Shows the popup; it throws an exception when the popup cannot be shown.
        popup.show();
    }

    /**
     * Example: after disable(twitter), disable(facebook) and enable(linkedin, name), the container
     * stays visible. Once linkedin and chatter are also disabled, it becomes GONE.
     */
    public void updateButtonGroupVisibility() {
        if (isVisible(twitterButton) || isVisible(facebookButton)
                || isVisible(linkedinButton) || isVisible(chatterButton)) {
            socialLayout.setVisibility(View.VISIBLE);
        } else {
            socialLayout.setVisibility(View.GONE);
        }
    }

}
