/*
 * Builds a search field above a list in code and pushes each edit of the field into the queries
 * subject. GlobalSearchPresenter fills the list through the View callbacks, but only between
 * onStart, which attaches it, and onStop, which detaches it. The fragment hands over the query
 * stream only once the presenter reports its search engine. Results arrive as onSearchResult or
 * onSearchEmpty. A tap on a row goes through onTagClicked to the target fragment, then hides the
 * keyboard and closes this fragment.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.note.TagsHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.SearchEngine;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.BehaviorSubject;

/**
 * Picks the item a note is attached to: the guide content of the event is searched as the user
 * types, and a tap on an item hands it to the note (the target fragment) and goes back.
 */
public class AddTagFragment extends BaseAppFragment
        implements AppStageInjectable, GlobalSearchPresenter.View {

    /**
     * The fragment that takes the picked item.
     */
    public interface OnTagSelectedListener {
        void onTagSelected(Bookmarkable target);
    }

    /**
     * Used only between onStart and onStop; the only assignment in this class is through
     * component.inject in injectMembers.
     */
    public GlobalSearchPresenter globalSearchPresenter;

    public EditText searchEditText;
    public RecyclerView recyclerView;
    public TextView emptyView;
    /**
     * Created with the fragment rather than the view, so it exists when onViewCreated sets it on
     * the list, and a rebuilt view gets the same adapter.
     */
    public TagsAdapter adapter = new TagsAdapter();

    /**
     * Seeded with an empty string, and it replays its latest value to each subscriber. The
     * presenter subscribes only after onSearchEngineCreated, yet still receives text typed before
     * then, or the empty query if nothing was typed.
     */
    public final BehaviorSubject<String> queries = BehaviorSubject.create("");

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.add_tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseActivity().setupTitle(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // 16 dp converted to pixels; the search field's vertical margins use half of it.
        int padding = Utils.dipToPixels(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        searchEditText = new EditText(context);
        searchEditText.setId(R.id.search_view);
        searchEditText.setHint(R.string.search);
        searchEditText.setSingleLine(true);
        LinearLayout.LayoutParams searchParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        searchParams.setMargins(padding, padding / 2, padding, padding / 2);
        layout.addView(searchEditText, searchParams);

        FrameLayout frame = new FrameLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        frame.addView(recyclerView);
        emptyView = new TextView(context);
        emptyView.setPadding(padding, padding, padding, padding);
        emptyView.setVisibility(View.GONE);
        // Added after the list so that in the FrameLayout it draws over the list; it starts hidden
        // until onSearchEmpty shows it.
        frame.addView(emptyView);
        // A height of 0 with weight 1 lets the frame take all the height the search field leaves.
        layout.addView(frame, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setAdapter(adapter);
        searchEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every change, clearing the field included, emits the whole current text, not the
                // edit.
                queries.onNext(s.toString());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with detachView in onStop, so no callback reaches views of a stopped fragment.
        globalSearchPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        globalSearchPresenter.detachView();
        super.onStop();
    }

    private void onTagClicked(Bookmarkable item) {
        // A target fragment that is missing or lacks the listener gets nothing, but the keyboard
        // is still hidden and the fragment still closes.
        if (getTargetFragment() instanceof OnTagSelectedListener) {
            ((OnTagSelectedListener) getTargetFragment()).onTagSelected(item);
        }
        Utils.hideKeyboard(getActivity(), searchEditText);
        closeFragment();
    }

    // GlobalSearchPresenter.View

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
    }

    @Override
    public void onSearchEngineCreated(SearchEngine searchEngine) {
        // Each time an engine is reported, the same subject is handed over again; its replay gives
        // the presenter the current query at once.
        globalSearchPresenter.observeQueryUpdates(queries);
    }

    @Override
    public void showProgress() {
        // Only the empty message is hidden; the previous rows stay visible while the new search
        // runs.
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Only the items that can carry a note are offered; the section titles are left out.
     */
    @Override
    public void onSearchResult(List<Object> objects) {
        // Only Bookmarkable results become rows. For example, results made of a String and two
        // Bookmarkable objects give two rows.
        List<Bookmarkable> items = new ArrayList<>();
        for (Object object : objects) {
            if (object instanceof Bookmarkable) {
                items.add((Bookmarkable) object);
            }
        }
        adapter.setItems(items);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onSearchEmpty(String hint) {
        adapter.setItems(new ArrayList<>());
        // A null or empty hint leaves the empty view visible with blank text; otherwise the hint
        // is formatted into the no-results string.
        emptyView.setText(hint == null || hint.isEmpty() ? "" : getString(R.string.no_results_found_for_s, hint));
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSearchError(Throwable throwable) {
        Utils.userError(getActivity(), throwable, getString(R.string.error), "tag search error");
    }

    public class TagsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        List<Bookmarkable> items = new ArrayList<>();

        void setItems(List<Bookmarkable> items) {
            // The list is kept as passed, not copied, and every caller here builds a new list.
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the frame.
            return new RecyclerView.ViewHolder(frame) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Bookmarkable item = items.get(position);
            FrameLayout frame = (FrameLayout) holder.itemView;
            // Rows are recycled, so the previous tag view is removed before the new one is added,
            // and the click listener is replaced with one for this item.
            frame.removeAllViews();
            frame.addView(TagsHelper.createTagView(item, frame));
            frame.setOnClickListener(v -> onTagClicked(item));
        }
    }
}
