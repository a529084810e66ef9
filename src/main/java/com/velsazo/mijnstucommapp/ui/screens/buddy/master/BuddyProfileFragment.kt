/*
 * Lets a user edit a buddy profile form and set an avatar from the camera or the gallery,
 * validating text fields when they lose focus. Photo actions arrive as view-model events observed
 * in observeViewModel2: each event runs a hardware or permission check, a passed check calls back
 * into the view model, and the cameraPermissionEvent and storagePermissionEvent observers launch
 * the camera or a gallery chooser. onActivityResult turns the returned data into a Bitmap, shows
 * it with Glide, writes it as a PNG under the app's files directory, shrinking it until small
 * enough, then hands the File to attachPhoto. Permission answers arrive in
 * onRequestPermissionsResult, routed by the companion's request codes.
 */
package com.velsazo.mijnstucommapp.ui.screens.buddy.master

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.fields.Fields
import com.velsazo.mijnstucommapp.models.fields.ValidField
import app.databinding.BuddyProfileBinding
import app.util.DateTimeUtil
import app.util.UiUtils
import buddy.BuddyProfileHiltFragment
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream

class BuddyProfileFragment : BuddyProfileHiltFragment<BuddyProfileBinding, BuddyProfileViewModel>() {

    companion object {
        /**
         * Four distinct codes let onActivityResult and onRequestPermissionsResult tell camera and
         * gallery replies apart.
         */
        private const val CAMERA_REQUEST_CODE = 1
        private const val GALLERY_REQUEST_CODE = 2
        private const val CAMERA_PERMISSION_REQUEST = 10
        private const val GALLERY_PERMISSION_REQUEST = 11
        private const val TAG = "BuddyProfileFragment"

        // Scales the bitmap so that its longer side becomes maxSize, keeping the aspect ratio
        private fun scaleBitmap(bitmapToScale: Bitmap?, maxSize: Int): Bitmap {
            val newWidth: Int
            val newHeight: Int
            val width = bitmapToScale?.width
            val height = bitmapToScale?.height
            // Precondition: the bitmap must be non-null, since the !! throws before any scaling.
            val ratio: Float = width!!.toFloat() / height!!.toFloat()
            // For 4000x3000 the ratio is 1.333, so width becomes maxSize 1000 and height
            // 1000/1.333 = 750. For 3000x4000 the ratio is 0.75, so height is 1000 and width 750.
            // A square goes to the else branch and gets maxSize on both sides; toInt() truncates.
            if (ratio > 1){
                newWidth = maxSize
                newHeight = (newWidth / ratio).toInt()
            } else {
                newHeight = maxSize
                newWidth = (newHeight * ratio).toInt()
            }

            return Bitmap.createScaledBitmap(bitmapToScale!!, newWidth, newHeight, true)
        }

    }

    private fun checkCameraPermission() {
        // With a null context the check is skipped and the system permission request runs instead.
        val context = context
        if (context != null && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED) {
            // Already granted: makes the same view-model call that onRequestPermissionsResult
            // makes after a grant, so both paths end in one place.
            viewModel.requestCameraPermission()
        } else {
            requestPermissions( arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST)
        }
    }

