/*
 * Holds the report-issue screen's bound views as public final fields. The subclass constructor
 * sets them once, in the order of its bindings-array casts. The class also holds the @Bindable
 * view model, which the subclass writes in its setter and reads during executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.student_support.report_issue.StudentSupportReportIssueViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

/**
 * The type Student support report issue binding base.
 */
public abstract class StudentSupportReportIssueBindingBase extends ViewDataBinding {
  /**
   * The Button.
   */
  @NonNull
  public final Button submitButton;

  /**
   * The Header.
   */
  @NonNull
  public final CustomHeader customHeader;

  /**
   * The Card.
   */
  @NonNull
  public final CardView contentCard;

  /**
   * The Scroll view.
   */
  @NonNull
  public final NestedScrollViewWithTransparentHeader scrollView;

  /**
   * The Progress.
   */
  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * The Refresh.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The Footer.
   */
  @NonNull
  public final StudentSupportReportIssueBinding2 formBinding;

  /**
   * The View model.
   */
  @Bindable
  protected StudentSupportReportIssueViewModel viewModel;

  /**
   * Instantiates a new Student support report issue binding base.
   *
   * @param _bindingComponent the bindingComponent
   * @param _root             the root
   * @param _localFieldCount  the localFieldCount
   * @param button            the button
   * @param header            the header
   * @param card              the card
   * @param scrollView        the scrollView
   * @param progress          the progress
   * @param refresh           the refresh
   * @param footer            the footer
   */
  protected StudentSupportReportIssueBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, CustomHeader header, CardView card,
      NestedScrollViewWithTransparentHeader scrollView, ProgressBar progress,
      SwipeRefreshLayout refresh, StudentSupportReportIssueBinding2 footer) {
    // The local field count passed up sizes the runtime's observer slots; the subclass passes 6
    // for its six observed sources.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter names differ from field names: button becomes submitButton, header customHeader,
    // card contentCard, progress loadingIndicator, and refresh swipeRefresh.
    this.submitButton = button;
    this.customHeader = header;
    this.contentCard = card;
    this.scrollView = scrollView;
    // The subclass switches loadingIndicator and scrollView together from a single screen-state
    // value.
    this.loadingIndicator = progress;
    this.swipeRefresh = refresh;
    // footer is a nested binding rather than a view, so its own views are reached through it. This
    // class declares no setter for mViewModel.
    this.formBinding = footer;
  }
}
