/*
 * Holds the loader row's progress view, found once by id, and shows or hides it on request.
 */
package com.brivivel.android.app.adapters.chat;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

/**
 * The loader row at the top of the chat while older messages load.
 */
public class ChatLoaderViewHolder extends AbstractItemViewHolder<Object> {

    public final MaterialProgressView progressView;

    public ChatLoaderViewHolder(View itemView) {
        super(itemView);
        progressView = (MaterialProgressView) itemView.findViewById(R.id.progress_wheel);
    }

    /**
     * Callers switch the spinner directly; binding does not change it.
     */
    public void showProgress(boolean show) {
        if (show) {
            progressView.show();
        } else {
            progressView.hide();
        }
    }
}
