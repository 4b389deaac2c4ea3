/*
 * Gathers the helpers for getting, saving and sizing photos: permission checks, remembered prompt
 * refusals kept in default shared preferences, a chooser intent for picking images, Picasso-based
 * loading of a square bitmap from a Uri, compression whose format follows alpha and whose quality
 * follows size, and naming, placing and media-scanning photo files in DCIM. The texture limit is
 * read once from OpenGL when the class loads. The disable methods write the two preference keys,
 * and the matching prompt checks read them. A capture typically takes a target from
 * createDefaultPhotoPath and calls scanFile once the file is written.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.opengl.GLES10;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.brivivel.android.app.utils.images.PicassoProvider;
import com.squareup.picasso.MemoryPolicy;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class PhotoUtils {

    /**
     * Distinct request codes, so the results of picking, capture, cropping and the camera
     * permission request can be told apart.
     */
    public static final int REQUEST_IMAGE_PICK = 62;
    public static final int REQUEST_TAKE_PHOTO = 63;
    public static final int REQUEST_IMAGE_CROP = 64;
    public static final int REQUEST_PERMISSION_CAMERA = 65;

    /**
     * Preference keys recording that the user chose not to be asked again; reads default to false
     * when unset.
     */
    public static final String CAMERA_PERMISSION_DENIED = "CAMERA_PERMISSION_DENIED";
    public static final String STORAGE_PERMISSION_DENIED = "STORAGE_PERMISSION_DENIED";

    public static final String IMAGE_MIME_TYPE = "image/png";
    public static final String PHOTO_MIME_TYPE = "image/jpeg";

    public static final String PHOTO_FILE_EXTENSION = ".jpg";
    public static final String PHOTO_NAME_PREFIX = "Photo_";
    /**
     * Produces a 15-character year-month-day, underscore, hour-minute-second stamp; Locale.US
     * keeps the digits ASCII whatever the device locale.
     */
    public static final SimpleDateFormat PHOTO_DATE_FORMATTER = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
    public static final int DEFAULT_MAX_TEXTURE_DIMENSION = 2048;
    /**
     * Filled once by the static initializer below and returned by getMaxSupportedBitmapDimension.
     */
    public static int maxSupportedBitmapDimension;
    public static final int MAX_IMAGE_SIZE = 4096;


    static {
        final int[] maxSize = new int[1];
        // If the query writes nothing, the array keeps its initial 0 and the max below yields
        // 2048.
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        // never go below the default texture size
        maxSupportedBitmapDimension = Math.max(maxSize[0], DEFAULT_MAX_TEXTURE_DIMENSION);
    }


    public static boolean cameraAccessPromptDisabled(Context context) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

        return settings.getBoolean(CAMERA_PERMISSION_DENIED, false);
    }

    public static boolean storageAccessPromptDisabled(Context context) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

        return settings.getBoolean(STORAGE_PERMISSION_DENIED, false);
    }


    public static void compressImage(Bitmap image, OutputStream stream) {
        // Bitmaps with alpha go to lossless PNG so transparency survives, since JPEG has no alpha
        // channel; PNG ignores the quality argument.
        Bitmap.CompressFormat format = image.hasAlpha() ?
                Bitmap.CompressFormat.PNG :
                Bitmap.CompressFormat.JPEG;

        image.compress(format, defineBitmapQuality(image), stream);
    }


    /**
     * Picks the compression quality by how far the larger side exceeds the default texture dimension.
     */
    public static int defineBitmapQuality(Bitmap bitmap) {
        // Example: a 4096x3000 bitmap gives 4096/2048 = 2.0, so quality 80; 3000x2000 gives about
        // 1.46, so 90; 2048x1536 gives exactly 1.0, so 100.
        float scaleFactor = Math.max(bitmap.getWidth(), bitmap.getHeight()) / (float) DEFAULT_MAX_TEXTURE_DIMENSION;

        if (scaleFactor >= 2.f) {
            return 80;
        } else if (scaleFactor > 1.f) {
            return 90;
        } else {
            return 100;
        }
    }


    public static String createDefaultPhotoName() {
        // Two calls within the same second return the same name, so paths built from it can
        // coincide.
        return new StringBuilder(PHOTO_NAME_PREFIX)
                .append(PHOTO_DATE_FORMATTER.format(new Date()))
                .toString();
    }

    public static String createDefaultPhotoPath() {
        File defaultPhotoDirectory = getDefaultPhotoDirectory();

        // The extension is always .jpg, regardless of the format compressImage later picks for the
        // bitmap.
        String imageFileName = createDefaultPhotoName() + PHOTO_FILE_EXTENSION;
        File resultImage = new File(defaultPhotoDirectory, imageFileName);

        return resultImage.getAbsolutePath();
    }

    public static void disableCameraAccessPrompt(Context context, boolean disabled) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(CAMERA_PERMISSION_DENIED, disabled);
        editor.apply();
    }

    public static void disableStorageAccessPrompt(Context context, boolean disabled) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(STORAGE_PERMISSION_DENIED, disabled);
        editor.apply();
    }

    public static Intent createPhotoChooserIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");

        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{PHOTO_MIME_TYPE, IMAGE_MIME_TYPE});
        return intent;
    }

    public static Bitmap fromUri(Uri uri, int size) throws IOException {
        // Loads synchronously on the calling thread and throws IOException on failure. The image
        // is scaled to cover size by size and center-cropped, is never enlarged when already
        // smaller, goes through the transformation the provider builds for this uri, and is
        // neither read from nor stored in Picasso's memory cache.
        return PicassoProvider.get()
                .load(uri)
                .resize(size, size)
                .centerCrop()
                .onlyScaleDown()
                .transform(PicassoProvider.getExifTransformation(uri))
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .get();
    }

    public static File getDefaultPhotoDirectory() {
        File storagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Ensures the DCIM directory exists before callers build a file path inside it.
        storagePath.mkdirs();

        return storagePath;
    }

    public static int getMaxSupportedBitmapDimension() {
        return maxSupportedBitmapDimension;
    }

    public static boolean isAbleToTakePhoto(Context context) {
        // Taking a photo needs both camera and storage-write permission, so this combines the two
        // single checks below.
        return Utils.permissionGranted(context, CAMERA, WRITE_EXTERNAL_STORAGE);
    }

    public static boolean isAbleToUseCamera(Context context) {
        return Utils.permissionGranted(context, CAMERA);
    }

    public static boolean isAbleToUseStorage(Context context) {
        return Utils.permissionGranted(context, WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Make available the saved image by inserting it into Media Provider's database.
     */
    public static void scanFile(Context context, String fileName) {
        // The application context keeps the scan from holding the caller. With no completion
        // callback, the caller is not told when indexing finishes.
        MediaScannerConnection.scanFile(
                context.getApplicationContext(),
                new String[]{fileName},
                new String[]{PHOTO_MIME_TYPE, IMAGE_MIME_TYPE},
                null
        );
    }

}
