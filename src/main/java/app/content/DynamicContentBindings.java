package app.content;

import android.util.TypedValue;
import android.widget.TextView;

/**
 * Binding adapters of the dynamic content rows.
 */
public final class DynamicContentBindings {
    private DynamicContentBindings() {
    }

    /** Sets the text size in sp (headings 18, other rows 16). */
    public static void setTextSize(TextView textView, int size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
