package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.data.config.ConfigProviderColors
import com.velsazo.mijnstucommapp.data.config.ConfigProviderDarkMode

object UiUtils : BaseHelper() {

    /**
     * Determines the height in pixels of the navigation bar
     *
     * @return Navigation bar height in pixels
     */
    @JvmStatic
    fun getNavigationBarHeight(): Int {
        val resources = getAppResources()
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        var height = 0
        // Returns 0 when the system reports no navigation bar, even if the dimension exists.
        if (id > 0 && hasNavigationBar()) {
            height = getAppResources().getDimensionPixelSize(id)
        }
        return height
    }

    /**
     * Gets the current screen brightness of the device
     *
     * @param activity Result of requireActivity()
     * @return The current brightness on a scale of 0-1 (taken as percentage of the highest brightness level)
     */
    @JvmStatic
    fun getScreenBrightness(activity: Activity?): Float? {
        var brightness: Float? = null
        // Null means no activity or window; a value of -1 means the window follows the system
        // brightness setting.
        if (activity != null && activity.window != null) {
            val windowManager = activity.window.attributes
            if (windowManager != null) {
                brightness = windowManager.screenBrightness
            }
        }
        return brightness
    }

    /**
     * Height in pixels of the app's header (its toolbar).
     */
    @JvmStatic
    fun getToolbarHeight(): Int = getAppResources().getDimensionPixelSize(R.dimen.header_height_default)

    /**
     * Determines the height in pixels of the status bar
     *
     * @return Status bar height in pixels
     */
    @SuppressLint("DiscouragedApi")
    @JvmStatic
    fun getStatusBarHeight(): Int {
        val resources = getAppResources()
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        var result = 0
        if (resourceId > 0) {
            result = getAppResources().getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Determines whether a navigation bar is visible
     *
     * @return True if the device has a navigation bar else false
     */
    @SuppressLint("DiscouragedApi")
    private fun hasNavigationBar(): Boolean {
        val id = getAppResources().getIdentifier("config_showNavigationBar", "bool", "android")
        // False when the system does not define the flag.
        return id > 0 && getAppResources().getBoolean(id)
    }

    /**
     * Hides the keyboard
     *
     * @param activity Result of requireActivity() in fragment or activity
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        if (activity != null) {
            val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            if (activity.currentFocus != null) {
                imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
            }
        }
    }

    /**
     * Apply coloring to a progress bar
     *
     * @param progressBar Result of findViewById on a R.id view
     * @param color       Integer that represents a color apply to the progressbar
     */
    @JvmStatic
    fun setProgressBarColor(
            progressBar: ProgressBar,
            color: Int
    ) {
        // The tinted loader image takes the place of the default indeterminate drawable, and the
        // rotation animation makes it spin.
        val rotateAnimation = AnimationUtils.loadAnimation(progressBar.context, R.anim.progress_bar_animation)

        var draw = ContextCompat.getDrawable(progressBar.context, R.drawable.ic_loader)
        draw?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        progressBar.indeterminateDrawable = draw

        progressBar.startAnimation(rotateAnimation)
    }

    /**
     * Sets the screen brightness to a value between 0.0 (no brightness) to 1.0 (max brightness willing to set)
     *
     * @param brightness Value between 0 and 1, where 0 is off and 1 is the max brightness
     * @param activity   Result of requireActivity()
     */
    @JvmStatic
    fun setScreenBrightness(
            brightness: Float?,
            activity: Activity?
    ) {
        if (activity != null && activity.window != null && brightness != null) {
            val windowManager = activity.window.attributes
            if (windowManager != null) {
                windowManager.screenBrightness = brightness
            }
            // The attributes must be set back on the window for the brightness change to take
            // effect.
            activity.window.attributes = windowManager
        }
    }

    /**
     * Set the swipe to refresh indicator color based on the colors specified in ConfigProviderColors
     * (ConfigProviderDarkMode in dark mode) + set the background color of the indicator
     *
     * @param swipeToRefresh The swipe to refresh indicator to modify
     */
    @JvmStatic
    fun styleSwipeRefresh(
            swipeToRefresh: SwipeRefreshLayout?
    ) {
        if (swipeToRefresh != null) {

            // In dark mode the colors come from ConfigProviderDarkMode and the background from a
            // color resource; in light mode the background is white.
            if (DarkModeChecker.isDarkMode()) {
                val colorConfigProvider = ConfigProviderDarkMode()
                val refreshIndicatorColor = colorConfigProvider.getSwipeToRefreshColor()

                swipeToRefresh.setColorSchemeColors(refreshIndicatorColor)
                swipeToRefresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(getAppContext(), R.color.swipe_refresh_layout_indicator_background))
            } else {
                val colorConfigProvider = ConfigProviderColors()
                val refreshIndicatorColor = colorConfigProvider.swipeToRefreshIndicatorColor

                swipeToRefresh.setColorSchemeColors(refreshIndicatorColor)
                swipeToRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE)
            }

            // Display cutout insets exist only from API 28, so earlier versions keep the default
            // indicator offset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                swipeToRefresh.setOnApplyWindowInsetsListener { view, insets ->

                    val cutout = view.rootWindowInsets.displayCutout
                    if (cutout != null) {
                        // Moves the indicator below the cutout plus one horizontal margin.
                        swipeToRefresh.setProgressViewOffset(
                                true,
                                0,
                                (cutout.safeInsetTop + view.resources.getDimension(R.dimen.activity_horizontal_margin)).toInt()

                        )
                    }

                    // Insets are passed on unchanged, so child views still receive them.
                    insets
                }
            }
        }
    }

    /**
     * Walks the whole view tree; every view that is not an EditText and has no click listener
     * hides the keyboard and clears its focus when touched.
     */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun setHideKeyboardOnTouch(view: View, activity: Activity?) {
        if (view !is EditText && !view.hasOnClickListeners()) {
            view.setOnTouchListener { v, event ->
                hideKeyboard(activity)
                view.clearFocus()
                // Returning false lets the touch go on to normal handling.
                false
            }
        }

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setHideKeyboardOnTouch(view.getChildAt(i), activity)
            }
        }
    }

    @JvmStatic
    fun toggleKeyboard(activity: Activity?) {
        if (activity != null) {
            val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // Toggles the keyboard, so it hides it if it is already showing.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
    }



    /**
     * Remove the URL spans from text views so that they are not clickable
     * and replace them with our own url spans that have custom onClick functionality
     *
     * @param onClicked Function to call when the link is pressed
     */
    fun TextView.replaceUrlSpans(
            onClicked: ((String) -> Unit)
    ) {

        val spannable = SpannableStringBuilder.valueOf(this.text)

        // Collects the spans before any change, so the ClickableSpans added in the loop are not
        // visited.
        val urlSpans: Array<URLSpan> = spannable.getSpans(0, spannable.length, URLSpan::class.java)

        urlSpans.forEach {

            // The new span covers the same range as the URLSpan it replaces, and the old span is
            // then removed so the default link handling does not run.
            spannable.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onClicked(it.url)
                        }
                    },
                    spannable.getSpanStart(it),
                    spannable.getSpanEnd(it),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            spannable.removeSpan(it)
        }

        this.text = spannable
        // Without LinkMovementMethod the clickable spans do not receive taps.
        this.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic
    fun showToast(
            context: Context = getAppContext(),
            message: String?
    ) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun Int.dpToPx(): Int {
        // Rounds down, e.g. 10 dp at density 2.75 gives 27.5, so 27 px.
        val px = this * Resources.getSystem().displayMetrics.density
        return px.toInt()
    }
}
