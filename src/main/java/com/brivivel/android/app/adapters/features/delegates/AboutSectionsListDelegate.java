/*
 * Supplies the list card for about sections: each inflated card view gets a holder that pairs it
 * with an AboutSectionsAdapter and adds a divider between rows. Inflation and binding are
 * inherited from AbstractFeaturesListDelegate, and only holder creation is specialised here.
 */
package com.brivivel.android.app.adapters.features.delegates;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.features.AboutSectionsAdapter;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.widget.decorators.DividerItemDecoration;

public class AboutSectionsListDelegate extends AbstractFeaturesListDelegate<AboutSection, AboutFeature> {

    public AboutSectionsListDelegate(int layoutId) {
        super(layoutId);
    }

    @Override
    public FeatureListViewHolder<AboutSection, AboutFeature> createListViewHolder(View itemView) {
        return new AboutSectionsViewHolder(itemView);
    }

    public static class AboutSectionsViewHolder extends FeatureListViewHolder<AboutSection, AboutFeature> {
        public AboutSectionsViewHolder(View itemView) {
            super(itemView, new AboutSectionsAdapter());

            // By this point recyclerView must already be bound, because the superclass constructor
            // has set its adapter. The two true flags go to DividerItemDecoration as they stand.
            final RecyclerView.ItemDecoration divider = new DividerItemDecoration(ContextCompat.getDrawable(itemView.getContext(), R.drawable.default_divider), true, true);
            recyclerView.addItemDecoration(divider);
        }
    }
}
