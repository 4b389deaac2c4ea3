/*
 * Feeds a ViewPager with one recycled page per photo of a list. Each page shows the caption,
 * preferring a pending edit that has not failed, and loads the image with progress and retry.
 * setPhotos swaps the list and notifies the pager. getCount and getItemPosition read that list, so
 * a null list shows no pages. Taps on a loaded, non-hidden image are passed to the
 * ItemClickListener with the page position.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.RecyclingPagerAdapter;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.timeline.ContentEditAction;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.SendingStatus;
import com.brivivel.android.app.utils.LinkClickMovementMethod;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class PhotosPagerAdapter extends RecyclingPagerAdapter<PhotosPagerAdapter.ViewHolder> {
    public final Context context;
    public final PhotosPagerAdapter.ItemClickListener itemClickListener;
    /**
     * Null until setPhotos is called. The list reference is kept as given.
     */
    public List<TimeLinePhoto> photos;
    public final BaseAppActivity activity;
    public final LocalTimelineManager timelineManager;

    public PhotosPagerAdapter(Context context, PhotosPagerAdapter.ItemClickListener itemClickListener,
                              BaseAppActivity activity,
                              LocalTimelineManager timelineManager) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.activity = activity;
        this.timelineManager = timelineManager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup container) {
        View view = LayoutInflater
                .from(container.getContext())
                .inflate(R.layout.timeline_photo_item, container, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The footer is hidden on every bind, because pages are recycled.
        holder.photoFooter.setVisibility(View.GONE);

        TimeLinePhoto photo = photos.get(position);
        TimeLinePhotoContentEntry entry = photo.entry;
        String messageText = entry.attrs.title;
        List<Attachment> attachments = entry.attachments;
        ContentEditAction contentEdit = timelineManager.getContentEdit(photo.id);
        // Uses a pending local edit's text and attachments unless its send FAILED.
        if (contentEdit != null && contentEdit.status != SendingStatus.FAILED) {
            messageText = contentEdit.text;
            attachments = contentEdit.attachments;
        }
        CharSequence parsedText = MentionsHelper.markMentions(messageText,
                attachments,
                activity);
        LinkClickMovementMethod.setTextViewLinkClickable(holder.textView);
        holder.textView.setText(parsedText);
        boolean isHidden = Utils.nullSafe(() -> photo.entry.hidden.status(), false);
        String strUri = photo.entry.attrs.url;
        // A null URL gives a null uri, which is passed on to both the progress stream and the
        // loader.
        Uri uri = strUri != null ? Uri.parse(strUri) : null;
        holder.unsubscribeOnUnbind(PicassoProvider.getProgress(uri)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(holder.progressBar::setProgressValue));
        // Passes the bind-time position, which becomes the index sent to the click listener.
        loadImage(holder, uri, isHidden, position);
    }

    @Override
    public int getCount() {
        return photos == null ? 0 : photos.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // With no list, -2 is returned, and that equals PagerAdapter.POSITION_NONE. Found items
        // return their index.
        int index = photos != null ? photos.indexOf(object) : -2;
        if (index == -1) {
            // Items no longer in the list are reported as POSITION_NONE
            return POSITION_NONE;
        }
        return index;
    }

    /**
     * notifyDataSetChanged makes the pager query getCount and getItemPosition again for the new
     * list.
     */
    public void setPhotos(List<TimeLinePhoto> images) {
        this.photos = images;
        notifyDataSetChanged();
    }

    public final void loadImage(ViewHolder holder, Uri uri, boolean isHidden, int position) {
        // The image is made non-clickable, and the retry view and progress are reset, before each
        // load attempt.
        holder.imageView.setClickable(false);

        holder.retryHolder.setVisibility(View.GONE);

        holder.progressBar.setProgressValue(0);
        holder.progressBar.show();

        // The load subscription is tied to the holder, so it stops when the page is unbound.
        holder.unsubscribeOnUnbind(Utils.loadTimelineImageObservable(context, uri, holder.imageView)
                .subscribe((bitmap) -> {
            holder.progressBar.hide();
            if (!isHidden) {
                // Hidden photos never get a tap handler.
                holder.imageView.setOnClickListener(v -> itemClickListener.onItemClick(position));
            }
        }, (error) -> {
            holder.progressBar.hide();
            holder.retryHolder.setVisibility(View.VISIBLE);
            // After an error, tapping the image runs the same load again with identical arguments.
            holder.imageView.setOnClickListener(v -> loadImage(holder, uri, isHidden, position));
        }));
    }

    public interface ItemClickListener {
        void onItemClick(int index);
    }

    public static class ViewHolder extends RecyclingPagerAdapter.ViewHolder {
        public MaterialProgressView progressBar;

        public View retryHolder;

        public ImageView imageView;

        public TextView textView;

        public View photoFooter;

        /**
         * ButterKnife.bind fills the fields through the generated
         * PhotosPagerAdapter$ViewHolder_ViewBinding.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
