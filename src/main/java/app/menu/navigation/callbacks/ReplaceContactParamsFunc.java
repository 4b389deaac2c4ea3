/*
 * Binds a Uri at construction and maps each Profile to whatever
 * Utils.replaceUrlParamsWithContactInfo returns for that profile and Uri, typed only as Object.
 */
package app.menu.navigation.callbacks;

import android.net.Uri;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.Utils;

import lombok.RequiredArgsConstructor;
import rx.functions.Func1;

@RequiredArgsConstructor
public final class ReplaceContactParamsFunc implements Func1<Profile, Object> {
    private final Uri uri;
    @Override
    public Object call(final Profile profile) {
        return Utils.replaceUrlParamsWithContactInfo(profile, uri);
    }
}
