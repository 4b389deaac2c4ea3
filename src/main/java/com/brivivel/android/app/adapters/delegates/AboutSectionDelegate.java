/*
 * Adapter delegate for AboutSection items. onCreateViewHolder inflates adapter_item_about for each
 * new holder, and bindItem hands the item to the holder, which writes its title into sectionTitle.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.features.items.AboutSection;

public class AboutSectionDelegate extends BaseGuideDelegate<AboutSection, AboutSectionDelegate.AboutSectionViewHolder> {

    public final Context context;

    public static AboutSectionDelegate create(Context context) {
        return new AboutSectionDelegate(context);
    }

    public AboutSectionDelegate(Context context) {
        super(AboutSection.class);
        this.context = context;
    }

    @Override
    public void bindItem(AboutSectionViewHolder holder, AboutSection item) {
        holder.onBindData(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container) {
        // The container is passed so the layout's params apply, but attachToRoot is false because
        // RecyclerView attaches item views itself.
        return new AboutSectionViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_about, container, false));
    }

    /**
     * sectionTitle has to be filled by the matching ViewBinding before onBindData runs, since
     * setText is called on it directly.
     */
    public static class AboutSectionViewHolder extends AbstractItemViewHolder<AboutSection> {

        public TextView sectionTitle;

        public AboutSectionViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(AboutSection data) {
            sectionTitle.setText(data.title());
        }
    }
}
