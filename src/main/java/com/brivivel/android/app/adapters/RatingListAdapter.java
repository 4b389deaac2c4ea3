/*
 * Lists leaderboard point rules, each row showing "+points" next to a description. The constructor
 * builds the list once from the given weights. Each nonzero weight is paired with a fixed entry of
 * the rating_description_list string array. Zero weights are left out, and null weights give an
 * empty list. Rows appear in the order of the checks below, which is not the order of the array.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.requestademo.HubSettings;

import java.util.ArrayList;
import java.util.List;

public class RatingListAdapter extends RecyclerView.Adapter<RatingListAdapter.ViewHolder> {

    public List<Pair<Integer, String>> weightToDescriptionsList = new ArrayList<>();

    public RatingListAdapter(Context context, HubSettings.LeaderboardWeights weights) {
        if (weights != null) {
            // The checks below read array indices 0 through 6, so the array must have at least
            // seven entries or an index exception is thrown.
            String[] ratingDescriptions = context.getResources().
                    getStringArray(R.array.rating_description_list);

            // Example: post 10, like 0 and vote 2, with the rest 0, give two rows: (10, entry 0)
            // and then (2, entry 6).
            if (weights.post != 0) {
                weightToDescriptionsList.add(new Pair<>(weights.post, ratingDescriptions[0]));
            }
            if (weights.photo != 0) {
                weightToDescriptionsList.add(new Pair<>(weights.photo, ratingDescriptions[5]));
            }
            if (weights.like != 0) {
                weightToDescriptionsList.add(new Pair<>(weights.like, ratingDescriptions[1]));
            }
            if (weights.reply != 0) {
                weightToDescriptionsList.add(new Pair<>(weights.reply, ratingDescriptions[2]));
            }
            if (weights.liked != 0) {
                weightToDescriptionsList.add(new Pair<>(weights.liked, ratingDescriptions[4]));
            }
            if (weights.replied != 0) {
                weightToDescriptionsList.add(new Pair<>(weights.replied, ratingDescriptions[3]));
            }
            if (weights.vote != 0) {
                weightToDescriptionsList.add(new Pair<>(weights.vote, ratingDescriptions[6]));
            }
        }
    }

    @Override
    public int getItemCount() {
        return weightToDescriptionsList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Example: a weight of 5 shows as "+5".
        holder.pointsTV.setText("+" + weightToDescriptionsList.get(position).first);
        holder.descriptionTV.setText(weightToDescriptionsList.get(position).second);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.rating_item, parent, false));
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView descriptionTV;
        public TextView pointsTV;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
