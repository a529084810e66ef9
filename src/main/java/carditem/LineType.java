/*
 * Lists the styles a dropdown line can take, each tying an Android style resource to a flag that
 * isBold reports.
 */
package carditem;

import com.velsazo.fontys.R;

public enum LineType {
	/**
	 * The three title types set the flag; SUBTITLE and DESCRIPTION do not.
	 */
	TITLE(R.style.cardItemTextStylePrimaryMultiLine, true),

	TITLE_SMALL_SINGLE_LINE(R.style.cardItemTextRegularBlack, true),
	TITLE_SMALL_SINGLE_LINE_GREY(R.style.cardItemTextRegularGrey, true),
	SUBTITLE(R.style.cardItemTextStyleSecondary, false),
	DESCRIPTION(R.style.cardItemTextStyleSecondarySmallGrey, false);

	private final int styleResId;
	private final boolean emphasized;

	LineType(int styleResId, boolean emphasized) {
		this.styleResId = styleResId;
		this.emphasized = emphasized;
	}

	public final int getStyleRes() {
		return styleResId;
	}

	public final boolean isBold() {
		return emphasized;
	}
}
