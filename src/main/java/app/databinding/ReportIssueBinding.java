/*
 * Holds an icon view and a message text view, plus three variables (category, a validity flag and
 * a view model). No setters for these are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsazo.mijnstucommapp.models.student_support.Category;
import com.velsazo.mijnstucommapp.ui.screens.student_support.report_issue.StudentSupportReportIssueViewModel;

public abstract class ReportIssueBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView iconView;

  public final TextView messageText;

  protected Category category;

  /**
   * A Boolean object, so it can be null as well as true or false.
   */
  protected Boolean isValid;

  protected StudentSupportReportIssueViewModel viewModel;

  protected ReportIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.messageText = messageText;
  }
}
