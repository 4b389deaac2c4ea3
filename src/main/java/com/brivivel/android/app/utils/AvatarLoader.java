/*
 * Collects a person and options through chained calls, then either draws the avatar or sets up a
 * load. forItem fills name and imageUrl from whichever model is given, and resize and
 * placeholderCache set the size and an optional reuse slot. placeholder() turns the name into
 * initials and a colour, reusing the owner's InitialsDrawable when a Cache is set. into() then
 * either shows that drawable directly or hands it to a Picasso request as both placeholder and
 * error image.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.squareup.picasso.RequestCreator;

import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Loads a person's photo into an image view, with their initials on a coloured circle as the
 * placeholder (and as the picture when there is no photo or it fails to load):
 * {@code AvatarLoader.with(context).forItem(attendee).resize(size).into(imageView)}.
 */
public class AvatarLoader {

    /**
     * The colour is picked by the name's hash, so the same name always gets the same colour.
     */
    private static final int[] COLORS = {
            R.color.ocean_blue, R.color.salmon, R.color.appearance_green,
            R.color.appearance_light_blue, R.color.appearance_red, R.color.steel, R.color.gunmetal
    };

    /**
     * Keeps one placeholder per owner (a view holder, a view, a screen), so a list reuses the
     * drawable of a row instead of making one on every bind.
     */
    public static class Cache {
        /**
         * Weak keys let an entry go once its owner is no longer strongly referenced. The one
         * drawable per owner is mutated in place by set() on each bind.
         */
        public final WeakHashMap<Object, InitialsDrawable> placeholders = new WeakHashMap<>();
    }

    public final Context context;
    /**
     * Name and imageUrl stay null until a forItem call finds data. A null name gives empty
     * initials and colour index 0.
     */
    public String name;
    public String imageUrl;
    public int size;
    public Cache cache;
    public Object cacheOwner;

    private AvatarLoader(Context context) {
        this.context = context;
    }

    public static AvatarLoader with(Context context) {
        return new AvatarLoader(context);
    }

    /**
     * A null attendee or a null badge leaves the fields as they were.
     */
    public AvatarLoader forItem(Attendee attendee) {
        return forItem(attendee != null ? attendee.badge() : null);
    }

    public AvatarLoader forItem(Badge badge) {
        BadgeAttributes attrs = badge != null ? badge.attrs() : null;
        if (attrs != null) {
            name = fullName(attrs.name(), attrs.firstName(), attrs.lastName());
            imageUrl = attrs.icon();
        }
        return this;
    }

    public AvatarLoader forItem(AttendeeStripped attendee) {
        if (attendee != null) {
            name = attendee.name();
            imageUrl = attendee.icon();
        }
        return this;
    }

    public AvatarLoader forItem(ChatParticipant participant) {
        if (participant != null) {
            name = fullName(participant.name(), participant.firstName(), participant.lastName());
            imageUrl = participant.icon();
        }
        return this;
    }

    public AvatarLoader forItem(Speaker speaker) {
        if (speaker != null) {
            // Speakers have no single name, so only first and last name are joined.
            name = fullName(null, speaker.firstName(), speaker.lastName());
            imageUrl = speaker.photo() != null ? speaker.photo().getURL() : null;
        }
        return this;
    }

    /**
     * Width and height of the avatar in pixels.
     */
    public AvatarLoader resize(int size) {
        // A size of 0 or less skips Picasso's resize, and the drawable then reports no intrinsic
        // size.
        this.size = size;
        return this;
    }

    public AvatarLoader placeholderCache(Cache cache, Object owner) {
        this.cache = cache;
        this.cacheOwner = owner;
        return this;
    }

    /**
     * The initials drawable of the person, sized as asked.
     */
    public Drawable placeholder() {
        String initials = initials(name);
        int color = ContextCompat.getColor(context,
                COLORS[Math.abs((name == null ? 0 : name.hashCode()) % COLORS.length)]);
        InitialsDrawable drawable = null;
        // Reuse happens only when both a cache and an owner were given. Otherwise every call makes
        // a new drawable.
        if (cache != null && cacheOwner != null) {
            drawable = cache.placeholders.get(cacheOwner);
        }
        if (drawable == null) {
            drawable = new InitialsDrawable();
            if (cache != null && cacheOwner != null) {
                cache.placeholders.put(cacheOwner, drawable);
            }
        }
        // A reused drawable may still show another person, so it is always reset here.
        drawable.set(initials, color, size);
        return drawable;
    }

    public void into(ImageView imageView) {
        Drawable placeholder = placeholder();
        if (TextUtils.isEmpty(imageUrl)) {
            // Cancelling stops an earlier request for this view, for example from a recycled row,
            // from replacing the initials later.
            PicassoProvider.get().cancelRequest(imageView);
            imageView.setImageDrawable(placeholder);
            return;
        }
        RequestCreator request = PicassoProvider.get().load(imageUrl)
                .placeholder(placeholder)
                .error(placeholder);
        if (size > 0) {
            // Picasso's centerCrop needs a target size, so the crop is only added together with
            // resize.
            request = request.resize(size, size).centerCrop();
        }
        request.into(imageView);
    }

    private static String fullName(String name, String firstName, String lastName) {
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        // For example, first "Ada" and last null give "Ada " and then "Ada". Both null give " ",
        // which trims to empty, so the result is null.
        String full = ((firstName == null ? "" : firstName) + " "
                + (lastName == null ? "" : lastName)).trim();
        return full.isEmpty() ? null : full;
    }

    /**
     * First letters of the first and the last word, e.g. "Ada Lovelace" gives "AL".
     */
    private static String initials(String name) {
        // A whitespace-only name is caught here, because splitting it would leave an empty word
        // and substring(0, 1) would throw.
        if (TextUtils.isEmpty(name) || name.trim().isEmpty()) {
            return "";
        }
        // For example, "  mary ann  smith" splits to [mary, ann, smith] and gives "MS". A single
        // word such as "Cher" gives "C".
        String[] words = name.trim().split("\\s+");
        String initials = words[0].substring(0, 1);
        if (words.length > 1) {
            initials += words[words.length - 1].substring(0, 1);
        }
        return initials.toUpperCase(Locale.getDefault());
    }

    /**
     * Initials in white on a filled circle.
     */
    public static class InitialsDrawable extends Drawable {
        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private String initials = "";
        private int size;

        public InitialsDrawable() {
            textPaint.setColor(0xFFFFFFFF);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        public void set(String initials, int color, int size) {
            this.initials = initials;
            this.size = size;
            circlePaint.setColor(color);
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // The radius is half the shorter side, so bounds that are not square still get a
            // centred circle.
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circlePaint);
            if (!initials.isEmpty()) {
                // The text size is tied to the radius. For example, 96 px bounds give a radius of
                // 48 and a text size of 38.4.
                textPaint.setTextSize(radius * 0.8f);
                // Ascent is negative and descent positive, so subtracting their average from the
                // centre moves the baseline down enough to centre the glyphs vertically.
                float y = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
                canvas.drawText(initials, bounds.exactCenterX(), y, textPaint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            // Returning -1 means no intrinsic size, so the view sizes the drawable by its own
            // bounds.
            return size > 0 ? size : -1;
        }

        @Override
        public int getIntrinsicHeight() {
            return size > 0 ? size : -1;
        }

        @Override
        public void setAlpha(int alpha) {
            circlePaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            circlePaint.setColorFilter(colorFilter);
            textPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // The area outside the circle is transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
