/*
 * Stateless Func1 singleton that casts each incoming value to an adapter UpdateRequest and passes
 * it to the sponsored posts fragment's static handleUpdateRequest. It returns null, so the mapped
 * value carries nothing.
 */
package app.guide;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment;

import rx.functions.Func1;

final public class SponsoredPostsUpdateAction implements Func1 {

    public static final SponsoredPostsUpdateAction INSTANCE = new SponsoredPostsUpdateAction();

    private SponsoredPostsUpdateAction() {
    }

    @Override
    public final Object call(Object obj) {
        SponsoredPostsFragment.handleUpdateRequest((BaseSocialContentAdapter.UpdateRequest) obj);
        return null;
    }
}
