/*
 * Hosts a single preview child, sizes it to a target aspect ratio, and masks it to a centered crop
 * rectangle with an optional rule-of-thirds grid and horizontal swipe handling. Each measure pass
 * first re-measures the child at exact sizes, then recomputes cropRect, which drawChild uses as a
 * clip and onDrawForeground uses for the grid. updateCropRatio reuses the same rectangle
 * calculation and, when both old and new rectangles are non-empty and differ, animates cropRect
 * towards the new one instead of jumping. Touch events go to a GestureDetector whose listener
 * invokes the callback set through setOnSwipeListener.
 */
package com.brivivel.android.app.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.brivivel.android.app.widget.listeners.HorizontalSwipeListener
import com.brivivel.android.app.widget.listeners.SwipeDirection

/**
 * FrameLayout with features suitable for displaying a single photo:
 * - painting a crop grid on top
 * - accepting a crop aspect ratio to mask out content outside the inner rectangle
 * - animating crop rectangle updates
 * - delegating horizontal swipe gestures to a listener
 *
 * You can control [gridVisible] through [showGrid], specify rendered
 * grid color by using [setGridColor], render crop region by using [updateCropRatio]
 */
class PhotoFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Cropped region the view will be constrained to, relative to local coordinate system
    private val cropRect = Rect()

    // Paint used to draw the crop grid
    private val gridPaint = Paint(-1)

    // Whether the crop grid is drawn over the content
    private var gridVisible = false

    // Currently running animator when the crop rect is being updated
    private var cropAnimator: ValueAnimator? = null

    /**
     * Width-to-height ratio of the crop area; zero or below means the crop covers the whole
     * measured area.
     */
    private var cropAspectRatio: Double = 0.0
    /**
     * Width-to-height ratio the child is re-measured to in updatePreviewSize; zero or below leaves
     * the child as FrameLayout measured it.
     */
    private var targetAspectRatio: Double = 0.0

    private val swipeListener = HorizontalSwipeListener()

    /**
     * The detector feeds swipeListener, so the callback passed to setOnSwipeListener is invoked
     * from here.
     */
    private val gestureDetector = GestureDetector(context, swipeListener)

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Blocking addView keeps the child count at one; updatePreview goes through super.addView
        // to get around this.
        throw UnsupportedOperationException("Unable to add child view. Use updatePreview() instead.")
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        // Anything the child draws outside cropRect is masked out, including during crop
        // animations.
        canvas.clipRect(cropRect)
        return super.drawChild(canvas, child, drawingTime)
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)

        if (gridVisible) {

            val width = cropRect.width().toFloat()
            val height = cropRect.height().toFloat()

            val thirdX = width / 3
            val thirdY = height / 3

            if (canvas != null) {
                // Saving and restoring to this count keeps the translate from shifting later
                // foreground drawing.
                val checkpoint = canvas.save()
                canvas.translate(cropRect.left.toFloat(), cropRect.top.toFloat())

                canvas.drawLine(thirdX, 0f, thirdX, height, gridPaint)
                canvas.drawLine(width - thirdX, 0f, width - thirdX, height, gridPaint)
                canvas.drawLine(0f, thirdY, width, thirdY, gridPaint)
                canvas.drawLine(0f, height - thirdY, width, height - thirdY, gridPaint)

                canvas.restoreToCount(checkpoint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs after super.onMeasure because it reads this layout's measured size before
        // re-measuring the child.
        updatePreviewSize()
        // A non-animated ratio change from updateCropRatio only takes effect here, on the next
        // measure pass.
        cropRect.set(calculateCropRect())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // Returning true keeps every event of the gesture coming to this view so the detector sees
        // whole swipes.
        return true
    }

    fun setGridColor(@ColorInt color: Int) {
        gridPaint.color = color
    }

    fun setOnSwipeListener(listener: ((direction: SwipeDirection) -> Unit)?) {
        swipeListener.setOnSwipe(listener)
    }

    fun showGrid(show: Boolean) {
        gridVisible = show
        // ViewGroups skip their own drawing by default; clearing that flag lets draw passes reach
        // onDrawForeground.
        setWillNotDraw(false)
        invalidate()
    }

    fun updateCropRatio(aspectRatio: Double) {

        cropAspectRatio = aspectRatio

        // Cancel in-progress animation if any

        cropAnimator?.cancel()

        // Animate to the new crop area if it differs from the current one

        calculateCropRect().let { area ->
            if (area != cropRect && !area.isEmpty && !cropRect.isEmpty) {
                // Cancelling the previous animator above snaps cropRect to that animator's target,
                // so the new animation starts from there.
                cropAnimator = animateCropUpdate(area)
            }
        }
    }

    fun updatePreview(preview: View, aspectRation: Double = 0.0) {

        targetAspectRatio = aspectRation

        super.removeAllViews()

        val params = generateDefaultLayoutParams()
        params.gravity = Gravity.CENTER

        super.addView(preview, 0, params)
    }

    private fun animateCropUpdate(rect: Rect): ValueAnimator {

        // Per-edge offsets from the target to the current rect; with factor going from 1 to 0 the
        // rect moves from current to target, e.g. left 0 to 250 gives offset -250 and left 125 at
        // factor 0.5.
        val rectDiff = Rect(cropRect.left - rect.left, cropRect.top - rect.top,
                cropRect.right - rect.right, cropRect.bottom - rect.bottom)

        return ValueAnimator.ofFloat(1f, 0f).apply {

            duration = 300

            addUpdateListener {

                val factor = it.animatedValue as Float
                cropRect.set((rect.left + rectDiff.left * factor).toInt(),
                        (rect.top + rectDiff.top * factor).toInt(),
                        (rect.right + rectDiff.right * factor).toInt(),
                        (rect.bottom + rectDiff.bottom * factor).toInt())

                invalidate()
            }

            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    // Snapping to the exact target on end and on cancel removes rounding left by
                    // the toInt calls.
                    cropRect.set(rect)
                }

                override fun onAnimationCancel(animation: Animator) {
                    cropRect.set(rect)
                }
            })

            start()
        }
    }

    private fun calculateCropRect(): Rect {

        // Without a child the current cropRect itself is returned, so updateCropRatio sees no
        // difference and does not animate.
        if (childCount == 0) return cropRect

        var rect = Rect(0, 0, measuredWidth, measuredHeight)

        if (cropAspectRatio > 0f) {

            var rectWidth = measuredWidth.toDouble()
            var rectHeight = measuredHeight.toDouble()

            val realAspectRatio = cropAspectRatio / (rectWidth / rectHeight) - 1

            // A positive value means the wanted ratio is wider than the view, so width is kept and
            // height shrinks; e.g. 1000x500 with ratio 1.0 gives -0.5, so width becomes 500.
            if (realAspectRatio > 0) {
                rectHeight = rectWidth / cropAspectRatio
            } else {
                rectWidth = rectHeight * cropAspectRatio
            }

            rect = Rect(0, 0, rectWidth.toInt(), rectHeight.toInt())
            // Centers the rect; in that example it is offset by 250 horizontally and 0 vertically.
            rect.offset(((measuredWidth - rectWidth) / 2).toInt(), ((measuredHeight - rectHeight) / 2).toInt())
        }

        return rect
    }

    private fun updatePreviewSize() {

        if (targetAspectRatio <= 0f) return

        var width = measuredWidth.toDouble()
        var height = measuredHeight.toDouble()

        val difference = targetAspectRatio / (width / height) - 1
        // Deformations up to 1% are ignored, as are undefined ones (e.g. zero measured size)
        if (!(Math.abs(difference) > 0.01)) return

        // Fits the ratio inside the measured size; e.g. 1000x500 with target 1.5 gives -0.25, so
        // the child is measured at 750x500.
        if (difference > 0) height = width / targetAspectRatio else width = height * targetAspectRatio

        // Exact specs force the child to that size, and its CENTER gravity centers it within the
        // layout.
        measureChildren(
                MeasureSpec.makeMeasureSpec(width.toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height.toInt(), MeasureSpec.EXACTLY))
    }
}
