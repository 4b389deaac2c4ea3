/*
 * Multiline collapsing toolbar that can size itself to its title. When layout_height is
 * wrap_content, it builds a detached AppCompatTextView styled like the expanded title and uses
 * that view's measured height as the exact height in onMeasure. It also applies fontFamily and
 * textStyle from the expanded and collapsed text appearances as title typefaces. The setter
 * overrides copy gravity, appearance, max lines and title onto the text view before calling super,
 * so the measured height follows what the toolbar draws.
 */
package com.brivivel.android.app.fragments.guide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.brivivel.android.app.R;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

/**
 * Used for better multiple line title support.
 */
public class CustomMultilineCollapsingToolbarLayout extends CollapsingToolbarLayout {

    /**
     * Null unless layout_height is wrap_content; it is only measured and is never added to the
     * hierarchy by this class.
     */
    public AppCompatTextView textView;

    public CustomMultilineCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CustomMultilineCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Reads gravity, margins, title and appearance from the array that init obtained and still
     * owns; init recycles it afterwards.
     */
    @SuppressLint("PrivateResource")
    private void createMeasurableTextView(Context context, AttributeSet attrs, int defStyleAttr, TypedArray a) {
        // The attributes are read from the CollapsingToolbarLayout styleable that init obtained; a missing
        // margin falls back to the shared padding.
        final int gravity = a.getInt(R.styleable.CollapsingToolbarLayout_expandedTitleGravity, Gravity.BOTTOM | Gravity.START);
        // A margin that is not set individually falls back to the shared expandedTitleMargin, and
        // to 0 when that is missing too.
        final int defaultPadding = a.getDimensionPixelSize(R.styleable.CollapsingToolbarLayout_expandedTitleMargin, 0);
        final int expandedTitleMarginStart = a.hasValue(R.styleable.CollapsingToolbarLayout_expandedTitleMarginStart) ? a.getDimensionPixelSize(R.styleable.CollapsingToolbarLayout_expandedTitleMarginStart, 0) : defaultPadding;
        final int expandedTitleMarginEnd = a.hasValue(R.styleable.CollapsingToolbarLayout_expandedTitleMarginEnd) ? a.getDimensionPixelSize(R.styleable.CollapsingToolbarLayout_expandedTitleMarginEnd, 0) : defaultPadding;
        final int expandedTitleMarginTop = a.hasValue(R.styleable.CollapsingToolbarLayout_expandedTitleMarginTop) ? a.getDimensionPixelSize(R.styleable.CollapsingToolbarLayout_expandedTitleMarginTop, 0) : defaultPadding;
        final int expandedTitleMarginBottom = a.hasValue(R.styleable.CollapsingToolbarLayout_expandedTitleMarginBottom) ? a.getDimensionPixelSize(R.styleable.CollapsingToolbarLayout_expandedTitleMarginBottom, 0) : defaultPadding;
        final CharSequence title = a.getText(R.styleable.CollapsingToolbarLayout_title);

        // Falls back to the design library's expanded title style when no appearance is given.
        int expandedTextAppearanceId = R.style.TextAppearance_Design_CollapsingToolbar_Expanded;
        if (a.hasValue(R.styleable.CollapsingToolbarLayout_expandedTitleTextAppearance)) {
            expandedTextAppearanceId = a.getResourceId(R.styleable.CollapsingToolbarLayout_expandedTitleTextAppearance, 0);
        }

        // The library's extension attributes give the line limit, 3 by default, and the line
        // spacing, which defaults to an extra of 0 and a multiplier of 1.
        TypedArray extensionAttrs = context.obtainStyledAttributes(attrs, net.opacapp.multilinecollapsingtoolbar.R.styleable.CollapsingToolbarLayoutExtension, defStyleAttr, 0);
        final int maxLines = extensionAttrs.getInteger(R.styleable.CollapsingToolbarLayoutExtension_maxLines, 3);
        final float lineSpacingAdd = extensionAttrs.getFloat(R.styleable.CollapsingToolbarLayoutExtension_android_lineSpacingExtra, 0.0f);
        final float lineSpacingMutiplier = extensionAttrs.getFloat(R.styleable.CollapsingToolbarLayoutExtension_android_lineSpacingMultiplier, 1.0f);
        extensionAttrs.recycle();

        // get toolbar height
        TypedValue typedValue = new TypedValue();
        // The theme's actionBarSize is resolved to a resource id, then read as pixels.
        context.getTheme().resolveAttribute(R.attr.actionBarSize, typedValue, true);
        int actionBarSize = getResources().getDimensionPixelSize(typedValue.resourceId);

        textView = new AppCompatTextView(context);
        textView.setText(title);
        textView.setLineSpacing(lineSpacingAdd, lineSpacingMutiplier);
        textView.setMaxLines(maxLines);
        textView.setTextAppearance(context, expandedTextAppearanceId);
        textView.setGravity(gravity);
        // The top padding adds the toolbar height, so the measured height leaves room for the
        // toolbar row; for example, a 32 px top margin with a 168 px action bar gives 200 px.
        textView.setPadding(
                expandedTitleMarginStart,
                expandedTitleMarginTop + actionBarSize,
                expandedTitleMarginEnd,
                expandedTitleMarginBottom);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A null typeface, which happens when the appearance has no fontFamily, leaves the default
        // font.
        textView.setTypeface(readFontFamilyTypeface(expandedTextAppearanceId));
    }

