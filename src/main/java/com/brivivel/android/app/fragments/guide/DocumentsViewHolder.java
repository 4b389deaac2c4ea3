/*
 * Rebuilds the documents section for one item. It clears the layout, then either adds a header and
 * one row per file, each row passing its file to the given action, or hides the layout when there
 * are no files.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.utils.DocumentHelper;

import app.guide.FileItemClickListener;

import java.util.List;

import rx.functions.Action1;

public class DocumentsViewHolder {

    /**
     * Used only to load the section header text.
     */
    public final Context context;

    public LinearLayout mDocumentsLayout;

    public DocumentsViewHolder(Context context) {
        this.context = context;
    }

    public void bind(GuideItem item, Action1<FileItem> action) {
        List<FileItem> files = item.getFiles();

        // Cleared first, so rebinding never duplicates rows and a hidden layout holds no stale
        // rows.
        mDocumentsLayout.removeAllViews();

        // Null and empty file lists both hide the section.
        if (files != null && !files.isEmpty()) {
            mDocumentsLayout.setVisibility(View.VISIBLE);

            TextView header = BaseDetailsFragment.createSectionHeader(context
                    .getString(R.string.documents), mDocumentsLayout);
            mDocumentsLayout.addView(header);

            for (FileItem file : files) {
                // A helper is made for each file, all on the same layout; the rows follow the
                // header in list order.
                DocumentHelper documentHelper = new DocumentHelper(mDocumentsLayout);
                documentHelper.addDocument(file, new FileItemClickListener(action, file));
            }
        } else {
            mDocumentsLayout.setVisibility(View.GONE);
        }
    }
}
