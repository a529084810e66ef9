/*
 * Serializable holder for one row of a generic detail screen: title and subtitle each as text or
 * as a resource id, an image resource, an HTML flag and an auto-link value. Every convenience
 * constructor first delegates to the full one with null, zero and false defaults, then overwrites
 * only the fields it takes. equals and hashCode cover all seven fields the same way, so equal
 * items hash equally and the class works as a map key or in list diffing. The icon color is not
 * stored; it is chosen from the dark mode or normal color config each time it is asked for.
 */
package app.ui;

import app.util.DarkModeChecker;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderColors;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderDarkMode;

import java.io.Serializable;
import java.util.Objects;

/**
 * Item shown by a generic detail screen: title and subtitle as text or resource id, an image
 * resource and display options.
 */
public final class GenericDetailItem implements Serializable {


    /**
     * String and id forms of the title and subtitle are separate fields; nothing here keeps just
     * one of them set.
     */
    private String title;
    private int titleId;
    private String subTitle;
    private int subTitleId;
    private int imgRes;
    private boolean formatHtml;
    private int autoLink;

    /**
     * Dark mode is checked on every call, so the color follows the current mode rather than the
     * mode at construction.
     */
    public int resolveIconColor() {
        if (DarkModeChecker.isDarkMode()) {
            return new ConfigProviderDarkMode()
                    .getIconColor();
        } else {
            return new ConfigProviderColors()
                    .getIconColor();
        }
    }

    public GenericDetailItem(String title,
                             int titleId,
                             String subTitle,
                             int subTitleId,
                             int imgRes,
                             boolean formatHtml,
                             int autoLink) {
        super();
        this.title = title;
        this.titleId = titleId;
        this.subTitle = subTitle;
        this.subTitleId = subTitleId;
        this.imgRes = imgRes;
        this.formatHtml = formatHtml;
        this.autoLink = autoLink;
    }

    /**
     * All fields start as null, 0 or false.
     */
    public GenericDetailItem() {
        this(null, 0, null, 0, 0, false, 0);
    }

    /**
     * Each constructor from here on starts from the all-default state and sets only its own
     * parameters.
     */
    public GenericDetailItem(int titleId) {
        this(null, 0, null, 0, 0, false, 0);
        this.titleId = titleId;
    }

    public GenericDetailItem(String title, String subTitle, int imgRes) {
        this(null, 0, null, 0, 0, false, 0);
        this.title = title;
        this.subTitle = subTitle;
        this.imgRes = imgRes;
    }

    public GenericDetailItem(int titleId, String subTitle, int imgRes) {
        this(null, 0, null, 0, 0, false, 0);
        this.titleId = titleId;
        this.subTitle = subTitle;
        this.imgRes = imgRes;
    }

    public GenericDetailItem(int titleId, String subTitle, int imgRes, int autoLink) {
        this(null, 0, null, 0, 0, false, 0);
        this.titleId = titleId;
        this.subTitle = subTitle;
        this.imgRes = imgRes;
        this.autoLink = autoLink;
    }

    public GenericDetailItem(int titleId, String subTitle, int imgRes, boolean formatHtml) {
        this(null, 0, null, 0, 0, false, 0);
        this.titleId = titleId;
        this.subTitle = subTitle;
        this.imgRes = imgRes;
        this.formatHtml = formatHtml;
    }

    public int getAutoLink() {
        return autoLink;
    }

    public boolean getFormatHtml() {
        return formatHtml;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubTitleId(int subTitleId) {
        this.subTitleId = subTitleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }
    /**
     * Compares all seven fields, ids as well as texts; null strings compare equal through
     * Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenericDetailItem)) {
            return false;
        }
        GenericDetailItem that = (GenericDetailItem) o;
        if (!Objects.equals(title, that.title)) {
            return false;
        }
        if (titleId != that.titleId) {
            return false;
        }
        if (!Objects.equals(subTitle, that.subTitle)) {
            return false;
        }
        if (subTitleId != that.subTitleId) {
            return false;
        }
        if (imgRes != that.imgRes) {
            return false;
        }
        if (formatHtml != that.formatHtml) {
            return false;
        }
        return autoLink == that.autoLink;
    }

    public int getSubTitleId() {
        return subTitleId;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleId() {
        return titleId;
    }

    /**
     * Null strings and false contribute 0. An item with only titleId 5 set hashes to 5 times 31 to
     * the fifth, 143145755; the all-default item hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = (title == null) ? 0 : title.hashCode();
        result = 31 * result + titleId;
        result = 31 * result + ((subTitle == null) ? 0 : subTitle.hashCode());
        result = 31 * result + subTitleId;
        result = 31 * result + imgRes;
        result = 31 * result + ((formatHtml) ? 1 : 0);
        result = 31 * result + autoLink;
        return result;
    }

    @Override
    public String toString() {
        return "GenericDetailItem(title=" + this.title + ", titleId=" +
                this.titleId + ", subTitle=" + this.subTitle + ", subTitleId=" +
                this.subTitleId + ", imgRes=" + this.imgRes + ", formatHtml="
                + this.formatHtml + ", autoLink=" + this.autoLink + ")";    }
}
