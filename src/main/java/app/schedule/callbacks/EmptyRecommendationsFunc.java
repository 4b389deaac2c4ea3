/*
 * Stateless singleton that turns any Throwable into SessionRecommendationsResponse.empty(),
 * discarding the error itself; its Func1<Throwable, T> shape matches what RxJava's onErrorReturn
 * expects.
 */
package app.schedule.callbacks;

import com.brivivel.android.app.model.recommendations.SessionRecommendationsResponse;

import rx.functions.Func1;

public final class EmptyRecommendationsFunc
        implements Func1<Throwable, SessionRecommendationsResponse> {

    public static final EmptyRecommendationsFunc INSTANCE = new EmptyRecommendationsFunc();

    @Override
    public SessionRecommendationsResponse call(Throwable throwable) {
        return SessionRecommendationsResponse.empty();
    }

    private EmptyRecommendationsFunc() {}

}
