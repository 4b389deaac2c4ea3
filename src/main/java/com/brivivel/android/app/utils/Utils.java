package com.brivivel.android.app.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.androidsocialnetworks.lib.SocialPerson;
import com.androidsocialnetworks.lib.impl.FacebookSocialNetwork;
import com.androidsocialnetworks.lib.impl.LinkedInSocialNetwork;
import com.androidsocialnetworks.lib.impl.TwitterSocialNetwork;
import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.TracksCirclesView;
import com.brivivel.android.app.widget.notification.CounterDrawableWrapper;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.squareup.picasso.Callback;

import org.apmem.tools.layouts.FlowLayout;
import org.threeten.bp.LocalDateTime;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import butterknife.Action;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subscriptions.Subscriptions;
import timber.log.Timber;

/**
 * Static helpers shared across the app: views and keyboard, drawables and colours, text spans,
 * dialogs, null-safe evaluation, comparators, network and HTTP client setup, and a few model
 * lookups (social networks, session tracks, attached maps).
 */
public class Utils {

    /**
     * Network id the Salesforce Chatter network reports; the social library has no constant for it.
     */
    private static final int CHATTER_NETWORK_ID = 5;

    /**
     * Contact placeholders a web view URL may carry; each is replaced by the matching profile value.
     */
    private static final String PLACEHOLDER_EMAIL = "{email}";
    private static final String PLACEHOLDER_FIRST_NAME = "{first_name}";
    private static final String PLACEHOLDER_LAST_NAME = "{last_name}";
    private static final String PLACEHOLDER_NAME = "{name}";
    private static final String PLACEHOLDER_COMPANY = "{company}";
    private static final String PLACEHOLDER_POSITION = "{position}";
    private static final String PLACEHOLDER_PHONE = "{phone}";

    /**
     * Only placeholders listed here are detected and replaced. None of them is part of another, so
     * the replacement order does not change the result.
     */
    private static final String[] CONTACT_PLACEHOLDERS = {
            PLACEHOLDER_EMAIL,
            PLACEHOLDER_FIRST_NAME,
            PLACEHOLDER_LAST_NAME,
            PLACEHOLDER_NAME,
            PLACEHOLDER_COMPANY,
            PLACEHOLDER_POSITION,
            PLACEHOLDER_PHONE
    };

    /**
     * Applies to connecting, reading and writing separately.
     */
    private static final int HTTP_TIMEOUT_SECONDS = 30;

    // region Platform

