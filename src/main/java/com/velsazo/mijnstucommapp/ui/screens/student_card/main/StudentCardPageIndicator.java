package com.velsazo.mijnstucommapp.ui.screens.student_card.main;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderColors;

import app.util.GeneralUtilsKt;

/**
 * ProgramIndexIndicator view of the student card screen.
 * Each page that store a program are represented by a dot.
 * Screens with one stored program do not get any dots.
 * The indicator has one dot per page/view to indicate how long the list of pages is and what
 * view is currently active.
 */
public class StudentCardPageIndicator extends LinearLayout {

  /**
   * The fields below run during construction; getContext() is already valid there because the
   * super constructor has run.
   */
  public final String simpleName = this.getClass().getSimpleName();
  private final int highlightColor = new ConfigProviderColors().getPageIndexIndicatorColor();
  private final int inactiveColor = ContextCompat.getColor(getContext(), R.color.gray777);
  private final int dotSize = GeneralUtilsKt.dpToPx(10);

  public StudentCardPageIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Sets the amount of pages indicators to be shown,
   *
   * @param pages amount of pages in ViewPager
   */
  public void setAmountOfPages(final int pages) {

    // With 0 or 1 pages any dots left from an earlier call stay, because they are removed only
    // inside the layout callback.
    if (pages < 2) {
      return; // No indicator needed for a single page.
    }

    // Margin between the dots
    final int margin = GeneralUtilsKt.dpToPx(10);

    // Waiting for the view to be fully initialized to get the relative layout width
    final ViewTreeObserver observer = getViewTreeObserver();
    // If the observer is no longer alive, no dots are drawn for this call.
    if (observer.isAlive()) {
      observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
          // The listener removes itself first, so it runs only once, even when the width is still
          // 0 and no dots are built.
          StudentCardPageIndicator.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          // Wait until the view is loaded
          if (StudentCardPageIndicator.this.getWidth() > 0) {
            // Remove the existing dots
            StudentCardPageIndicator.this.removeAllViews();

            final LayoutInflater inflater = LayoutInflater.from(getContext());
            for (int i = 0; i < pages; i++) {
              final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                  dotSize, dotSize
              );
              // Create a dot from the item in the layout
              final View item = inflater.inflate(R.layout.page_indicator_student_card, null);
              // The params object is shared with the view, so the margins set afterwards still
              // apply once requestLayout is called.
              item.setLayoutParams(params);

              // Margin on all dots except the last one
              params.setMargins(0, 0, (i < pages - 1) ? margin : 0, 0);
              // Update the dots
              item.requestLayout();
              // Adds the item to the layout
              StudentCardPageIndicator.this.addView(item);
            }
            // Sets the first indicator as selected.
            setHighlightedIndicator(0);
          }
        }
      });
    }
  }

  /**
   * This method updates the indicator for the current view the user is viewing.
   * Each dot or indicator has a relation to a program and its page.
   *
   * @param index of the current item which needs to be marked as active.
   */
  public void setHighlightedIndicator(int index) {
    // This assumes each child is a LinearLayout, which is the root of page_indicator_student_card.
    // Any other child type would throw here.
    for (int i = 0; i < this.getChildCount(); i++) {
      final LinearLayout item = (LinearLayout) this.getChildAt(i);
      // Create a drawable
      final ShapeDrawable shape = new ShapeDrawable(new OvalShape());
      shape.setIntrinsicHeight(dotSize);
      shape.setIntrinsicWidth(dotSize);
      // Set the color
      shape.getPaint().setColor(
          (index == i) ? highlightColor : inactiveColor
      );
      // A new oval is made for every dot on each call; an index outside 0..count-1 leaves all dots
      // inactive.
      item.setBackground(shape);
    }
  }
}
