/*
 * Holds the walkthrough state: the slide list, built once from resource arrays in the constructor,
 * and the current page index as LiveData. The page description, last-page flag and skip flag are
 * each derived from pageIndex with Transformations.map. Next either advances the index or, past
 * the last slide, goes to the main screen and fires the splash-finished event, which Skip does
 * every time.
 */
package com.velsazo.mijnstucommapp.ui.screens.walkthrough;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.fontys.R;

import app.ui.NavigationViewModel;

import pages.WalkThroughItem;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.ErrorReporter;
import app.util.ResourcesUtil;

public class WalkThroughViewModel extends NavigationViewModel {
    /**
     * currentPage changes only through setCurrentPage and drives hasNextPage; onNextClicked posts
     * currentPage + 1 to pageIndex without changing currentPage.
     */
    private int currentPage;
    public final MutableLiveData<Integer> pageIndex = new MutableLiveData<>(0);
    public final MutableLiveData<ArrayList<WalkThroughItem>> slides = new MutableLiveData<>();

    private final void createSlides() {
        ArrayList temp = new ArrayList();
        ArrayList<String> titles = new ArrayList<>(Arrays.asList(ResourcesUtil.getStringArray(R.array.walkthrough_titles)));
        ArrayList<String> descriptions = new ArrayList<>(Arrays.asList(ResourcesUtil.getStringArray(R.array.walkthrough_descriptions)));
        int[] images = ResourcesUtil.getDrawableIdArray(R.array.walkthrough_images);
        // The timetable slide gets its own description
        int timetableTextIndex = titles.indexOf("Rooster");
        if (!(timetableTextIndex == -1)) {
            descriptions.set(timetableTextIndex, ResourcesUtil.getString(R.string.walkthrough_override_timetable_description));
        }
        // Titles, descriptions and image ids are matched by position, so a length mismatch is
        // reported and no slides are built. slides then holds an empty list rather than null.
        if (!(titles.size() == descriptions.size()) || !(images.length == titles.size())) {
            ErrorReporter.recordException(this.className + "_createSlides: Different length in arrays for creating the walk through. Inspection required!", new Exception(this.className + "_createSlides: Different length in arrays for creating the walk through. Inspection required!"));
        } else {
            int titlesSize = titles.size();
            for (int i = 0; i < titlesSize; i++) {
                WalkThroughItem item = new WalkThroughItem();
                item.setTitle(titles.get(i));
                item.setDescription(descriptions.get(i));
                item.setImageRes(images[i]);
                temp.add(item);
            }
        }
        this.slides.setValue(temp);
    }

    private final boolean hasNextPage() {
        if (this.slides.getValue() == null) {
            return false;
        }
        // Example: with 4 slides, pages 0 to 2 have a next page and page 3 does not. With no slide
        // list there is never a next page.
        return this.currentPage + 1 < this.slides.getValue().size();
    }

    private final String buildTalkbackDescription(Integer it) {
        ArrayList<WalkThroughItem> slides = this.slides.getValue();
        // Returns an empty description when there are no slides; otherwise the index must be valid
        // for the list.
        if (!(slides != null && slides.size() != 0)) {
            return "";
        }
        int totalPages = slides.size();
        String string = ResourcesUtil.getFormattedString(R.string.walkthrough_talkback_page_x_of_x, String.valueOf(it.intValue() + 1), String.valueOf(totalPages)) + ", " + slides.get(it.intValue()).getTitle() + ", " + slides.get(it.intValue()).getDescription();
        // Example: index 0 of 3 slides formats page 1 of 3, then the title and description, and
        // only on that first page adds the two-finger swipe hint.
        return it.intValue() == 0 ? string + ", " + ResourcesUtil.getString(R.string.walkthrough_talkback_swipe_with_two_fingers) : string;
    }

    public WalkThroughViewModel() {
        createSlides();
    }

    public LiveData<String> getPageDescription() {
        // Each call returns a new mapped LiveData that recomputes the text whenever pageIndex
        // changes.
        return Transformations.map(this.pageIndex, it -> buildTalkbackDescription(it));
    }

    public LiveData<Boolean> getIsLastPage() {
        return Transformations.map(this.pageIndex, it -> isLastPage$lambda$2(it));
    }

    private Boolean isLastPage$lambda$2(Integer it) {
        // A missing slide list counts as the last page; with 4 slides, only index 3 is last.
        return Boolean.valueOf(this.slides.getValue() == null || it.intValue() == this.slides.getValue().size() - 1);
    }

    public LiveData<Boolean> getCanSkip() {
        return Transformations.map(this.pageIndex, it -> canSkip$lambda$3(it));
    }

    private static final Boolean canSkip$lambda$3(Integer it) {
        return true;
    }

    public void setCurrentPage(int page) {
        this.currentPage = page;
        this.pageIndex.setValue(Integer.valueOf(page));
    }

    public void onNextClicked() {
        if (hasNextPage()) {
            MutableLiveData<Integer> pageIndex2 = this.pageIndex;
            pageIndex2.setValue(Integer.valueOf(this.currentPage + 1));
            return;
        }
        // Past the last slide, Next behaves the same as Skip.
        NavigationViewModel.navigateToScreen$default(this, R.id.Main, false, null, null, 14, null);
        splashFinishedEvent.sendNull();
    }

    public void onSkipClicked() {
        NavigationViewModel.navigateToScreen$default(this, R.id.Main, false, null, null, 14, null);
        splashFinishedEvent.sendNull();
    }
}