    public static boolean isAtLeastL() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no active network counts as offline.
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * True only when every given permission is granted.
     */
    public static boolean permissionGranted(Context context, String... permissions) {
        // An empty permission list returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // endregion

    // region Dimensions

    public static int dipToPixels(Context context, float dip) {
        // The cast drops the fraction, e.g. 3 dip at a density of 2.625 gives 7.875, which becomes
        // 7 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
    }

    public static Point getDisplaySize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * Height of the theme's action bar in pixels, or 0 when the theme defines none.
     */
    public static int getActionBarSize(Context context) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs follows a reference in the theme through to the dimension itself.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(typedValue.data,
                    context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    // endregion

    // region Views and keyboard

    /**
     * Shows the value, or hides the view when the value is empty.
     */
    public static void setValueOrHide(CharSequence value, TextView view) {
        setValueOrHide(value, view, false);
    }

    /**
     * Shows the value, or hides the view when the value is empty or hide is set.
     */
    public static void setValueOrHide(CharSequence value, TextView view, boolean hide) {
        // hide wins over a non-empty value. A hidden view keeps whatever text it had before.
        if (hide || TextUtils.isEmpty(value)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(value);
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void requestFocusAndKeyboard(View view) {
        requestFocusAndKeyboard(view, true);
    }

    /**
     * Requests focus for the view; the soft keyboard is opened for it only when showKeyboard is set.
     */
    public static void requestFocusAndKeyboard(View view, boolean showKeyboard) {
        view.requestFocus();
        if (showKeyboard) {
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // An implicit request, which the system may decline.
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Treats the keyboard as shown when it covers more than 15% of the root view.
     */
    public static boolean isKeyboardShown(View view) {
        Rect visibleFrame = new Rect();
        view.getWindowVisibleDisplayFrame(visibleFrame);
        int rootHeight = view.getRootView().getHeight();
        // E.g. a root of 2000 px with the visible frame ending at 1400 covers 600 px, more than
        // 300, so the keyboard counts as shown. A covered strip under 15% does not count.
        int coveredHeight = rootHeight - visibleFrame.bottom;
        return coveredHeight > rootHeight * 0.15;
    }

    public static void setVisibilityToDirectChildren(ViewGroup viewGroup, int visibility) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setVisibility(visibility);
        }
    }

    public static Action<View> visibilityAction(final int visibility) {
        // For ButterKnife's apply over a list of views; the index is not used.
        return (view, index) -> view.setVisibility(visibility);
    }

    /**
     * Sets the background resource, keeping the view's padding, which a nine-patch or inset
     * background would otherwise replace.
     */
    public static void setupBackgroundResource(View view, @DrawableRes int backgroundRes) {
        setBackgroundSavePadding(view, ContextCompat.getDrawable(view.getContext(), backgroundRes));
    }

    public static void setBackgroundSavePadding(View view, Drawable background) {
        // The padding is read before the background changes and reapplied as start and end, so
        // right-to-left layouts keep their sides.
        int start = view.getPaddingStart();
        int top = view.getPaddingTop();
        int end = view.getPaddingEnd();
        int bottom = view.getPaddingBottom();
        view.setBackground(background);
        view.setPaddingRelative(start, top, end, bottom);
    }

    /**
     * Empty view as tall as the action bar, for list headers that sit under an overlaid toolbar.
     */
    public static View createToolbarPaddingView(Context context) {
        View view = new View(context);
        // The layout params are LinearLayout's, so the parent has to accept them.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getActionBarSize(context)));
        return view;
    }

    /**
     * Shows the text in a popup at the given offset from the top start of the activity window.
     * Unsubscribing, or a tap on the tooltip, dismisses it.
     */
    public static Subscription showTooltip(Activity activity, String text, Point offset) {
        TextView textView = new TextView(activity);
        int padding = dipToPixels(activity, 8);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setBackground(getRoundedColoredDrawable(
                ContextCompat.getColor(activity, R.color.gunmetal), dipToPixels(activity, 4)));

        final PopupWindow popupWindow = new PopupWindow(textView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        textView.setOnClickListener(v -> popupWindow.dismiss());

        View anchor = activity.getWindow().getDecorView();
        // Posted so the popup waits until the window is attached. By then the activity may be
        // finishing or have no window token, and showing the popup then would fail, so it is
        // skipped.
        anchor.post(() -> {
            if (!activity.isFinishing() && anchor.getWindowToken() != null) {
                popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, offset.x, offset.y);
            }
        });
        // Unsubscribing dismisses the popup, whether it is already shown or not.
        return Subscriptions.create(popupWindow::dismiss);
    }

    /**
     * Draws the view into a bitmap of its measured size; a view that has not been laid out is
     * measured with its content size first.
     */
    public static Bitmap captureView(View view) {
        // A view that has not been laid out is measured unbounded, so it takes its content size
        // even if it is set to match its parent.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Bitmap.createBitmap rejects a width or height of 0, so an empty view gives a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Shows the placeholder text for an empty list: a "no results" text when a query is set,
     * the plain empty text otherwise. The view is hidden while there are items.
     */
    public static void setEmptyPlaceholderForSearch(int itemsCount, CharSequence query, TextView emptyView) {
        if (itemsCount > 0) {
            emptyView.setVisibility(View.GONE);
            return;
        }
        // Reached only with no items. The query only chooses which text is shown.
        if (TextUtils.isEmpty(query)) {
            emptyView.setText(R.string.empty);
        } else {
            emptyView.setText(emptyView.getContext().getString(R.string.no_results_found_for_s, query));
        }
        emptyView.setVisibility(View.VISIBLE);
    }

    // endregion

    // region Toolbars

    /**
     * Toolbar with a back arrow that acts as the back button, in the given appearance colours.
     */
    public static void setupBackPressToolbar(Activity activity, Toolbar toolbar, AppearanceSettings.Colors colors) {
        // Foreground tints the arrow and text colours the title.
        toolbar.setNavigationIcon(tintedDrawable(activity, R.drawable.ic_arrow_back, colors.foreground()));
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        toolbar.setTitleTextColor(colors.text());
        toolbar.setBackgroundColor(colors.background());
    }

    public static void setupBackPressToolbar(Fragment fragment, Toolbar toolbar, AppearanceSettings.Colors colors) {
        // The fragment has to be attached, since its activity supplies the context and handles
        // back.
        setupBackPressToolbar(fragment.getActivity(), toolbar, colors);
    }

    /**
     * Back arrow in the given colour that acts as the back button; the toolbar keeps its own
     * background and title colours.
     */
    public static void setupDefaultToolbar(Activity activity, Toolbar toolbar, @ColorInt int color) {
        toolbar.setNavigationIcon(tintedDrawable(activity, R.drawable.ic_arrow_back, color));
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
    }

    /**
     * Menu icon of the navigation drawer; it can show a counter, e.g. of unread notifications.
     */
    public static CounterDrawableWrapper getNavigationDrawerIcon(Context context) {
        // mutate keeps the counter's changes from showing on other uses of the same icon resource.
        Drawable menuIcon = ContextCompat.getDrawable(context, R.drawable.ic_navigation_menu).mutate();
        return new CounterDrawableWrapper(context, menuIcon);
    }

    // endregion

    // region Drawables and colours

    /**
     * Copy of the drawable resource tinted with the colour; the shared resource stays untouched.
     */
    public static Drawable tintedDrawable(Context context, @DrawableRes int drawableRes, @ColorInt int color) {
        return tintedDrawable(ContextCompat.getDrawable(context, drawableRes), color);
    }

    public static Drawable tintedDrawable(Drawable drawable, @ColorInt int color) {
        // mutate comes before wrap so the tint stays on this copy and does not reach other
        // drawables of the same resource.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /**
     * The drawable with bounds of its intrinsic size times scale, ready for setCompoundDrawables.
     */
    public static Drawable getScaleDrawable(Context context, @DrawableRes int drawableRes, float scale) {
        // E.g. a 24 px icon at a scale of 1.5 gets 36 × 36 px bounds; Math.round keeps fractions
        // from shrinking it.
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes).mutate();
        drawable.setBounds(0, 0, Math.round(drawable.getIntrinsicWidth() * scale),
                Math.round(drawable.getIntrinsicHeight() * scale));
        return drawable;
    }

    public static Drawable getRoundedColoredDrawable(@ColorInt int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The drawable's own bitmap is returned, so recycling it also affects the drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, e.g. colour drawables; they are drawn
        // into a 1×1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Draws the image in the given colour, whatever its own colours are.
     */
    public static void setImageViewOverrideColor(ImageView imageView, @ColorInt int color) {
        // SRC_IN keeps the image's alpha and replaces every colour with the given one.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Multiplies the colour's alpha by the given fraction, e.g. 0.64f turns an opaque colour into
     * one with alpha 163.
     */
    public static int applyAlphaToColor(@ColorInt int color, float alpha) {
        // Expects a fraction from 0 to 1. Rounding takes half steps up, e.g. 255 × 0.5 = 127.5
        // gives 128.
        return Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color), Color.green(color),
                Color.blue(color));
    }

    /**
     * Status bar colour for a screen of the given background: the background made darker.
     */
    public static int getStatusBarColor(@ColorInt int backgroundColor, Context context) {
        return ColorUtils.darkerColor(backgroundColor);
    }

    /**
     * Average colour of the bitmap, taken by scaling it down to one pixel.
     */
    public static int getAverageColor(Bitmap bitmap) {
        Bitmap pixel = Bitmap.createScaledBitmap(bitmap, 1, 1, true);
        return pixel.getPixel(0, 0);
    }

    /**
     * Colour resources of the pull-to-refresh spinner.
     */
    public static int[] getAppearanceColors() {
        // Colour resource ids, not colour values; the spinner cycles through them in this order.
        return new int[]{
                R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red
        };
    }

    public static void setFabColor(FloatingActionButton fab, @ColorInt int color) {
        fab.setColorNormal(color);
        // The pressed state is a darker shade of the same colour.
        fab.setColorPressed(ColorUtils.darkerColor(color));
    }

    public static void setFamColor(FloatingActionMenu fam, @ColorInt int color) {
        fam.setMenuButtonColorNormal(color);
        fam.setMenuButtonColorPressed(ColorUtils.darkerColor(color));
    }

    /**
     * Icon behind the attendee's leaderboard place: its own icon for places 1 to 3, one shared
     * icon for the others.
     */
    @DrawableRes
    public static int getPlaceIconRes(int leaderboardPosition) {
        // Any place other than 1 to 3, including 0 or a negative number, gets the shared icon.
        switch (leaderboardPosition) {
            case 1:
                return R.drawable.ic_place_1;
            case 2:
                return R.drawable.ic_place_2;
            case 3:
                return R.drawable.ic_place_3;
            default:
                return R.drawable.ic_place_other;
        }
    }

    // endregion

    // region Text

    public static boolean isEmpty(CharSequence text) {
        // Unlike the trimmed checks elsewhere, text made only of spaces is not empty.
        return text == null || text.length() == 0;
    }

    public static String nullIfEmptyString(String text) {
        return isEmpty(text) ? null : text;
    }

    public static <T> List<T> emptyIfNull(List<T> list) {
        // The empty list returned for null can't be added to.
        return list != null ? list : Collections.<T>emptyList();
    }

    public static boolean isValidEmail(CharSequence email) {
        // The whole text has to match, so leading or trailing spaces make it invalid.
        return !isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Case-insensitive containment; an empty query matches everything, a null text nothing.
     */
    public static boolean match(String query, String text) {
        if (isEmpty(query)) {
            return true;
        }
        // The query is not trimmed, so spaces in it must match too.
        return text != null && text.toLowerCase(Locale.getDefault())
                .contains(query.toLowerCase(Locale.getDefault()));
    }

    /**
     * Matches a searchable item by any of its search fields; an empty query matches everything.
     */
    public static boolean match(String query, Object item) {
        if (isEmpty(query)) {
            return true;
        }
        if (item instanceof SearchableItem) {
            List<String> fields = ((SearchableItem) item).searchBy();
            if (fields != null) {
                for (String field : fields) {
                    if (match(query, field)) {
                        return true;
                    }
                }
            }
            // A searchable item without a matching field, or with no fields, fails a non-empty
            // query.
            return false;
        }
        // Other objects match only when they are text. Anything else never matches a non-empty
        // query.
        return item instanceof CharSequence && match(query, item.toString());
    }

    /**
     * The text with the span set over the first occurrence of part; unchanged when part is absent.
     */
    public static Spannable textSpan(CharSequence text, CharSequence part, Object span) {
        // Copying into a SpannableString keeps the spans the text already had.
        SpannableString spannable = new SpannableString(text);
        if (!isEmpty(part)) {
            // Only the first occurrence gets the span, and the search is case-sensitive.
            int start = text.toString().indexOf(part.toString());
            if (start >= 0) {
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
                spannable.setSpan(span, start, start + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * Adds the span over the first occurrence of part in the view's text, keeping spans set before.
     */
    public static void textSpan(TextView textView, CharSequence part, Object span) {
        textView.setText(textSpan(textView.getText(), part, span));
    }

    public static CharSequence textTint(String text, @ColorInt int color) {
        // The whole text is both the text and the spanned part, so all of it is tinted.
        return textSpan(text, text, new ForegroundColorSpan(color));
    }

    public static void textFontFamily(TextView textView, String text, String fontFamily) {
        textView.setText(textSpan(text, text, new TypefaceSpan(fontFamily)));
    }

    public static CharSequence getText(Context context, @StringRes int stringRes, String badgeName) {
        // The string resource has to take one string argument.
        return context.getString(stringRes, badgeName);
    }

    public static void clickify(TextView textView, String clickableText, Action0 action, boolean underline) {
        clickifySpan(textView, clickableText, action, underline, null);
    }

    public static void clickify(TextView textView, String clickableText, Action0 action, boolean underline,
                                @ColorInt int color) {
        clickifySpan(textView, clickableText, action, underline, color);
    }

    /**
     * Makes the first occurrence of clickableText in the view's text run the action when tapped.
     * Without a colour the link keeps the text colour.
     */
    private static void clickifySpan(TextView textView, String clickableText, final Action0 action,
                                     final boolean underline, final Integer color) {
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.call();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Without a colour the paint keeps the text colour. The super method, which
                // applies the link colour, is not called.
                if (color != null) {
                    ds.setColor(color);
                }
                ds.setUnderlineText(underline);
            }
        };
        textSpan(textView, clickableText, span);
        // Without LinkMovementMethod the text view does not pass taps to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * "Position, Company" of the badge, leaving out what the hub settings hide or what is empty.
     */
    public static String getAttendeeCompanyPosition(Context context, Badge badge, HubSettings settings) {
        BadgeAttributes attributes = badge.attrs();
        return getAttendeeCompanyPosition(context, attributes.company(), attributes.position(), settings);
    }

    public static String getAttendeeCompanyPosition(Context context, String company, String position,
                                                    HubSettings settings) {
        // A hidden value is treated as empty, and null settings hide nothing. E.g. company "X"
        // with an empty position gives "X"; with both set the string resource puts the position
        // first.
        String shownCompany = settings != null && settings.hideProfileCompany ? null : company;
        String shownPosition = settings != null && settings.hideProfilePosition ? null : position;
        if (isEmpty(shownCompany)) {
            return isEmpty(shownPosition) ? "" : shownPosition;
        }
        if (isEmpty(shownPosition)) {
            return shownCompany;
        }
        return context.getString(R.string.position_at_company, shownPosition, shownCompany);
    }

    /**
     * Wraps an HTML fragment into a page with the app's text colour and images fitted to the width.
     */
    public static String createStyledHtml(Context context, String html) {
        // The mask drops the alpha, e.g. 0xFF212121 becomes "#212121".
        String textColor = String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, R.color.darth_vader));
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"/>"
                + "<style type=\"text/css\">"
                + "body { margin: 0; padding: 0; font-family: sans-serif; color: " + textColor + "; }"
                + "img { max-width: 100%; height: auto; }"
                + "</style></head><body>"
                + (html != null ? html : "")
                + "</body></html>";
    }

    public static String buildNotesShareText(Context context, List<NoteBriefcase> notes) {
        StringBuilder builder = new StringBuilder();
        for (NoteBriefcase note : notes) {
            String text = note.attrs().text();
            // Empty notes are skipped. The blank line goes only between texts that are kept, and
            // no texts give "".
            if (isEmpty(text)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append("\n\n");
            }
            builder.append(text);
        }
        return builder.toString();
    }

    // endregion

    // region Dialogs and errors

    public static void showAlert(Context context, String message) {
        showAlert(context, null, message, null);
    }

    public static void showAlert(Context context, String title, String message) {
        showAlert(context, title, message, null);
    }

    public static void showAlert(Context context, String title, String message,
                                 DialogInterface.OnDismissListener onDismissListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(onDismissListener);
        // Without a title the dialog has only the message.
        if (title != null) {
            builder.setTitle(title);
        }
        builder.show();
    }

    /**
     * Logs the error with the log message and shows the user message in an alert; an error that
     * RxUtils.explainRpcErrors explained shows its own message instead.
     */
    public static void userError(Context context, Throwable error, String userMessage, String logMessage,
                                 Object... logArgs) {
        Timber.e(error, logMessage, logArgs);
        // Without a context the error is only logged.
        if (context != null) {
            showAlert(context, error instanceof ExplainedException ? error.getMessage() : userMessage);
        }
    }

    public static void throwUnchecked(Throwable throwable) {
        // Never returns normally: unchecked throwables are rethrown as they are, and checked ones
        // are wrapped.
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
        throw new RuntimeException(throwable);
    }

    /**
     * The result of the call, or null when it throws.
     */
    public static <T> T swallowExceptions(Callable<T> callable) {
        try {
            return callable.call();
        } catch (Exception e) {
            Timber.e(e, "Swallowed exception");
            return null;
        }
    }

    /**
     * The result of the call, or null when it throws, e.g. on a null link in a call chain.
     */
    public static <T> T nullSafe(Callable<T> callable) {
        return nullSafe(callable, null);
    }

    /**
     * The result of the call, or the default when the call throws or returns null.
     */
    public static <T> T nullSafe(Callable<T> callable, T defaultValue) {
        try {
            T result = callable.call();
            // A null result also gives the default, unlike errorSafeResult.
            return result != null ? result : defaultValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * The result of the call, or the default when the call throws.
     */
    public static <T> T errorSafeResult(Callable<T> callable, T defaultValue) {
        try {
            return callable.call();
        } catch (Exception e) {
            // A null result is returned as null; only an exception gives the default.
            return defaultValue;
        }
    }

    // endregion

    // region Collections and comparators

    public static <T> List<T> filterNotNull(List<T> list) {
        List<T> result = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                if (item != null) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    public static <T, R extends Comparable<? super R>> Comparator<T> compareBy(final Func1<? super T, ? extends R> key) {
        // The key must not be null for any element, since compareTo is called on it.
        return (first, second) -> key.call(first).compareTo(key.call(second));
    }

    public static <T, R extends Comparable<? super R>> Func2<T, T, Integer> compareFuncBy(final Func1<? super T, ? extends R> key) {
        return (first, second) -> key.call(first).compareTo(key.call(second));
    }

    /**
     * Sessions ordered by start time, each day introduced by the start of that day as a
     * LocalDateTime header.
     */
    public static List<Object> sortSessionsByDay(List<Session> sessions) {
        // Works on a copy, so the caller's list stays unchanged. The sort is stable, so sessions
        // with the same start keep their input order.
        List<Session> sorted = new ArrayList<>(sessions);
        Collections.sort(sorted, compareBy(Session::startTime));

        List<Object> result = new ArrayList<>();
        LocalDateTime currentDay = null;
        for (Session session : sorted) {
            // Each session must have a start time. E.g. a start of 10 March 14:30 gives the header
            // 10 March 00:00.
            LocalDateTime day = session.startTime().toLocalDate().atStartOfDay();
            if (!day.equals(currentDay)) {
                result.add(day);
                currentDay = day;
            }
            result.add(session);
        }
        return result;
    }

    // endregion

    // region Parcel

    public static void saveMapToParcel(Map<String, Double> map, Parcel dest) {
        if (map == null) {
            // -1 marks a null map, so the reader returns null instead of an empty map, which is
            // written with a size of 0.
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(map.size());
        for (Map.Entry<String, Double> entry : map.entrySet()) {
            dest.writeString(entry.getKey());
            // Entries are written as key then value, the order readMapFromParcel reads them in.
            // writeValue also takes a null value.
            dest.writeValue(entry.getValue());
        }
    }

    public static Map<String, Double> readMapFromParcel(Parcel parcel) {
        int size = parcel.readInt();
        if (size < 0) {
            return null;
        }
        // LinkedHashMap keeps the order the entries were written in.
        Map<String, Double> map = new LinkedHashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = parcel.readString();
            Double value = (Double) parcel.readValue(Double.class.getClassLoader());
            map.put(key, value);
        }
        return map;
    }

    // endregion

    // region Events and features

    /**
     * Key of one app stage in the global state: the event id and the app stage id.
     */
    public static String extractAppEventKey(String eventId, String appStageId) {
        // E.g. event "12" and app stage "34" give "12_34".
        return eventId + "_" + appStageId;
    }

    /**
     * Remembers when the event was last opened.
     */
    public static void eventOpened(String eventId, SharedPreferences preferences) {
        // One key per event; apply writes in the background.
        preferences.edit()
                .putLong("event_opened_" + eventId, System.currentTimeMillis())
                .apply();
    }

    /**
     * Feature class that lists items of the given kind, or null for other items.
     */
    public static Class<? extends Feature> getFeauteClass(Object item) {
        if (item instanceof Session) {
            return ScheduleFeature.class;
        } else if (item instanceof Speaker) {
            return SpeakersFeature.class;
        } else if (item instanceof Exhibitor) {
            return ExhibitorsFeature.class;
        } else if (item instanceof Sponsor) {
            return SponsorsFeature.class;
        } else if (item instanceof Place) {
            return MapFeature.class;
        } else if (item instanceof AboutSection) {
            return AboutFeature.class;
        }
        return null;
    }

    /**
     * Booths of every interactive map in the config that link the item, with their map, in
     * config order (so booths of one feature stay together).
     */
    public static List<Pair<Booth, InteractiveMap>> findAttachedMaps(String itemId, AppStageConfig config) {
        List<Pair<Booth, InteractiveMap>> result = new ArrayList<>();
        for (InteractiveMapFeature feature : config.data().getFeaturesByClass(InteractiveMapFeature.class)) {
            for (InteractiveMap map : emptyIfNull(feature.maps())) {
                for (Booth booth : emptyIfNull(map.booths())) {
                    // Ids must match exactly. An item linked from several booths gives one pair
                    // per booth.
                    if (emptyIfNull(booth.links()).contains(itemId)) {
                        result.add(Pair.create(booth, map));
                    }
                }
            }
        }
        return result;
    }

    /**
     * Tracks of the session's settings that the session lists, in the session's order.
     */
    private static List<Track> getSessionTracks(Session session) {
        List<Track> result = new ArrayList<>();
        List<Track> trackList = session.settings() != null ? emptyIfNull(session.settings().trackList())
                : Collections.<Track>emptyList();
        for (String trackId : emptyIfNull(session.track())) {
            for (Track track : trackList) {
                // Ids must not be null. Ids missing from the settings are dropped, and an id
                // listed twice gives its track twice.
                if (trackId.equals(track.id())) {
                    result.add(track);
                    break;
                }
            }
        }
        return result;
    }

    public static int[] getSessionTracksColors(Context context, Session session) {
        List<Track> tracks = getSessionTracks(session);
        int[] colors = new int[tracks.size()];
        for (int i = 0; i < tracks.size(); i++) {
            colors[i] = ColorUtils.parseColor(tracks.get(i).color());
        }
        return colors;
    }

    public static void setupSessionTracksColors(Context context, TracksCirclesView tracksView, Session session) {
        tracksView.setTrackColors(getSessionTracksColors(context, session));
    }

    /**
     * One chip per track of the session, in the track's colour; the layout is hidden when there
     * are none.
     */
    public static void bindSessionTracks(Session session, FlowLayout tracksLayout) {
        // Existing chips are removed first, so binding a reused layout does not stack chips.
        tracksLayout.removeAllViews();
        List<Track> tracks = getSessionTracks(session);
        tracksLayout.setVisibility(tracks.isEmpty() ? View.GONE : View.VISIBLE);

        Context context = tracksLayout.getContext();
        int margin = dipToPixels(context, 4);
        int horizontalPadding = dipToPixels(context, 8);
        int verticalPadding = dipToPixels(context, 2);
        for (Track track : tracks) {
            TextView trackView = new TextView(context);
            trackView.setText(track.title());
            trackView.setTextColor(Color.WHITE);
            trackView.setTypeface(Typeface.DEFAULT_BOLD);
            trackView.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            trackView.setBackground(getRoundedColoredDrawable(ColorUtils.parseColor(track.color()),
                    dipToPixels(context, 2)));
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(margin);
            params.bottomMargin = margin;
            tracksLayout.addView(trackView, params);
        }
    }

    // endregion

    // region Web links and downloads

    /**
     * A full link for a profile value of the network: a value that already is an http(s) link is
     * kept, a user name becomes the network's profile address.
     */
    public static String getValidSocialNetworkLink(SocialNetwork network, String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
            return trimmed;
        }
        if (trimmed.startsWith("@")) {
            trimmed = trimmed.substring(1);
        }
        switch (network) {
            case twitter:
                return "https://twitter.com/" + trimmed;
            case facebook:
                return "https://www.facebook.com/" + trimmed;
            case linkedin:
                return "https://www.linkedin.com/in/" + trimmed;
            default:
                return "https://" + trimmed;
        }
    }

    /**
     * True when the URL holds any contact placeholder such as {email}.
     */
    public static boolean areFeaturePlaceholdersPresent(Uri uri) {
        // The URL is decoded first, so an encoded "%7Bemail%7D" is found as well.
        String url = Uri.decode(uri.toString());
        for (String placeholder : CONTACT_PLACEHOLDERS) {
            if (url.contains(placeholder)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The URL with each contact placeholder replaced by the profile's value, URL-encoded; a
     * missing value becomes empty.
     */
    public static String replaceUrlParamsWithContactInfo(Profile profile, Uri uri) {
        BadgeAttributes attributes = profile.badge() != null ? profile.badge().attrs() : null;
        // The "brivivel" entry of the social map comes first for the email; the badge's email is
        // used only when that entry is empty.
        String email = profile.social() != null ? profile.social().get("brivivel") : null;
        if (isEmpty(email) && attributes != null) {
            email = attributes.email();
        }

        Map<String, String> values = new HashMap<>();
        values.put(PLACEHOLDER_EMAIL, email);
        values.put(PLACEHOLDER_FIRST_NAME, attributes != null ? attributes.firstName() : null);
        values.put(PLACEHOLDER_LAST_NAME, attributes != null ? attributes.lastName() : null);
        values.put(PLACEHOLDER_NAME, attributes != null ? attributes.name() : null);
        values.put(PLACEHOLDER_COMPANY, attributes != null ? attributes.company() : null);
        values.put(PLACEHOLDER_POSITION, attributes != null ? attributes.position() : null);
        values.put(PLACEHOLDER_PHONE, attributes != null ? attributes.phone() : null);

        // The result stays in decoded form; only the substituted values are encoded.
        String url = Uri.decode(uri.toString());
        for (String placeholder : CONTACT_PLACEHOLDERS) {
            String value = values.get(placeholder);
            // E.g. "a b@c" becomes "a%20b%40c". Encoded values hold no braces, so they can't bring
            // in another placeholder.
            url = url.replace(placeholder, value != null ? Uri.encode(value) : "");
        }
        return url;
    }

    /**
     * Hands the file to the system download manager, saved under the public Downloads folder.
     */
    public static void downloadFileUrl(String url, String fileName, Context context) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }

    public static void downloadFileItem(FileItem file, Context context) {
        downloadFileUrl(file.url(), file.name(), context);
    }

    // endregion

    // region Images

    /**
     * Loads the image into the view on subscription: emits once and completes when it is shown,
     * errors when loading fails. Unsubscribing cancels the request.
     */
    public static Observable<Void> loadTimelineImageObservable(Context context, Uri uri, ImageView imageView) {
        return Observable.create(subscriber -> {
            PicassoProvider.get()
                    .load(uri)
                    .fit()
                    .centerInside()
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            // A callback that arrives after unsubscribing emits nothing.
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onNext(null);
                                subscriber.onCompleted();
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onError(e);
                            }
                        }
                    });
            // Cancels the view's pending Picasso request when the subscriber unsubscribes.
            subscriber.add(Subscriptions.create(() -> PicassoProvider.get().cancelRequest(imageView)));
        });
    }

    /**
     * Loads the image into the view, showing the default drawable when there is no url or the
     * load fails.
     */
    public static void loadTimelineImageOrDefault(Context context, String url, ImageView imageView,
                                                  Drawable defaultDrawable) {
        if (isEmpty(url)) {
            // Any load still pending for this view is cancelled so it can't replace the default
            // later.
            PicassoProvider.get().cancelRequest(imageView);
            imageView.setImageDrawable(defaultDrawable);
            return;
        }
        PicassoProvider.get()
                .load(url)
                .error(defaultDrawable)
                .fit()
                .centerInside()
                .into(imageView);
    }

    // endregion

    // region Social networks

    /**
     * The app's social network for a network id of the social library, or null for other ids.
     */
    public static SocialNetwork getBrivivelSocialNetworkById(int networkId) {
        switch (networkId) {
            case TwitterSocialNetwork.ID:
                return SocialNetwork.twitter;
            case LinkedInSocialNetwork.ID:
                return SocialNetwork.linkedin;
            case FacebookSocialNetwork.ID:
                return SocialNetwork.facebook;
            case CHATTER_NETWORK_ID:
                return SocialNetwork.chatter;
            default:
                return null;
        }
    }

    /**
     * The initialized library network for the app's social network, or null when there is none.
     */
    public static com.androidsocialnetworks.lib.SocialNetwork getSocialNetworkByBrivivelSn(
            SocialNetworkManager socialNetworkManager, SocialNetwork socialNetwork) {
        for (com.androidsocialnetworks.lib.SocialNetwork network : socialNetworkManager.getInitializedSocialNetworks()) {
            // A null socialNetwork matches the first network whose id has no mapping.
            if (getBrivivelSocialNetworkById(network.getNetworkId()) == socialNetwork) {
                return network;
            }
        }
        return null;
    }

    /**
     * Display name for a key of the profile's social map, or null for unknown keys.
     */
    public static String getSocialNetworkName(String socialNetworkKey) {
        // The key must not be null, since switch on a null String throws. Keys are case-sensitive.
        switch (socialNetworkKey) {
            case "twitter":
                return "Twitter";
            case "facebook":
                return "Facebook";
            case "linkedin":
                return "LinkedIn";
            default:
                return null;
        }
    }

    /**
     * Icon for a key of the profile's social map, or 0 for unknown keys.
     */
    @DrawableRes
    public static int getSocialNetworkIconResource(String socialNetworkKey) {
        // The key must not be null, since switch on a null String throws. Keys are case-sensitive.
        switch (socialNetworkKey) {
            case "twitter":
                return R.drawable.ic_social_twitter;
            case "facebook":
                return R.drawable.ic_social_facebook;
            case "linkedin":
                return R.drawable.ic_social_linkedin;
            default:
                return 0;
        }
    }

    /**
     * Connects the person's account of the network to the profile, then stores the person's
     * data as the network's metadata setting.
     */
    public static Single<String> profileConnectAndFill(SocialPerson person,
                                                       com.androidsocialnetworks.lib.SocialNetwork socialNetwork,
                                                       RpcApi rpcApi, ObjectMapper objectMapper) {
        SocialNetwork network = getBrivivelSocialNetworkById(socialNetwork.getNetworkId());
        // The network may be null for an unknown id and is passed on as it is. Metadata is saved
        // only after the connect call succeeds, and a connect error skips it.
        return rpcApi.profileConnect(network, person.id)
                .flatMap(connected -> RxUtils.saveSocialMetadata(person, socialNetwork.getNetworkId(),
                        rpcApi, objectMapper));
    }

    // endregion

    // region HTTP

    public static OkHttpClient buildOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Response interceptor of the RPC client. The server answers in plain JSON, so responses
     * pass through unchanged.
     */
    public static Interceptor createDecryptInterceptor() {
        // Passes each request on and returns the response unchanged.
        return chain -> chain.proceed(chain.request());
    }

    /**
     * Value of the request signature header: the signature key itself.
     */
    public static String sign(String signatureKey) {
        return signatureKey;
    }

    /**
     * The bundled config asset is stored encoded and can't be read here, so this always fails;
     * the config then comes from the server.
     */
    public static String decrypt(byte[] data) throws IOException {
        // Always throws, so callers have to handle the IOException.
        throw new IOException("The bundled config can't be read here");
    }

    // endregion
}
