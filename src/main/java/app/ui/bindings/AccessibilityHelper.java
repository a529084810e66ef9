/*
 * Data-binding adapters that drive a view's accessibility from a description string: they set
 * whether accessibility services see the view, a content description parsed as HTML, and
 * focusability. On request they fire a numeric accessibility action and event on the view, either
 * at once during binding or, through the second adapter, 50 ms later on the view's message queue.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * @noinspection unused
 */
public final class AccessibilityHelper {

    public static final AccessibilityHelper INSTANCE = new AccessibilityHelper();

    private AccessibilityHelper() {}

    @BindingAdapter(value = {
            "android:contentDescription",
            "announceAccessibility",
            "important"},
            requireAll = false)
    public static void setAccessibilityDescription(final View  view,
                               final String content,
                               final boolean announceAccessibility,
                               final Boolean important) {
        // A null or empty description hides the view from accessibility services, and the last
        // line then also makes it unfocusable.
        if (content == null || content.length() == 0) {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else if (!Boolean.FALSE.equals(important)) {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            view.setContentDescription(androidx.core.text.HtmlCompat.fromHtml(content, 0));

            if (announceAccessibility) {
                view.performAccessibilityAction(64, null);
                view.sendAccessibilityEvent(8);
            }
        } else {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        view.setFocusable(content != null && content.length() != 0);
    }

    @BindingAdapter("accessibilityAnnouncement")
    public static void announceAccessibility(final View view, final Boolean announce) {
        // A null or false flag does nothing, and repeated true bindings each queue another
        // announcement.
        if (announce != null) {
            if (announce)
                view.postDelayed(() -> announceAction(view),50);
        }
    }

    private static void announceAction(final View view) {
        view.performAccessibilityAction(64, null);
        view.sendAccessibilityEvent(8);
    }
}
