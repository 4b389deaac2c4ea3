package app.guide;

import android.view.View;

import com.brivivel.android.app.model.features.items.FileItem;

import rx.functions.Action1;

/**
 * Click listener that passes its fixed FileItem to the given action; the clicked view is ignored.
 */
final public class FileItemClickListener implements View.OnClickListener {

    private final Action1 action1;
    private final FileItem fileItem;

    public FileItemClickListener(Action1 action1, FileItem fileItem) {
        this.action1 = action1;
        this.fileItem = fileItem;
    }

    @Override
    public final void onClick(View view) {
        this.action1.call(this.fileItem);
    }
}
