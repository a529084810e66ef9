/*
 * Holds one walkthrough slide's title, description and drawable resource id, with plain getters
 * and setters; fields never set stay null and 0. Because it is Serializable, slides can be put in
 * a Bundle or Intent unchanged.
 */
package pages;

import java.io.Serializable;

/**
 * One walkthrough slide: its title, description and image (a drawable resource).
 */
public class WalkThroughItem implements Serializable {
    private String title;
    private String description;
    private int imageRes;

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final int getImageRes() {
        return imageRes;
    }

    public final void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }
}
