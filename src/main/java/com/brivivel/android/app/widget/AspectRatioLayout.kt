package com.brivivel.android.app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.IntDef
import com.brivivel.android.app.model.image.ImageDimensions

/**
 * Class with the main purpose of resizing its child to
 * keep final dimensions in a specified aspect ratio.
 *
 * Resize transformations can be chosen by means of
 * [resizeMode].
 *
 * A non-positive [aspectRatio] or the [FILL] mode
 * disables resizing.
 *
 * It will also ignore small aspect ratio deformation
 * (up to 1% of the ratio)
 */
class AspectRatioLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var aspectRatio: Float = 0f

    @ResizeMode
    private var resizeMode: Int = FIT

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (resizeMode == FILL) return
        if (aspectRatio <= 0f) return

        var width = measuredWidth.toFloat()
        var height = measuredHeight.toFloat()

        // Relative gap between the wanted and measured ratio; positive means the wanted shape is
        // wider. For ratio 2 on 300x200 (1.5) it is 2 / 1.5 - 1 = 0.33, so FIT cuts the height to
        // 150.
        val aspectRatioDiff = aspectRatio / (width / height) - 1
        // Within 1% the first measurement is kept, which avoids a second measure pass for
        // rounding-level differences.
        if (Math.abs(aspectRatioDiff) <= MAX_ASPECT_RATIO_DEFORMATION_FRACTION) return

        when (resizeMode) {
            // Width is kept and height follows, so the result can exceed the parent's bounds.
            FIXED_WIDTH -> height = width / aspectRatio
            FIXED_HEIGHT -> width = height * aspectRatio
            else -> if (aspectRatioDiff > 0) height = width / aspectRatio else width = height * aspectRatio
        }

        // Measures again with EXACTLY specs so both this layout and its children take the
        // corrected size. The float sizes are truncated to whole pixels.
        super.onMeasure(toSpec(width), toSpec(height))
    }

    fun setAspectRatio(widthHeightRatio: Float) {
        if (aspectRatio != widthHeightRatio) {
            aspectRatio = widthHeightRatio
            requestLayout()
        }
    }

    fun setResizeMode(@ResizeMode mode: Int) {
        if (resizeMode != mode) {
            resizeMode = mode
            requestLayout()
        }
    }

    private fun toSpec(size: Float): Int {
        return MeasureSpec.makeMeasureSpec(size.toInt(), MeasureSpec.EXACTLY)
    }

    companion object {
        const val FIT = 0
        const val FIXED_WIDTH = 1
        const val FIXED_HEIGHT = 2
        const val FILL = 3
        const val MAX_ASPECT_RATIO_DEFORMATION_FRACTION = 0.01f

        /**
         * Specifies what [AspectRatioLayout] should do
         * to keep the desired aspect ratio.
         *
         * @property FIT Both width and height will stay within the layout bounds
         * @property FIXED_WIDTH Height will change to meet the given ratio with current width
         * @property FIXED_HEIGHT Width will change to meet the given ratio with current height
         * @property FILL No resizing is done
         */
        @IntDef(FIT, FIXED_WIDTH, FIXED_HEIGHT, FILL)
        @Retention(AnnotationRetention.SOURCE)
        annotation class ResizeMode
    }
}

/**
 * Applies the ratio of [imageDimensions]: ratios below 0.7 become 0.75,
 * ratios above 1.5 become 1.33, and non-positive dimensions give a square.
 */
fun AspectRatioLayout.setAspectRatio(imageDimensions: ImageDimensions) {
    // Zero or negative sides fall through to a square ratio instead of dividing by zero.
    val dimensions = imageDimensions.takeIf { it.width > 0 && it.height > 0 }
    if (dimensions != null) {
        val ratio = dimensions.width.toDouble() / dimensions.height
        when {
            // Clamps extreme ratios. For example, 400x800 gives 0.5, which becomes 0.75.
            ratio < 0.7 -> setAspectRatio(0.75f)
            ratio > 1.5 -> setAspectRatio(1.33f)
            else -> setAspectRatio(ratio.toFloat())
        }
    } else {
        setAspectRatio(1f)
    }
}
