package app.settings.rx;

import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;

import java.util.List;

import rx.functions.Func1;

/**
 * Passes the tag list through the presenter's static processing step and returns the same list.
 */
public final class ProfileTagsProcessor implements Func1<List, List> {

    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public final static ProfileTagsProcessor instance = new ProfileTagsProcessor();

    @Override
    public List call(List tags) {
        ProfileEditingPresenterImpl.processTags(tags);
        return tags;
    }

    private ProfileTagsProcessor() {
        // only one
    }
}
