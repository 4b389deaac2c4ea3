/*
 * Singleton Func1 that casts its input to Boolean, calls TweetDetailsFragment.identity with it,
 * and returns that same Boolean.
 */
package app.guide;

import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;

import rx.functions.Func1;

final public class TweetDetailsToggleAction implements Func1 {

    public static final TweetDetailsToggleAction INSTANCE = new TweetDetailsToggleAction();

    private TweetDetailsToggleAction() {
    }

    @Override
    public final Object call(Object obj) {
        Boolean value = (Boolean) obj;
        TweetDetailsFragment.identity(value);
        return value;
    }
}
