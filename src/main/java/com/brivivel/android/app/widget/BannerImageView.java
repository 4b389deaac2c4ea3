/*
 * An image view whose measured height follows its width at a fixed ratio. The ratio is 9:4 unless
 * the layout's widthRatio and heightRatio attributes override it. Padding is taken off the width
 * before scaling and added back to the height afterwards.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BannerImageView extends RoundedImageView {
    public int widthRatio = 9;
    public int heightRatio = 4;

    public BannerImageView(Context context) {
        this(context, null, 0);
    }

    public BannerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Attributes are read only when the view comes from XML, with no default style, so a
            // view created in code keeps 9:4 unless its public ratio fields are changed.
            final TypedArray values = getContext().obtainStyledAttributes(attrs, R.styleable.BannerImageView, 0, 0);
            widthRatio = values.getInt(R.styleable.BannerImageView_widthRatio, widthRatio);
            heightRatio = values.getInt(R.styleable.BannerImageView_heightRatio, heightRatio);
            values.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The measure spec's mode is not consulted, so the height is the same for EXACTLY, AT_MOST
        // and UNSPECIFIED. Multiplying before dividing keeps the fraction: width 900 with no
        // horizontal padding gives 900 * 4 / 9 = 400.
        int height = (width - getPaddingLeft() - getPaddingRight()) * heightRatio / widthRatio;
        height += getPaddingTop();
        height += getPaddingBottom();
        setMeasuredDimension(width, height);
    }
}
