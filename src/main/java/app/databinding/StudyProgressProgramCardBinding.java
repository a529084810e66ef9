/*
 * Base for binding a study progress program card: it keeps the details button, an image, three
 * layouts, three pie charts and three texts, and holds the showDetails, progress, view model and
 * animated values. showDetails, progress and the view model have abstract setters for a subclass,
 * while animated is stored and read directly in this class. The static inflate methods build the
 * card from R.layout.study_progress_program_card.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressPieChart;

public abstract class StudyProgressProgramCardBinding extends ViewDataBinding {
  public final MaterialButton detailsButton;

  public final ImageView centerImage;

  public final LinearLayout averageResultLayout;

  public final LinearLayout percentageLayout;

  public final RelativeLayout achievedEcLayout;

  public final StudyProgressPieChart chartOne;

  public final StudyProgressPieChart chartTwo;

  public final StudyProgressPieChart chartThree;

  public final TextView pointsText;

  public final TextView averageResultText;

  public final TextView percentageText;

  protected Boolean mShowDetails;

  protected StudyProgress progress;

  protected StudyProgressOverviewViewModel viewModel;

  /** Whether the card's charts have run their entry animation (set by the adapter). */
  protected Boolean animated;

  /**
   * Views are stored by position: each field takes the argument in the same slot whatever the
   * parameter is called, so expandIcon ends up in centerImage and titleText in pointsText.
   */
  protected StudyProgressProgramCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton detailsButton, ImageView expandIcon,
      LinearLayout summaryLayout, LinearLayout detailsLayout,
      RelativeLayout chartContainer, StudyProgressPieChart chartOne,
      StudyProgressPieChart chartTwo, StudyProgressPieChart chartThree,
      TextView titleText, TextView creditsText, TextView percentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsButton = detailsButton;
    this.centerImage = expandIcon;
    this.averageResultLayout = summaryLayout;
    this.percentageLayout = detailsLayout;
    this.achievedEcLayout = chartContainer;
    this.chartOne = chartOne;
    this.chartTwo = chartTwo;
    this.chartThree = chartThree;
    this.pointsText = titleText;
    this.averageResultText = creditsText;
    this.percentageText = percentText;
  }

  public abstract void setShowDetails(Boolean showDetails);

  /**
   * Returns the field as it stands, null until something assigns it.
   */
  public Boolean getShowDetails() {
    return mShowDetails;
  }

  public abstract void setProgress(StudyProgress progress);

  public abstract void setViewModel(StudyProgressOverviewViewModel viewModel);

  /**
   * Only stores the value: nothing here marks the binding dirty or requests a rebind.
   */
  public void setAnimated(Boolean animated) {
    this.animated = animated;
  }

  public Boolean getAnimated() {
    return animated;
  }

  public static StudyProgressProgramCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyProgressProgramCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the inflated layout yields a different binding class.
    return (StudyProgressProgramCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_progress_program_card, root, attachToRoot, component);
  }
}
