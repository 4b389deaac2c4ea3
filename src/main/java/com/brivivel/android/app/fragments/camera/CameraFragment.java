/*
 * Builds the camera screen in code and hands all camera work to CameraPresenter. The buttons call
 * presenter methods, and the presenter answers through the View callbacks, which store
 * flashEnabled, gridShown and cameraMode; the next click reads these to ask for the other value.
 * The preview is bound and started only when CameraPermissionsHelper reports the permissions
 * granted, after a check in each onStart and after each permission result. onStop stops the
 * preview and detaches. A captured photo's Uri is set as the activity result with RESULT_OK, and
 * the activity finishes.
 */
package com.brivivel.android.app.fragments.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.core.Preview;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.CameraMode;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.camera.CameraPresenter;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import kotlin.Unit;

/**
 * The in-app camera: the preview (square or 4:3 as the mode says) with an optional grid, and
 * buttons for the shot, the flash, the lens, the grid and the mode. Camera and storage
 * permissions are asked first. The photo goes back to the caller as the result data.
 */
public class CameraFragment extends BaseAppFragment
        implements AppStageInjectable, CameraPresenter.View, ParametrizedFragment<Empty> {

    public CameraPresenter cameraPresenter;

    /**
     * Created in onCreate with a granted callback that starts the camera and a denied callback
     * that closes the screen.
     */
    public CameraPermissionsHelper permissionsHelper;

    public FrameLayout previewFrame;
    public TextureView textureView;
    public View gridView;
    public ImageButton shutterButton;
    public ImageButton flashButton;
    public ImageButton lensButton;
    public ImageButton gridButton;
    public TextView modeButton;
    /**
     * The five bar controls, counter-rotated in onDeviceRotated.
     */
    public View[] rotatingViews;

    /**
     * The last flash, grid and mode values reported by the presenter; clicks ask for the opposite
     * of these, so they change only through the presenter's callbacks.
     */
    public boolean flashEnabled;
    public boolean gridShown;
    public CameraMode cameraMode = CameraMode.PHOTO;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public boolean startInFullscreenMode() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callbacks return Unit.INSTANCE because they are Kotlin function types; on denial,
        // dismissing the alert closes the fragment.
        permissionsHelper = new CameraPermissionsHelper(this,
                () -> {
                    startCamera();
                    return Unit.INSTANCE;
                },
                denied -> {
                    Utils.showAlert(getActivity(), getString(R.string.error),
                            getString(R.string.camera_permissions_denied),
                            dialog -> closeFragment());
                    return Unit.INSTANCE;
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);

        previewFrame = new FrameLayout(context);
        textureView = new TextureView(context);
        previewFrame.addView(textureView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The grid stays hidden until the presenter calls onShowGrid(true).
        gridView = new GridView(context);
        gridView.setVisibility(View.GONE);
        previewFrame.addView(gridView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The preview is pinned to the top; its height is replaced later in onCameraModeUpdated to
        // match the mode's ratio.
        root.addView(previewFrame, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP));

        // Each of the five controls is 56dp high with width 0 and weight 1, so they share the bar
        // width equally.
        int size = Utils.dipToPixels(context, 56);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER);
        bar.setBackgroundColor(0x80000000);
        flashButton = button(context, android.R.drawable.ic_menu_view);
        lensButton = button(context, android.R.drawable.ic_menu_rotate);
        shutterButton = button(context, android.R.drawable.ic_menu_camera);
        gridButton = button(context, android.R.drawable.ic_menu_crop);
        modeButton = new TextView(context);
        modeButton.setTextColor(Color.WHITE);
        modeButton.setGravity(Gravity.CENTER);
        for (View v : new View[]{flashButton, lensButton, shutterButton, gridButton, modeButton}) {
            bar.addView(v, new LinearLayout.LayoutParams(0, size, 1));
        }
        root.addView(bar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // The same five views as in the bar, kept so rotation can be applied to all of them.
        rotatingViews = new View[]{flashButton, lensButton, shutterButton, gridButton, modeButton};
        return root;
    }

    private static ImageButton button(Context context, int icon) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(icon);
        button.setBackgroundColor(Color.TRANSPARENT);
        return button;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shutterButton.setOnClickListener(v -> {
            // The shutter is disabled as soon as it is pressed, blocking repeated captures;
            // onCameraError enables it again, and a successful capture finishes the activity.
            shutterButton.setEnabled(false);
            cameraPresenter.takePhoto();
        });
        flashButton.setOnClickListener(v -> cameraPresenter.enableFlash(!flashEnabled));
        lensButton.setOnClickListener(v -> cameraPresenter.switchCamera());
        gridButton.setOnClickListener(v -> cameraPresenter.showGrid(!gridShown));
        // PHOTO switches to SQUARE, and any other mode switches to PHOTO.
        modeButton.setOnClickListener(v -> cameraPresenter.switchMode(
                cameraMode == CameraMode.PHOTO ? CameraMode.SQUARE : CameraMode.PHOTO));
    }

    @Override
    public void onStart() {
        super.onStart();
        cameraPresenter.attachView(this);
        // Permissions are checked on every start; when they are granted, the helper's callback
        // binds and starts the preview.
        permissionsHelper.checkPermissions();
    }

    @Override
    public void onStop() {
        // The preview is stopped while the presenter is still attached, then detached.
        cameraPresenter.stopPreview();
        cameraPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is processed and the permissions are checked again, so a grant reaches
        // startCamera through the granted callback and a denial reaches the alert.
        permissionsHelper.processRequestPermissionsResult(requestCode);
        permissionsHelper.checkPermissions();
    }

    private void startCamera() {
        // The preview is bound to this view before it is started.
        cameraPresenter.bindPreview(this);
        cameraPresenter.startPreview();
    }

    // CameraPresenter.View

    @Override
    public void onCameraModeUpdated(CameraMode mode) {
        // Stored so the next mode click toggles from the reported mode.
        cameraMode = mode;
        modeButton.setText(mode.getTitleRes());
        View root = getView();
        // Nothing is resized when the fragment has no view.
        if (root == null) return;
        // Posted so the root has been laid out and its width is real. Height is width divided by
        // the ratio: with a width of 1080, a ratio of 1.0 gives 1080, and a ratio of 0.75 gives
        // 1440.
        root.post(() -> {
            int width = root.getWidth();
            ViewGroup.LayoutParams params = previewFrame.getLayoutParams();
            // the ratio is width / height
            params.height = (int) (width / mode.getRatio());
            previewFrame.setLayoutParams(params);
        });
    }

    @Override
    public void onDeviceRotated(int oldDegrees, int newDegrees) {
        // Each view jumps to the old angle negated, then animates to the new one negated, so the
        // icons turn against the device. Example: going from 0 to 90 degrees animates from 0 to
        // -90.
        for (View v : rotatingViews) {
            v.setRotation(-oldDegrees);
            v.animate().rotation(-newDegrees).start();
        }
    }

    @Override
    public void onPhotoCaptured(Uri photoUri) {
        Activity activity = getActivity();
        // With no activity attached, the captured Uri is not delivered.
        if (activity != null) {
            Intent data = new Intent();
            data.setData(photoUri);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }

    @Override
    public void onFlashEnabled(boolean enabled) {
        flashEnabled = enabled;
        // Full opacity marks flash on; half opacity marks it off.
        flashButton.setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    public void onFrontCameraEnabled(boolean enabled) {
        lensButton.setSelected(enabled);
    }

    @Override
    public void onShowGrid(boolean show) {
        gridShown = show;
        gridView.setVisibility(show ? View.VISIBLE : View.GONE);
        gridButton.setAlpha(show ? 1f : 0.5f);
    }

    @Override
    public void onCameraConfigChanged() {
        // A configuration change rebinds the preview to this view.
        cameraPresenter.bindPreview(this);
    }

    @Override
    public void onCameraViewUpdated(Preview.PreviewOutput preview) {
        // The preview output's surface texture is placed on the TextureView.
        textureView.setSurfaceTexture(preview.getSurfaceTexture());
    }

    @Override
    public void onCameraError(String message) {
        // After a failure the shutter becomes usable again and the message is shown.
        shutterButton.setEnabled(true);
        Utils.showAlert(getActivity(), message);
    }

    /**
     * Thirds lines over the preview.
     */
    public static class GridView extends View {

        private final android.graphics.Paint paint = new android.graphics.Paint();

        public GridView(Context context) {
            super(context);
            paint.setColor(0x80FFFFFF);
            paint.setStrokeWidth(Utils.dipToPixels(context, 1));
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas) {
            super.onDraw(canvas);
            float w = getWidth();
            float h = getHeight();
            // i takes 1 and 2, giving two vertical and two horizontal lines at thirds. Example: a
            // width of 900 puts vertical lines at 300 and 600.
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(w * i / 3, 0, w * i / 3, h, paint);
                canvas.drawLine(0, h * i / 3, w, h * i / 3, paint);
            }
        }
    }
}
