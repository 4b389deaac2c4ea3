/*
 * Selects between completing a profile and editing one. complete() sets completeProfile to true
 * and edit() sets it to false, both through create.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class EditProfileParams implements ContentParams {

    public static EditProfileParams create(boolean completeProfile) {
        return new AutoValue_EditProfileParams(completeProfile);
    }

    public static EditProfileParams complete() {
        return create(true);
    }

    public static EditProfileParams edit() {
        return create(false);
    }

    public abstract boolean completeProfile();

}
