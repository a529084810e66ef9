package com.velsazo.mijnstucommapp.ui.screens.notificationcenter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.notifications.Notification;

import app.databinding.NotificationItemBinding;

import app.notification.NotificationChannelType;

import org.joda.time.DateTime;

import app.util.AppLogger;
import app.util.DateTimeStringUtils;
import app.util.DateTimeUtil;
import app.util.TextViewUtilsKt;

/**
 * A notification row with an expandable title and message, plus a delete background revealed by
 * leftward swipes. The collapsed line limit of 3 is shared by populateContent, isEllipsized and
 * onClick.
 */
public class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final TextView titleView;
    private final TextView messageView;
    private final TextView dateView;
    private final TextView typeView;
    public final View typeContainer;
    public final View typeLinkIcon;
    private final ImageView readIndicatorIcon;
    private final ImageView chevronIcon;
    public final View foregroundView;
    private final ImageView deleteIcon;
    private final View backgroundDeleteContainer;
    private final NotificationItemBinding binding;
    private final NotificationCenterViewModel viewModel;
    private final int deleteIconMarginRight;
    private final ColorStateList defaultTypeTextColors;
    private final ViewTreeObserver.OnGlobalLayoutListener backgroundHeightListener = this::updateBackgroundHeight;
    /**
     * Stays 0 until the delete icon has been laid out with a nonzero width. Callers must tolerate
     * 0.
     */
    private int swipeThreshold;
    private Notification notification;

    private int collapsedMessageLines;
    private boolean messageExpandable = false;
    private boolean messageExpanded = false;

    private int collapsedTitleLines;
    private boolean titleExpandable = false;
    private boolean titleExpanded = false;

    public NotificationViewHolder(NotificationItemBinding binding, NotificationCenterViewModel viewModel) {
        super(binding.getRoot());
        binding.setViewModel(viewModel);
        this.binding = binding;

        this.viewModel = viewModel;
        this.titleView = binding.getRoot().findViewById(R.id.tv_notification_title);
        this.messageView = binding.getRoot().findViewById(R.id.tv_notification_message);
        this.dateView = binding.getRoot().findViewById(R.id.tv_notification_date_received);
        this.typeView = binding.getRoot().findViewById(R.id.tv_notification_type);
        this.defaultTypeTextColors = typeView.getTextColors();
        this.typeContainer = binding.getRoot().findViewById(R.id.notification_type_container);
        this.typeLinkIcon = binding.getRoot().findViewById(R.id.tv_notification_type_link_icon);
        this.readIndicatorIcon = binding.getRoot().findViewById(R.id.notification_center_card_read_indication_icon);
        this.chevronIcon = binding.getRoot().findViewById(R.id.notification_center_card_chevron_icon);
        this.foregroundView = binding.getRoot().findViewById(R.id.notification_center_card_foreground);
        this.deleteIcon = binding.getRoot().findViewById(R.id.notification_center_card_icon_delete);
        this.backgroundDeleteContainer = binding.getRoot().findViewById(R.id.notification_center_card_background_delete_container);
        // Base right margin in pixels. applyDeleteMargin adds half of the overshoot to it.
        this.deleteIconMarginRight = deleteIcon.getResources().getDimensionPixelSize(R.dimen.swipe_delete_icon_margin_right);

        foregroundView.setOnClickListener(this);
        typeContainer.setOnClickListener(this);

        // Compute the swipe threshold and keep the background height in sync with the foreground.
        observeDeleteIconWidth();
        observeForegroundHeight();
    }

    private void updateDeleteAlpha(float dX){
        // Calculate the current progress of dX compared to the threshold.
        float progress = Math.abs(dX / swipeThreshold);
        float alpha = progress; // Increase alpha as the swipe approaches the threshold.

        // Apply the dynamic alpha value to the delete icon background.
        backgroundDeleteContainer.setAlpha(alpha);
    }

    // This function bind and populates the views with the content of the notification.
    private void populateContent(Notification notification) {
        if (notification == null){
            // On null, the views keep whatever the previous bind left in them.
            return;
        }

        if (chevronIcon.getVisibility() == View.VISIBLE) {
            // A reused holder may still have its chevron rotated from an earlier expand, so it is
            // reset before the new content shows.
            chevronIcon.animate().rotation(0f).start();
        }

        titleView.setText(notification.getTitle());
        titleView.setMaxLines(3);

        // Reset message view to 3 lines by default
        messageView.setMaxLines(3);

        // This is done to render all the tags correctly.
        messageView.setText(HtmlCompat.fromHtml(notification.getDescription(), 0));

        DateTime dateCreated = DateTimeUtil.parseStringToUtcDateTime(notification.getTriggerDate());
        dateView.setText(DateTimeStringUtils.getDaysAgoString(dateCreated, dateView.getContext()));

        if (notification.getType() != null) {
            // Every type except ANNOUNCEMENT counts as linking somewhere.
            boolean hasLink = notification.getType().getId() != NotificationChannelType.ANNOUNCEMENT.getId();

            if (!hasLink){
                typeLinkIcon.setVisibility(View.GONE);
                typeView.setTextColor(typeView.getResources().getColor(R.color.gray_text_color));
            } else {
                typeLinkIcon.setVisibility(View.VISIBLE);
                typeView.setTextColor(defaultTypeTextColors);
            }

            NotificationChannelType channelType = NotificationChannelType.Companion.fromId(
                    notification.getType().getId());
            // getTypeLabel reads the notification field, not this parameter, so the field must
            // already hold this notification.
            typeView.setText(getTypeLabel(channelType));
        }

        // INVISIBLE rather than GONE, so the row layout does not shift between read and unread.
        readIndicatorIcon.setVisibility(notification.getRead() ? View.INVISIBLE : View.VISIBLE);
    }

    // This function toggles the chevron icon state depending on the current state.
    private void toggleChevron() {
        // Only an exact 0 maps to 180. Any other angle, including one caught mid-animation, goes
        // back to 0.
        float targetRotation = chevronIcon.getRotation() == 0f ? 180f : 0f;
        chevronIcon.animate().rotation(targetRotation).setDuration(500).start();
    }

    /**
     * Animates the maximum number of lines displayed by a TextView.
     * <p>
     * Smoothly transitions the `maxLines` property of the {@link TextView} and ensures
     * {@link #observeForegroundHeight()} is invoked after the animation ends.
     *
     * @param textView The target {@link TextView} whose line limit is animated.
     * @param maxLines The target maximum number of lines to display.
     */
    private void animateMaxLines(TextView textView, int maxLines) {
        // "maxLines" is resolved to TextView.setMaxLines by name, so this string must match that
        // setter.
        ObjectAnimator animator = ObjectAnimator.ofInt(textView, "maxLines", maxLines);

        // The listener listens to onAnimationEnd and calls observeForegroundHeight.
        // Therefore, the background height is updated after the foreground update/animation ends.
        // By doing this, we keep the foreground and background in sync.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                observeForegroundHeight();
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
            }

        });
        animator.setDuration(200).start();
    }

    /**
     * Observes the delete icon's width and sets the swipe threshold accordingly.
     * <p>
     * This method retrieves the delete icon's right margin from resources and attaches a global
     * layout listener to calculate and update the swipe threshold after layout is complete.
     */
    private void observeDeleteIconWidth(){
        // Despite its name, this value is the right-margin dimension, truncated to int by the
        // cast.
        int deleteIconWidth = (int) deleteIcon.getResources().getDimension(R.dimen.swipe_delete_icon_margin_right);
        ViewTreeObserver viewTreeObserver = backgroundDeleteContainer.getViewTreeObserver();

        if (viewTreeObserver.isAlive()) {
            // Runs on every global layout, so the threshold follows later size changes of the
            // icon.
            viewTreeObserver.addOnGlobalLayoutListener(() -> updateSwipeThreshold(deleteIconWidth));
        }
    }

    /**
     * Checks if the text in the given {@link TextView} is ellipsized.
     * <p>
     * This method evaluates whether the text exceeds the maximum number of lines
     * set for the TextView and is ellipsized.
     *
     * @param textView The {@link TextView} to check for ellipsis.
     * @return {@code true} if the text is ellipsized, {@code false} otherwise.
     */
    private static boolean isEllipsized(TextView textView){
        Layout layout = textView.getLayout();
        // Before the first layout pass there is no Layout, so the text counts as not ellipsized.
        if (layout != null) {
            int lines = layout.getLineCount();

            if (lines > 3) return true; // If there are more than 3 lines, we know it's ellipsized.
            // Line index 2 is the third line, the last one visible under the limit of 3.
            return lines == 3 && layout.getEllipsisCount(2) > 0; // With exactly 3 lines, check the last line for ellipsis.
        } // Else, the text is not ellipsized.

        return false;
    }

    /**
     * Retrieves the appropriate type label for a given {@link NotificationChannelType}.
     * <p>
     * Based on the type and associated content item ID, it determines label and fetches
     * the corresponding string resource.
     *
     * @param type The {@link NotificationChannelType} of the notification.
     * @return The human-readable type label as a {@link String}.
     */
    private String getTypeLabel(NotificationChannelType type){
        if (notification.getType() == null){
            AppLogger.shared.logError("The Notification data didn't contain a value for type. This should never happen. Inspection required!",
                    new IllegalStateException("The Notification data didn't contain a value for type. This should never happen. Inspection required!"));
            // An empty label is returned instead of throwing, so the row still renders.
            return "";
        }

        String definedTypeLabel = notification.getType().getName(); // Obtain from notification or default value.
        Integer customLabelResId;

        switch (type) { // Obtain custom label based on the type and content item id.
            case STUDY_RESULT: customLabelResId = R.string.notification_center_link_results; break;
            case LECTURER_ABSENCE: customLabelResId = R.string.notification_center_link_lecturer_absence; break;
            case EXAM_REGISTRATION: customLabelResId = R.string.notification_center_link_exam_registration; break;
            case TIMETABLE: customLabelResId = R.string.notification_center_link_timetable; break;
            case ANNOUNCEMENT: customLabelResId = R.string.notification_channel_announcement; break;
            case NEWS: // check if notification has content item id or not
                customLabelResId = (notification.getContentItemId() != null) ? R.string.notification_center_link_news_article : R.string.notification_center_link_news; break;
            case TALENT_FEATURE:
                customLabelResId = (notification.getContentItemId() != null) ? R.string.notification_center_link_vacancy : R.string.notification_center_link_vacancies; break;
            case EVENT_CALENDAR: customLabelResId = R.string.notification_center_link_events; break;
            default:
                String errorLabel = "Unable to determine description of the notification link. Inspection required! type = "+type;
                IllegalStateException exception = new IllegalStateException(errorLabel);
                AppLogger.shared.logError(errorLabel, exception);
                customLabelResId = null;
                break;
        }

        // If no custom label was chosen, the name delivered with the notification is used.
        return customLabelResId != null ? binding.getRoot().getContext().getString(customLabelResId) : definedTypeLabel;
    }

    /**
     * Observes layout changes of the {@link TextView} for the notification message.
     * <p>
     * Dynamically adjusts UI elements (like the chevron icon) and updates state when
     * the bottom of the TextView changes, indicating whether the text is expandable.
     * <p>
     * {@link #isEllipsized} determines if the text is ellipsized.
     */
    private void observeMessageLayout() {
        // Listen for layout changes to dynamically update UI when the message bottom changes.
        View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // If bottom never changes, the listener stays attached and the expandable state
                // keeps its previous value.
                if (bottom != oldBottom) { // true if the bottom has changed. Keeps the listener lightweight.

                    // Line count used when the message is expanded.
                    collapsedMessageLines = TextViewUtilsKt.getEffectiveTextLength(messageView);

                    // Determine if the text is truncated (ellipsized).
                    messageExpandable = isEllipsized(messageView);

                    // Do not recycle the view since it allows the animation to apply reliably.
                    setIsRecyclable(!messageExpandable);

                    // The Chevron icon indicates to the user that the content can be expanded if pressed.
                    // therefore the icon is only visible in case the message can be expanded.
                    chevronIcon.setVisibility(messageExpandable ? View.VISIBLE : View.INVISIBLE);

                    // Remove the listener to prevent redundant executions of the listener.
                    messageView.removeOnLayoutChangeListener(this);
                }
            }
        };

        messageView.addOnLayoutChangeListener(layoutChangeListener);

    }

    /**
     * Observes layout changes of the {@link TextView} for the notification title.
     * <p>
     * Tracks the number of lines and checks if the text is ellipsized, to determine
     * the expandability.
     */
    private void observeTitleLayout(){
        View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom != oldBottom) { // true if the bottom has changed. Keeps the listener lightweight.

                    // Line count used when the title is expanded.
                    collapsedTitleLines = TextViewUtilsKt.getEffectiveTextLength(titleView);

                    // Determine if the text is truncated (ellipsized).
                    titleExpandable = isEllipsized(titleView);

                    // Remove the listener to prevent redundant executions of the listener.
                    titleView.removeOnLayoutChangeListener(this);
                }
            }
        };

        titleView.addOnLayoutChangeListener(layoutChangeListener);
    }

    /**
     * Updates the swipe threshold for the foreground view.
     * <p>
     * Based on the delete icon's width and a horizontal margin, determines the threshold
     * for triggering a swipe action.
     *
     * @param deleteIconWidth The right margin of the delete icon in pixels.
     */
    private void updateSwipeThreshold(int deleteIconWidth){
        int foregroundWidth = deleteIcon.getWidth();

        // Before layout the width is 0, which would make the threshold only the margins. It is
        // therefore left unchanged until then.
        if (foregroundWidth > 0) {
            // Adds the horizontal margin (defined in UI) to the deleteIcon width for the swipe threshold.
            swipeThreshold = (deleteIconWidth * 2) + foregroundWidth;
        }
    }

    /**
     * Updates the height of the background view to match the foreground view.
     * <p>
     * Ensures the background element is synchronized with the foreground layout
     * for proper swipe-to-dismiss rendering.
     */
    private void updateBackgroundHeight(){
        int rootViewHeight = foregroundView.getHeight();
        if (rootViewHeight > 0) {
            ViewGroup.LayoutParams backgroundParams = backgroundDeleteContainer.getLayoutParams();
            // Only the params field changes here, and no layout is requested. The height takes
            // effect at the container's next layout pass.
            backgroundParams.height = rootViewHeight;
        }
    }

    /**
     * Observes changes in the foreground view's height and updates the background view.
     * <p>
     * Attaches a global layout listener to adjust the background height dynamically
     * whenever the foreground layout changes.
     */
    private void observeForegroundHeight(){
        // The background stays hidden until onSwipeAction receives LEFT, so it never shows at rest
        // with a stale height.
        backgroundDeleteContainer.setVisibility(View.GONE);

        ViewTreeObserver viewTreeObserver = foregroundView.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {

            // The listener executes everytime the foreground view is updated,
            // this ensures the background element adjusts automatically.
            viewTreeObserver.removeOnGlobalLayoutListener(backgroundHeightListener);
            viewTreeObserver.addOnGlobalLayoutListener(backgroundHeightListener);
        }
    }

    /**
     * Applies a margin adjustment to the delete icon based on the swipe distance.
     * <p>
     * Adjusts the margin dynamically to keep the icon visible and well-positioned
     * during the swipe gesture.
     *
     * @param absDXFloat The horizontal swipe distance; its absolute value is used.
     */
    private void applyDeleteMargin(float absDXFloat) {
        // Calculate the new margin to right.
        int newMarginRight = (int) ((Math.abs(absDXFloat) - swipeThreshold) / 2) + deleteIconMarginRight;

        // Get the current margins of the deleteIcon and update the right margin.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) deleteIcon.getLayoutParams();

        // Set the new margin and apply the changes.
        params.setMargins(params.leftMargin, params.topMargin, newMarginRight, params.bottomMargin);
        deleteIcon.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        // The type container navigates; every other registered view, which here is the foreground,
        // toggles expansion.
        if (v.getId() == R.id.notification_type_container){
            // A null type means there is no target, so the click does nothing.
            if (notification.getType() != null) {
                viewModel.navigateFromNotification(notification.getType().getId(), notification.getContentItemId());
            }
        } else {
            // The chevron rotates even when nothing is expandable, but in that case it is
            // INVISIBLE.
            toggleChevron();

            // We show this animation since the TextView can be either 3 lines or full text length.
            if (messageExpandable){
                // If the message is expanded, it collapses back to 3 lines; otherwise it opens to
                // the stored line count.
                int maxLines = messageExpanded ? 3 : collapsedMessageLines;
                animateMaxLines(messageView, maxLines);
                messageExpanded = !messageExpanded;
            }

            // Same animation for title
            if (titleExpandable){
                int maxLines = titleExpanded ? 3 : collapsedTitleLines;
                animateMaxLines(titleView, maxLines);
                titleExpanded = !titleExpanded;
            }
        }
    }

    /**
     * Binds notification data to the UI components.
     * <p>
     * Updates the content, layout, and listeners for displaying and interacting with
     * the provided {@link Notification} object.
     *
     * @param notification The notification to display.
     */
    public void bind(Notification notification) {
        binding.icon.setVisibility(View.INVISIBLE);
        // This must be set before populateContent, because getTypeLabel and onClick read the
        // field.
        this.notification = notification;
        binding.setNotification(notification);
        messageExpanded = false;
        titleExpanded = false;
        populateContent(notification);
        // The layout observers are attached after the new text is set, so their first layout
        // callback reflects this notification.
        observeForegroundHeight();
        observeMessageLayout();
        observeTitleLayout();
    }


    public void onSwipeAction(SwipeDeleteCallback.SwipeAction action, float dX) {
        switch (action) {
            // dX is negative here. Loading is shown on every leftward frame and hidden again on
            // RESET_TO_CENTER.
            case LEFT:
                viewModel.showLoading();
                backgroundDeleteContainer.setVisibility(View.VISIBLE);
                // The swipeThreshold > 0 check skips margin updates before the threshold is known;
                // without it, any leftward dX would pass -0.
                if (dX < -swipeThreshold && swipeThreshold > 0) applyDeleteMargin(dX);
                updateDeleteAlpha(dX); // Fades in the delete background as the swipe approaches the threshold.
                break;
            case RESET_TO_CENTER:
                viewModel.hideLoading();
                backgroundDeleteContainer.setVisibility(View.GONE);
                break;
        }
    }

    public Notification getNotification() { return notification; }
}
