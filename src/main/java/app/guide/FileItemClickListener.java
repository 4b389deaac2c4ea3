/*
 * Click listener that binds one file item to an action. Each click calls the action with that item
 * and ignores the clicked view.
 */
package app.guide;

import android.view.View;

import com.brivivel.android.app.model.features.items.FileItem;

import rx.functions.Action1;

final public class FileItemClickListener implements View.OnClickListener {

    private final Action1 action;
    private final FileItem fileItem;

    public FileItemClickListener(Action1 action, FileItem fileItem) {
        this.action = action;
        this.fileItem = fileItem;
    }

    @Override
    public final void onClick(View view) {
        this.action.call(this.fileItem);
    }
}
