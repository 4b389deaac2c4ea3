/*
 * Shows RSS feed entries in a list. For each row it sets a border, a tinted placeholder, a photo
 * loaded through Picasso, the publish date and time, and HTML-rendered title and snippet text. The
 * constructor keeps the user's date and time formats and the placeholder resource. Each row's
 * ViewHolder keeps its current image Target, so a reused row can cancel the load it started
 * before.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.rss.RssFeed;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;

import app.ui.news.NewsImageTarget;

import java.util.ArrayList;

public class NewsAdapter extends ImmutableListCustomViewAdapter {

    public static final int IMAGE_MIN_SIZE = 20;

    public int mPlaceholder;
    public java.text.DateFormat mDateFormat;
    public java.text.DateFormat mTimeFormat;

    public NewsAdapter(Context context, int placeholderResId) {
        // Starts with an empty list, so rows appear only once entries reach the base adapter's
        // list.
        super(context, R.layout.adapter_item_news, new ArrayList(), ViewHolder.class);
        // These formats follow the device's locale and its 12- or 24-hour setting, and are built
        // once rather than per row.
        mDateFormat = DateFormat.getDateFormat(getContext());
        mTimeFormat = DateFormat.getTimeFormat(getContext());
        mPlaceholder = placeholderResId;
        // Tints the placeholder drawable with the steel color through SRC_IN, which keeps its
        // shape and replaces its colors.
        context.getResources().getDrawable(placeholderResId)
                .setColorFilter(context.getResources().getColor(R.color.steel),
                        PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void bindView(Object holderObject, Object item, int position,
                         View convertView, ViewGroup parent) {
        // The base adapter passes untyped objects, so the holder and item are cast to the types
        // this adapter's layout uses.
        bindEntry(((ViewHolder) holderObject), (RssFeed.RssEntry) item, position, convertView);
    }

    public void bindEntry(final ViewHolder holder, RssFeed.RssEntry entry, int position, View view) {

        // Only the first row gets a top border; later rows use the border without a top, so two
        // rows never draw a doubled line between them.
        if(position == 0) {
            Utils.setupBackgroundResource(view, R.drawable.border);
        } else {
            Utils.setupBackgroundResource(view, R.drawable.border_without_top);
        }

        Utils.setImageViewOverrideColor(holder.placeholderImageView,
                getContext().getResources().getColor(R.color.steel));

        // Shows the placeholder again and clears the photo, so a reused row does not keep the
        // image of the entry it showed before.
        holder.placeholderImageView.setVisibility(View.VISIBLE);
        holder.photoImageView.setImageBitmap(null);


        PicassoProvider.get()
                .load(mPlaceholder)
                .noFade()
                .into(holder.placeholderImageView);

        // Cancels the load started for this row's previous entry, so a late result cannot land in
        // the row now showing another entry.
        if (holder.photoTarget != null) {
            PicassoProvider.get().cancelRequest(holder.photoTarget);
        }
        holder.photoTarget = new NewsImageTarget(this, holder);
        PicassoProvider.get()
                .load(entry.imageURL())
                .into(holder.photoTarget);

        // With no publish date the time view is hidden, not left with old text. Otherwise it shows
        // the date format then the time format, joined by one space.
        if (entry.publishedDate() != null) {
            holder.timeTextView.setVisibility(View.VISIBLE);
            holder.timeTextView.setText(String.format("%s %s",
                    mDateFormat.format(entry.publishedDate()),
                    mTimeFormat.format(entry.publishedDate())));
        } else {
            holder.timeTextView.setVisibility(View.GONE);
        }
        // Html.fromHtml turns markup in the title and snippet into styled text, so tags are not
        // shown as literal characters.
        holder.titleTextView.setText(Html.fromHtml(entry.title()));
        holder.descriptionTextView.setText(Html.fromHtml(entry.contentSnippet()));
    }

    public static class ViewHolder {
        public ImageView photoImageView;
        public ImageView placeholderImageView;
        public TextView timeTextView;
        public TextView titleTextView;
        public TextView descriptionTextView;
        // Held strongly, so a pending load is delivered and can be cancelled when the row is reused.
        public NewsImageTarget photoTarget;
    }
}
