/*
 * Click listener bound to one booth on one interactive map. Each click calls the supplied
 * two-argument action with the map and the booth captured at construction, ignoring the clicked
 * view.
 */
package app.guide;

import android.view.View;

import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.InteractiveMap;

import rx.functions.Action2;

final public class BoothClickListener implements View.OnClickListener {

    private final Action2 action;
    private final InteractiveMap map;
    private final Booth booth;

    public BoothClickListener(Action2 action, InteractiveMap map, Booth booth) {
        this.action = action;
        this.map = map;
        this.booth = booth;
    }

    @Override
    public final void onClick(View view) {
        action.call(map, booth);
    }
}
