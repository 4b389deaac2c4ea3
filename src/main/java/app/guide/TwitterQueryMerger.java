/*
 * Func1 that hands each incoming list to the fragment's appendItems together with one shared tweet
 * list, and returns that same list instance, so every call works on one list.
 */
package app.guide;

import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

final public class TwitterQueryMerger implements Func1 {

    private final ArrayList tweets;

    public TwitterQueryMerger(ArrayList tweets) {
        this.tweets = tweets;
    }

    @Override
    public final Object call(Object obj) {
        TwitterQueryFragment.appendItems(tweets, (List) obj);
        return tweets;
    }
}
