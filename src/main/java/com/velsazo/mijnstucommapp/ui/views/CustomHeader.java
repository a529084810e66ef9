/*
 * A header bar that inflates its own layout, tints it from the configured or dark-mode colors, and
 * fills the title, subtitle and up to four icons (left, middle, right, secondary right) from XML
 * attributes during construction. The static bind methods forward values to private setters, which
 * attach click Runnables or accessibility descriptions to the matching child view. The constructor
 * must run initViews before setAttributeValues, because every setter goes through the binding.
 * onMeasure grows the header by the status bar height so the content can sit below it.
 */
package com.velsazo.mijnstucommapp.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.resources.AttributeIds;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderColors;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderDarkMode;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderMenuItems;

import app.databinding.CustomHeaderBinding;

import app.util.DarkModeChecker;
import app.util.UiUtils;

public class CustomHeader extends FrameLayout {

    public final String tag = getClass().getSimpleName();
    private CustomHeaderBinding binding;

    /**
     * These config providers are created once per header and read only by applyColors.
     */
    private final ConfigProviderMenuItems menuItems = new ConfigProviderMenuItems();
    private final ConfigProviderColors colors = new ConfigProviderColors();
    private final ConfigProviderDarkMode darkMode = new ConfigProviderDarkMode();

    public CustomHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The order is required: initViews creates the binding that setAttributeValues and all the
        // setters write to.
        initViews();
        setAttributeValues(attrs);
    }

    private void initViews() {
        // The layout is inflated without a parent and then added as the single child of this
        // FrameLayout.
        binding = CustomHeaderBinding.inflate(LayoutInflater.from(getContext()), null, false);
        addView(binding.getRoot());
        // Colors are read only here, so the header keeps the scheme that was in effect when it was
        // constructed.
        applyColors();
    }

    private void setLeftIconDescription(Integer descriptionResId) {
        // A null or 0 resource id means no description, and the logo is then taken out of focus
        // and out of the accessibility tree.
        if (descriptionResId != null && descriptionResId != 0) {
            binding.logo.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.logo.setContentDescription(getContext().getString(descriptionResId));
            // This gives the icon the theme's selectable-item background as touch feedback.
            setSelectableItemBackground(binding.logo);
        } else {
            binding.logo.setFocusable(false);
            binding.logo.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    private void setTitleDescription(String description) {
        // With a non-empty description the whole title area is announced as one item with this
        // text. A null or empty description hides the title area from accessibility.
        if (description != null && !description.isEmpty()) {
            binding.headerLayout.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.headerLayout.setContentDescription(description);
            setSelectableItemBackground(binding.headerLayout);
            // The delegate removes the click action each time node info is built, so a screen
            // reader never presents the title area as clickable, even after
            // setMidSectionClickRunnable has attached a listener.
            ViewCompat.setAccessibilityDelegate(binding.headerLayout, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
                    info.setClickable(false);
                }
            });
        } else {
            binding.headerLayout.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    @SuppressLint("ResourceType")
    private void setAttributeValues(AttributeSet attrs) {
        // The numeric indices below are positions in the AttributeIds.CUSTOM_HEADER array, so
        // reordering that array changes which attribute each read returns.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, AttributeIds.CUSTOM_HEADER, 0, 0);
        int leftIconRes = a.getResourceId(2, 0);
        int rightIconRes = a.getResourceId(4, 0);
        int secondaryRightRes = a.getResourceId(5, 0);
        int middleIconRes = a.getResourceId(3, 0);
        boolean expandedMode = a.getBoolean(0, false);
        // When no style is given, headerTextStyle is applied.
        int titleStyleRes = a.getResourceId(6, R.style.headerTextStyle);
        String subTitle = a.getString(7);
        String title = a.getString(8);

        setTitle(title);
        setSubTitle(subTitle);
        setIconLeft(leftIconRes);
        setIconRight(rightIconRes);
        setIconRightSecondary(secondaryRightRes);
        // The middle icon is set only for a positive id. Because this runs after setTitle, it also
        // overrides setTitle's accessibility choice and hides the title area.
        if (middleIconRes > 0) setIconMidSection(middleIconRes);
        // On API 23 and later the single-argument setTextAppearance is used; older releases need
        // the variant that takes a Context. The style is applied to subtitleText, which is the
        // view that setTitle fills.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.subtitleText.setTextAppearance(titleStyleRes);
        } else {
            binding.subtitleText.setTextAppearance(getContext(), titleStyleRes);
        }

        binding.contentIcon.setVisibility(rightIconRes == 0 ? GONE : VISIBLE);
        // The expanded flag goes into the binding's variable, and the layout decides what it
        // changes.
        binding.setExpanded(expandedMode);
    }

    /**
     * The parameter is applied to headerIcon, the middle icon, and makes it visible.
     */
    private void setIconMidSection(int leftIconRes) {
        binding.headerIcon.setImageResource(leftIconRes);
        binding.headerIcon.setVisibility(VISIBLE);
        binding.headerLayout.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    private void setMidSectionClickRunnable(Runnable r) {
        // A null Runnable is ignored, so a listener attached earlier stays in place.
        if (r != null) {
            binding.headerLayout.setOnClickListener(view -> runMidSectionClick(r, view));
            binding.headerLayout.setClickable(true);
            binding.headerLayout.setFocusable(true);
        }
    }

    /**
     * Sets clickRunnable to an ImageView, sets the view as clickable & focusable
     */
    private void setSecondaryRightIconClickRunnable(Runnable r) {
        // A null Runnable is ignored, so a listener attached earlier stays in place.
        if (r != null) {
            binding.closeButton.setOnClickListener(view -> runSecondaryRightIconClick(r, view));
            binding.closeButton.setClickable(true);
            binding.closeButton.setFocusable(true);
        }
    }

    /**
     * The theme attribute is resolved with references followed, and its resource id is used as the
     * view's background.
     */
    private static void setSelectableItemBackground(View imageView) {
        TypedValue outValue = new TypedValue();
        Context context = imageView.getContext();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        imageView.setBackgroundResource(outValue.resourceId);
    }

    private void setRightIconDescription(Integer descriptionResId) {
        // Same rule as the left icon: null or 0 hides contentIcon from accessibility instead of
        // describing it.
        if (descriptionResId != null && descriptionResId != 0) {
            binding.contentIcon.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.contentIcon.setContentDescription(getContext().getString(descriptionResId));
            setSelectableItemBackground(binding.contentIcon);
        } else {
            binding.contentIcon.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    private void setSecondaryRightIconDescription(Integer descriptionResId) {
        // Same rule for closeButton: null or 0 hides it from accessibility.
        if (descriptionResId != null && descriptionResId != 0) {
            binding.closeButton.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.closeButton.setContentDescription(getContext().getString(descriptionResId));
            setSelectableItemBackground(binding.closeButton);
        } else {
            binding.closeButton.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    /**
     * A resource of 0 clears the image and removes the view from layout with GONE; any other id
     * shows it.
     */
    public void setIconRight(int resource) {
        binding.contentIcon.setImageResource(resource);
        binding.contentIcon.setVisibility(resource == 0 ? GONE : VISIBLE);
    }

    public void setIconRightSecondary(int resource) {
        binding.closeButton.setImageResource(resource);
        binding.closeButton.setVisibility(resource == 0 ? GONE : VISIBLE);
    }

    /**
     * Unlike the right icons, the logo's visibility is never changed here.
     */
    public void setIconLeft(int resource) {
        binding.logo.setImageResource(resource);
    }

    /**
     * The text goes to subtitleText. A null text leaves the previous text in place but still marks
     * the title area as unfocusable and unimportant for accessibility.
     */
    public void setTitle(String text) {
        if (text != null) {
            binding.subtitleText.setText(text);
        }

        boolean titleEmpty = text == null || text.isEmpty();
        binding.headerLayout.setFocusable(!titleEmpty);
        binding.headerLayout.setImportantForAccessibility(titleEmpty ? IMPORTANT_FOR_ACCESSIBILITY_NO : IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    /**
     * The value goes to titleText, and null is passed straight through.
     */
    public void setSubTitle(String subText) {
        binding.titleText.setText(subText);
    }

    /**
     * These click wrappers ignore the view argument and simply run the Runnable on the main thread
     * where the click is delivered.
     */
    private static void runLeftIconClick(Runnable r, View v) {
        r.run();
    }

    private static void runRightIconClick(Runnable r, View v) {
        r.run();
    }

    private static void runMidSectionClick(Runnable r, View v) {
        r.run();
    }

    private static void runSecondaryRightIconClick(Runnable r, View v) {
        r.run();
    }

    private boolean isDarkMode() {
        return DarkModeChecker.isDarkMode();
    }

    /**
     * These static forwarders take the target header as their first argument and delegate to the
     * instance setters, including the private ones.
     */
    public static void bindLeftIconClickRunnable(CustomHeader view, Runnable r) {
        view.setLeftIconClickRunnable(r);
    }

    public static void bindRightIconClickRunnable(CustomHeader view, Runnable r) {
        view.setRightIconClickRunnable(r);
    }

    public static void bindMidSectionClickRunnable(CustomHeader view, Runnable r) {
        view.setMidSectionClickRunnable(r);
    }

    public static void bindSecondaryRightIconClickRunnable(CustomHeader view, Runnable r) {
        view.setSecondaryRightIconClickRunnable(r);
    }

    public static void bindLeftIconDescription(CustomHeader view, Integer descriptionResId) {
        view.setLeftIconDescription(descriptionResId);
    }

    public static void bindRightIconDescription(CustomHeader view, Integer descriptionResId) {
        view.setRightIconDescription(descriptionResId);
    }

    public static void bindSecondaryRightIconDescription(CustomHeader view, Integer descriptionResId) {
        view.setSecondaryRightIconDescription(descriptionResId);
    }

    public static void bindTitleDescription(CustomHeader view, String description) {
        view.setTitleDescription(description);
    }

    public void setLeftIconClickRunnable(Runnable r) {
        if (r != null) {
            binding.logo.setOnClickListener(view -> runLeftIconClick(r, view));
            binding.logo.setClickable(true);
            binding.logo.setFocusable(true);
        }
    }

    public void setRightIconClickRunnable(Runnable r) {
        if (r != null) {
            binding.contentIcon.setOnClickListener(view -> runRightIconClick(r, view));
            binding.contentIcon.setClickable(true);
            binding.contentIcon.setFocusable(true);
        }
    }

    /**
     * The end padding is applied to headerIcon (the middle icon) through the right padding slot.
     * The float is truncated, so 12.7 becomes 12 px.
     */
    public static void setLogoPaddingEnd(CustomHeader view, float logoPaddingEnd) {
        ImageView logo = view.binding.headerIcon;
        logo.setPadding(logo.getPaddingLeft(), logo.getPaddingTop(), (int) logoPaddingEnd, logo.getPaddingBottom());
    }

    /**
     * In dark mode the background is black and the text color comes from the dark-mode config;
     * otherwise both come from the color config. The same text color tints the logo and both right
     * icons.
     */
    private void applyColors() {
        int headerBackgroundColor = isDarkMode() ? Color.BLACK : colors.getCustomHeaderBackgroundColor();
        int textColor = isDarkMode() ? darkMode.getCustomHeaderTextColor() : colors.getToolbarTextColor();
        binding.root.setBackgroundColor(headerBackgroundColor);
        binding.subtitleText.setTextColor(textColor);
        binding.titleText.setTextColor(textColor);
        binding.logo.setColorFilter(textColor);
        binding.contentIcon.setColorFilter(textColor);
        binding.closeButton.setColorFilter(textColor);
        // The middle icon keeps its own colors when the menu config asks for a true-color logo.
        if (!menuItems.shouldUseTrueColorLogo()) {
            binding.headerIcon.setColorFilter(textColor);
        }
    }

    /**
     * The image's layout params must be RelativeLayout params, or the cast throws. Passing true
     * adds CENTER_VERTICAL; passing false zeroes the margins and leaves any rules as they are.
     */
    public static void centerImageVertically(ImageView imageView, boolean center) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        if (center) {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * This is the same rule applied to a LinearLayout child of a RelativeLayout.
     */
    public static void centerLayoutVertically(LinearLayout layout, boolean center) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        if (center) {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        layout.setLayoutParams(layoutParams);
    }

    /**
     * Animates the mid section icon to a rotation of 180 degrees or back to 0.
     *
     * @param rotated determines if icon should be rotated 180 degrees or not
     */
    public void setIconRotated(boolean rotated) {
        // The animation runs from the current rotation over 250 ms, so a repeated call with the
        // same value shows no movement.
        float rotationDegrees = rotated ? 180f : 0;
        binding.headerIcon.animate().rotation(rotationDegrees).setDuration(250).start();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The reported height is the spec size plus the status bar height. For example, 168 px
        // plus 72 px gives 240 px.
        setMeasuredDimension(
                MeasureSpec.getSize(widthSpec),
                MeasureSpec.getSize(heightSpec) + UiUtils.getStatusBarHeight());

        // Adding to the packed spec grows only its size part and keeps the mode bits. For example,
        // EXACTLY 168 px becomes EXACTLY 240 px. FrameLayout then measures the children with that
        // taller spec.
        final int heightWithStatusBarHeight = heightSpec + UiUtils.getStatusBarHeight();
        super.onMeasure(widthSpec, heightWithStatusBarHeight);
    }
}
