/*
 * Shows twitter4j Status objects in a list. Each row shows the tweet text, the author's name,
 * @handle and profile image, and a relative time. For a retweet, the row shows the original tweet
 * and names the account that retweeted it in an extra line.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.images.PicassoProvider;

import java.util.List;

import twitter4j.Status;

public class TwitterAdapter extends ImmutableListCustomViewAdapter {

    public TwitterAdapter(Context context, List<Status> items) {
        super(context, R.layout.adapter_item_twitter, items, ViewHolder.class);
    }

    @Override
    public void bindView(Object holderObject, Object item, int position,
                         View convertView, ViewGroup parent) {
        bindStatus(((ViewHolder) holderObject), (Status) item);
    }

    public void bindStatus(ViewHolder viewHolder, Status status) {
        // For a retweet, every field below comes from the original tweet, and only the "retweeted
        // by" line uses the outer status's user.
        Status tweet = status.isRetweet() ? status.getRetweetedStatus() : status;
        viewHolder.usernameRt.setVisibility(status.isRetweet() ? View.VISIBLE : View.GONE);
        // The text is set even when the view is hidden, so this line needs the outer status to
        // have a user.
        viewHolder.usernameRt.setText(getContext().getString(R.string.retweeted_by_s, status.getUser().getName()));
        viewHolder.text.setText(tweet.getText());

        PicassoProvider.get()
                .load(tweet.getUser().getBiggerProfileImageURLHttps())
                .fit()
                .into(viewHolder.imageView);

        // The time is shown relative to now and comes from the original tweet's creation time, not
        // the retweet's.
        viewHolder.time.setText(TimeUtils.getRelativeTimeSpanString(
                tweet.getCreatedAt().getTime(), getContext()));
        viewHolder.username.setText(tweet.getUser().getName().trim());
        // The source line shows the screen name with an "@" prefix, next to the trimmed display
        // name.
        viewHolder.source.setText("@" + tweet.getUser().getScreenName());
    }

    public static class ViewHolder {

        public TextView text;
        public TextView username;
        public TextView usernameRt;
        public TextView time;
        public ImageView imageView;
        public TextView source;

    }

}
