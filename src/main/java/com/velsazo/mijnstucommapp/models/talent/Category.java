/*
 * Talent categories, each pairing a color resource id with a drawable icon resource id that
 * callers read through the two getters.
 */
package com.velsazo.mijnstucommapp.models.talent;

import com.velsazo.fontys.R;

public enum Category {
    EDUCATION(R.color.default_blue, R.drawable.ic_lessons),
    JOB(R.color.default_green, R.drawable.ic_workplace),
    LANGUAGE(R.color.default_orange, R.drawable.ic_contact_studie_coach),
    INTERESTS(R.color.default_red, R.drawable.ic_like);
    
    /**
     * Holds R.color and R.drawable resource ids, not resolved colors or images.
     */
    private final int color;
    private final int icon;

    Category(int color, int icon) {
        this.color = color;
        this.icon = icon;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getIcon() {
        return this.icon;
    }
}
