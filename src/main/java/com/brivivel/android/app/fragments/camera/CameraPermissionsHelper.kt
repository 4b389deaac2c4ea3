package com.brivivel.android.app.fragments.camera

import android.Manifest

import androidx.fragment.app.Fragment

import com.brivivel.android.app.utils.IntentUtils
import com.brivivel.android.app.utils.PhotoUtils

class CameraPermissionsHelper(
        private val fragment : Fragment,
        private val onPermissionsGranted : () -> Unit,
        private val onPermissionsDenied : (Map<String, Boolean>) -> Unit) {

    private var permissionsAsked = false

    /**
     * Order matters: an already granted pair short-circuits, a request is made at most once per
     * helper, and otherwise the denied map is reported.
     */
    fun checkPermissions() = when {
        PhotoUtils.isAbleToTakePhoto(fragment.context) -> onPermissionsGranted.invoke()
        permissionsAsked.not() -> requestPermissions()
        else -> onPermissionsDenied.invoke(getDeniedPermissions())
    }

    fun processRequestPermissionsResult(requestCode : Int) {
        when(requestCode) {
            // request code used in requestPermissions()
            65 -> {
                // Set before computing denials so a later checkPermissions reports instead of
                // prompting again.
                permissionsAsked = true

                // Remembers whether the system won't prompt for the permission again
                PhotoUtils.disableCameraAccessPrompt(fragment.context, PhotoUtils.isAbleToUseCamera(fragment.context).not() &&
                        !fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))

                // A permission is marked as no longer promptable only when it is still missing and
                // the system gives no rationale, which is how a permanent denial shows up after a
                // request.
                PhotoUtils.disableStorageAccessPrompt(fragment.context, PhotoUtils.isAbleToUseStorage(fragment.context).not() &&
                        !fragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))

                // Passes the denied permissions to the callback
                getDeniedPermissions().takeIf { it.isNotEmpty() }?.let {
                    // Called only when something is still missing; when both are granted nothing
                    // is reported here.
                    onPermissionsDenied.invoke(it)
                }

            }
        }
    }

  /**
   * If any permission can no longer be prompted, the system dialog would not appear, so the app
   * settings screen is opened instead; the request code must match the one handled in
   * processRequestPermissionsResult.
   */
  fun requestPermissions() = when {
      // if the application system permission prompt is disabled
      // user can allow permissions in the application preferences
      isSystemPermissionsPromptDisabled() -> fragment.context?.let { IntentUtils.openApplicationSettings(it) }
      else -> fragment.requestPermissions(
              arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
              65
      )
  }

    private fun cameraPermissionsPromptDenied() : Boolean {
        return fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA).not()
                && PhotoUtils.cameraAccessPromptDisabled(fragment.context)
    }

    private fun storagePermissionsPromptDenied() : Boolean {
        return fragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE).not()
                && PhotoUtils.storageAccessPromptDisabled(fragment.context)
    }

    /**
     * Holds only missing permissions; true means it can still be requested, false means it cannot.
     * Insertion order keeps camera before storage.
     */
    private fun getDeniedPermissions() : Map<String, Boolean> {
        return linkedMapOf<String, Boolean>().apply {
            // promptDisabled flag means that permission was denied by user and also he selected "Never ask again" option
            // In this case the permission is mapped to false, as it can't be requested again
            if (PhotoUtils.isAbleToUseCamera(fragment.context).not())
                put(Manifest.permission.CAMERA, cameraPermissionsPromptDenied().not())

            if (PhotoUtils.isAbleToUseStorage(fragment.context).not())
                put(Manifest.permission.WRITE_EXTERNAL_STORAGE, storagePermissionsPromptDenied().not())
        }
    }

    private fun isSystemPermissionsPromptDisabled() : Boolean {
        // One permanently denied permission is enough to route to app settings.
        return getDeniedPermissions().containsValue(false)
    }

}
