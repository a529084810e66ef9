/*
 * Constants that hold the same array references as the matching R.styleable entries, for use with
 * obtainStyledAttributes.
 */
package app.resources;

import com.velsazo.fontys.R;

/** The custom views' styleables (res/values/attrs_uibase.xml), under the names the views read. */
public final class AttributeIds {
    /**
     * These arrays are shared, not copied, so writing into one would also change R.styleable's
     * array.
     */
    public static final int[] CUSTOM_HEADER = R.styleable.CustomHeader;
    public static final int[] DASH_DIVIDER_LINE = R.styleable.DashDividerLine;
    public static final int[] DROPDOWN_CARD = R.styleable.DropdownCard;
    public static final int[] NestedScrollViewWithTransparentHeader = R.styleable.NestedScrollViewWithTransparentHeader;
    public static final int[] RecyclerViewWithTransparentHeader = R.styleable.RecyclerViewWithTransparentHeader;
    public static final int[] SectionedProgressIndicator = R.styleable.SectionedProgressIndicator;
    public static final int[] StarCheckBox = R.styleable.StarCheckBox;
}
