package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Timeline cell for a quick poll. While the poll asks its question each option is a button; a
 * vote is sent, the poll fetched again through the container and the cell animated to the new
 * state. Afterwards it thanks the user for ten minutes, or shows the results when the poll is
 * public; a hidden poll shows nothing.
 */
public class PollItemViewHolder extends TimelineViewHolder {

    /**
     * Key prefix, in the adapter's custom store, of the time the user voted on a poll; the
     * timeline restores the thanks state from it.
     */
    public static final String VOTED_AT_KEY = "showCongratsFor:";

    public final TextView questionView;
    public final LinearLayout optionsLayout;
    public final TextView statusView;

    public QuickPollTimeLineItem poll;

    public PollItemViewHolder(BaseSocialContentAdapter adapter, ViewGroup container) {
        super(adapter, TimelineViewHolder.inflateItemLayout(container));
        Context context = container.getContext();
        int padding = Utils.dipToPixels(context, 16);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        questionView = new TextView(context);
        questionView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
        content.addView(questionView);

        optionsLayout = new LinearLayout(context);
        optionsLayout.setOrientation(LinearLayout.VERTICAL);
        content.addView(optionsLayout);

        statusView = new TextView(context);
        statusView.setPadding(0, padding / 2, 0, 0);
        content.addView(statusView);

        ((ViewGroup) itemView).addView(content);
    }

    @Override
    public void bindView(TimeLineItem item, Context context) {
        bindPoll((QuickPollTimeLineItem) item);
    }

    /**
     * Shows the new state of the poll; the container has begun the transition that animates it.
     */
    public void animateTo(QuickPollTimeLineItem updatedPoll) {
        bindPoll(updatedPoll);
    }

    public void bindPoll(QuickPollTimeLineItem item) {
        poll = item;
        QuickPollEntry entry = item.entry;
        Context context = itemView.getContext();

        QuickPollEntry.State state = entry.getState();
        // GONE rather than INVISIBLE, so a hidden poll takes no room in the timeline.
        itemView.setVisibility(state == QuickPollEntry.State.HIDDEN ? View.GONE : View.VISIBLE);

        questionView.setText(entry.question);
        // Rebuilt on every bind, because a recycled holder still holds the option views of its
        // previous poll.
        optionsLayout.removeAllViews();
        List<String> options = entry.options;

        switch (state) {
            case QUESTION:
                statusView.setVisibility(View.GONE);
                // Null options shows the question with no buttons.
                for (int i = 0; options != null && i < options.size(); i++) {
                    // Options are counted from 1 on the server.
                    final int option = i + 1;
                    TextView optionView = createOptionView(context, options.get(i));
                    // Each button keeps its own final copy of the option number.
                    optionView.setOnClickListener(v -> vote(option));
                    optionsLayout.addView(optionView);
                }
                break;
            case THANKS:
                statusView.setVisibility(View.VISIBLE);
                statusView.setText(R.string.thanks_for_voting);
                break;
            case RESULT:
                for (int i = 0; options != null && i < options.size(); i++) {
                    // stat is keyed by option number from 1; a missing map or count is read as 0
                    // votes.
                    Integer count = entry.stat != null ? entry.stat.get(i + 1) : null;
                    int votes = count != null ? count : 0;
                    // Rounded per option, e.g. 3 of 8 votes is round(37.5) = 38%, so the shown
                    // figures need not sum to 100; no votes shows 0% rather than dividing by zero.
                    int percent = entry.votes > 0 ? Math.round(votes * 100f / entry.votes) : 0;
                    // voted holds the user's option number, counted from 1 like the stat keys.
                    String marker = entry.voted == i + 1 ? " \u2713" : "";
                    optionsLayout.addView(createOptionView(context, percent + "%  " + options.get(i) + marker));
                }
                statusView.setVisibility(View.VISIBLE);
                // The total is both the plural selector and the format argument.
                statusView.setText(context.getResources().getQuantityString(R.plurals.d_votes, entry.votes, entry.votes));
                break;
            case HIDDEN:
                statusView.setVisibility(View.GONE);
                break;
        }
    }

    private TextView createOptionView(Context context, String text) {
        int padding = Utils.dipToPixels(context, 8);
        TextView optionView = new TextView(context);
        optionView.setPadding(padding, padding, padding, padding);
        optionView.setText(text);
        return optionView;
    }

    /**
     * Whether the fetched poll has taken the user's vote for the given option (counted from 1).
     */
    public static boolean checkIfUpdated(QuickPollTimeLineItem item, int option) {
        // A poll with no entry counts as not having the vote.
        return item.entry != null && item.entry.voted == option;
    }

    /**
     * Sends the vote, remembers when it was made (for the thanks state) and animates the cell to
     * the poll as the server has it then.
     */
    public void vote(int option) {
        // The id is read once, so the callbacks act on this poll even if the holder is bound to
        // another before they run.
        final String pollId = poll.getId();
        // Options stop taking clicks while the vote is on its way.
        for (int i = 0; i < optionsLayout.getChildCount(); i++) {
            optionsLayout.getChildAt(i).setEnabled(false);
        }
        // The vote's reply is ignored; only the poll fetched after it is used. A fetched poll that
        // does not show this vote is dropped, and then neither callback runs.
        unsubscribeOnUnbind(getBaseSocialContentAdapter().rpcApi.pollVote(pollId, option)
                .toObservable()
                .flatMap(ignored -> getSocialAdapterContainer().updatePoll(pollId))
                .filter(updatedPoll -> checkIfUpdated(updatedPoll, option))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updatedPoll -> {
                    // Device time, taken when the updated poll arrives.
                    long votedAt = System.currentTimeMillis();
                    // Keyed by the entry id, the key the thanks state is restored from.
                    getBaseSocialContentAdapter().getCustomStore().put(VOTED_AT_KEY + updatedPoll.entry.id, votedAt);
                    // Also set on the item, so the animated state has it without reading the
                    // store.
                    updatedPoll.entry.votedAt = votedAt;
                    getSocialAdapterContainer().notifyPollUpdated(this, updatedPoll);
                }, e -> {
                    Timber.e(e, "poll vote failed");
                    Utils.showAlert(itemView.getContext(), itemView.getContext().getString(R.string.alert),
                            itemView.getContext().getString(R.string.unable_to_update_polls));
                    // After a failure the options take clicks again, so the user can vote once
                    // more.
                    for (int i = 0; i < optionsLayout.getChildCount(); i++) {
                        optionsLayout.getChildAt(i).setEnabled(true);
                    }
                }));
    }
}