    private fun launchCamera() {
        // No EXTRA_OUTPUT is set, so the camera app returns a small Bitmap in the "data" extra,
        // which onActivityResult reads.
        val cameraIntent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE)
    }

    private fun checkStoragePermission() {
        val context = context
        if (context != null && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED) {
            // Already granted: same view-model call as the granted branch of
            // onRequestPermissionsResult.
            viewModel.requestStoragePermission()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                GALLERY_PERMISSION_REQUEST
            )
        }
    }

    private fun checkCameraAvailable(){
        // FEATURE_CAMERA_ANY counts front, back or external cameras; a null context or package
        // manager counts as no camera.
        val hasCamera = context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) ?: false
        if (hasCamera){
            viewModel.dismissDialog()
        } else {
            viewModel.showNoCameraError()
        }
    }

    private fun launchGalleryPicker() {
        val pickImage = Intent(Intent.ACTION_PICK)
        // The MIME type limits the pick to images; the chooser lets the user pick an app, and the
        // reply returns under GALLERY_REQUEST_CODE.
        pickImage.type = "image/*"

        val chooserIntent = Intent.createChooser(
            pickImage,
            getString(R.string.buddy_profile_overlay_attachment_gallery_chooser_title)
        )

        startActivityForResult(chooserIntent, GALLERY_REQUEST_CODE)
    }

    private fun updateAvatar(photo: Boolean) {
        // The noPhoto value arrives here as photo; false clears any image Glide put in the view.
        if (!photo) {
            Glide.with(binding.ivProfileAvatar).clear(binding.ivProfileAvatar)
        } else {
            // A locally attached picture takes precedence over the stored imageUrl.
            val uri: String? = viewModel.profileLiveData.value?.attachment ?: viewModel.profileLiveData.value?.imageUrl
            Glide.with(binding.ivProfileAvatar)
                .load(uri)
                .apply(RequestOptions.centerCropTransform())
                .into(binding.ivProfileAvatar)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Picks the Bitmap source by request code; both branches need RESULT_OK and non-null data.
        val bitmap = when {
            requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK && data?.extras != null -> {
                data.extras!!.get("data") as Bitmap?
            }
            requestCode == GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data?.data != null-> {
                getBitmapForGalleryRequest(data)
            }
            else -> {
                viewModel.logging.logError("${TAG}_onActivityResult() - unknown requestCode is called: $requestCode", IllegalStateException())
                return
            }
        }

        // Shown before saving, so the avatar updates even if the file write fails.
        Glide.with(binding.ivProfileAvatar).load(bitmap).apply(RequestOptions.centerCropTransform()).into(binding.ivProfileAvatar)

        saveAndAttachPicture(bitmap)
    }

    private fun getBitmapForGalleryRequest(data: Intent?): Bitmap? {
        var imageStream: InputStream? = null

        try {
            val imageUri = data?.data
            if (imageUri != null) {
                // decodeStream returns null for data it cannot decode, which saveAndAttachPicture
                // then ignores.
                imageStream = context?.contentResolver?.openInputStream(imageUri)
                return BitmapFactory.decodeStream(imageStream)
            }
        } catch (e: FileNotFoundException) {
            viewModel.logging.logError("${TAG}_getBitmapForGalleryRequest() - something went wrong: $e", e)
        }

        return null
    }

    private fun saveAndAttachPicture(bitmap: Bitmap?) {
        if (bitmap == null) return

        // The millisecond timestamp gives each save a new file name in the app's private files
        // directory.
        val timestamp = DateTimeUtil.getCurrentDateTime().millis.toString()
        val fileLocation = context?.filesDir?.absolutePath + "/" + timestamp + ".png"

        var file = File(fileLocation)

        // Holds the maximum side length in pixels; the loop below lowers it.
        var width = 1000

        try {
            // Create a file output stream
            FileOutputStream(file).use { stream ->
                var bitmapToCompress = if (bitmap.height > width || bitmap.width > width) scaleBitmap(bitmap, width) else bitmap

                // PNG is lossless and ignores the quality value, so the size can only drop by
                // shrinking the pixels.
                bitmapToCompress.compress(Bitmap.CompressFormat.PNG, 100, stream)

                // Keep shrinking until the file is at most 1000 KB
                while (file.length()/1024 > 1000){
                    // Each pass takes 10 px off the longer side and rescales the already scaled
                    // bitmap: 1000x750 becomes 990x742 (990/1.333 = 742.5, truncated). The size
                    // test uses integer division, so a 1,025,023-byte file gives 1000 and ends the
                    // loop.
                    width -= 10
                    bitmapToCompress = scaleBitmap(bitmapToCompress, width)
                    file = File(fileLocation)
                    // Opens a new stream on the same path, overwriting what was there.
                    saveBitmapToFile(bitmapToCompress, file)
                }

                // Attach file image to the model
                viewModel.attachPhoto(file)
            }

        } catch (e: Exception) {
            // Any failure, including one inside the loop, lands here, and attachPhoto is then
            // skipped.
            viewModel.logging.logError(
                TAG + "_createFileForBitmap() - something went wrong: $e",
                Throwable(e)
            )
        }
    }

    private fun saveBitmapToFile(bitmap: Bitmap?, file: File) {
        try {
            // Errors are logged and not rethrown, so the caller's loop goes on to re-read the file
            // length.
            FileOutputStream(file).use { stream ->
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
        } catch (e: Exception) {
            viewModel.logging.logError(
                TAG + "_createFileForBitmap() while - something went wrong: $e",
                Throwable(e)
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Each request asks for one permission, so only the first entry is checked; empty arrays,
        // as on a cancelled dialog, go to the error branch.
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST -> {
                if (permissions.isNotEmpty() && permissions.first() == Manifest.permission.CAMERA && grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                    viewModel.requestCameraPermission()
                } else {
                    viewModel.showCameraPermissionError()
                }
            }
            GALLERY_PERMISSION_REQUEST -> {
                if (permissions.isNotEmpty() && permissions.first() == Manifest.permission.READ_EXTERNAL_STORAGE && grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                    viewModel.requestStoragePermission()
                } else {
                    viewModel.showStoragePermissionError()
                }
            }
            else -> {
                viewModel.logging.logError(
                    TAG + "_onRequestPermissionResult() - unknown requestCode is called: $requestCode",
                    IllegalStateException()
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Touches on the content area hide the soft keyboard.
        UiUtils.setHideKeyboardOnTouch(binding.buddyProfileContent, activity)

        setFocusListeners()
        observeViewModel2()
    }

    private fun setFocusListeners() {
        // Validation runs only on focus loss; the remarks field gets a hint but no validator.
        binding.nameInput.setOnFocusChangeListener { v, hasFocus -> validateName(v, hasFocus)}
        binding.emailInput.setOnFocusChangeListener { v, hasFocus -> validateEmail(v, hasFocus)}
        binding.telephoneInput.setOnFocusChangeListener { v, hasFocus -> validatePhoneNumber(v, hasFocus)}
        binding.educationInput.setOnFocusChangeListener { v, hasFocus -> validateEducation(v, hasFocus)}
        binding.hobbiesInput.setOnFocusChangeListener { v, hasFocus -> validateHobbies(v, hasFocus)}
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // onViewStateRestored runs after onViewCreated whether or not saved state exists, so hints
        // are set on every view creation.
        setHints()
    }

    private fun setHints() {
        binding.nameLayout.hint = getString(R.string.buddy_profile_name_label)
        binding.emailLayout.hint = getString(R.string.buddy_profile_email_label)
        binding.telephoneLayout.hint = getString(R.string.buddy_profile_telephone_label)
        binding.educationLayout.hint = getString(R.string.buddy_profile_course_label)
        binding.hobbiesLayout.hint = getString(R.string.buddy_profile_hobbies_label)
        binding.remarksLayout.hint = getString(R.string.buddy_profile_remarks_label)
    }

    /**
     * A null resource id yields a null error, which clears the layout's error message.
     */
    private fun getValidationMessage(message: Int?): String? = message?.let{ getString(it)}

    private fun validateName(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val name = (v as TextInputEditText).editableText
            // Name, education and hobbies pass only a required-message id; email and phone also
            // pass an invalid-format id.
            val validField = ValidField(name, R.string.buddy_profile_name_required, field = Fields.NAME)
            binding.nameLayout.error = getValidationMessage(validField.validate())
        }
    }

    private fun validateEmail(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val email = (v as TextInputEditText).editableText
            // The two message ids are positional: required first, then invalid.
            val validField = ValidField(email, R.string.buddy_profile_email_required, R.string.buddy_profile_email_invalid, Fields.EMAIL)
            binding.emailLayout.error = getValidationMessage(validField.validate())
        }
    }

    private fun validatePhoneNumber(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val phoneNumber = (v as TextInputEditText).editableText
            val validField = ValidField(phoneNumber, R.string.buddy_profile_telephone_number_required, R.string.buddy_profile_telephone_number_invalid, Fields.PHONE_NUMBER)
            binding.telephoneLayout.error = getValidationMessage(validField.validate())
        }
    }

    private fun validateEducation(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val education = (v as TextInputEditText).editableText
            val validField = ValidField(education, R.string.buddy_profile_education_required, field = Fields.EDUCATION)
            binding.educationLayout.error = getValidationMessage(validField.validate())
        }
    }

    private fun validateHobbies(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val hobbie = (v as TextInputEditText).editableText
            val validField = ValidField(hobbie, R.string.buddy_profile_hobby_required, field = Fields.HOBBIES)
            binding.hobbiesLayout.error = getValidationMessage(validField.validate())
        }
    }

    private fun observeViewModel2() {
        // These observers follow the view lifecycle, as does noPhoto.
        viewModel.cameraEvent.observe(viewLifecycleOwner) { checkCameraAvailable() }
        // Opens the camera permission check; cameraEvent, above it, first checks that a camera
        // exists.
        viewModel.dismissDialogEvent.observe(viewLifecycleOwner) { checkCameraPermission() }
        viewModel.galleryEvent.observe(viewLifecycleOwner) { checkStoragePermission() }
        // Reached once the camera permission is confirmed, from either the granted path or a grant
        // result.
        viewModel.cameraPermissionEvent.observe(viewLifecycleOwner) { launchCamera() }
        viewModel.storagePermissionEvent.observe(viewLifecycleOwner) { launchGalleryPicker() }

        // Every value, including the first one LiveData delivers on observe, refreshes the avatar.
        viewModel.noPhoto.observe(viewLifecycleOwner) { photo ->
            updateAvatar(photo)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.buddy_profile_fragment
}
