/*
 * Turns attendee mentions, stored as an attendee id plus a start offset and length in the text,
 * into spans and back again. For editing, buildEditableText replaces each mentioned range with a
 * copy that an ImageSpan draws as a rendered chip bitmap and that carries an AttendeeSpan holding
 * the id; findMentions later reads those AttendeeSpans back into mention attachments. For display,
 * markMentions leaves the characters alone and adds a colored clickable span that opens the
 * attendee's screen. Chip bitmaps come from one lazily inflated TextView shared by the instance
 * and are cached by display name.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.attachment.MentionAttachment;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Helpers for building and reading attendee mentions in text.
 */
public class MentionsHelper {

    /**
     * A marker span that carries only the attendee id, so findMentions can recover which attendee
     * a stretch of edited text refers to.
     */
    public static class AttendeeSpan implements Parcelable {
        public final String attendeeId;

        public AttendeeSpan(String attendeeId) {
            this.attendeeId = attendeeId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The parcel holds the id string alone; the Parcel constructor below reads it back in
            // the same single step, so the two must change together.
            dest.writeString(this.attendeeId);
        }

        public AttendeeSpan(Parcel in) {
            this.attendeeId = in.readString();
        }

        public static final Parcelable.Creator<AttendeeSpan> CREATOR = new Parcelable.Creator<AttendeeSpan>() {
            @Override
            public AttendeeSpan createFromParcel(Parcel source) {
                return new AttendeeSpan(source);
            }

            @Override
            public AttendeeSpan[] newArray(int size) {
                return new AttendeeSpan[size];
            }
        };
    }

    public final Context ctx;

    /**
     * At most five chip bitmaps are kept, since LruCache counts each entry as one by default; the
     * key is the display text, so attendees with identical names share a bitmap.
     */
    public LruCache<String, Bitmap> mentionsCache = new LruCache<>(5);
    /**
     * Inflated once on first use and then relabelled for every new chip, so chips must be rendered
     * one at a time.
     */
    public TextView mentionTextView;

    public MentionsHelper(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Returns the cached chip for this text or renders a new one by capturing the shared TextView,
     * then caches it.
     */
    private Bitmap getBitmapFor(String displayName) {
        final Bitmap savedBitmap = mentionsCache.get(displayName);
        if (savedBitmap != null) {
            Timber.d("mentions cache hit for" + displayName);
            return savedBitmap;
        }

        if (mentionTextView == null) {
            // Inflating with a null parent drops the root's layout params from the layout file,
            // which is why wrap-content params are set right after.
            mentionTextView = (TextView) LayoutInflater.from(ctx).inflate(R.layout.mention_chip, null);
            // size the chip to its content
            mentionTextView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        mentionTextView.setText(displayName);
        final Bitmap newBitmap = Utils.captureView(mentionTextView);

        mentionsCache.put(displayName, newBitmap);
        return newBitmap;
    }

    public CharSequence buildEditableText(final String mText, List<MentionAttachment> attachments) {
        if (attachments == null || attachments.isEmpty()) {
            return mText;
        }

        final SpannableStringBuilder spanBuilder = new SpannableStringBuilder(mText);

        for (MentionAttachment mentionAttachment : attachments) {
            final int replaceFrom = mentionAttachment.getTextStart();
            final int replaceTo = replaceFrom + mentionAttachment.getTextLength();

            // substring throws StringIndexOutOfBoundsException when an attachment's range runs
            // past the end of mText, and this method does not catch it.
            final String mentionText = mText.substring(replaceFrom, replaceTo);

            spanBuilder.replace(replaceFrom, replaceTo, mentionForAttendee(mentionAttachment.getId(), mentionText));
        }

        return spanBuilder;
    }

    /**
     * Both spans cover the whole text, so the chip image is drawn in place of the characters while
     * the AttendeeSpan keeps the id; EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of
     * the mention.
     */
    public CharSequence mentionForAttendee(String attendeeId, String text) {
        final ImageSpan imageSpan = new ImageSpan(ctx, getBitmapFor(text));
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        final int len = builder.length();
        builder.setSpan(imageSpan, 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AttendeeSpan(attendeeId), 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * Every AttendeeSpan found is turned into a mention attachment whose start and length, end
     * minus start, are offsets into the current text, so edits made before a mention are already
     * reflected.
     */
    public static List<MentionAttachment> findMentions(Editable editFieldText) {
        final int len = editFieldText.length() - 1;
        final AttendeeSpan[] spans = editFieldText
                .getSpans(0, len, AttendeeSpan.class);

        final List<MentionAttachment> mentions = new ArrayList<>(spans.length);
        for (AttendeeSpan span : spans) {
            final int start = editFieldText.getSpanStart(span);
            final int end = editFieldText.getSpanEnd(span);

            final String attendeeId = span.attendeeId;
            Timber.d("mention: %s, %d->%d", attendeeId, start, end - start);

            mentions.add(Attachment.mention(attendeeId, start, end - start));
        }

        return mentions;
    }

    /**
     * Returns the text unchanged when there is nothing to mark or the text is null or empty;
     * attachments that are not mentions are ignored.
     */
    public static CharSequence markMentions(final String text, List<Attachment> attachments, final BaseAppActivity activity) {
        if (attachments == null || attachments.isEmpty() || TextUtils.isEmpty(text)) {
            return text;
        }

        final SpannableStringBuilder spanBuilder = new SpannableStringBuilder(text);

        // mark mentions
        for (Attachment attachment : attachments) {
            // Failures are caught per attachment, so an attachment whose offsets fall outside the
            // text, which makes setSpan throw, is logged and skipped while the others are still
            // marked.
            try {

                if (attachment instanceof MentionAttachment) {

                    final MentionAttachment mentionAttachment = (MentionAttachment) attachment;

                    final int mentionStart = mentionAttachment.getTextStart();
                    final int mentionEnd = mentionAttachment.getTextStart() + mentionAttachment.getTextLength();

                    // A ClickableSpan only receives clicks when the TextView showing the result
                    // has a movement method such as LinkMovementMethod.
                    spanBuilder.setSpan(
                            new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    // The click handler captures the activity and the mention's id
                                    // and opens the attendee screen for that id.
                                    activity.contentSwitcher()
                                            .switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(mentionAttachment.getId()));
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    // Mentions are drawn in the ocean_blue color without the
                                    // underline that clickable text gets by default.
                                    ds.setColor(ContextCompat.getColor(activity, R.color.ocean_blue));
                                    ds.setUnderlineText(false);
                                }
                            },
                            mentionStart,
                            mentionEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                } // else ignore
            } catch (Exception e) {
                Timber.e(e, "processing attachment fail, %s", attachment);
            }
        }

        return spanBuilder;
    }
}
