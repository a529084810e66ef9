/*
 * A card that shows the text lines of one selected group from a list of groups. setGroups and
 * setSelectedIndex both store their state and call refresh, which rebuilds the line TextViews and
 * then decides whether the header shows the toggle image. Header clicks only run the external
 * Runnable; the card never changes its own selection. The constructor inflates the views before
 * reading attributes, and those attributes adjust the layout when the card is not in expanded
 * mode.
 */
package com.velsazo.mijnstucommapp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.AttributeIds;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DropdownCardBinding;

import carditem.DropdownGroup;
import carditem.DropdownLine;
import carditem.LineType;

import app.util.ErrorReporter;
import app.util.FontProvider;
import app.util.GeneralUtilsKt;

/**
 * A card that displays the lines of the selected group.
 * A toggle image is shown and the header becomes clickable
 * when there are at least two groups.
 */
public class DropdownCard extends LinearLayout {

    private final String tag = getClass().getSimpleName();
    private DropdownCardBinding binding;
    private int selectedIndex;
    private List<DropdownGroup> groups = new ArrayList<>();
    private Runnable clickRunnable;
    private LinearLayout header;
    private LinearLayout linesContainer;

    public DropdownCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        setAttributeValues(attrs);
    }

    /**
     * Fills the lines container with the lines of the group at selectedIndex.
     * Called whenever the data set is refreshed.
     */
    private void addSelectorLines() {

        // linesContainer is assigned in initViews. If it is missing, the problem is reported and
        // nothing is drawn.
        if (linesContainer == null) {
            ErrorReporter.recordException(tag + "_addSelectorLines()."
                    + " dropdownCardLines is NULL, inspection required!", new NullPointerException());
            return;
        }

        // An empty list or an out-of-range index returns before removeAllViews, so the lines
        // already shown stay on screen.
        if (groups == null || groups.isEmpty() || selectedIndex < 0 || selectedIndex >= groups.size())
            return;

        DropdownGroup selectorGroup = groups.get(selectedIndex);
        linesContainer.removeAllViews();

        for (DropdownLine dropdownCardLine : selectorGroup.getLines()) {
            // Lines with empty text are skipped entirely and take no space.
            if (!dropdownCardLine.getText().isEmpty()) {
                // The ContextThemeWrapper applies the line type's style to the new TextView.
                TextView linesTextView = new TextView(new ContextThemeWrapper(getContext(), dropdownCardLine.getType().getStyleRes()));

                LayoutParams textLayoutParams = new LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);

                // Every type except TITLE gets a 5 dp top margin to separate it from the line
                // above.
                if (dropdownCardLine.getType() != LineType.TITLE)
                    textLayoutParams.setMargins(0, GeneralUtilsKt.dpToPx(5), 0, 0);

                linesTextView.setLayoutParams(textLayoutParams);
                // Bold line types use the regular Roboto Slab face; all others use the light face.
                final Typeface font = dropdownCardLine.getType().isBold() ?
                        FontProvider.getRobotoSlabRegular() : FontProvider.getRobotoSlabLight();
                linesTextView.setTypeface(font);
                if (dropdownCardLine.getType() == LineType.DESCRIPTION) {
                    // Description lines use 14 sp text and are allowed to wrap over several lines.
                    linesTextView.setTextSize(14f);
                    linesTextView.setSingleLine(false);
                }

                linesTextView.setText(dropdownCardLine.getText());
                linesContainer.addView(linesTextView);
            }
        }
    }

    private void refresh() {
        addSelectorLines();
        // The lines are rebuilt first, and then the header click and toggle are updated for the
        // current group count.
        updateHeaderClick();
    }

    private void initViews() {
        binding = DropdownCardBinding.inflate(LayoutInflater.from(getContext()), null, false);
        addView(binding.getRoot());
        header = binding.layoutFirst;
        linesContainer = binding.layoutThird;

        // This listener is replaced or cleared by updateHeaderClick on every refresh.
        binding.layoutFirst.setOnClickListener(this::onHeaderClicked);

        header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1));
        // Re-applying the description through the override lets a description set from XML also
        // hide the inner root once the binding exists.
        setContentDescription(getContentDescription());
    }

    private void onToggleClicked(View view) {
        if (clickRunnable != null)
            clickRunnable.run();
    }

    private void updateHeaderClick() {
        // For example, with 1 group the toggle image is GONE and the click listener is cleared;
        // with 3 groups the image is shown and a header click runs clickRunnable.
        if (groups != null && groups.size() >= 2) {
            binding.image.setVisibility(VISIBLE);
            header.setOnClickListener(this::onToggleClicked);
        } else {
            binding.image.setVisibility(GONE);
            binding.layoutFirst.setOnClickListener(null);
        }
    }

    private void setAttributeValues(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, AttributeIds.DROPDOWN_CARD, 0, 0);
        boolean expandedMode;
        try {
            // The card defaults to expanded. Non-expanded mode gives the lines container and the
            // second layout wrap-content params without weight, and puts 20 dp margins around the
            // toggle image.
            expandedMode = a.getBoolean(0, true);
        } finally {
            a.recycle();
        }

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (!expandedMode) {
            linesContainer.setLayoutParams(layoutParams);
            binding.layoutSecond.setLayoutParams(layoutParams);
            // The image's params must be LinearLayout params for this cast to succeed.
            LayoutParams toggleParams = (LayoutParams) binding.image.getLayoutParams();
            toggleParams.setMargins(
                    GeneralUtilsKt.dpToPx(20), GeneralUtilsKt.dpToPx(20), GeneralUtilsKt.dpToPx(20), GeneralUtilsKt.dpToPx(20));
            binding.image.setLayoutParams(toggleParams);
        }
    }

    /**
     * Sets click runnable.
     */
    public void setDropdownCardRunnable(Runnable r) {
        // Passing null clears the Runnable, and header clicks then do nothing.
        this.clickRunnable = r;
    }

    public static void bindClickRunnable(DropdownCard view, Runnable r) {
        view.setDropdownCardRunnable(r);
    }

    /**
     * Sets a new selected value of the selector.
     */
    public static void bindSelectedIndex(DropdownCard obj, int selectedIndex) {
        obj.setSelectedIndex(selectedIndex);
    }

    /**
     * Set new group data
     * Triggers refresh
     */
    public static void bindGroups(DropdownCard dropdownCard, List<DropdownGroup> groups) {
        dropdownCard.setGroups(groups);
    }

    /**
     * Sets new group data.
     * Resets the selected index when it no longer fits the new data.
     */
    public void setGroups(List<DropdownGroup> newGroupData) {
        groups = newGroupData;
        // The index is reset to 0 for null data, a negative index, or an index beyond the size. An
        // index equal to the size moves back by one. For size 3: index 5 becomes 0, index 3
        // becomes 2, and index 1 is kept. An empty list with index 0 gives -1, which is reset to 0
        // on the next non-empty call.
        if (newGroupData == null || newGroupData.size() < selectedIndex || selectedIndex < 0) {
            selectedIndex = 0;
        } else if (newGroupData.size() == selectedIndex) {
            selectedIndex--;
        }
        refresh();
    }

    public void setSelectedIndex(int newSelectedIndex) {
        // The index is not range-checked here; addSelectorLines ignores out-of-range values and
        // keeps the old lines.
        this.selectedIndex = newSelectedIndex;
        refresh();
    }

    @Override
    public void setContentDescription(CharSequence contentDescription) {
        super.setContentDescription(contentDescription);

        // The null check on binding is needed because the View constructor can call this method
        // before initViews runs. A non-empty description hides the inner root so the card is read
        // as a single item.
        if (binding != null && contentDescription != null && !contentDescription.toString().isEmpty()) {
            binding.getRoot().setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    private void onHeaderClicked(View view) {
        if (clickRunnable != null) {
            clickRunnable.run();
        }
    }
}
