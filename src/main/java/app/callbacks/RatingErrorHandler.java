/*
 * Stateless Func1 singleton used as an error mapper: it casts the input to Throwable, hands it to
 * the rating fragment's static briefcaseFromError, and returns null.
 */
package app.callbacks;

import com.brivivel.android.app.fragments.RatingFragment;

import rx.functions.Func1;

final public class RatingErrorHandler implements Func1 {

    public static final RatingErrorHandler INSTANCE = new RatingErrorHandler();

    private RatingErrorHandler() {
    }

    @Override
    public final Object call(Object obj) {
        RatingFragment.briefcaseFromError((Throwable) obj);
        return null;
    }
}
