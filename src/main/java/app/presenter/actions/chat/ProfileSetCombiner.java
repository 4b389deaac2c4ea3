/*
 * Stateless Rx combiner that takes a profile and a string set and returns the set object
 * unchanged; the profile argument is never read.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.model.profile.Profile;

import java.util.Set;

import rx.functions.Func2;

public final class ProfileSetCombiner implements Func2<Profile, Set<String>, Set<String>> {
    public static final ProfileSetCombiner INSTANCE = new ProfileSetCombiner();

    private ProfileSetCombiner() {
    }

    @Override
    public Set<String> call(Profile profile, Set<String> set) {
        return set;
    }
}
