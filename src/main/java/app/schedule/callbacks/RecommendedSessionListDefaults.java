package app.schedule.callbacks;

import com.brivivel.android.app.mvp.schedule.RecommendedSessionListPesenter;

public final class RecommendedSessionListDefaults {

    // default attachView body, taking the view untyped and casting it
    public static void $default$attachView(RecommendedSessionListPesenter presenter,
                                           Object view) {
        // A view that is not a RecommendedSessionListPesenter.View throws ClassCastException here.
        presenter.attachView((RecommendedSessionListPesenter.View) view);
    }

}
