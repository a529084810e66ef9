/*
 * A check box standing for one star, whose screen reader text comes from one of two string
 * resources, chosen by its checked state and formatted with its star count. The star count is read
 * from the view's attributes. setChecked announces the new description on each real change of
 * state unless announcements have been switched off, which StarRatingBarView does before it
 * changes stars itself.
 */
package com.velsazo.mijnstucommapp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.resources.AttributeIds;

import com.velsazo.fontys.R;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A check box standing for one star, which gives screen readers a description
 * of its star count and whether it is selected.
 */
public final class StarCheckBox extends AppCompatCheckBox {

    public static final Companion companion = new Companion();

    public Map<Integer, View> _$_findViewCache;

    private int starCount = 1;
    private boolean shouldAnnounceForAccessibility = true;

    public StarCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this._$_findViewCache = new LinkedHashMap<>();
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attributeSet, AttributeIds.StarCheckBox, 0, 0);
        // The star count is 1 when the attribute is absent.
        this.starCount = typedArray.getInteger(0, 1);
        typedArray.recycle();
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public final String getDescription() {
        int i = R.string.feedback_accessibility_stars_selected;
        if (!isChecked()) {
            i = R.string.feedback_accessibility_select_star;
        }
        String resourceString = getContext().getString(i);
        // The star count is supplied as both format arguments for whichever resource string was
        // chosen.
        String format = String.format(resourceString, Arrays.copyOf(new Object[]{Integer.valueOf(this.starCount), Integer.valueOf(this.starCount)}, 2));
        return format;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // The node is reported as not checkable and carries the description as its text, so the
        // selected state reaches readers through that text.
        info.setCheckable(false);
        info.setText(getDescription());
    }

    @Override
    public void setChecked(boolean checked) {
        // Calls that leave the state unchanged neither reach the superclass nor announce anything.
        if (checked != isChecked()) {
            super.setChecked(checked);
            if (this.shouldAnnounceForAccessibility) {
                announceForAccessibility(getDescription());
            }
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Reports this class's simple name as the accessibility class instead of the inherited
        // one.
        String simpleName = StarCheckBox.class.getSimpleName();
        return simpleName;
    }

    public final boolean getShouldAnnounceForAccessibility() {
        return this.shouldAnnounceForAccessibility;
    }

    public final void setShouldAnnounceForAccessibility(boolean z) {
        this.shouldAnnounceForAccessibility = z;
    }
}
