/*
 * Lets any Integer emission in a chain start a person request, returning whatever observable
 * SocialManagerUtils gives for the network fixed at construction.
 */
package app.settings.rx;

import com.androidsocialnetworks.lib.SocialNetwork;
import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;

import rx.Observable;
import rx.functions.Func1;

/**
 * Ignores the incoming value and requests the person of the given social network.
 */
public final class SocialPersonRequestFunc implements Func1<Integer, Observable<SocialPerson>> {

    /**
     * Library network object, not the app's SocialNetwork model; it is the only input the request
     * uses.
     */
    private final SocialNetwork socialNetwork;

    @Override
    public Observable<SocialPerson> call(Integer zero) {
        return SocialManagerUtils.requestPersonObservable(socialNetwork);
    }

    public SocialPersonRequestFunc(SocialNetwork socialNetwork) {
        this.socialNetwork = socialNetwork;
    }
}