    @SuppressLint("PrivateResource")
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Widget_Design_MultilineCollapsingToolbar supplies the defaults when neither the layout
        // nor the theme sets an attribute.
        TypedArray toolbarAttrs = context.obtainStyledAttributes(
                attrs, R.styleable.CollapsingToolbarLayout, defStyleAttr, R.style.Widget_Design_MultilineCollapsingToolbar);

        // check for user defined android:layout_height
        TypedArray heightA = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.layout_height });
        // A missing layout_height also counts as WRAP_CONTENT; match_parent or a fixed size skips
        // the text view entirely.
        final int layoutHeight = heightA.getLayoutDimension(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        heightA.recycle();
        if (layoutHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Must run before toolbarAttrs is recycled, because it reads from that array.
            createMeasurableTextView(context, attrs, defStyleAttr, toolbarAttrs);
        }

        int expandedTextAppearanceId = R.style.TextAppearance_Design_CollapsingToolbar_Expanded;
        if (toolbarAttrs.hasValue(R.styleable.CollapsingToolbarLayout_expandedTitleTextAppearance)) {
            expandedTextAppearanceId = toolbarAttrs.getResourceId(R.styleable.CollapsingToolbarLayout_expandedTitleTextAppearance, 0);
        }

        // Collapsed titles fall back to ActionBar_Title.
        int collapsedTextAppearanceId = R.style.ActionBar_Title;
        if (toolbarAttrs.hasValue(R.styleable.CollapsingToolbarLayout_collapsedTitleTextAppearance)) {
            collapsedTextAppearanceId = toolbarAttrs.getResourceId(R.styleable.CollapsingToolbarLayout_collapsedTitleTextAppearance, 0);
        }

        setExpandedTitleTypeface(readFontFamilyTypeface(expandedTextAppearanceId));
        setCollapsedTitleTypeface(readFontFamilyTypeface(collapsedTextAppearanceId));

        toolbarAttrs.recycle();
    }

    /**
     * Reads textStyle, defaulting to NORMAL, and fontFamily from a text appearance style. It
     * returns null when no family is set, and the finally block recycles the array on every path.
     */
    private Typeface readFontFamilyTypeface(int resId) {
        final TypedArray a = getContext().obtainStyledAttributes(resId, new int[]{
                android.R.attr.textStyle,
                android.R.attr.fontFamily
        });
        try {
            int style = a.getInt(0, Typeface.NORMAL);
            String font = a.getString(1);
            if (font == null) {
                return null;
            } else {
                return Typeface.create(font, style);
            }
        } finally {
            a.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The text view is measured with the real width and an UNSPECIFIED height, giving its
        // natural height capped by maxLines, and that height becomes an EXACTLY spec. The incoming
        // height spec is ignored; for example, a title measuring 240 px makes the layout exactly
        // 240 px tall.
        if (textView != null) {
            textView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int realHeight = MeasureSpec.makeMeasureSpec(textView.getMeasuredHeight(), MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, realHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setExpandedTitleGravity(int gravity) {
        // Each override updates the hidden text view first, so the next measure reflects the
        // change.
        if (textView != null) {
            textView.setGravity(gravity);
        }
        super.setExpandedTitleGravity(gravity);
    }

    @Override
    public void setExpandedTitleTextAppearance(int resId) {
        if (textView != null) {
            textView.setTextAppearance(getContext(), resId);
        }
        super.setExpandedTitleTextAppearance(resId);
    }

    @Override
    public void setMaxLines(int maxLines) {
        if (textView != null) {
            textView.setMaxLines(maxLines);
        }
        super.setMaxLines(maxLines);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (textView != null) {
            textView.setText(title);
        }
        super.setTitle(title);
    }
}
