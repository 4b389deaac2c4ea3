/*
 * Stateless Rx mapping that unwraps a list response into its raw items list; it holds no state, so
 * one shared instance is used.
 */
package app.presenter.actions.attendees;

import com.brivivel.android.app.model.ListResponse;

import java.util.List;

import rx.functions.Func1;

public final class ItemsExtractFunc implements Func1<ListResponse,
        List> {
    public static final ItemsExtractFunc INSTANCE = new ItemsExtractFunc();

    private ItemsExtractFunc() {
    }

    @Override
    public List call(ListResponse listResponse) {
        return listResponse.items;
    }
}
