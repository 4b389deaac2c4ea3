/*
 * Adapter delegate that shows plain String items as section headers. The layout resource given at
 * construction is inflated with the stored context. Its root must be a TextView, because the
 * holder casts the item view directly. Binding sets the string as that view's text.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SectionHeaderDelegate extends BaseGuideDelegate<String, SectionHeaderDelegate.SectionHeaderViewHolder> {

    public final Context context;
    public final int layoutRes;

    public SectionHeaderDelegate(Context context, int layoutRes) {
        super(String.class);
        this.context = context;
        this.layoutRes = layoutRes;
    }

    /**
     * Static factory that does the same as calling the constructor.
     */
    public static SectionHeaderDelegate create(Context context, int layoutRes) {
        return new SectionHeaderDelegate(context, layoutRes);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container) {
        return createSectionHeaderViewHolder(container);
    }

    @Override
    public void bindItem(SectionHeaderViewHolder holder, String data) {
        bindSectionHeaderViewHolder(holder, data);
    }

    private void bindSectionHeaderViewHolder(SectionHeaderViewHolder holder, String data) {
        holder.textView.setText(data);
    }

    public SectionHeaderViewHolder createSectionHeaderViewHolder(ViewGroup parent) {
        // Inflates with the stored context rather than the parent's, and does not attach the view.
        // The parent is passed only to supply layout params.
        return new SectionHeaderViewHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false));
    }

    public static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
            // A layout whose root is not a TextView fails here with a ClassCastException.
            this.textView = (TextView) itemView;
        }
    }
}
