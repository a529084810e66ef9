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

/**
 * Binding base for a study progress card showing three pie charts and an expandable details
 * section.
 */
public abstract class StudyProgressProgramCardBinding extends ViewDataBinding {
  public final MaterialButton detailsButton;

  public final ImageView expandIcon;

  public final LinearLayout summaryLayout;

  public final LinearLayout detailsLayout;

  public final RelativeLayout chartContainer;

  public final StudyProgressPieChart chartOne;

  public final StudyProgressPieChart chartTwo;

  public final StudyProgressPieChart chartThree;

  public final TextView titleText;

  public final TextView creditsText;

  public final TextView percentText;

  /**
   * Boxed Boolean; getShowDetails can return null until setShowDetails runs.
   */
  protected Boolean mShowDetails;

  protected StudyProgress progress;

  protected StudyProgressOverviewViewModel viewModel;

  protected StudyProgressProgramCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton detailsButton, ImageView expandIcon,
      LinearLayout summaryLayout, LinearLayout detailsLayout,
      RelativeLayout chartContainer, StudyProgressPieChart chartOne,
      StudyProgressPieChart chartTwo, StudyProgressPieChart chartThree,
      TextView titleText, TextView creditsText, TextView percentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsButton = detailsButton;
    this.expandIcon = expandIcon;
    this.summaryLayout = summaryLayout;
    this.detailsLayout = detailsLayout;
    this.chartContainer = chartContainer;
    this.chartOne = chartOne;
    this.chartTwo = chartTwo;
    this.chartThree = chartThree;
    this.titleText = titleText;
    this.creditsText = creditsText;
    this.percentText = percentText;
  }

  public abstract void setShowDetails(Boolean showDetails);

  /**
   * Returns the last value stored by the subclass, not the state the view shows.
   */
  public Boolean getShowDetails() {
    return mShowDetails;
  }

  public abstract void setProgress(StudyProgress progress);

  public abstract void setViewModel(StudyProgressOverviewViewModel viewModel);

  /**
   * Delegates to the four-argument form with the default component.
   */
  public static StudyProgressProgramCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyProgressProgramCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast depends on this layout being generated as this binding class; a mismatch throws
    // ClassCastException.
    return (StudyProgressProgramCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_progress_program_card, root, attachToRoot, component);
  }
}
