/*
 * Holds the buddy profile being edited on one screen: the stored profile is loaded when the view
 * model is created, each edit replaces the current value in buddyProfileData, and the validity,
 * photo, badge, label and active LiveData are all mapped from it. savedProfile keeps the last
 * loaded or saved profile, so canSave can tell whether the form has changed. Saving sends the
 * current fields through the repository. On success, the returned profile becomes both the saved
 * one and the shown one. Camera, gallery, permission and dialog actions are only signalled through
 * single-event LiveData, and the view carries them out.
 */
package com.velsazo.mijnstucommapp.ui.screens.buddy.master

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig
import app.repository.BuddyRepository
import com.velsazo.mijnstucommapp.data.config.ConfigProviderMenuItems
import app.ui.NavigationViewModel
import app.ui.SingleEventLiveData
import app.ui.LiveDataMergeKt.merge
import app.util.ResourcesUtil
import app.util.UiUtils
import app.util.TextValidationKt.isValidEmail
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfile
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfileFields
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfileRequest
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfileKt.isInactive
import com.velsazo.mijnstucommapp.models.enums.Status
import kotlinx.coroutines.launch
import java.io.File

class BuddyProfileViewModel(private val buddyRepository: BuddyRepository) : NavigationViewModel() {
    /**
     * The last profile that was loaded or returned by a save. canSave compares the shown profile
     * with it, so a form equal to it cannot be saved.
     */
    private var savedProfile: BuddyProfile? = null
    val cameraEvent = SingleEventLiveData<Any>()
    val dismissDialogEvent = SingleEventLiveData<Any>()
    val galleryEvent = SingleEventLiveData<Any>()
    val cameraPermissionEvent = SingleEventLiveData<Any>()
    val storagePermissionEvent = SingleEventLiveData<Any>()
    /**
     * Set false when no stored profile is found, and true once one is loaded or saved. Request
     * progress is tracked separately by loadingFlag.
     */
    val loading = MutableLiveData(false)

    private val buddyProfileData = MutableLiveData<BuddyProfile?>()
    val profileLiveData: LiveData<BuddyProfile?>
        get() = buddyProfileData
    /**
     * Each mapping below dereferences the profile with !!, so buddyProfileData must hold a profile
     * whenever these are observed.
     */
    private val formValid = profileLiveData.map { isFormValid(it!!) }
    val noPhoto = profileLiveData.map { hasNoPhoto(it!!) }
    val badgeIcon = profileLiveData.map { badgeIconFor(it!!) }
    val photoLabel = profileLiveData.map { photoLabelFor(it!!) }
    val active: LiveData<Boolean> = profileLiveData.map { isActive(it!!) }

    // Saving is possible when the profile is active, complete and differs from the stored one
    val canSave =
        merge(
            merge(active, formValid) { isActive, isValid -> isActive && isValid },
            profileLiveData,
        ) { isEditableAndCompleted, profile -> isEditableAndCompleted && profile != savedProfile }

    init {
        loadProfile()
    }

    private fun clearPhoto() {
        val newEntity = profileLiveData.value?.copy()
        newEntity?.apply {
            attachment = null
            imageUrl = null
        }
        buddyProfileData.value = newEntity
    }

    private fun loadProfile() {
        loadingFlag.value = true
        viewModelScope.launch {
            buddyRepository.getMyBuddyProfile().collect {
                // loadingFlag follows the emission status, so it drops as soon as any result other
                // than LOADING arrives.
                loadingFlag.value = (it.status == Status.LOADING)
                // No stored profile yet: start from an empty one
                if (it.hasError() || it.response?.response?.code() == 204) {
                    buddyProfileData.value = BuddyProfile()
                    loading.value = false
                } else if (it.hasData()) {
                    // Going through updateProfile makes savedProfile and the shown profile the
                    // same value, so canSave stays false until the first edit.
                    updateProfile(it.data)
                    loading.value = true
                }
            }
        }
    }

    fun saveProfile() {
        // Nothing happens unless the current profile passes isFormValid. canSave itself is not
        // checked here.
        if (formValid.value == true) {
            loadingFlag.value = true
            val profile = buddyProfileData.value
            // Null text fields are sent as empty strings, while attachment and imageUrl stay
            // nullable. The email is sent untrimmed, even though validation trimmed it.
            val buddyRequest =
                BuddyProfileRequest(
                    profile?.name ?: "",
                    profile?.email ?: "",
                    profile?.telephone ?: "",
                    profile?.education ?: "",
                    profile?.hobbies ?: "",
                    profile?.comments ?: "",
                    profile?.attachment,
                    profile?.imageUrl,
                )
            buddyRepository.updateProfile(
                buddyRequest,
                buddyRepository.hasBuddyProfile(),
            ) {
                // Success requires both no error and non-null data. Otherwise the error toast
                // is shown and loadingFlag is reset.
                if (it?.error == null && it?.data != null) {
                    loadingFlag.value = false
                    loading.value = true
                    // The returned profile becomes the saved one, so canSave turns false until the
                    // next edit.
                    updateProfile(it.data)
                    buddyRepository.clearBuddyCache()
                    UiUtils.showToast(
                        message = ResourcesUtil.getString(R.string.buddy_profile_toast_successfully_added),
                    )
                } else {
                    loadingFlag.value = false
                    UiUtils.showToast(
                        message = ResourcesUtil.getString(R.string.buddy_profile_toast_error_profile),
                    )
                }
            }
        }
    }

