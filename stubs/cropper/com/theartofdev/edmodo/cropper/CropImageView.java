// Stand-in for the Android Image Cropper library (com.theartofdev.edmodo:android-image-cropper, not served by the
// registry): com.theartofdev.edmodo.cropper.CropImageView, reduced to an ImageView with a crop window. No progress
// bar, rotation or saving to a Uri: the crop result carries the cropped bitmap.
package com.theartofdev.edmodo.cropper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a bitmap (fitted into the view) under a crop window that can be moved and resized by its corners; with a
 * fixed aspect ratio the window keeps it. {@link #getCroppedImageAsync} cuts the window's part out of the bitmap off
 * the main thread and reports it to the {@link OnCropImageCompleteListener} on the main thread.
 */
public class CropImageView extends ImageView {

    /**
     * How the cropped bitmap is fitted to the requested width and height.
     */
    public enum RequestSizeOptions {
        /** No resize: the cropped bitmap as it is. */
        NONE,
        /** Down-sample only by powers of two, so it is not smaller than the requested size. */
        SAMPLING,
        /** Scale down, keeping the aspect ratio, until it fits inside the requested size; never scale up. */
        RESIZE_INSIDE,
        /** Scale down or up, keeping the aspect ratio, until it fits inside the requested size. */
        RESIZE_FIT,
        /** Scale to exactly the requested size. */
        RESIZE_EXACT
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Bitmap originalBitmap;
        private final Uri originalUri;
        private final Bitmap bitmap;
        private final Uri uri;
        private final Exception error;
        private final Rect cropRect;
        private final int rotation;
        private final int sampleSize;

        CropResult(Bitmap originalBitmap, Uri originalUri, Bitmap bitmap, Uri uri, Exception error, Rect cropRect,
                   int rotation, int sampleSize) {
            this.originalBitmap = originalBitmap;
            this.originalUri = originalUri;
            this.bitmap = bitmap;
            this.uri = uri;
            this.error = error;
            this.cropRect = cropRect;
            this.rotation = rotation;
            this.sampleSize = sampleSize;
        }

        public Bitmap getOriginalBitmap() {
            return originalBitmap;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public boolean isSuccessful() {
            return error == null;
        }

        /** The cropped bitmap; null when the crop failed. */
        public Bitmap getBitmap() {
            return bitmap;
        }

        /** Always null here: this stand-in does not save the crop to a Uri. */
        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        /** The crop window in the original bitmap's pixels. */
        public Rect getCropRect() {
            return cropRect;
        }

        public int getRotation() {
            return rotation;
        }

        public int getSampleSize() {
            return sampleSize;
        }
    }

    private static final float HANDLE_TOUCH_DP = 24f;
    private static final float MIN_WINDOW_DP = 42f;

    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Bitmap bitmap;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean fixAspectRatio;
    private boolean showProgressBar = true;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    // crop window in view coordinates, inside imageBounds
    private final RectF cropWindow = new RectF();
    private final RectF imageBounds = new RectF();
    private final Matrix imageMatrix = new Matrix();
    private int dragMode;
    private float lastX, lastY;

    private static final int DRAG_NONE = 0, DRAG_MOVE = 1, DRAG_LEFT_TOP = 2, DRAG_RIGHT_TOP = 3,
            DRAG_LEFT_BOTTOM = 4, DRAG_RIGHT_BOTTOM = 5;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        dimPaint.setColor(Color.argb(119, 0, 0, 0));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.argb(170, 255, 255, 255));
        borderPaint.setStrokeWidth(dp(3));
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        resetCropWindow();
    }

    public void setShowProgressBar(boolean showProgressBar) {
        // there is no progress bar in this stand-in; the flag is kept for the caller
        this.showProgressBar = showProgressBar;
    }

    public boolean isShowProgressBar() {
        return showProgressBar;
    }

    /**
     * Sets the aspect ratio of the crop window and fixes it.
     */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.fixAspectRatio = true;
        resetCropWindow();
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
        resetCropWindow();
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    /**
     * The crop window in the bitmap's pixels, or null when there is no bitmap.
     */
    public Rect getCropRect() {
        if (bitmap == null) return null;
        Matrix inverse = new Matrix();
        if (!imageMatrix.invert(inverse)) return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF mapped = new RectF(cropWindow);
        inverse.mapRect(mapped);
        Rect rect = new Rect(Math.round(mapped.left), Math.round(mapped.top), Math.round(mapped.right),
                Math.round(mapped.bottom));
        if (!rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            rect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        return rect;
    }

    /**
     * Crops off the main thread and reports to the OnCropImageCompleteListener.
     */
    public void getCroppedImageAsync(final int reqWidth, final int reqHeight, final RequestSizeOptions options) {
        if (onCropImageCompleteListener == null) {
            throw new IllegalArgumentException("mOnCropImageCompleteListener is not set");
        }
        final Bitmap source = bitmap;
        final Rect cropRect = getCropRect();
        // With no bitmap this stub sends the listener a failed result carrying an
        // IllegalStateException, whereas the library starts no crop and never calls the listener
        // at all.
        if (source == null) {
            deliver(new CropResult(null, null, null, null, new IllegalStateException("No image to crop"), null, 0, 1));
            return;
        }
        new Thread(() -> {
            CropResult result;
            try {
                Bitmap cropped = Bitmap.createBitmap(source, cropRect.left, cropRect.top, cropRect.width(),
                        cropRect.height());
                int[] sampleSize = {1};
                Bitmap resized = resize(cropped, reqWidth, reqHeight, options, sampleSize);
                result = new CropResult(source, null, resized, null, null, cropRect, 0, sampleSize[0]);
            } catch (Exception | OutOfMemoryError e) {
                Exception error = e instanceof Exception ? (Exception) e : new RuntimeException(e);
                result = new CropResult(source, null, null, null, error, cropRect, 0, 1);
            }
            final CropResult finalResult = result;
            mainHandler.post(() -> deliver(finalResult));
        }, "CropImageView-crop").start();
    }

    private void deliver(CropResult result) {
        OnCropImageCompleteListener listener = onCropImageCompleteListener;
        if (listener != null) listener.onCropImageComplete(this, result);
    }

    private static Bitmap resize(Bitmap bitmap, int reqWidth, int reqHeight, RequestSizeOptions options,
                                 int[] sampleSize) {
        if (reqWidth <= 0 || reqHeight <= 0 || options == RequestSizeOptions.NONE) return bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        switch (options) {
            case SAMPLING: {
                int sample = 1;
                while (width / (sample * 2) >= reqWidth && height / (sample * 2) >= reqHeight) sample *= 2;
                sampleSize[0] = sample;
                if (sample == 1) return bitmap;
                return scaled(bitmap, width / sample, height / sample);
            }
            case RESIZE_EXACT:
                return scaled(bitmap, reqWidth, reqHeight);
            case RESIZE_INSIDE:
            case RESIZE_FIT: {
                float scale = Math.min(reqWidth / (float) width, reqHeight / (float) height);
                if (options == RequestSizeOptions.RESIZE_INSIDE && scale >= 1f) return bitmap;
                return scaled(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)));
            }
            default:
                return bitmap;
        }
    }

    private static Bitmap scaled(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) resetCropWindow();
    }

    /**
     * Puts the crop window on the displayed image: the whole image, or the largest centred part with the aspect ratio.
     */
    private void resetCropWindow() {
        imageBounds.setEmpty();
        cropWindow.setEmpty();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            invalidate();
            return;
        }
        imageMatrix.set(getImageMatrix());
        imageMatrix.postTranslate(getPaddingLeft(), getPaddingTop());
        imageBounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(imageBounds);
        // The window starts over the whole displayed image here, whereas the library by default
        // insets the starting window from the image edges by a padding ratio of 0.1.
        cropWindow.set(imageBounds);
        if (fixAspectRatio) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            float width = imageBounds.width();
            float height = imageBounds.height();
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
            float cx = imageBounds.centerX();
            float cy = imageBounds.centerY();
            cropWindow.set(cx - width / 2, cy - height / 2, cx + width / 2, cy + height / 2);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropWindow.isEmpty()) return;
        canvas.drawRect(imageBounds.left, imageBounds.top, imageBounds.right, cropWindow.top, dimPaint);
        canvas.drawRect(imageBounds.left, cropWindow.bottom, imageBounds.right, imageBounds.bottom, dimPaint);
        canvas.drawRect(imageBounds.left, cropWindow.top, cropWindow.left, cropWindow.bottom, dimPaint);
        canvas.drawRect(cropWindow.right, cropWindow.top, imageBounds.right, cropWindow.bottom, dimPaint);
        canvas.drawRect(cropWindow, borderPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || cropWindow.isEmpty()) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = hitTest(x, y);
                lastX = x;
                lastY = y;
                if (dragMode != DRAG_NONE && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return dragMode != DRAG_NONE;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == DRAG_NONE) return false;
                if (dragMode == DRAG_MOVE) {
                    moveWindow(x - lastX, y - lastY);
                } else {
                    resizeWindow(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                dragMode = DRAG_NONE;
                return true;
            default:
                return dragMode != DRAG_NONE;
        }
    }

    /**
     * Only the four corners and the inside are drag targets here, whereas the library also resizes
     * from the edges. Here a touch near an edge but away from a corner moves the window when it
     * lands inside the window and is ignored when it lands outside.
     */
    private int hitTest(float x, float y) {
        float touch = dp(HANDLE_TOUCH_DP);
        boolean left = Math.abs(x - cropWindow.left) <= touch;
        boolean right = Math.abs(x - cropWindow.right) <= touch;
        boolean top = Math.abs(y - cropWindow.top) <= touch;
        boolean bottom = Math.abs(y - cropWindow.bottom) <= touch;
        if (left && top) return DRAG_LEFT_TOP;
        if (right && top) return DRAG_RIGHT_TOP;
        if (left && bottom) return DRAG_LEFT_BOTTOM;
        if (right && bottom) return DRAG_RIGHT_BOTTOM;
        if (cropWindow.contains(x, y)) return DRAG_MOVE;
        return DRAG_NONE;
    }

    private void moveWindow(float dx, float dy) {
        dx = Math.max(imageBounds.left - cropWindow.left, Math.min(imageBounds.right - cropWindow.right, dx));
        dy = Math.max(imageBounds.top - cropWindow.top, Math.min(imageBounds.bottom - cropWindow.bottom, dy));
        cropWindow.offset(dx, dy);
    }

    private void resizeWindow(float x, float y) {
        float min = dp(MIN_WINDOW_DP);
        boolean leftEdge = dragMode == DRAG_LEFT_TOP || dragMode == DRAG_LEFT_BOTTOM;
        boolean topEdge = dragMode == DRAG_LEFT_TOP || dragMode == DRAG_RIGHT_TOP;
        // the corner opposite the dragged one stays in place
        float anchorX = leftEdge ? cropWindow.right : cropWindow.left;
        float anchorY = topEdge ? cropWindow.bottom : cropWindow.top;
        float limitX = leftEdge ? anchorX - imageBounds.left : imageBounds.right - anchorX;
        float limitY = topEdge ? anchorY - imageBounds.top : imageBounds.bottom - anchorY;
        float width = Math.max(min, Math.min(limitX, Math.abs(x - anchorX)));
        float height = Math.max(min, Math.min(limitY, Math.abs(y - anchorY)));
        if (fixAspectRatio) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
            if (width > limitX) {
                width = limitX;
                height = width / ratio;
            }
            if (height > limitY) {
                height = limitY;
                width = height * ratio;
            }
        }
        cropWindow.left = leftEdge ? anchorX - width : anchorX;
        cropWindow.right = leftEdge ? anchorX : anchorX + width;
        cropWindow.top = topEdge ? anchorY - height : anchorY;
        cropWindow.bottom = topEdge ? anchorY : anchorY + height;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
