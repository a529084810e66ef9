package com.velsazo.mijnstucommapp.ui.screens.login

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Base64
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import app.databinding.LoginBinding7 as LoginBinding
import app.util.UiUtils
import app.util.UiUtils.dpToPx
import app.util.ActivityUtils.finishActivity
import com.google.android.material.textfield.TextInputEditText
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.fields.DemoAppUserProfileFields
import com.velsazo.mijnstucommapp.models.fields.DemoAppUserProfileValidField
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Handles the login activity logic
 */
class LoginActivity : BaseLoginActivity<LoginBinding, LoginViewModel>(),
    View.OnFocusChangeListener {
    private lateinit var singleAccountApp: ISingleAccountPublicClientApplication
    private var layoutHeight = 0
    private var keyboardShown = false

    companion object {
        // The margin, in pixels, used when positioning the login cards
        private val cardMargin = 20.dpToPx()
    }

    override fun getLayoutId(): Int {
        return R.layout.login_activity
    }

    override fun applyNavigationBarColor() {
        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.trackScreenView(this.localClassName, "Login")
        addLayoutListeners()
        UiUtils.setHideKeyboardOnTouch(binding.activityLoginContainer, this)
        UiUtils.setHideKeyboardOnTouch(binding.loginCardView.root, this)
        setupFocusChangeListeners()
        observeViewModel()
        setupFormListeners()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        updateHints()
    }

    override fun onStart() {
        super.onStart()
        applyProgressTints()
    }

    /**
     * Moves and scales the top layout into the space above the given card whenever the card's layout changes
     *
     * @param view - the card being observed
     */
    private fun addCardLayoutListener(view: View) {
        // This runs on every layout pass of the card, not just once, so the top layout is
        // re-centred whenever the card changes size. Calling this again for the same card adds
        // another listener rather than replacing the old one.
        view.addOnLayoutChangeListener { v: View, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
            // Get the measured height of the card
            val cardHeight = v.measuredHeight.toFloat()

            // Get the size of the activity's screen
            val activityHeight = window.decorView.measuredHeight.toFloat()

            // Calculate the center of the screen
            val activityMiddle = activityHeight / 2

            // Calculate the center of the top space between the screen top and the card
            val topSpaceMiddle =
                (activityHeight - cardMargin - UiUtils.getStatusBarHeight() - cardHeight) / 2 + UiUtils.getStatusBarHeight()

            // Shift the top layout up to the center of the top space and shrink it slightly
            binding.formLayout.animate()
                .translationY(-(activityMiddle - topSpaceMiddle))
                .scaleX(0.9f)
                .scaleY(0.9f)
                .setDuration(computeAnimationDuration())
                .start()
        }
    }

    /**
     * Displays the login animations for the card of the current login type
     */
    private fun showLoginAnimations() {
        // Ensures [viewModel.loginType] is not null before continuing else logs issue and returns
        if (viewModel.loginType.value == null) {
            // No card is chosen when the login type is unset, so no layout listener is added.
            viewModel.logging.logError(
                "${logTag}_showLoginAnimations() - viewModel.getLoginType or viewModel.getLoginType.getValue == null, viewModel.getLoginType: ${viewModel.loginType}",
                NullPointerException()
            )
            return
        }
        // External users always get the external card, whatever the login type is.
        if (viewModel.userType.value == UserType.EXTERNAL_USER) {
            addCardLayoutListener(binding.loginParent.loginCardExternal)
            return
        }
        // Otherwise, add the appropriate layout listener, based on the "Login Type"
        when (viewModel.loginType.value) {
            // All three SSO methods share the same card.
            LoginMethod.SURFCONEXT, LoginMethod.OAUTH, LoginMethod.MSAL -> {
                addCardLayoutListener(binding.loginSso.rlLoginSso)
            }

            LoginMethod.DEMO -> {
                addCardLayoutListener(binding.loginDemo.llActivityFormCardview)
            }

            else -> addCardLayoutListener(binding.loginCardView.loginCardInput)
        }
    }

    /**
     * Creates the MSAL single account app and starts acquiring a token
     */
    private fun startAzureSignIn() {
        // Only an IllegalArgumentException thrown while creating the app is caught here. MSAL
        // reports its own creation failures through onError instead.
        try {
            PublicClientApplication.createSingleAccountPublicClientApplication(
                this,
                viewModel.getAuthConfigResId(),
                object : IPublicClientApplication.ISingleAccountApplicationCreatedListener {
                    override fun onCreated(application: ISingleAccountPublicClientApplication) {
                        // The field is assigned only once MSAL calls back. Until then,
                        // signOutAccount must check isInitialized before touching it.
                        singleAccountApp = application
                        singleAccountApp.acquireToken(getAcquireTokenParameters())
                    }

                    override fun onError(e: MsalException) {
                        viewModel.loadingFlag.value = false
                        handleAccountSetupError(e)
                    }
                })
        } catch (exception: IllegalArgumentException) {
            // Clearing the loading flag stops the progress indicator when sign-in cannot start.
            viewModel.loadingFlag.value = false
            viewModel.logging.logError(
                "${logTag}_startAzureSignIn() - something went wrong: ${exception.message}",
                Exception(exception)
            )
        }
    }

    /**
     * Signs the MSAL account out, if the single account app has been created
     */
    private fun signOutAccount() {
        // A sign-out request before any MSAL app was created does nothing.
        if (::singleAccountApp.isInitialized) {
            singleAccountApp.signOut(viewModel.signOutCallback)
        }
    }

    /**
     * Adds the layout listeners
     */
    private fun addLayoutListeners() {
        observeLayout(binding.loginCardView.loginCardInput)
        observeLayout(binding.loginSso.rlLoginSso)
        observeLayout(binding.loginDemo.llActivityFormCardview)
    }

    /**
     * Updates the demo form hints
     */
    private fun updateHints() {
        binding.loginDemo.apply {
            passwordLayout.hint = getString(R.string.activity_form_full_name_hint)
            usernameLayout.hint = getString(R.string.activity_form_phone_hint)
            emailLayout.hint = getString(R.string.activity_form_email_address_hint)
        }
    }

    /**
     * Shifts the login card to avoid overlap with form fields when the keyboard is shown
     *
     * @param repairShift - flag to indicate if we should shift the card up or back to original location
     */
    private fun shiftCardForKeyboard(repairShift: Boolean) {
        // Other login types, such as SSO, return early and are never shifted for the keyboard.
        val targetLayout = when {
            viewModel.userType.value == UserType.EXTERNAL_USER -> binding.loginParent.loginCardExternal
            viewModel.loginType.value == LoginMethod.LDAP -> binding.loginCardView.loginCardInput
            viewModel.loginType.value == LoginMethod.DEMO -> binding.loginDemo.llActivityFormCardview
            else -> return // Exit if none of the conditions are met
        }

        // Calculate target translation for shifting the card
        val translationY = if (repairShift) {
            // Shift the card up above the keyboard
            -(window.decorView.measuredHeight - UiUtils.getNavigationBarHeight() -
                    (targetLayout.measuredHeight + cardMargin) -
                    (UiUtils.getStatusBarHeight() + 15.dpToPx()))
        } else {
            // A value of 0 returns the card to its laid-out position, undoing the upward shift.
            0
        }

        // Animate the shift
        targetLayout.animate().translationY(translationY.toFloat())
            .setDuration(computeAnimationDuration())
            .start()
    }

    /**
     * Clears focus from all input fields and resets the keyboard state if it was shown.
     */
    private fun clearInputFocus() {
        binding.apply {
            loginCardView.usernameField.clearFocus()
            loginCardView.passwordField.clearFocus()

            loginParent.emailField.clearFocus()
            loginParent.passwordField.clearFocus()

            loginDemo.passwordField.clearFocus()
            loginDemo.emailField.clearFocus()
            loginDemo.usernameField.clearFocus()

            // Focus moves to the username field after the other fields are cleared, so one field
            // always holds focus.
            loginCardView.usernameField.requestFocus()
        }
        // Skipping this when the keyboard was never shown avoids a needless hide and card
        // animation.
        if (keyboardShown)
            updateKeyboardState(false)
    }

    /**
     * Builds the MSAL-specific AcquireTokenParameters object
     *
     * @return AcquireTokenParameters - the login parameters to pass for authentication
     */
    private fun getAcquireTokenParameters(): AcquireTokenParameters {
        return AcquireTokenParameters.Builder()
            .startAuthorizationFromActivity(this)
            .fromAuthority(viewModel.getLoginEndpoint())
            .withScopes(viewModel.getLoginScopes())
            .withCallback(viewModel.authInteractiveCallback)
            .withOtherScopesToAuthorize(viewModel.extraScopes)
            .build()
    }

    /**
     * Toggles keyboard and card shift state based on the given parameter
     */
    private fun updateKeyboardState(keyboardShown: Boolean) {
        // Translate the card so the keyboard doesn't overlap it
        shiftCardForKeyboard(keyboardShown && !viewModel.isModalShowing())

        // Toggle keyboard if there's no active modal
        when {
            // While a modal is showing, the keyboard is hidden and the card is not shifted, even
            // if a field gained focus.
            keyboardShown && !viewModel.isModalShowing() -> UiUtils.toggleKeyboard(this)
            else -> UiUtils.hideKeyboard(this)
        }

        // Update keyboard shown flag
        this.keyboardShown = keyboardShown
    }

    /**
     * Resets input focus and replays the card animation when the user type changes
     */
    private fun onLoginTypeChanged() {
        clearInputFocus()
        viewModel.loginType.value?.let {
            showLoginAnimations()
        }
    }

    /**
     * Handles error and logging related logic for the creation of the [ISingleAccountPublicClientApplication] object
     */
    @SuppressLint("PackageManagerGetSignatures")
    private fun handleAccountSetupError(exception: MsalException) {
        // The signing key hashes are appended to this message so that a configuration mismatch can
        // be diagnosed from the log alone.
        val baseLogMessage = StringBuilder(
            "${logTag}_setupSingleAccountApp() something went wrong" +
                    " when creating the SingleAccountPublicClientApplication. exception: $exception"
        )

        try {
            // Fetch signers based on API level
            val signers = fetchApkSigners(packageManager, "com.velsazo.fontys")

            // Append key hashes if signers exist
            signers?.let { sigArray ->
                for (sig in sigArray) {
                    // Each signer gets a fresh digest, so one signer's hash never mixes into the
                    // next.
                    val md = MessageDigest.getInstance("SHA")
                    md.update(sig.toByteArray())
                    // Base64.DEFAULT adds a trailing newline to each hash inside the log message.
                    baseLogMessage.append(" KeyHash:")
                        .append(Base64.encodeToString(md.digest(), Base64.DEFAULT))
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            viewModel.logging.logError(
                "${logTag}_onError() - something went wrong: ${e.message}",
                Exception(e)
            )
        } catch (e: NoSuchAlgorithmException) {
            viewModel.logging.logError(
                "${logTag}_onError() - something went wrong: ${e.message}",
                Exception(e)
            )
        }

        // Log aggregated error
        viewModel.logging.logError(baseLogMessage.toString(), Throwable(exception))
    }

    /**
     * Fetches the APK signers, compatible with API levels below and above 28
     */
    @Suppress("DEPRECATION")
    private fun fetchApkSigners(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // API 28 (P) replaced GET_SIGNATURES with signing certificates. The older path is kept
        // only for earlier devices.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo.apkContentsSigners
        } else {
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
        }
    }

    /**
     * Updates the keyboard state when an input field's focus changes
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // While the keyboard is already shown, focus changes are ignored. It is closed only
        // through clearInputFocus or other callers of updateKeyboardState.
        if (!keyboardShown)
            updateKeyboardState(hasFocus)
    }

    /**
     * Sets up listeners for the demo form fields
     */
    private fun setupFormListeners() {
        binding.loginDemo.passwordField.setOnFocusChangeListener { v, hasFocus ->
            validateFullNameField(v, hasFocus)
        }

        binding.loginDemo.usernameField.setOnFocusChangeListener { v, hasFocus ->
            validatePhoneField(v, hasFocus)
        }

        binding.loginDemo.emailField.setOnFocusChangeListener { v, hasFocus ->
            validateEmailField(v, hasFocus)
        }

        binding.loginDemo.loginForm.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun dispatchPopulateAccessibilityEvent(
                host: View, event: AccessibilityEvent?
            ): Boolean {
                // The event may be null, and a null event is passed straight to the default
                // handling.
                if (event?.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    // Scroll to the bottom when the form gets accessibility focus
                    binding.loginDemo.scrollView.scrollTo(
                        0, binding.loginDemo.scrollView.height
                    )
                }
                return super.dispatchPopulateAccessibilityEvent(host, event)
            }
        }
    }

    /**
     * Handles validation of the full name field
     */
    private fun validateFullNameField(view: View, hasFocus: Boolean) {
        // Validation runs only when the field loses focus, not on each keystroke.
        if (!hasFocus) {
            // The cast assumes this listener is only attached to TextInputEditText fields.
            val fullNameField = view as TextInputEditText
            val fullNameFieldState = DemoAppUserProfileValidField(
                fullNameField.editableText,
                R.string.activity_form_full_name_error,
                field = DemoAppUserProfileFields.FULL_NAME
            )
            // The full name is shown in the layout named passwordLayout, matching the hints set in
            // updateHints.
            binding.loginDemo.passwordLayout.error =
                getErrorString(fullNameFieldState.validate())
            viewModel.onProfileFieldChanged(fullNameFieldState)
        }
    }

    /**
     * Handles validation of the phone number field
     */
    private fun validatePhoneField(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val phoneField = view as TextInputEditText
            val phoneFieldState = DemoAppUserProfileValidField(
                phoneField.editableText,
                R.string.activity_form_phone_error,
                R.string.activity_form_phone_invalid,
                DemoAppUserProfileFields.PHONE_NUMBER
            )
            // The phone number is shown in the layout named usernameLayout.
            binding.loginDemo.usernameLayout.error =
                getErrorString(phoneFieldState.validate())
            viewModel.onProfileFieldChanged(phoneFieldState)
        }
    }

    /**
     * Handles validation of the email field
     */
    private fun validateEmailField(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val emailField = view as TextInputEditText
            // Leading and trailing whitespace is trimmed before validation, so pasted addresses
            // with stray spaces are not rejected.
            val sanitizedEmail = SpannableStringBuilder(emailField.editableText.trim())
            val emailFieldState = DemoAppUserProfileValidField(
                sanitizedEmail,
                R.string.activity_form_email_address_error,
                R.string.activity_form_email_address_invalid,
                DemoAppUserProfileFields.EMAIL
            )
            binding.loginDemo.emailLayout.error =
                getErrorString(emailFieldState.validate())
            viewModel.onProfileFieldChanged(emailFieldState)
        }
    }

    /**
     * Returns the string for the given resource id, or null if there is none
     */
    private fun getErrorString(stringIntId: Int?): String? {
        // A null id clears the error on the layout.
        return if (stringIntId != null) getString(stringIntId) else null
    }

    /**
     * Slides the given layout in once it has been laid out
     *
     * @param layout the layout to observe
     */
    private fun observeLayout(layout: View) {
        // A listener is registered for each card at creation. Each one removes itself after its
        // first measured layout.
        layout.viewTreeObserver.addOnGlobalLayoutListener(CardLayoutListener(layout, this))
    }

    /**
     * Determines the animation duration for the login type
     *
     * @return - The animation duration in milliseconds
     */
    private fun computeAnimationDuration() =
        if (viewModel.loginType.value == LoginMethod.DEMO) 625L else 325L

    /**
     * Sets up form focus change listeners
     */
    private fun setupFocusChangeListeners() {
        // Only the standard and external card fields drive the keyboard state. The demo fields use
        // their own validation listeners instead.
        binding.loginCardView.passwordField.onFocusChangeListener = this
        binding.loginCardView.usernameField.onFocusChangeListener = this
        binding.loginParent.passwordField.onFocusChangeListener = this
        binding.loginParent.emailField.onFocusChangeListener = this
    }

    /**
     * Sets all progress bars' tints at runtime
     */
    private fun applyProgressTints() {
        binding.apply {
            loginSso.progressBar.indeterminateTintList =
                ColorStateList.valueOf(viewModel.getProgressColor())

            loginCardView.progressBar.indeterminateTintList =
                ColorStateList.valueOf(viewModel.getLoginButtonColor())

            loginParent.progressBar.indeterminateTintList =
                ColorStateList.valueOf(viewModel.getLoginButtonColor())
        }
    }

    /**
     * Observes viewModel data
     */
    private fun observeViewModel() {
        viewModel.loginTypeSelectedEvent.observe(this) {
            showLoginAnimations()
        }

        viewModel.clearEvent.observe(this) {
            clearInputFocus()
        }

        // Any change to the user type resets focus and replays the card animation, but only if a
        // login type is already set.
        viewModel.userType.observe(this) {
            onLoginTypeChanged()
        }

        viewModel.msalLoginEvent.observe(this) {
            startAzureSignIn()
        }

        viewModel.msalSignOutEvent.observe(this) {
            signOutAccount()
        }
    }

    override fun onBackPressed() {
        // Back finishes the activity through the helper instead of the default back behaviour.
        finishActivity(this, viewModel.logging)
    }

    /**
     * Animates the view to slide in from below once it has been measured.
     */
    private class CardLayoutListener(private val view: View, private val activity: LoginActivity) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Fetch the view dimensions in raw pixels. We just care about the height.
            val viewHeight = view.measuredHeight

            // If the view is already laid out/has been measured...
            if (viewHeight > 0) {
                // On the first animation, start the view below its final position
                if (activity.layoutHeight == 0)
                    // Only the first card to be measured starts hidden below its final spot,
                    // offset by its own height plus the margin. For example, a 400px card with a
                    // 20dp margin of 60px starts 460px down. Later cards keep their current
                    // translation and only animate back to 0.
                    view.translationY = viewHeight + cardMargin.toFloat()

                // Remember the measured height in the activity
                activity.layoutHeight = viewHeight

                // Slide the view into its final position
                view.animate()
                    .translationY(0f)
                    .setDuration(activity.computeAnimationDuration())
                    .start()

                // Remove the layout-listener so that we don't run this every time
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }
}