    fun showPhotoDialog() {
        val config = ModalDialogConfig()
        config.setTitle(R.string.buddy_profile_overlay_attachment_dialog_title)
        config.setDescription(R.string.buddy_profile_overlay_attachment_dialog_description)
        config.setPositiveText(R.string.buddy_profile_use_camera)
        config.setPositiveAction { cameraEvent.sendNull() }
        config.setNegativeText(R.string.buddy_profile_use_gallery)
        config.setNegativeAction { galleryEvent.sendNull() }
        // noPhoto is true when an image URL or attachment is present, so removal is offered only
        // for a profile that already has a photo.
        if (noPhoto.value == true) {
            config.setDestructiveLabel(R.string.buddy_profile_remove_photo)
            config.setDestructiveAction { clearPhoto() }
        }
        navigateToScreen(R.id.ModalDialog, false, "modal_dialog", config)
    }

    fun updateField(
        text: CharSequence,
        buddyProfileField: BuddyProfileFields,
    ) {
        // The edit is applied to the value returned by copy(), not to the current value itself,
        // which savedProfile may still refer to after a load or save. Posting the result lets the
        // mapped LiveData and canSave recompute.
        val newEntity = profileLiveData.value?.copy()
        when (buddyProfileField) {
            BuddyProfileFields.NAME -> newEntity?.apply { name = text.toString() }
            BuddyProfileFields.EMAIL -> newEntity?.apply { email = text.toString() }
            BuddyProfileFields.TELEPHONE -> newEntity?.apply { telephone = text.toString() }
            BuddyProfileFields.EDUCATION -> newEntity?.apply { education = text.toString() }
            BuddyProfileFields.HOBBIES -> newEntity?.apply { hobbies = text.toString() }
            BuddyProfileFields.COMMENTS -> newEntity?.apply { comments = text.toString() }
            BuddyProfileFields.ATTACHMENT -> newEntity?.apply { attachment = text.toString() }
            BuddyProfileFields.IMAGE_URL -> newEntity?.apply { imageUrl = text.toString() }
        }
        buddyProfileData.value = newEntity
    }

    fun attachPhoto(file: File) {
        val newEntity = profileLiveData.value?.copy()
        // Only attachment changes. An existing imageUrl is kept, so both can be set and both are
        // sent on save.
        newEntity?.attachment = file.absolutePath
        buddyProfileData.value = newEntity
    }

    private fun updateProfile(updatedProfile: BuddyProfile?) {
        savedProfile = updatedProfile
        buddyProfileData.value = updatedProfile
    }

    private fun isFormValid(profile: BuddyProfile): Boolean {
        val name = profile.name
        val email = profile.email
        val phone = profile.telephone
        val study = profile.education
        val hobbies = profile.hobbies
        // Comments are not required. The phone length counts every character, so "06 123 4567" (11
        // characters with spaces) passes. Hobbies only needs one character, so whitespace alone
        // passes, while the other fields must be non-blank. The email is trimmed before
        // isValidEmail, so surrounding spaces do not fail it.
        return name != null &&
            !name.isBlank() &&
            email != null &&
            !email.isBlank() &&
            phone != null &&
            !phone.isBlank() &&
            phone.length >= 10 &&
            study != null &&
            !study.isBlank() &&
            hobbies != null &&
            hobbies.isNotEmpty() &&
            isValidEmail(email.trim())
    }

    private fun hasNoPhoto(profile: BuddyProfile): Boolean {
        val imageUrl = profile.imageUrl
        // The result is true when a photo exists. For example, imageUrl " " with attachment
        // "/a.jpg" gives true through the attachment, and both null gives false.
        return if (imageUrl != null && !imageUrl.isBlank()) {
            true
        } else {
            val attachment = profile.attachment
            attachment != null && attachment.isNotEmpty()
        }
    }

    private fun isActive(it: BuddyProfile) = !isInactive(it)

    private fun badgeIconFor(profile: BuddyProfile): Int =
        when {
            isInactive(profile) -> R.drawable.ic_badge_warning
            profile.imageUrl.isNullOrEmpty() && profile.attachment.isNullOrEmpty() -> R.drawable.ic_add
            else -> 0
        }

    private fun photoLabelFor(profile: BuddyProfile): Int =
        when {
            isInactive(profile) -> R.string.buddy_profile_inactive
            profile.imageUrl.isNullOrEmpty() && profile.attachment.isNullOrEmpty() -> R.string.buddy_add_photo
            else -> R.string.buddy_edit_photo
        }

    fun showCameraPermissionError() {
        // Posts a string resource id on messageEvent for the view to show. The camera and storage
        // error methods below work the same way.
        messageEvent.value = R.string.student_support_report_issue_camera_permission_not_granted
    }

    fun requestCameraPermission() {
        // Only signals the view through a single event. No permission state is kept in this class.
        cameraPermissionEvent.sendNull()
    }

    fun dismissDialog() {
        dismissDialogEvent.sendNull()
    }

    fun showNoCameraError() {
        messageEvent.value = R.string.student_support_report_issue_has_no_camera
    }

    /**
     * Same pattern as showCameraPermissionError, with the storage permission message.
     */
    fun showStoragePermissionError() {
        messageEvent.value = R.string.student_support_report_issue_storage_permission_not_granted
    }

    fun requestStoragePermission() {
        storagePermissionEvent.sendNull()
    }

    /**
     * True when the profile screen is a root screen (not opened from the More menu); with a stored
     * profile its header then shows the screen icon instead of a way back.
     */
    @JvmField
    val editable: LiveData<Boolean> = MutableLiveData(!ConfigProviderMenuItems().isNavDestinationInMoreMenu(R.id.BuddyProfile))

    /** The header's way back. */
    fun resetEditing() {
        resetScreen()
    }
}
