/*
 * Merges each incoming list with the briefcase list captured at construction through
 * BriefcaseHelper.merge, passing the incoming list as the first argument.
 */
package app.data.reductor.chat;

import com.brivivel.android.app.persistance.BriefcaseHelper;

import java.util.List;

import rx.functions.Func1;

public final class BriefcaseMerger implements Func1 {

    private final List briefcases;

    @Override
    public final Object call(Object obj) {
        return BriefcaseHelper.merge((List) obj, briefcases);
    }

    public BriefcaseMerger(List list) {
        briefcases = list;
    }
}
